/*
 * Edits one reference entry through five text fields. The fields are filled from getReference()
 * and reported to the map hooks keyed by view id. On save they are copied back into the reference,
 * which is stored with its resume. A non-blank name is required before anything is written.
 */
package com.evvitec.resumebuilder.activities.work.child;

import android.os.Bundle;
import android.widget.EditText;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.activities.abstracts.ResumeChildAbstract;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.util.Map;

public class ReferenceEditActivity extends ResumeChildAbstract {

    private EditText editName, editInstitute, editDesignation, editEmail, editMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeInterfaces(R.layout.activity_reference_edit);
    }

    @Override
    public String getActivityTitle() {
        // A reference with no updated date is titled Add Reference. Any other reference is titled
        // Edit Reference.
        if (getReference().getUpdatedDate() == null)
            return "Add Reference";
        else
            return "Edit Reference";
    }

    @Override
    public void initViews() {
        editInstitute = findViewById(R.id.editInstitute);
        editName = findViewById(R.id.editName);
        editDesignation = findViewById(R.id.editDesignation);
        editEmail = findViewById(R.id.editEmail);
        editMobile = findViewById(R.id.editMobile);
    }

    @Override
    public void populateViews() {
        editName.setText(getReference().getReferenceName());
        editInstitute.setText(getReference().getInstitution());
        editDesignation.setText(getReference().getDesignation());
        editEmail.setText(getReference().getEmail());
        editMobile.setText(getReference().getMobile());
    }

    /**
     * Nothing on this screen is derived from other state, so there is nothing to refresh.
     */
    @Override
    public void refreshViews() {

    }

    @Override
    public void setNonDirtyItems(Map<Integer, String> items) {
        // Keys are view ids and values are the current field text. This hook and setRecentItems
        // fill identical entries, so their maps match while the form is unchanged.
        items.put(editName.getId(), editName.getText().toString());
        items.put(editDesignation.getId(), editDesignation.getText().toString());
        items.put(editInstitute.getId(), editInstitute.getText().toString());
        items.put(editEmail.getId(), editEmail.getText().toString());
        items.put(editMobile.getId(), editMobile.getText().toString());
    }

    @Override
    public void setRecentItems(Map<Integer, String> items) {
        items.put(editName.getId(), editName.getText().toString());
        items.put(editDesignation.getId(), editDesignation.getText().toString());
        items.put(editInstitute.getId(), editInstitute.getText().toString());
        items.put(editEmail.getId(), editEmail.getText().toString());
        items.put(editMobile.getId(), editMobile.getText().toString());
    }

    @Override
    public boolean saveItems() {
        // The name is trimmed before the check, so blank or whitespace-only names are refused. The
        // error is shown on the name field and false is returned without saving.
        if (StringUtil.isEmpty(StringUtil.trim(editName.getText().toString()))) {
            editName.setError("Reference name should not be empty");
            return false;
        } else {
            // The stored name is the untrimmed text, so surrounding spaces in a valid name are
            // kept.
            getReference().setReferenceName(editName.getText().toString());
            getReference().setInstitution(editInstitute.getText().toString());
            getReference().setDesignation(editDesignation.getText().toString());
            getReference().setEmail(editEmail.getText().toString());
            getReference().setMobile(editMobile.getText().toString());

            // The resume is written first, then the reference, both under the current resume id.
            getCommonDAO().saveResume(getResume(), getResumeId());
            getCommonDAO().saveReference(getReference(), getResumeId());
            return true;
        }
    }
}
