/*
 * Lets the user reorder resume categories by dragging rows, and stores the new order when settings
 * are saved. initViews wires a RecyclerView to CategorySortListAdapter and to an ItemTouchHelper
 * whose callback wraps that same adapter. The adapter reports drag starts through onStartDrag and
 * order changes through onListChanged. onListChanged raises the inherited dragged flag, and
 * saveItems writes the adapter's list through CategoryAction only while that flag is set.
 */
package com.evvitec.resumebuilder.activities.pref;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.actions.CategoryAction;
import com.evvitec.resumebuilder.activities.abstracts.SettingsAbstract;
import com.evvitec.resumebuilder.adapter.CategorySortListAdapter;
import com.evvitec.resumebuilder.models.Category;
import com.evvitec.resumebuilder.helper.drag_drop.OnListChangedListener;
import com.evvitec.resumebuilder.helper.drag_drop.OnStartDragListener;
import com.evvitec.resumebuilder.helper.drag_drop.SimpleItemTouchHelperCallback;

import java.util.List;
import java.util.Map;

public class SettingsCategorySortActivity extends SettingsAbstract implements
		OnStartDragListener, OnListChangedListener<Category> {

	
	/**
	 * Created in onCreate and used by refreshViews, the reset button and saveItems to read,
	 * restore and store the category order.
	 */
	private CategoryAction categoryAction;

	private RecyclerView recyclerView;
	private CategorySortListAdapter categorySortListAdapter;

	private ItemTouchHelper mItemTouchHelper;
	private Button btnReset;


	/**
	 * @see android.app.Activity#onCreate(Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initializeInterfaces(R.layout.activity_category_sort);
		
		categoryAction = new CategoryAction(this);
	}


	@Override
	protected void onResume() {
		super.onResume();
		
		refreshViews();
	}
	

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * @see com.evvitec.resumebuilder.activities.abstracts.SettingsAbstract#initViews()
	 */
	@Override
	public void initViews() {
		// The list argument is null here, so rows appear only after refreshData runs in
		// refreshViews.
		categorySortListAdapter = new CategorySortListAdapter(this, null, this,
				this);

		recyclerView = findViewById(R.id.list);
		LinearLayoutManager llm = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(llm);

		// The helper must be attached before onStartDrag can hand it a row to drag.
		SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(
				categorySortListAdapter);

		mItemTouchHelper = new ItemTouchHelper(callback);
		mItemTouchHelper.attachToRecyclerView(recyclerView);

		recyclerView.setAdapter(categorySortListAdapter);

		
		btnReset = findViewById(R.id.btnReset);
		
		btnReset.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing the flag after the reset stops saveItems from writing the pre-reset
				// order back over the defaults. refreshViews then shows the restored order.
				categoryAction.resetToDefault();
				setDragged(false);
				refreshViews();
			}
		});
		
	}

	/**
	 * @see com.evvitec.resumebuilder.activities.abstracts.SettingsAbstract#refreshViews()
	 */
	@Override
	public void refreshViews() {
		// Skips the reload when the adapter has not been created yet.
		if(null != categorySortListAdapter) {
			categorySortListAdapter.refreshData(categoryAction.getSortedCategory());
		}
	}

	/**
	 * @see com.evvitec.resumebuilder.activities.abstracts.SettingsAbstract#populateViews()
	 */
	@Override
	public void populateViews() {
		
	}

	/**
	 * @see com.evvitec.resumebuilder.activities.abstracts.SettingsAbstract#setNonDirtyItems(Map)
	 */
	@Override
	public void setNonDirtyItems(final Map<Integer, String> nonDirtyItems) {
		// setRecentItems adds nothing, so this fixed entry makes the two maps differ even when no
		// row has moved.
		nonDirtyItems.put(100, "force-changes-made");
	}
	
	/**
	 * @see com.evvitec.resumebuilder.activities.abstracts.SettingsAbstract#setRecentItems(Map)
	 */
	@Override
	public void setRecentItems(final Map<Integer, String> recentItems) {
		
	}
	
	/**
	 * @see com.evvitec.resumebuilder.activities.abstracts.SettingsAbstract#saveItems()
	 */
	@Override
	public boolean saveItems() {
		// Returns true either way. With no drag since the last reset, the stored order is left
		// untouched.
		if(isDragged()) {
			if (null != categorySortListAdapter) {
				categoryAction.saveIds(categorySortListAdapter.getList());
			}
		}
		
		return true;
	}
	

	/**
	 * @see com.evvitec.resumebuilder.helper.drag_drop.OnListChangedListener#onListChanged(java.util.List)
	 */
	@Override
	public void onListChanged(List<Category> list) {
		// Only the flag is recorded here. The order itself is read from the adapter at save time.
		setDragged(true);
	}

	@Override
	public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
		mItemTouchHelper.startDrag(viewHolder);
	}


	/**
	 * @see com.evvitec.resumebuilder.activities.abstracts.SettingsAbstract#getActivityTitle()
	 */
	@Override
	public String getActivityTitle() {
		return "Rearrange Category";
	}
}
