/*
 * Shows a "Theme Options" dialog with one letter-head checkbox, preset from the caller's current
 * value. On Ok it passes the checkbox state to the OnchangeLayout listener, and Cancel only closes
 * the dialog. openDialog must run before the view and checkbox getters return anything. Each call
 * inflates a fresh view and replaces the stored dialog and checkbox.
 */
package com.evvitec.resumebuilder.actions.pdf.actions;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.evvitec.resumebuilder.R;

/**
 * Alert box for theme options setting
 * @see OnchangeLayout
 *
 */

public class ThemeLayoutSettingsActions {
	private Activity mActivity;
	private AlertDialog alertDialog;
	private OnchangeLayout onchangeLayout;
	private View dialogView;
	/* Modal views */
	private CheckBox checkLetterHead;
	
	public ThemeLayoutSettingsActions(Activity activity,OnchangeLayout onchangeLayout) {
		this.mActivity = activity;
		this.onchangeLayout=onchangeLayout;
	}

	public void openDialog(boolean letterHeadStatus) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
		
		dialogView = mActivity.getLayoutInflater().inflate(R.layout.layout_popup_theme_options, null);
		builder.setView(dialogView); 
		// Must come after the inflate, because the checkbox is looked up inside dialogView.
		initializePopupViews(letterHeadStatus);
		
		builder.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The checkbox keeps its state after the dialog closes, so reading it after cancel
				// still gives the user's choice.
				dialog.cancel();
				// The listener is optional; if none is set, Ok just closes the dialog.
				if (getOnchangeLayout()!=null) {
					getOnchangeLayout().onChangeLetterHead(checkLetterHead.isChecked());
				}
			}
		});

		alertDialog = builder.create();
		alertDialog.setTitle("Theme Options");
		alertDialog.show();
	}


	private void initializePopupViews(boolean status) {
		checkLetterHead = dialogView.findViewById(R.id.checkLetterHead);
		checkLetterHead.setChecked(status);
		
	}

	public Activity getmActivity() {
		return mActivity;
	}

	
	public void setmActivity(Activity mActivity) {
		this.mActivity = mActivity;
	}

	public AlertDialog getAlertDialog() {
		return alertDialog;
	}

	public void setAlertDialog(AlertDialog alertDialog) {
		this.alertDialog = alertDialog;
	}

	public OnchangeLayout getOnchangeLayout() {
		return onchangeLayout;
	}

	public void setOnchangeLayout(OnchangeLayout onchangeLayout) {
		this.onchangeLayout = onchangeLayout;
	}

	public View getDialogView() {
		return dialogView;
	}
	public void setDialogView(View dialogView) {
		this.dialogView = dialogView;
	}
	public CheckBox getCheckLetterHead() {
		return checkLetterHead;
	}
	public void setCheckLetterHead(CheckBox checkLetterHead) {
		this.checkLetterHead = checkLetterHead;
	}
	
}
