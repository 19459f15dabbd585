/*
 * Edits a resume's list of achievements as a column of inflated text panels, one per achievement.
 * populateViews adds a panel for each stored achievement, the add button appends an empty panel,
 * and each panel's delete button removes only its own panel. saveItems replaces the stored list:
 * it deletes every achievement for the resume, then saves each non-empty panel's text in on-screen
 * order.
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
import com.evvitec.resumebuilder.db.entity.Achievement;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.util.List;
import java.util.Map;

public class AchievementsActivity extends ResumeChildAbstract {

	private LinearLayout itemContainer;
	private ImageButton btnAdd;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		initializeInterfaces(R.layout.activity_achievements);
	}

	@Override
	public void initViews() {

		itemContainer = findViewById(R.id.itemContainer);
		btnAdd = findViewById(R.id.btnAdd);

		btnAdd.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				addEditPanel("", "Exceeded sales 17% average in every quarter in 2016");
			}
		});
	}

	@Override
	public void populateViews() {
		List<Achievement> achievementList = getCommonDAO().getAchievementList(getResumeId());
		// A null or empty list leaves the container with no panels, and the user starts from the
		// add button.
		if(achievementList != null && achievementList.size() > 0) {
			for(int i = 0; i < achievementList.size(); i++) {
				addEditPanel(achievementList.get(i).getAchievementTitle(),
						"Exceeded sales 17% average in every quarter in 2016");
			}
		}
	}

	@Override
	public void refreshViews() {

	}

	@Override
	public void setNonDirtyItems(Map<Integer, String> integerStringMap) {
	}

	@Override
	public void setRecentItems(Map<Integer, String> integerStringMap) {
		// Always adds a fixed entry keyed 100 that setNonDirtyItems never adds, so this map never
		// matches that one.
		integerStringMap.put(100, "changes-made");
	}

	@Override
	public boolean saveItems() {
		// Deleting first means panels removed on screen also disappear from storage. Blank panels
		// are skipped, so panels "A", "", "B" store exactly two achievements.
		getCommonDAO().deleteAchievements(getResumeId());
		for(int i = 0; i < itemContainer.getChildCount(); i++) {
			LinearLayout panel = (LinearLayout) itemContainer.getChildAt(i);
			EditText editText = panel.findViewById(R.id.editDescription);
			String valueStr = editText.getText().toString();
			if(!StringUtil.isEmpty(valueStr)) {
				Achievement achievement = new Achievement();
				achievement.setAchievementTitle(valueStr);
				getCommonDAO().saveAchievement(achievement, getResumeId());
			}
		}
		return true;
	}

	@Override
	public String getActivityTitle() {
		return "Achievements";
	}

    /////// UTILITIES /////////////////////////////////

	private void addEditPanel(String title, String hint) {
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The panel's first child is cast to the text field and its second to the delete button,
		// so reordering that layout breaks both casts.
		LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.layout_add_item_panel, null);

		EditText editTitle = (EditText) layout.getChildAt(0);
		editTitle.setText(title);
		editTitle.setHint(hint);

		ImageButton imgDelete  = (ImageButton) layout.getChildAt(1);

		imgDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The clicked button's parent is the panel itself, so only the tapped row is
				// removed.
				itemContainer.removeView((View)v.getParent());
			}
		});
		itemContainer.addView(layout);
	}
}
