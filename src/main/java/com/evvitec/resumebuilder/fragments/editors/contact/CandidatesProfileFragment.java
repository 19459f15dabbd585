/*
 * Edits the contact part of a resume: the candidate name, three address lines, email and mobile,
 * each in its own EditText. initViews binds the six fields and must run before the other
 * overrides, because they all dereference them. populateViews copies the resume's values into the
 * fields, and saveItems copies the text back into the resume and stores it through the DAO under
 * the resume id. setNonDirtyItems and setRecentItems write the same six view-id-to-text pairs into
 * a caller's map, so two snapshots can be compared key by key.
 */
package com.evvitec.resumebuilder.fragments.editors.contact;

import android.os.Bundle;
import android.widget.EditText;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.fragments.abstracts.ChildEditorFragmentAbstract;

import java.util.Map;

public class CandidatesProfileFragment extends ChildEditorFragmentAbstract {

    private EditText editCandidateName, editAddressLine1, editAddressLine2, editAddressLine3, editEmail, editMobile;


    /**
     * Stores the resume id in the argument bundle under "resume_id", so it survives re-creation of
     * the fragment; saveItems uses getResumeId to pick the resume to store.
     */
    public static CandidatesProfileFragment newInstance(String resumeId) {
        CandidatesProfileFragment fragment = new CandidatesProfileFragment();
        Bundle args = new Bundle();
        args.putString("resume_id", resumeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout id is recorded before super.onCreate runs, so the base onCreate already sees
        // this value.
        initializeLayoutId(R.layout.fragment_contact_info);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        editCandidateName = getParentView().findViewById(R.id.editCandidateName);
        editAddressLine1 = getParentView().findViewById(R.id.editAddressLine1);
        editAddressLine2 = getParentView().findViewById(R.id.editAddressLine2);
        editAddressLine3 = getParentView().findViewById(R.id.editAddressLine3);
        editEmail = getParentView().findViewById(R.id.editEmail);
        editMobile = getParentView().findViewById(R.id.editMobile);
    }

    @Override
    public void populateViews() {
        // A null value from a getter shows as empty text, because TextView.setText treats null as
        // an empty string.
        editCandidateName.setText(getResume().getCandidateName());
        editAddressLine1.setText(getResume().getAddressLine1());
        editAddressLine2.setText(getResume().getAddressLine2());
        editAddressLine3.setText(getResume().getAddressLine3());
        editEmail.setText(getResume().getEmail());
        editMobile.setText(getResume().getMobile());
    }

    @Override
    public void refreshViews() {

    }

    @Override
    public boolean validateItems() {
        // Accepts any input, empty fields included.
        return true;
    }

    @Override
    public void setNonDirtyItems(Map<Integer, String> nonDirtyItemsMap) {
        // Keys are view ids, so two fields that shared an id in the layout would overwrite each
        // other's entry.
        nonDirtyItemsMap.put(editCandidateName.getId(), editCandidateName.getText().toString());
        nonDirtyItemsMap.put(editAddressLine1.getId(), editAddressLine1.getText().toString());
        nonDirtyItemsMap.put(editAddressLine2.getId(), editAddressLine2.getText().toString());
        nonDirtyItemsMap.put(editAddressLine3.getId(), editAddressLine3.getText().toString());
        nonDirtyItemsMap.put(editEmail.getId(), editEmail.getText().toString());
        nonDirtyItemsMap.put(editMobile.getId(), editMobile.getText().toString());
    }

    @Override
    public void setRecentItems(Map<Integer, String> recentItemsMap) {
        // Writes the same six keys as setNonDirtyItems, so the two maps line up entry for entry.
        recentItemsMap.put(editCandidateName.getId(), editCandidateName.getText().toString());
        recentItemsMap.put(editAddressLine1.getId(), editAddressLine1.getText().toString());
        recentItemsMap.put(editAddressLine2.getId(), editAddressLine2.getText().toString());
        recentItemsMap.put(editAddressLine3.getId(), editAddressLine3.getText().toString());
        recentItemsMap.put(editEmail.getId(), editEmail.getText().toString());
        recentItemsMap.put(editMobile.getId(), editMobile.getText().toString());
    }

    @Override
    public boolean saveItems() {
        // Every field is saved exactly as typed, empty strings included; nothing is trimmed.
        getResume().setCandidateName(editCandidateName.getText().toString());
        getResume().setAddressLine1(editAddressLine1.getText().toString());
        getResume().setAddressLine2(editAddressLine2.getText().toString());
        getResume().setAddressLine3(editAddressLine3.getText().toString());
        getResume().setEmail(editEmail.getText().toString());
        getResume().setMobile(editMobile.getText().toString());

        // Returns true whatever saveResume does, because its result is not read.
        getCommonDAO().saveResume(getResume(), getResumeId());
        return true;
    }

}
