/*
 * Edit form for a single work-experience entry: company, designation, roles, an employment-status
 * radio pair and joined/left month-year dates. Dates chosen in the picker are kept in the holder
 * fields and only copied onto the experience entity in saveItems. populateViews loads the entity
 * into the widgets and refreshViews redraws the two date labels from the holders. setNonDirtyItems
 * and setRecentItems fill identical keys with the current values. saveItems validates the company
 * name, then writes both the resume and the experience under the current resume id.
 */
package com.evvitec.resumebuilder.activities.work.child;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.actions.ResumeHelper;
import com.evvitec.resumebuilder.activities.abstracts.ResumeChildAbstract;
import com.evvitec.resumebuilder.helper.MyYearMonthPicker;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.util.Map;

public class ExperienceEditActivity extends ResumeChildAbstract {

    private EditText editCompanyName,editDesignation,editRoles;
    private TextView txtDateJoined,txtDateLeft;

    private RadioGroup rgEmploymentStatus;
    private RadioButton radioBtnPrevious, radioBtnPresent;

    /**
     * Year and month strings for the start and end dates, edited here before being saved; they may
     * be null until set.
     */
    private String holderDateStartMonth,holderDateStartYear,holderDateEndMonth,holderDateEndYear;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initializeInterfaces(R.layout.activity_experience_edit);
    }

    @Override
    public String getActivityTitle() {
        // A non-null updated date marks an already stored entry, so the title reads "Edit"; an
        // entry without one is treated as new.
        if(getExperience().getUpdatedDate() != null){
            return "Edit Experience";
        }
        return "Add Experience";
    }

    @Override
    public void initViews() {
        editCompanyName = findViewById(R.id.editCompanyName);
        editDesignation = findViewById(R.id.editDesignation);
        editRoles = findViewById(R.id.editRoles);

        txtDateJoined = findViewById(R.id.txtDateJoined);
        txtDateJoined.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyYearMonthPicker myYearMonthPicker = new MyYearMonthPicker(ExperienceEditActivity.this);
                // Opens on the currently held start year and month; on confirmation the holders
                // are replaced and the labels redrawn, and the entity itself is untouched until
                // saveItems.
                myYearMonthPicker.openDateMonthPicker("Date Joined", holderDateStartYear, holderDateStartMonth).setCustomDateSetListener(new MyYearMonthPicker.CustomDateSetListener() {
                    @Override
                    public void onSet(String yearOut, String monthOut) {
                        holderDateStartYear = yearOut;
                        holderDateStartMonth = monthOut;
                        refreshViews();
                    }
                });
            }
        });

        txtDateLeft = findViewById(R.id.txtDateLeft);
        txtDateLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No exit date while still employed
                if(radioBtnPresent.isChecked()){
                    return;
                }
                // Same flow as the joined date, but writing the end-date holders.
                MyYearMonthPicker myYearMonthPicker = new MyYearMonthPicker(ExperienceEditActivity.this);
                myYearMonthPicker.openDateMonthPicker("Date Exit", holderDateEndYear, holderDateEndMonth).setCustomDateSetListener(new MyYearMonthPicker.CustomDateSetListener() {
                    @Override
                    public void onSet(String yearOut, String monthOut) {
                        holderDateEndYear = yearOut;
                        holderDateEndMonth = monthOut;
                        refreshViews();
                    }
                });
            }
        });

        rgEmploymentStatus = findViewById(R.id.rgEmploymentStatus);
        radioBtnPrevious = findViewById(R.id.radioBtnPrevious);
        radioBtnPresent = findViewById(R.id.radioBtnPresent);
        rgEmploymentStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The status string goes straight to the entity: "current" when Present is
                // checked, "previous" otherwise, and the exit-date label is greyed only in the
                // current case.
                if(radioBtnPresent.isChecked()){
                    getExperience().setEmploymentStatus("current");
                    txtDateLeft.setBackgroundColor(getResources().getColor(R.color.gray));
                } else {
                    getExperience().setEmploymentStatus("previous");
                    txtDateLeft.setBackground(getResources().getDrawable(R.drawable.ripple_transparent));
                }
            }
        });
    }

    @Override
    public void populateViews() {
        editCompanyName.setText(getExperience().getCompanyName());
        editDesignation.setText(getExperience().getDesignation());
        editRoles.setText(getExperience().getRoles());

        // Any non-empty status other than "previous" (case-insensitive) selects Present, e.g.
        // "current" or "CURRENT"; null, empty or "previous" selects Previous. setChecked also
        // fires the group listener from initViews, which rewrites the status to exactly "current"
        // or "previous" and styles the exit-date label.
        if(!StringUtil.isEmpty(getExperience().getEmploymentStatus()) && !StringUtil.equalsIgnoreCase("previous",getExperience().getEmploymentStatus())){
            radioBtnPresent.setChecked(true);
        } else {
            radioBtnPrevious.setChecked(true);
        }

        // Copies the stored dates into the holders so the pickers open on them and later saves
        // keep them if the user changes nothing.
        holderDateStartYear = getExperience().getDateStartYear();
        holderDateStartMonth = getExperience().getDateStartMonth();

        holderDateEndYear = getExperience().getDateEndYear();
        holderDateEndMonth = getExperience().getDateEndMonth();

        txtDateJoined.setText(ResumeHelper.getReadableMonthYear(holderDateStartYear,holderDateStartMonth));
        txtDateLeft.setText(ResumeHelper.getReadableMonthYear(holderDateEndYear,holderDateEndMonth));
    }

    @Override
    public void refreshViews() {
        txtDateJoined.setText(ResumeHelper.getReadableMonthYear(holderDateStartYear,holderDateStartMonth));
        txtDateLeft.setText(ResumeHelper.getReadableMonthYear(holderDateEndYear,holderDateEndMonth));
    }

    @Override
    public void setNonDirtyItems(Map<Integer, String> idMap) {
        // Text fields are keyed by their view ids, while status and date parts use fixed integer
        // keys; date holders go through getNotNullValue so null dates are not stored as null.
        idMap.put(editCompanyName.getId(),editCompanyName.getText().toString());
        idMap.put(editDesignation.getId(),editDesignation.getText().toString());
        idMap.put(editRoles.getId(),editRoles.getText().toString());
        // Fixed keys for values that have no view id
        idMap.put(100, getExperience().getEmploymentStatus());
        idMap.put(201, StringUtil.getNotNullValue(holderDateStartYear));
        idMap.put(202, StringUtil.getNotNullValue(holderDateStartMonth));
        idMap.put(301, StringUtil.getNotNullValue(holderDateEndYear));
        idMap.put(303, StringUtil.getNotNullValue(holderDateEndMonth));
    }

    @Override
    public void setRecentItems(Map<Integer, String> idMap) {
        // Must put the same keys and value sources as setNonDirtyItems so the two maps line up key
        // for key.
        idMap.put(editCompanyName.getId(),editCompanyName.getText().toString());
        idMap.put(editDesignation.getId(),editDesignation.getText().toString());
        idMap.put(editRoles.getId(),editRoles.getText().toString());
        idMap.put(100, getExperience().getEmploymentStatus());
        idMap.put(201, StringUtil.getNotNullValue(holderDateStartYear));
        idMap.put(202, StringUtil.getNotNullValue(holderDateStartMonth));
        idMap.put(301, StringUtil.getNotNullValue(holderDateEndYear));
        idMap.put(303, StringUtil.getNotNullValue(holderDateEndMonth));
    }

    @Override
    public boolean saveItems() {
        // An empty company name sets an inline error and returns false before any setter or DAO
        // call, so nothing is written.
        if(StringUtil.isEmpty(editCompanyName.getText().toString())){
            editCompanyName.setError("Company name should not be empty!");
            return false;
        }

        getExperience().setCompanyName(editCompanyName.getText().toString());
        getExperience().setDesignation(editDesignation.getText().toString());
        getExperience().setRoles(editRoles.getText().toString());
        getExperience().setEmploymentStatus(getExperience().getEmploymentStatus());
        // The held dates are written even if the picker was never opened, in which case the loaded
        // values are written back unchanged.
        getExperience().setDateStartYear(holderDateStartYear);
        getExperience().setDateStartMonth(holderDateStartMonth);
        getExperience().setDateEndYear(holderDateEndYear);
        getExperience().setDateEndMonth(holderDateEndMonth);

        // The resume is saved first, then the experience, both under the same resume id.
        getCommonDAO().saveResume(getResume(),getResumeId());
        getCommonDAO().saveExperience(getExperience(),getResumeId());
        return true;
    }
}
