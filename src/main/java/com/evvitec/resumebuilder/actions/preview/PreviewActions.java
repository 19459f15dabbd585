/*
 * Runs the menu actions of the resume preview screen for a FragmentPreview2 parent. It opens the
 * theme options and download options sheets and sends each choice to a picker, a settings
 * activity, download or print. Theme, accent and letterhead changes are written to the parent's
 * resume, saved through the parent's DAO, and then the PDF is rebuilt through
 * preparePdfWithProgress. A text size change only triggers the rebuild. The activity is taken from
 * the parent once, at construction.
 */
package com.evvitec.resumebuilder.actions.preview;

import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.actions.PrintAction;
import com.evvitec.resumebuilder.actions.RenameActions;
import com.evvitec.resumebuilder.actions.pdf.PdfAction;
import com.evvitec.resumebuilder.actions.pdf.actions.OnchangeLayout;
import com.evvitec.resumebuilder.actions.pdf.actions.ThemeLayoutSettingsActions;
import com.evvitec.resumebuilder.actions.settings.OnchangeListener;
import com.evvitec.resumebuilder.actions.settings.TextScaleActions;
import com.evvitec.resumebuilder.activities.pref.SettingsCategorySortActivity;
import com.evvitec.resumebuilder.activities.pref.SettingsChangeLabelsActivity;
import com.evvitec.resumebuilder.activities.work.preview.TemplatePickerActivity;
import com.evvitec.resumebuilder.db.entity.Resume;
import com.evvitec.resumebuilder.enums.ThemeAction;
import com.evvitec.resumebuilder.fragments.preview.DownloadAlertFragment;
import com.evvitec.resumebuilder.fragments.preview.DownloadOptionsFragment;
import com.evvitec.resumebuilder.fragments.preview.FragmentPreview2;
import com.evvitec.resumebuilder.fragments.preview.ThemeOptionsFragment;
import com.evvitec.resumebuilder.fragments.templates.AccentPickerFragment;
import com.evvitec.resumebuilder.interfaces.listeners.templates.DownloadOptionsListener;
import com.evvitec.resumebuilder.interfaces.listeners.templates.OnchangeAccentListener;
import com.evvitec.resumebuilder.interfaces.listeners.templates.ThemeActionsListener;
import com.evvitec.resumebuilder.models.pdf.templates.Accent;
import com.evvitec.resumebuilder.models.pdf.templates.Template;
import com.evvitec.resumebuilder.utilities.CommonUtilities;
import com.evvitec.resumebuilder.utilities.ResumeFilesUtil;
import com.evvitec.resumebuilder.utilities.StringUtil;

public class PreviewActions {
	private FragmentPreview2 parent;
	private FragmentActivity activity;

	public PreviewActions(FragmentPreview2 parent) {
		this.parent = parent;
		// The activity is read once here. Later calls to setParent do not refresh it, so the
		// parent must already be attached to an activity when this object is created.
		this.activity = parent.getActivity();
	}

	public void openThemeOptionsFragment() {
		ThemeOptionsFragment sheet = new ThemeOptionsFragment();
		sheet.show(parent.getFragmentManager(), "open_theme_options_menu");
		// The listener is set after show(). A fragment transaction is committed asynchronously,
		// and selections only arrive later from user taps.
		sheet.setThemeActionsListener(new ThemeActionsListener() {
			@Override public void onChange(ThemeAction action) {
				switch (action) {
					case CHANGE_TEMPLATE:
						Intent intent = new Intent(getActivity(), TemplatePickerActivity.class);
						// Started from the parent fragment, so the result returns to its
						// onActivityResult under REQUEST_SELECT_TEMPLATE. That code must match there.
						getParent().startActivityForResult(intent, CommonUtilities.REQUEST_CODES.REQUEST_SELECT_TEMPLATE);
						break;

					case CHANGE_THEME_COLOR:
						openColorPicker();
						break;

					case CHANGE_LAYOUT:
						openThemeOptionsLayout();
						break;

					case CHANGE_TEXT_SIZE:
						chooseTextScale();
						break;

					case REARRANGE_CATEGORY:
						// Both settings screens are started without a request code, so nothing in
						// this class rebuilds the preview when they close.
						intent = new Intent(getActivity(), SettingsCategorySortActivity.class);
						getActivity().startActivity(intent);
						break;
						
					case RENAME_LABELS:
						intent = new Intent(getActivity(), SettingsChangeLabelsActivity.class);
						getActivity().startActivity(intent);
						break;

					default:
						break;
				}
			}
		});
	}

	public void openDownloadOptions() {
		DownloadOptionsFragment downloadOptionsFragment = new DownloadOptionsFragment();
		downloadOptionsFragment.show(getParent().getFragmentManager(), "download_options_sheet");

		downloadOptionsFragment.setDownloadOptionsListener(new DownloadOptionsListener() {
			@Override public void onChange(int resId) {
				switch (resId) {
					// Both cases act on the PDF file already generated for the current resume id.
					case R.id.rowDownload:
						downloadResume();
						break;

					case R.id.rowPrint:
						// Prints the PDF file already generated for this resume, with the printed
						// document titled Resume.pdf. Nothing is regenerated first.
						PrintAction.printPdf(getActivity(),
								PdfAction.getPdfFile(getResumeId()), "Resume.pdf"
						);
						break;

					default:
						break;
				}
			}
		});
	}

	/**
	 * The picker opens preset to the resume's current theme id and accent name.
	 */
	private void openColorPicker() {
		AccentPickerFragment dia =
				AccentPickerFragment.newInstance(getParent().getResume().getThemeId(),
						getResume().getThemeAccent()
				);
		dia.show(getParent().getFragmentManager(), "show_bottom_fragment_color_picker");

		dia.setOnchangeAccentListener(new OnchangeAccentListener() {
			// The accent-only callback is ignored. Only the theme-plus-accent callback changes and
			// saves the resume.
			@Override
			public void onChange(Accent accent) {

			}

			@Override
			public void onChange(Template theme, Accent accent) {
				// The steps run in order: set the fields, save the resume, then rebuild. The
				// rebuilt PDF therefore reflects the saved theme and accent.
				getResume().setThemeId(theme.getId());
				getResume().setThemeAccent(accent.getAccentName());
				getParent().getCommonDAO().saveResume(getParent().getResume(), getParent().getResumeId());
				getParent().preparePdfWithProgress();
			}
		});
	}

	/**
	 * Copies the generated PDF under the resume's nickname. A non-empty returned path shows the
	 * download alert with that path, and an empty one shows a failure toast.
	 */
	public void downloadResume() {
		String filename = RenameActions.getNickName(getResume());
		// Download takes the file from ResumeFilesUtil.getPdfFile, while print takes it from
		// PdfAction.getPdfFile. Both are keyed by the same resume id.
		String resumePath = ResumeFilesUtil.downloadResume(ResumeFilesUtil.getPdfFile(getResumeId()), filename);
		if (!StringUtil.isEmpty(resumePath)) {
			DownloadAlertFragment.newInstance(resumePath).show(getActivity().getSupportFragmentManager(), "show_download_alert");
		} else {
			Toast.makeText(getActivity(), "Unable to download!", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * The dialog opens with the current letterhead setting. A toggle saves it on the resume and
	 * rebuilds the PDF, in the same order as the accent change.
	 */
	private void openThemeOptionsLayout() {
		new ThemeLayoutSettingsActions(getActivity(), new OnchangeLayout() {
			@Override public void onChangeLetterHead(boolean checked) {
				getResume().setShowLetterHead(checked);
				getParent().getCommonDAO().saveResume(getParent().getResume(), getParent().getResumeId());
				getParent().preparePdfWithProgress();
			}

		}).openDialog(getResume().getShowLetterHead());

	}

	private void chooseTextScale() {
		TextScaleActions dia = new TextScaleActions(getActivity());
		dia.chooseTextSize();

		// Here the listener is set after chooseTextSize() is called. The callback only rebuilds
		// the PDF and saves nothing on the resume.
		dia.setOnchangeListener(new OnchangeListener() {
			@Override public void onChange() {
				getParent().preparePdfWithProgress();
			}
		});
	}

	/**
	 * Always reads the resume through the current parent, so a parent replaced by setParent is
	 * seen here.
	 */
	private Resume getResume() {
		return getParent().getResume();
	}

	private String getResumeId() {
		return getParent().getResumeId();
	}

	public FragmentPreview2 getParent() {
		return parent;
	}

	public void setParent(FragmentPreview2 parent) {
		this.parent = parent;
	}

	public FragmentActivity getActivity() {
		return activity;
	}

	public void setActivity(FragmentActivity activity) {
		this.activity = activity;
	}
}
