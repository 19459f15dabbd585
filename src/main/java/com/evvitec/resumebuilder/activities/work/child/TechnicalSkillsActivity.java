/*
 * Edits one resume's technical skills as a column of rows, each an EditText with a delete button.
 * populateViews turns stored skills into rows, the add button appends an empty row, and saveItems
 * replaces the stored list with the non-empty rows in screen order. Between loading and saving,
 * the rows on screen are the only state.
 */
package com.evvitec.resumebuilder.activities.work.child;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.activities.abstracts.ResumeChildAbstract;
import com.evvitec.resumebuilder.db.entity.TechnicalSkill;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.util.List;
import java.util.Map;

public class TechnicalSkillsActivity extends ResumeChildAbstract {

    private ImageButton btnAdd;
    private LinearLayout itemContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initializeInterfaces(R.layout.activity_technical_skills);
    }

    @Override
    public void setRecentItems(Map<Integer, String> items) {
        // Puts "changes-made" under key 100 in the map the base class supplies.
        items.put(100, "changes-made");
    }

    @Override
    public void refreshViews() {

    }

    @Override
    public void setNonDirtyItems(Map<Integer, String> items) {

    }

    @Override
    public void initViews() {
        itemContainer = findViewById(R.id.itemContainer);
        btnAdd = findViewById(R.id.btnAdd);
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new row starts empty, and the sample skills appear only as a hint, so saving
                // the row untouched stores nothing.
                addEditPanel("", "C Programming, Web Technologies");
            }
        });
    }

    @Override
    public void populateViews() {
        List<TechnicalSkill> list = getCommonDAO().getTechnicalSkillList(getResumeId());
        if (list == null || list.size() <= 0)
            return;

        for (int i = 0; i < list.size(); i++) {
            TechnicalSkill model = list.get(i);
            addEditPanel(model.getSkillTitle(), "C Programming, Web Technologies");
        }
    }

    @Override
    public boolean saveItems() {

        // Everything stored for this resume is deleted first and then rewritten from the rows, so
        // removed or edited rows leave no stale record. With no rows on screen, no skills remain.
        getCommonDAO().deleteTechnicalSkills(getResumeId());
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            LinearLayout layout = (LinearLayout) itemContainer.getChildAt(i);
            EditText editDescription = layout.findViewById(R.id.editDescription);

            String title = editDescription.getText().toString();
            // Blank rows are skipped: for rows "Java", "", "SQL", two skills are stored.
            if (StringUtil.isEmpty(title))
                continue;

            TechnicalSkill model = new TechnicalSkill();
            model.setSkillTitle(title);

            getCommonDAO().saveTechincalSkill(model, getResumeId());
        }

        return true;
    }

    private void addEditPanel(String title, String hint) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.layout_add_item_panel, null);

        // Children are taken by position. The first must be the EditText that saveItems later
        // finds by the editDescription id, and the second must be the delete button.
        EditText editDescription = (EditText) layout.getChildAt(0);
        editDescription.setText(title);
        editDescription.setHint(hint);

        ImageButton btnDelete = (ImageButton) layout.getChildAt(1);
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's parent is the whole row. Removing the row changes nothing stored
                // until saveItems runs.
                View parentRow = (View) view.getParent();
                itemContainer.removeView(parentRow);
            }
        });

        itemContainer.addView(layout);
    }

    @Override
    public String getActivityTitle() {
        return "Technical Skills";
    }
}
