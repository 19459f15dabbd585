/*
 * Edits the custom section labels of a resume, with one text field per label. populateViews copies
 * each label from the shared data holder into its field. saveItems writes every field back and
 * then persists the holder in a single call. setNonDirtyItems and setRecentItems build identical
 * maps of the twelve fields keyed by view id, so a snapshot taken earlier and one taken later pair
 * up entry for entry. refreshViews is empty, and the fields are filled only by populateViews.
 */
package com.evvitec.resumebuilder.activities.pref;

import android.os.Bundle;
import android.widget.EditText;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.activities.abstracts.SettingsAbstract;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.util.Map;

public class SettingsChangeLabelsActivity extends SettingsAbstract {
	
	/**
	 * There is one field per label. When a label is added or removed, its field, its getter and
	 * setter on the data holder, and its entries in both snapshot maps must change together.
	 */
	private EditText editResume;
	private EditText editObjective;
	private EditText editPersonalInfo;
	private EditText editWorkExperience;
	private EditText editEducationDetails;
	private EditText editTechnicalSkills;
	private EditText editProjects;
	private EditText editAchievements;
	private EditText editInterests;
	private EditText editReference;
	private EditText editDeclaration;
	private EditText editContact;

	/**
	 * @see android.app.Activity#onCreate(Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initializeInterfaces(R.layout.activity_change_labels);
	}

	/**
	 * @see com.evvitec.resumebuilder.activities.abstracts.SettingsAbstract#initViews()
	 */
	@Override
	public void initViews() {
		// Every field must be found here before populateViews, either snapshot method or saveItems
		// runs, because all of them use these fields without null checks.
		editResume = findViewById(R.id.editResume);
		editObjective  = findViewById(R.id.editObjective );
		editPersonalInfo = findViewById(R.id.editPersonalInfo);
		editWorkExperience = findViewById(R.id.editWorkExperience);
		editEducationDetails = findViewById(R.id.editEducationDetails);
		editTechnicalSkills = findViewById(R.id.editTechnicalSkills);
		editProjects = findViewById(R.id.editProjects);
		editAchievements = findViewById(R.id.editAchievements);
		editInterests = findViewById(R.id.editInterests);
		editReference = findViewById(R.id.editReference);
		editDeclaration = findViewById(R.id.editDeclaration);
		editContact = findViewById(R.id.editContact);
	}

	/**
	 * @see com.evvitec.resumebuilder.activities.abstracts.SettingsAbstract#refreshViews()
	 */
	@Override
	public void refreshViews() {
		
	}

	/**
	 * @see com.evvitec.resumebuilder.activities.abstracts.SettingsAbstract#populateViews()
	 */
	@Override
	public void populateViews() {
		// Each field takes the holder's current value, so on reopening, the fields show the labels
		// stored by the last save.
		editResume.setText(getDataHolder().getLabelResume());
		editObjective .setText(getDataHolder().getLabelObjective());
		editPersonalInfo.setText(getDataHolder().getLabelPersonalInfo());
		editWorkExperience.setText(getDataHolder().getLabelWorkExperience());
		editEducationDetails.setText(getDataHolder().getLabelEducationDetails());
		editTechnicalSkills.setText(getDataHolder().getLabelTechnicalSkills());
		editProjects.setText(getDataHolder().getLabelProjects());
		editAchievements.setText(getDataHolder().getLabelAchievements());
		editInterests.setText(getDataHolder().getLabelInterests());
		editReference.setText(getDataHolder().getLabelReference());
		editDeclaration.setText(getDataHolder().getLabelDeclaration());
		editContact.setText(getDataHolder().getLabelContact());
	}

	/**
	 * @see com.evvitec.resumebuilder.activities.abstracts.SettingsAbstract#setNonDirtyItems(Map)
	 */
	@Override
	public void setNonDirtyItems(final Map<Integer, String> nonDirtyItems) {
		// The key is the view's resource id, which stays the same across both snapshots. The value
		// is the field's text at the moment of the call.
		nonDirtyItems.put(editResume.getId(), editResume.getText().toString());
		nonDirtyItems.put(editObjective .getId(), editObjective .getText().toString());
		nonDirtyItems.put(editPersonalInfo.getId(), editPersonalInfo.getText().toString());
		nonDirtyItems.put(editWorkExperience.getId(), editWorkExperience.getText().toString());
		nonDirtyItems.put(editEducationDetails.getId(), editEducationDetails.getText().toString());
		nonDirtyItems.put(editTechnicalSkills.getId(), editTechnicalSkills.getText().toString());
		nonDirtyItems.put(editProjects.getId(), editProjects.getText().toString());
		nonDirtyItems.put(editAchievements.getId(), editAchievements.getText().toString());
		nonDirtyItems.put(editInterests.getId(), editInterests.getText().toString());
		nonDirtyItems.put(editReference.getId(), editReference.getText().toString());
		nonDirtyItems.put(editDeclaration.getId() , editDeclaration.getText().toString());
		nonDirtyItems.put(editContact.getId(), editContact.getText().toString());
	}
	
	/**
	 * @see com.evvitec.resumebuilder.activities.abstracts.SettingsAbstract#setRecentItems(Map)
	 */
	@Override
	public void setRecentItems(final Map<Integer, String> recentItems) {
		// Mirrors setNonDirtyItems key for key. A field missing from only one of the two methods
		// would make the maps differ even without an edit.
		recentItems.put(editResume.getId(), editResume.getText().toString());
		recentItems.put(editObjective .getId(), editObjective .getText().toString());
		recentItems.put(editPersonalInfo.getId(), editPersonalInfo.getText().toString());
		recentItems.put(editWorkExperience.getId(), editWorkExperience.getText().toString());
		recentItems.put(editEducationDetails.getId(), editEducationDetails.getText().toString());
		recentItems.put(editTechnicalSkills.getId(), editTechnicalSkills.getText().toString());
		recentItems.put(editProjects.getId(), editProjects.getText().toString());
		recentItems.put(editAchievements.getId(), editAchievements.getText().toString());
		recentItems.put(editInterests.getId(), editInterests.getText().toString());
		recentItems.put(editReference.getId(), editReference.getText().toString());
		recentItems.put(editDeclaration.getId (), editDeclaration.getText().toString());
		recentItems.put(editContact.getId(), editContact.getText().toString());
	}
	
	/**
	 * @see com.evvitec.resumebuilder.activities.abstracts.SettingsAbstract#saveItems()
	 */
	@Override
	public boolean saveItems() {
		// Each label passes through StringUtil.getNotNullValue before it is set on the holder.
		getDataHolder().setLabelResume(StringUtil.getNotNullValue(editResume.getText().toString()));
		getDataHolder().setLabelObjective (StringUtil.getNotNullValue(editObjective .getText().toString()));
		getDataHolder().setLabelPersonalInfo(StringUtil.getNotNullValue(editPersonalInfo.getText().toString()));
		getDataHolder().setLabelWorkExperience(StringUtil.getNotNullValue(editWorkExperience.getText().toString()));
		getDataHolder().setLabelEducationDetails(StringUtil.getNotNullValue(editEducationDetails.getText().toString()));
		getDataHolder().setLabelTechnicalSkills(StringUtil.getNotNullValue(editTechnicalSkills.getText().toString()));
		getDataHolder().setLabelProjects(StringUtil.getNotNullValue(editProjects.getText().toString()));
		getDataHolder().setLabelAchievements(StringUtil.getNotNullValue(editAchievements.getText().toString()));
		getDataHolder().setLabelInterests(StringUtil.getNotNullValue(editInterests.getText().toString()));
		getDataHolder().setLabelReference(StringUtil.getNotNullValue(editReference.getText().toString()));
		getDataHolder().setLabelDeclaration(StringUtil.getNotNullValue(editDeclaration.getText().toString()));
		getDataHolder().setLabelContact(StringUtil.getNotNullValue(editContact.getText().toString()));
		// Runs once after all twelve setters, so a single save stores every label together.
		getSettingsAction().saveSharedData();
		
		// Always reports success, because no field is validated.
		return true;
	}
	
	/**
	 * @see com.evvitec.resumebuilder.activities.abstracts.SettingsAbstract#getActivityTitle()
	 */
	@Override
	public String getActivityTitle() {
		return "Rename Labels";
	}
}
