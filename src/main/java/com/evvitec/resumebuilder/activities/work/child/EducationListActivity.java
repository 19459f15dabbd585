/*
 * Lists a resume's education entries with drag-to-reorder, an add button and an empty-list
 * message. refreshViews reloads the list from the DAO on every onResume, so entries added in
 * EducationEditActivity appear on return. The adapter gets this activity as its drag listeners.
 * onStartDrag hands a row to ItemTouchHelper, and onListChanged only sets the dragged flag. The
 * new order is written once, in onStop, not on each move. The dirty-tracking hooks are empty, and
 * saveItems only returns true.
 */
package com.evvitec.resumebuilder.activities.work.child;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.activities.abstracts.ResumeChildAbstract;
import com.evvitec.resumebuilder.adapter.EducationListAdapter;
import com.evvitec.resumebuilder.ads.AdAdmob;
import com.evvitec.resumebuilder.db.entity.Education;
import com.evvitec.resumebuilder.helper.drag_drop.OnListChangedListener;
import com.evvitec.resumebuilder.helper.drag_drop.OnStartDragListener;
import com.evvitec.resumebuilder.helper.drag_drop.SimpleItemTouchHelperCallback;
import com.evvitec.resumebuilder.utilities.ConnectionDetector;

import java.util.List;
import java.util.Map;

public class EducationListActivity extends ResumeChildAbstract implements OnStartDragListener, OnListChangedListener<Education> {

	private RecyclerView recyclerView;
	private EducationListAdapter educationListAdapter;
	private FloatingActionButton fabAdd;
	private ItemTouchHelper mItemTouchHelper;
	private View layoutNoItem;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		initializeInterfaces(R.layout.layout_listview_with_add_button_hint);
		// A banner is requested only when settings allow ads and a network connection is detected.
		if (getSettingsAction().canShowAd() && ConnectionDetector.isConnectingToInternet(this)) {
			AdAdmob admob = new AdAdmob(this);
			admob.loadBannerAd(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		refreshViews();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// The order is saved only if a drag happened, so just viewing the list writes nothing.
		if(isDragged() && educationListAdapter != null) {
			getCommonDAO().saveEducationOrders(educationListAdapter.getList(), getResumeId());
		}
	}

	@Override
	public void initViews() {

		// The adapter starts with no list; refreshViews supplies the data.
		educationListAdapter = new EducationListAdapter(this, null, this, this);
		recyclerView = findViewById(R.id.list);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(mLayoutManager);
		SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(educationListAdapter);
		mItemTouchHelper = new ItemTouchHelper(callback);
		// onStartDrag relies on the mItemTouchHelper created here, which gets the adapter through
		// the callback.
		mItemTouchHelper.attachToRecyclerView(recyclerView);
		recyclerView.setAdapter(educationListAdapter);

		fabAdd = findViewById(R.id.fabAdd);
		fabAdd.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), EducationEditActivity.class);
                intent.putExtra("resume_id", getResumeId());
                startActivity(intent);
			}
		});

		initNoItem();
	}

	@Override
	public void populateViews() {
	}

	@Override
	public void refreshViews() {
		// The guard skips the reload while the adapter has not been created yet.
		if(educationListAdapter != null) {
			educationListAdapter.refreshData(getCommonDAO().getEducationList(getResumeId()));
		}
		showHideNoItemLayout();
	}

	@Override
	public void setNonDirtyItems(Map<Integer, String> integerStringMap) {
	}

	@Override
	public void setRecentItems(Map<Integer, String> integerStringMap) {
	}

	@Override
	public boolean saveItems() {
		return true;
	}

	@Override
	public String getActivityTitle() {
		return "Education";
	}

	/////// UTILITIES /////////////////////////////////

	private void initNoItem() {
		layoutNoItem = findViewById(R.id.layoutNoItem);
        // The message stays hidden until showHideNoItemLayout finds the list empty.
        layoutNoItem.setVisibility(View.GONE);
		TextView textView = layoutNoItem.findViewById(R.id.txtMessage);
		textView.setText("No Education. Add new education!");
	}

	private void showHideNoItemLayout() {
		if(educationListAdapter != null) {
			// The message is shown exactly when the adapter holds zero items, and hidden
			// otherwise.
			if (educationListAdapter.getItemCount() == 0) {
                layoutNoItem.setVisibility(View.VISIBLE);
			} else {
                layoutNoItem.setVisibility(View.GONE);
			}
		}
	}
	/////////////// DRAG DROP ////////////////////////////////////////
    @Override
    public void onListChanged(List<Education> items) {
		// The items argument is not used; only the flag matters, and onStop reads it.
		setDragged(true);
    }

	@Override
	public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
		mItemTouchHelper.startDrag(viewHolder);
	}
}
