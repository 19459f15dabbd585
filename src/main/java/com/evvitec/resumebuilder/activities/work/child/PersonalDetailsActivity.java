/*
 * Edits a resume's personal details: four fixed fields stored on the resume entity plus any number
 * of user-named fields shown as removable rows. Rows are built by addEditPanel from the DAO's
 * stored fields or from the add button. saveItems validates every row name first and only then
 * writes the fixed fields, replaces all dynamic fields and saves the resume. The two tracking maps
 * share keys, with the row container recorded by its child count or a changes marker.
 */
package com.evvitec.resumebuilder.activities.work.child;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.activities.abstracts.ResumeChildAbstract;
import com.evvitec.resumebuilder.db.entity.Field;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.util.List;
import java.util.Map;

public class PersonalDetailsActivity extends ResumeChildAbstract {

    /**
     * btnAdd is a LinearLayout used as a clickable area, not a Button.
     */
    private LinearLayout itemContainer,btnAdd;
    private EditText editDOB, editMaritalStatus, editLanguagesKnown, editNationality;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initializeInterfaces(R.layout.activity_personal_details);
    }

    @Override
    public String getActivityTitle() {
        return "Personal Details";
    }

    @Override
    public void initViews() {
        editDOB = findViewById(R.id.editDOB);
        editMaritalStatus = findViewById(R.id.editMaritalStatus);
        editLanguagesKnown = findViewById(R.id.editLanguagesKnown);
        editNationality = findViewById(R.id.editNationality);
        itemContainer = findViewById(R.id.itemContainer);
        btnAdd = findViewById(R.id.btnAdd);
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // New rows start with empty name and value.
                addEditPanel("","");
            }
        });
    }

    @Override
    public void populateViews() {
        editDOB.setText(getResume().getDOB());
        editMaritalStatus.setText(getResume().getMaritalStatus());
        editLanguagesKnown.setText(getResume().getLanguagesKnown());
        editNationality.setText(getResume().getNationality());

        List<Field> fieldList = getCommonDAO().getDynamicPersonalFields(getResumeId());
        if(fieldList != null && fieldList.size()>0){
            for(int i=0;i<fieldList.size();i++){
                Field field = fieldList.get(i);
                addEditPanel(field.getTitle(),field.getDescription());
            }
        }
    }

    @Override
    public void setNonDirtyItems(Map<Integer, String> idMap) {
        idMap.put(editDOB.getId(), editDOB.getText().toString());
        idMap.put(editMaritalStatus.getId(),editMaritalStatus.getText().toString());
        idMap.put(editLanguagesKnown.getId(),editLanguagesKnown.getText().toString());
        idMap.put(editNationality.getId(),editNationality.getText().toString());
        // Records the row count as text, e.g. "2" for two loaded fields.
        idMap.put(itemContainer.getId(),""+itemContainer.getChildCount());
    }

    @Override
    public void setRecentItems(Map<Integer, String> idMap) {
        idMap.put(editDOB.getId(), editDOB.getText().toString());
        idMap.put(editMaritalStatus.getId(),editMaritalStatus.getText().toString());
        idMap.put(editLanguagesKnown.getId(),editLanguagesKnown.getText().toString());
        idMap.put(editNationality.getId(),editNationality.getText().toString());
        // Any dynamic field counts as a change
        if(itemContainer.getChildCount() > 0){
            // With any row present the value is "changes-made", which never equals a numeric
            // count. Example: two rows give "changes-made" here against "2" above; with no rows
            // both give "0".
            idMap.put(itemContainer.getId(),"changes-made");
        } else {
            idMap.put(itemContainer.getId(),""+itemContainer.getChildCount());
        }
    }

    @Override
    public boolean saveItems() {
        // Validation runs before any write, so a missing field name leaves the resume and its
        // stored fields untouched.
        if(!validateDynamicFields()){
            return false;
        }
        getResume().setDOB(editDOB.getText().toString());
        getResume().setMaritalStatus(editMaritalStatus.getText().toString());
        getResume().setLanguagesKnown(editLanguagesKnown.getText().toString());
        getResume().setNationality(editNationality.getText().toString());
        // Dynamic fields are replaced before the resume is saved.
        saveDynamicFields();
        getCommonDAO().saveResume(getResume(),getResumeId());
        return true;
    }

    private boolean validateDynamicFields(){
        for(int i=0;i<itemContainer.getChildCount();i++){
            LinearLayout fieldGroup = (LinearLayout) itemContainer.getChildAt(i);
            EditText etFieldName = fieldGroup.findViewById(R.id.fieldName);

            String fieldName = StringUtil.getNotNullValue(etFieldName.getText().toString());

            // The first row with an empty name gets an inline error and stops the loop; later rows
            // are not checked.
            if(StringUtil.isEmptyStrict(fieldName)){
                etFieldName.setError("Field-Name should not be empty!");
                return false;
            }
        }
        return true;
    }

    private void saveDynamicFields(){
        // All stored dynamic fields for the resume are deleted, then each row is re-inserted in
        // screen order, so deleted rows disappear on save.
        getCommonDAO().deleteDynamicPersonal(getResumeId());
        for(int i=0;i<itemContainer.getChildCount();i++){
            LinearLayout fieldGroup = (LinearLayout) itemContainer.getChildAt(i);
            EditText etFieldName = fieldGroup.findViewById(R.id.fieldName);
            EditText etFieldValue = fieldGroup.findViewById(R.id.fieldValue);

            String fieldName = StringUtil.getNotNullValue(etFieldName.getText().toString());
            String fieldValue = StringUtil.getNotNullValue(etFieldValue.getText().toString());
            // Rows whose name is empty are skipped even though validation ran earlier.
            if(StringUtil.isEmpty(fieldName)){
                continue;
            }

            Field field = new Field();
            field.setResumeId(getResumeId());
            field.setTitle(fieldName);
            field.setDescription(fieldValue);
            getCommonDAO().savePersonalField(field,getResumeId());
        }
    }

    private void addEditPanel(String field_title, String field_value) {

        LinearLayout fieldGroup = (LinearLayout)((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_new_field, null);

        EditText etFieldName = fieldGroup.findViewById(R.id.fieldName);
        // Null title or value is passed through getNotNullValue before being shown.
        etFieldName.setText(StringUtil.getNotNullValue(field_title));
        EditText etFieldValue = fieldGroup.findViewById(R.id.fieldValue);
        etFieldValue.setText(StringUtil.getNotNullValue(field_value));

        ImageButton btnDelete = fieldGroup.findViewById(R.id.btnDelete);
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete button's parent is the whole field row, so the row is removed from
                // the container.
                itemContainer.removeView((View) view.getParent());
            }
        });
        itemContainer.addView(fieldGroup);
    }

    @Override
    public void refreshViews() {
    }
}
