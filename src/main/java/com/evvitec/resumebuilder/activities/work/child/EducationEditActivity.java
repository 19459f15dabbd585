/*
 * Edits one education entry of a resume through four text fields: course, institute, marks and
 * year of passing. populateViews copies the entry from getEducation into the fields. saveItems
 * writes the fields back into that object, then saves both the resume and the education for the
 * current resume id. The four field values, keyed by view id, fill both the non-dirty and the
 * recent maps.
 */
package com.evvitec.resumebuilder.activities.work.child;

import android.os.Bundle;
import android.widget.EditText;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.activities.abstracts.ResumeChildAbstract;

import java.util.Map;

public class EducationEditActivity extends ResumeChildAbstract {

	private EditText editCourse, editInstitute, editMarks, editPassYear;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		initializeInterfaces(R.layout.activity_education_edit);
	}

	@Override
	public void initViews() {

		editCourse      = findViewById(R.id.editCourse);
        editInstitute   = findViewById(R.id.editInstitute);
        editMarks       = findViewById(R.id.editMarks);
        editPassYear    = findViewById(R.id.editPassYear);

	}

	@Override
	public void populateViews() {
	    editCourse.setText(getEducation().getCourse());
        editInstitute.setText(getEducation().getInstitute());
        editMarks.setText(getEducation().getMarks());
        editPassYear.setText(getEducation().getYearOfPass());
	}

	@Override
	public void refreshViews() {
	}

	@Override
	public void setNonDirtyItems(Map<Integer, String> integerStringMap) {
        integerStringMap.put(editCourse.getId(), editCourse.getText().toString());
        integerStringMap.put(editInstitute.getId(), editInstitute.getText().toString());
        integerStringMap.put(editMarks.getId(), editMarks.getText().toString());
        integerStringMap.put(editPassYear.getId(), editPassYear.getText().toString());
	}

	@Override
	public void setRecentItems(Map<Integer, String> integerStringMap) {
        integerStringMap.put(editCourse.getId(), editCourse.getText().toString());
        integerStringMap.put(editInstitute.getId(), editInstitute.getText().toString());
        integerStringMap.put(editMarks.getId(), editMarks.getText().toString());
        integerStringMap.put(editPassYear.getId(), editPassYear.getText().toString());
	}

	@Override
	public boolean saveItems() {
        // The education object is changed in place, so getEducation must return the same instance
        // on each call for these setters to reach saveEducation.
        getEducation().setCourse(editCourse.getText().toString());
        getEducation().setInstitute(editInstitute.getText().toString());
        getEducation().setMarks(editMarks.getText().toString());
        getEducation().setYearOfPass(editPassYear.getText().toString());
        // The resume is saved before the education, and both use the same resume id.
        getCommonDAO().saveResume(getResume(), getResumeId());
		getCommonDAO().saveEducation(getEducation(), getResumeId());
		return true;
	}

	@Override
	public String getActivityTitle() {
		// An education with no updated date gets the "Add Education" title; any other gets "Edit
		// Education".
		if (getEducation().getUpdatedDate() == null)
			return "Add Education";
		else
			return "Edit Education";
	}

}
