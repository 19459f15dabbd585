/*
 * Edits a resume's interests as a vertical list of removable text rows, one row per interest. Rows
 * come from the DAO in populateViews or from the add button, each built by addEditPanel. saveItems
 * deletes every stored interest for the resume and inserts one per non-empty row in screen order.
 * setRecentItems always adds a key that setNonDirtyItems never adds, so the two maps always
 * differ.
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
import com.evvitec.resumebuilder.db.entity.Interest;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.util.List;
import java.util.Map;

public class InterestActivity extends ResumeChildAbstract {

    private LinearLayout itemContainer;
    private ImageButton btnAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initializeInterfaces(R.layout.activity_interest);
    }

    @Override
    public String getActivityTitle() {
        return "Interests/Hobbies";
    }

    @Override
    public void initViews() {
        itemContainer = findViewById(R.id.itemContainer);
        btnAdd = findViewById(R.id.btnAdd);
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // New rows start blank, with the example list as hint.
                addEditPanel("","Traveling, Fishing, Painting");
            }
        });
    }

    @Override
    public void populateViews() {
        List<Interest> interestList = getCommonDAO().getInterestList(getResumeId());
        if(interestList != null && interestList.size()>0){
            for(int i = 0; i< interestList.size(); i++){
                Interest interest =  interestList.get(i);
                // Each stored interest becomes one editable row with its title filled in.
                addEditPanel(interest.getInterestTitle(),"Traveling, Fishing, Painting");
            }
        }
    }

    @Override
    public void refreshViews() {
    }

    @Override
    public void setNonDirtyItems(Map<Integer, String> idMap) {
    }

    @Override
    public void setRecentItems(Map<Integer, String> idMap) {
        // Always treated as changed
        idMap.put(100,"changes-made");
    }

    @Override
    public boolean saveItems() {
        // Replaces the stored set outright: all interests are deleted first, then rows are
        // re-inserted, so removed rows vanish and the order follows the screen.
        getCommonDAO().deleteInterests(getResumeId());
        for(int i=0;i<itemContainer.getChildCount();i++){
            LinearLayout textContainer = (LinearLayout) itemContainer.getChildAt(i);
            EditText et = textContainer.findViewById(R.id.editDescription);
            String description = et.getText().toString();

            // Blank rows are skipped, so an emptied row is dropped rather than saved as an empty
            // interest.
            if(StringUtil.isEmpty(description)){
                continue;
            }

            Interest interest = new Interest();
            interest.setInterestTitle(description);
            getCommonDAO().saveInterest(interest,getResumeId());
        }
        return true;
    }

    /**
     * The inflated panel must have the EditText as child 0 and the delete ImageButton as child 1,
     * since both are fetched by position.
     */
    private void addEditPanel(String value, String hint) {
        LinearLayout textContainer = (LinearLayout)((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_add_item_panel, null);
        EditText et = (EditText)textContainer.getChildAt(0);
        et.setText(value);
        et.setHint(hint);

        ImageButton btn = (ImageButton)textContainer.getChildAt(1);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's parent is the whole row, so removing it drops the row and its text
                // from what saveItems reads.
                itemContainer.removeView((View) view.getParent());
            }
        });
        itemContainer.addView(textContainer);
    }
}
