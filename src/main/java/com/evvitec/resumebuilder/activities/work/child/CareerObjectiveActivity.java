/*
 * Edits a resume's career objective and designation. populateViews loads both from the resume, and
 * saveItems writes both back through saveResume. The add button opens
 * CareerObjectivePickerActivity. Whenever this activity resumes, refreshViews copies any non-empty
 * text left in the data holder's temp slot into the objective field. The same two field values,
 * keyed by view id, fill both the non-dirty and the recent maps.
 */
package com.evvitec.resumebuilder.activities.work.child;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.activities.abstracts.ResumeChildAbstract;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.util.Map;

public class CareerObjectiveActivity extends ResumeChildAbstract {

	private EditText editCareerObjective, editDesignation;
	private ImageButton btnAdd;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		initializeInterfaces(R.layout.activity_career_objective);
	}


	@Override
	protected void onResume() {
		super.onResume();
		refreshViews();
	}

	@Override
	public void initViews() {

		editCareerObjective = findViewById(R.id.editCareerObjective);
		editDesignation = findViewById(R.id.editDesignation);
		btnAdd          = findViewById(R.id.btnAdd);

		btnAdd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing the temp slot before launching means that coming back without a new
				// value in the slot leaves the objective field untouched.
				getDataHolder().setTempData("");
				Intent objectiveIntent = new Intent(CareerObjectiveActivity.this, CareerObjectivePickerActivity.class);
				objectiveIntent.putExtra("resume_id", getResumeId());
				startActivity(objectiveIntent);
			}
		});
	}

	@Override
	public void populateViews() {
		editCareerObjective.setText(getResume().getCareerObjective());
		editDesignation.setText(getResume().getDesignation());
	}

	@Override
	public void refreshViews() {
		// An empty slot leaves the field's current text as it is.
		if(!StringUtil.isEmpty(getDataHolder().getTempData()))
			editCareerObjective.setText(getDataHolder().getTempData());
		// Clearing after use stops the same text from overwriting later edits the next time the
		// activity resumes.
		getDataHolder().setTempData("");
	}

	@Override
	public void setNonDirtyItems(Map<Integer, String> integerStringMap) {
		integerStringMap.put(editCareerObjective.getId(), editCareerObjective.getText().toString());
		integerStringMap.put(editDesignation.getId(), editDesignation.getText().toString());
	}

	@Override
	public void setRecentItems(Map<Integer, String> integerStringMap) {
		integerStringMap.put(editCareerObjective.getId(), editCareerObjective.getText().toString());
		integerStringMap.put(editDesignation.getId(), editDesignation.getText().toString());
	}

	@Override
	public boolean saveItems() {
		getResume().setCareerObjective(editCareerObjective.getText().toString());
		getResume().setDesignation(editDesignation.getText().toString());
		getCommonDAO().saveResume(getResume(), getResumeId());
		return true;
	}

	@Override
	public String getActivityTitle() {
		return "Career Objective";
	}

}
