/*
 * Edits one project entry of a resume through five text fields and two month-year labels. Values
 * come from getProject(): text goes into the fields and the four date parts go into holder
 * strings. The labels always show those holders, never the pickers directly. The map hooks
 * describe the current form state. saveItems copies the form back into the project and stores it
 * together with the resume.
 */
package com.evvitec.resumebuilder.activities.work.child;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.actions.ResumeHelper;
import com.evvitec.resumebuilder.activities.abstracts.ResumeChildAbstract;
import com.evvitec.resumebuilder.helper.MyYearMonthPicker;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.util.Map;

public class ProjectEditActivity extends ResumeChildAbstract {

    /**
     * Text inputs whose contents are copied into the project as typed, both into the map hooks and
     * on save.
     */
    private EditText editProjectTitle, editProjectDescription, editTechnologies, editRoles, editTeamSize;
    private TextView txtStartDate, txtEndDate;
    /**
     * Start and end dates are held as separate year and month strings taken from the project. They
     * may be null when the project has none, which is why the map hooks pass them through
     * getNotNullValue.
     */
    private String holderDateStartYear, holderDateStartMonth, holderDateEndYear, holderDateEndMonth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeInterfaces(R.layout.activity_project_edit);
    }

    @Override
    public String getActivityTitle() {
        // A project with no updated date gets the title Add Project. Any other project gets Edit
        // Project, so the same screen serves both cases.
        if (getProject().getUpdatedDate() == null)
            return "Add Project";
        else
            return "Edit Project";
    }

    @Override
    public void initViews() {
        editProjectTitle = findViewById(R.id.editProjectTitle);
        editProjectDescription = findViewById(R.id.editProjectDescription);
        editTechnologies = findViewById(R.id.editTechnologies);
        editRoles = findViewById(R.id.editRoles);
        editTeamSize = findViewById(R.id.editTeamSize);

        txtStartDate = findViewById(R.id.txtDateStart);
        txtStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyYearMonthPicker myYearMonthPicker = new MyYearMonthPicker(ProjectEditActivity.this);
                // The picker is given the current start holders. A value chosen earlier in this
                // session is therefore passed back in rather than the project's stored one.
                myYearMonthPicker.openDateMonthPicker("Date Start",
                        holderDateStartYear, holderDateStartMonth)
                        .setCustomDateSetListener(new MyYearMonthPicker.CustomDateSetListener() {
                    @Override
                    public void onSet(String year, String month) {
                        // The picked values land only in the holders, not in the project. The
                        // project changes only when saveItems runs. refreshViews is needed because
                        // nothing else redraws the label.
                        holderDateStartYear = year;
                        holderDateStartMonth = month;
                        refreshViews();
                    }
                });
            }
        });

        txtEndDate = findViewById(R.id.txtDateEnd);
        txtEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyYearMonthPicker myYearMonthPicker = new MyYearMonthPicker(ProjectEditActivity.this);
                // Same flow as the start picker, but it reads and writes the end-date holders.
                myYearMonthPicker.openDateMonthPicker("Date Finish",
                        holderDateEndYear, holderDateEndMonth)
                        .setCustomDateSetListener(new MyYearMonthPicker.CustomDateSetListener() {
                    @Override
                    public void onSet(String year, String month) {
                        holderDateEndYear = year;
                        holderDateEndMonth = month;
                        refreshViews();
                    }
                });
            }
        });
    }

    @Override
    public void populateViews() {
        editProjectTitle.setText(getProject().getProjectTitle());
        editProjectDescription.setText(getProject().getDescription());
        editTechnologies.setText(getProject().getTechnologies());
        editRoles.setText(getProject().getRole());
        editTeamSize.setText(getProject().getTeamSize());

        // The holders are loaded before the labels are set, because both labels and pickers read
        // from the holders rather than from the project.
        holderDateStartYear = getProject().getDateStartYear();
        holderDateStartMonth = getProject().getDateStartMonth();
        holderDateEndYear = getProject().getDateEndYear();
        holderDateEndMonth = getProject().getDateEndMonth();

        txtStartDate.setText(ResumeHelper.getReadableMonthYear(holderDateStartYear, holderDateStartMonth));
        txtEndDate.setText(ResumeHelper.getReadableMonthYear(holderDateEndYear, holderDateEndMonth));
    }

    @Override
    public void refreshViews() {
        // Only the two date labels are rebuilt, so text typed into the fields is left alone on
        // refresh.
        txtStartDate.setText(ResumeHelper.getReadableMonthYear(holderDateStartYear, holderDateStartMonth));
        txtEndDate.setText(ResumeHelper.getReadableMonthYear(holderDateEndYear, holderDateEndMonth));
    }

    @Override
    public void setNonDirtyItems(Map<Integer, String> items) {
        // Each text field is keyed by its view id. This hook and setRecentItems write identical
        // keys and values, so the two maps match entry for entry while nothing has changed.
        items.put(editProjectTitle.getId(), editProjectTitle.getText().toString());
        items.put(editProjectDescription.getId(), editProjectDescription.getText().toString());
        items.put(editTechnologies.getId(), editTechnologies.getText().toString());
        items.put(editRoles.getId(), editRoles.getText().toString());
        items.put(editTeamSize.getId(), editTeamSize.getText().toString());

        // The date holders have no view of their own, so they take fixed integer keys in the same
        // map as the view ids.
        items.put(201, StringUtil.getNotNullValue(holderDateStartYear));
        items.put(202, StringUtil.getNotNullValue(holderDateStartMonth));
        items.put(301, StringUtil.getNotNullValue(holderDateEndYear));
        items.put(303, StringUtil.getNotNullValue(holderDateEndMonth));
    }

    @Override
    public void setRecentItems(Map<Integer, String> items) {
        items.put(editProjectTitle.getId(), editProjectTitle.getText().toString());
        items.put(editProjectDescription.getId(), editProjectDescription.getText().toString());
        items.put(editTechnologies.getId(), editTechnologies.getText().toString());
        items.put(editRoles.getId(), editRoles.getText().toString());
        items.put(editTeamSize.getId(), editTeamSize.getText().toString());

        items.put(201, StringUtil.getNotNullValue(holderDateStartYear));
        items.put(202, StringUtil.getNotNullValue(holderDateStartMonth));
        items.put(301, StringUtil.getNotNullValue(holderDateEndYear));
        items.put(303, StringUtil.getNotNullValue(holderDateEndMonth));
    }

    @Override
    public boolean saveItems() {
        // The title is trimmed before the empty check, so a title of only spaces such as "   " is
        // rejected. The error is shown on the field and nothing is written.
        if (StringUtil.isEmpty(StringUtil.trim(editProjectTitle.getText().toString()))) {
            editProjectTitle.setError("Project title should not be empty!");
            return false;
        } else {
            // The untrimmed field text is stored, so leading or trailing spaces in a valid title
            // are kept.
            getProject().setProjectTitle(editProjectTitle.getText().toString());
            getProject().setDescription(editProjectDescription.getText().toString());
            getProject().setTechnologies(editTechnologies.getText().toString());
            getProject().setRole(editRoles.getText().toString());
            getProject().setTeamSize(editTeamSize.getText().toString());
            getProject().setDateStartYear(holderDateStartYear);
            getProject().setDateStartMonth(holderDateStartMonth);
            getProject().setDateEndYear(holderDateEndYear);
            getProject().setDateEndMonth(holderDateEndMonth);

            // The resume is saved first, then the project, both under the same resume id.
            getCommonDAO().saveResume(getResume(), getResumeId());
            getCommonDAO().saveProject(getProject(), getResumeId());
            return true;
        }
    }
}
