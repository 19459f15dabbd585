/*
 * Builds two tap-to-pick lists from ResourceHelper, one for each audience, each with its own
 * adapter. bindList wires the same pick-and-finish handling to both lists. The base-class hooks
 * for populating, refreshing and snapshotting stay empty, and saveItems reports success, since
 * this screen edits nothing.
 */
package com.evvitec.resumebuilder.activities.work.child;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.actions.ResourceHelper;
import com.evvitec.resumebuilder.activities.abstracts.ResumeChildAbstract;
import com.evvitec.resumebuilder.adapter.CareerObjectPickerAdapter;
import com.evvitec.resumebuilder.helper.RecyclerTouchListener;
import com.evvitec.resumebuilder.models.CommonContent;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.util.Map;

/**
 * Lists sample career objectives, for freshers and for the experienced. A tap leaves the text in
 * the shared temp data and closes; CareerObjectiveActivity picks it up when it resumes.
 */
public class CareerObjectivePickerActivity extends ResumeChildAbstract {

	private RecyclerView listFresher, listExperienced;
	/**
	 * Besides feeding initViews, it stores the chosen text on each tap.
	 */
	private ResourceHelper resourceHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// initViews reads the samples through it.
		resourceHelper = new ResourceHelper(this);
		initializeInterfaces(R.layout.activity_career_objective_picker);
	}

	@Override
	public void initViews() {
		listFresher = findViewById(R.id.listFresher);
		listExperienced = findViewById(R.id.listExperienced);
		bindList(listFresher, new CareerObjectPickerAdapter(this, resourceHelper.getFreshersCareerObjectives()));
		bindList(listExperienced, new CareerObjectPickerAdapter(this, resourceHelper.getExperiencedCareerObjectives()));
	}

	/**
	 * The adapter is final so that the click handler reads the same list the rows were built from.
	 */
	private void bindList(RecyclerView recyclerView, final CareerObjectPickerAdapter adapter) {
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(adapter);
		recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new RecyclerTouchListener.ClickListener() {
			@Override
			public void onClick(View view, int position) {
				// Positions outside the adapter's list are ignored rather than indexed.
				if(position >= 0 && position < adapter.getList().size()) {
					CommonContent commonContent = adapter.getList().get(position);
					// The stored text is the row's title, passed through
					// StringUtil.getNotNullValue. finish() runs only after it is stored, so the
					// caller finds it when it resumes.
					resourceHelper.pickTempData(StringUtil.getNotNullValue(commonContent.getTitle()));
					finish();
				}
			}

			// Long presses do nothing.
			@Override
			public void onLongClick(View view, int position) {}
		}));
	}

	@Override
	public void populateViews() {
	}

	@Override
	public void refreshViews() {
	}

	@Override
	public void setNonDirtyItems(Map<Integer, String> integerStringMap) {
	}

	/**
	 * Nothing to save here: both snapshots stay empty.
	 */
	@Override
	public void setRecentItems(Map<Integer, String> integerStringMap) {
	}

	@Override
	public boolean saveItems() {
		// Always true: there is nothing to persist.
		return true;
	}

	@Override
	public String getActivityTitle() {
		return "Select Career Objective";
	}
}
