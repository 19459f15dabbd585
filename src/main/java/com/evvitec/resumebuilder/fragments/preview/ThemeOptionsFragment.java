/*
 * Shows a bottom sheet of six option rows for a resume preview. Tapping a row maps its view id to
 * a ThemeAction, hands that action to the registered ThemeActionsListener, and closes the sheet.
 * initViews finds each row under getParentView and makes this fragment its click listener. A
 * listener must be set through setThemeActionsListener before a tap; otherwise the tap does
 * nothing and the sheet stays open.
 */
package com.evvitec.resumebuilder.fragments.preview;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.enums.ThemeAction;
import com.evvitec.resumebuilder.fragments.abstracts.BasicBottomSheetFragmentAbstract;
import com.evvitec.resumebuilder.interfaces.listeners.templates.ThemeActionsListener;

public class ThemeOptionsFragment extends BasicBottomSheetFragmentAbstract implements
		View.OnClickListener {

	/**
	 * Receives the chosen action. While it is null, taps are ignored and the sheet is not
	 * dismissed.
	 */
	private ThemeActionsListener themeActionsListener;

	private LinearLayout rowTemplate;
	private LinearLayout rowThemeColor;
	private LinearLayout rowLayout;
	private LinearLayout rowTextSize;
	private LinearLayout rowCategory;
	private LinearLayout rowLabels;

	public static ThemeOptionsFragment newInstance() {
		return new ThemeOptionsFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain all six row ids that initViews looks up.
		setFragmentLayoutId(R.layout.fragment_theme_options);
	}

	@Override
	public void initViews() {

		// Each row must exist in fragment_theme_options; otherwise findViewById returns null and
		// the setOnClickListener call below throws.
		rowTemplate = getParentView().findViewById(
				R.id.rowTemplate);
		rowTemplate.setOnClickListener(this);

		rowThemeColor = getParentView().findViewById(
				R.id.rowThemeColor);
		rowThemeColor.setOnClickListener(this);

		rowLayout = getParentView().findViewById(R.id.rowLayout);
		rowLayout.setOnClickListener(this);

		rowTextSize = getParentView().findViewById(
				R.id.rowTextSize);
		rowTextSize.setOnClickListener(this);

		rowCategory = getParentView().findViewById(
				R.id.rowCategory);
		rowCategory.setOnClickListener(this);

		rowLabels = getParentView().findViewById(R.id.rowLabels);
		rowLabels.setOnClickListener(this);
	}

	@Override
	public void populateViews() {

	}

	@Override
	public void refreshViews() {

	}

	@Override
	public void onClick(View view) {
		ThemeAction action = null;
		// Maps the tapped row to its action. For example, a tap on rowTextSize yields
		// CHANGE_TEXT_SIZE. An id not listed here leaves action null.
		switch (view.getId()) {
		case R.id.rowCategory:
			action = ThemeAction.REARRANGE_CATEGORY;
			break;

		case R.id.rowLabels:
			action = ThemeAction.RENAME_LABELS;
			break;

		case R.id.rowThemeColor:
			action = ThemeAction.CHANGE_THEME_COLOR;
			break;

		case R.id.rowLayout:
			action = ThemeAction.CHANGE_LAYOUT;
			break;

		case R.id.rowTextSize:
			action = ThemeAction.CHANGE_TEXT_SIZE;
			break;

		case R.id.rowTemplate:
			action = ThemeAction.CHANGE_TEMPLATE;
			break;

		}

		// The sheet is dismissed only after the listener has been told, so without a listener it
		// stays open.
		if (themeActionsListener != null) {
			themeActionsListener.onChange(action);
			dismiss();
		}
	}

	public ThemeActionsListener getThemeActionsListener() {
		return themeActionsListener;
	}

	public void setThemeActionsListener(
			ThemeActionsListener themeActionsListener) {
		this.themeActionsListener = themeActionsListener;
	}
}
