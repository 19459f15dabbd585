/*
 * Edits the resume's declaration: a description, a place and a date, plus a switch that turns the
 * declaration on or off. The switch state is kept in the resume as the string "enable" or
 * "disable". The container holding the three fields is shown only while the switch is on. The
 * description can also be filled from a picker screen, whose chosen text comes back through
 * onActivityResult. Values are loaded in populateViews, snapshotted into maps keyed by view id,
 * and written back in saveItems, which also stores the resume.
 */
package com.evvitec.resumebuilder.fragments.editors.declaration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.activities.work.child.DeclarationPickerActivity;
import com.evvitec.resumebuilder.fragments.abstracts.ChildEditorFragmentAbstract;
import com.evvitec.resumebuilder.utilities.CommonUtilities;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.util.Map;

public class DeclarationFragment extends ChildEditorFragmentAbstract {

    private EditText editDescription, editPlace, editDate;
    /**
     * Wraps the declaration fields; layoutShowHide sets its visibility from switchShowDeclaration.
     */
    private LinearLayout layoutContainer;
    private ImageButton btnImport;
    private SwitchCompat switchShowDeclaration;

    public static DeclarationFragment newInstance(String resumeId) {
        DeclarationFragment fragment = new DeclarationFragment();
        Bundle args = new Bundle();
        args.putString("resume_id", resumeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        initializeLayoutId(R.layout.fragment_declaration);
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initViews() {
        layoutContainer = getParentView().findViewById(R.id.layoutContainer);
        // Starts hidden; populateViews then sets it from the saved status.
        layoutContainer.setVisibility(View.GONE);
        editDescription = getParentView().findViewById(R.id.editDescription);
        editPlace = getParentView().findViewById(R.id.editPlace);
        editDate = getParentView().findViewById(R.id.editDate);

        btnImport = getParentView().findViewById(R.id.btnImport);
        btnImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DeclarationPickerActivity.class);
                // The picker receives the resume id under the same "resume_id" key this fragment's
                // own arguments use.
                intent.putExtra("resume_id", getResumeId());
                // This request code must match the check in onActivityResult.
                startActivityForResult(intent, CommonUtilities.REQUEST_CODES.REQUEST_DECLARATION_TEXT);

            }
        });
        // The switch has the layout id switchStatus, and that id is also its key in the item maps.
        switchShowDeclaration = getParentView().findViewById(R.id.switchStatus);
        switchShowDeclaration.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Fires on user toggles and also on setChecked calls that change the state, so
                // populateViews' setChecked can already toggle the container.
                layoutShowHide();

            }
        });
    }

    @Override
    public void populateViews() {
        editDescription.setText(getResume().getDeclarationDescription());
        editPlace.setText(getResume().getDeclarationLocation());
        editDate.setText(getResume().getDeclarationDate());

        // Only a status that StringUtil.equals matches to "disable" turns the switch off; any
        // other value turns it on.
        if (StringUtil.equals(getResume().getDeclarationStatus(), "disable")) {
            switchShowDeclaration.setChecked(false);
        } else {
            switchShowDeclaration.setChecked(true);
        }

        // Called explicitly because setChecked fires the listener only when the state actually
        // changes. If the switch already held the target state, the container would keep the GONE
        // set in initViews.
        layoutShowHide();
    }


    @Override
    public void refreshViews() {

    }

    /**
     * VISIBLE while checked and GONE otherwise, so the hidden fields take no space in the layout.
     */
    private void layoutShowHide() {
        layoutContainer.setVisibility(switchShowDeclaration.isChecked() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean validateItems() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, a cancelled result or null data leaves the description
        // untouched.
        if (requestCode == CommonUtilities.REQUEST_CODES.REQUEST_DECLARATION_TEXT) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String selectedText = data.getStringExtra("data_text");
                    // Replaces the whole description with the picked text; it does not append to
                    // it.
                    editDescription.setText(StringUtil.getNotNullValue(selectedText));
                }
            }
        }
    }

    @Override
    public void setNonDirtyItems(Map<Integer, String> nonDirtyItemsMap) {
        nonDirtyItemsMap.put(editDescription.getId(), editDescription.getText().toString());
        nonDirtyItemsMap.put(editPlace.getId(), editPlace.getText().toString());
        nonDirtyItemsMap.put(editDate.getId(), editDate.getText().toString());
        // The switch is stored as the string "true" or "false", so it fits in the same String map
        // as the text fields.
        nonDirtyItemsMap.put(switchShowDeclaration.getId(), switchShowDeclaration.isChecked() + "");
    }

    @Override
    public void setRecentItems(Map<Integer, String> recentItemsMap) {
        recentItemsMap.put(editDescription.getId(), editDescription.getText().toString());
        recentItemsMap.put(editPlace.getId(), editPlace.getText().toString());
        recentItemsMap.put(editDate.getId(), editDate.getText().toString());
        recentItemsMap.put(switchShowDeclaration.getId(), switchShowDeclaration.isChecked() + "");
    }

    @Override
    public boolean saveItems() {
        getResume().setDeclarationDescription(editDescription.getText().toString());
        getResume().setDeclarationLocation(editPlace.getText().toString());
        getResume().setDeclarationDate(editDate.getText().toString());
        // Converts the switch back to the same "enable"/"disable" strings that populateViews
        // reads.
        getResume().setDeclarationStatus(switchShowDeclaration.isChecked() ?
                "enable" : "disable");

        // The field contents are saved even while the switch is off, so turning it back on shows
        // them again.
        getCommonDAO().saveResume(getResume(), getResumeId());
        return true;
    }

}
