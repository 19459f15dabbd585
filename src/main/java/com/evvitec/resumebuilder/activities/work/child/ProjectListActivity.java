/*
 * Shows the projects of one resume in a drag-reorderable list, with an add button and an
 * empty-state message. Data is reloaded from getCommonDAO on every onResume, so an entry saved in
 * ProjectEditActivity appears on return. Drag moves go through an ItemTouchHelper wrapped around
 * the adapter. The adapter reports changes back through onListChanged, which only raises the
 * dragged flag. onStop then writes the adapter's current order once when that flag is set.
 */
package com.evvitec.resumebuilder.activities.work.child;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.activities.abstracts.ResumeChildAbstract;
import com.evvitec.resumebuilder.adapter.ProjectListAdapter;
import com.evvitec.resumebuilder.ads.AdAdmob;
import com.evvitec.resumebuilder.db.entity.Project;
import com.evvitec.resumebuilder.helper.drag_drop.OnListChangedListener;
import com.evvitec.resumebuilder.helper.drag_drop.OnStartDragListener;
import com.evvitec.resumebuilder.helper.drag_drop.SimpleItemTouchHelperCallback;
import com.evvitec.resumebuilder.utilities.ConnectionDetector;

import java.util.List;
import java.util.Map;

public class ProjectListActivity extends ResumeChildAbstract implements OnStartDragListener,
        OnListChangedListener<Project> {

    private View layoutNoItem;
    private FloatingActionButton fabAdd;
    private ProjectListAdapter projectListAdapter;
    private RecyclerView recyclerView;
    private ItemTouchHelper mItemTouchHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeInterfaces(R.layout.layout_listview_with_add_button_hint);

        // The banner ad loads only when both the settings allow ads and an internet connection is
        // detected. Otherwise no ad is requested.
        if (getSettingsAction().canShowAd() && ConnectionDetector.isConnectingToInternet(this)) {
            AdAdmob adAdmob = new AdAdmob(this);
            adAdmob.loadBannerAd(this);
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
        // The order is persisted only after a drag has happened. The adapter null check guards the
        // case where initViews never created it.
        if (isDragged() && projectListAdapter != null) {
            getCommonDAO().saveProjectOrders(projectListAdapter.getList(), getResumeId());
        }
    }

    @Override
    public void initViews() {
        // The adapter starts with a null list. Real data arrives in refreshViews. The activity is
        // passed in as its drag starter and list-change listener.
        projectListAdapter = new ProjectListAdapter(this, null, this, this);
        recyclerView = findViewById(R.id.list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // The touch callback wraps the same adapter the RecyclerView shows, so drag moves act on
        // the displayed list.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(projectListAdapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(projectListAdapter);


        fabAdd = findViewById(R.id.fabAdd);
        fabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent projectEditIntent = new Intent(getApplicationContext(), ProjectEditActivity.class);
                // The resume id is passed on so the editor opens under the same resume.
                projectEditIntent.putExtra("resume_id", getResumeId());
                startActivity(projectEditIntent);
            }
        });

        initNoItem();
    }

    @Override
    public void refreshViews() {
        // Fresh data is fetched from the DAO on each refresh, and the empty-state check runs
        // afterwards so it counts the new items.
        if (projectListAdapter != null)
            projectListAdapter.refreshData(getCommonDAO().getProjectList(getResumeId()));
        showHideNoItemLayout();
    }

    private void initNoItem() {
        layoutNoItem = this.findViewById(R.id.layoutNoItem);
        // The empty-state view starts hidden. Only showHideNoItemLayout reveals it, after the item
        // count is known.
        layoutNoItem.setVisibility(View.GONE);

        TextView txtMessage = layoutNoItem.findViewById(R.id.txtMessage);
        txtMessage.setText("No Projects. Add new project!");

        ImageView imgView = layoutNoItem.findViewById(R.id.imgView);
    }

    private void showHideNoItemLayout() {
        if (projectListAdapter != null) {
            // With 0 projects the message is shown. With 3 projects it is hidden.
            if (projectListAdapter.getItemCount() == 0)
                layoutNoItem.setVisibility(View.VISIBLE);
            else
                layoutNoItem.setVisibility(View.GONE);
        }
    }

    @Override
    public void onListChanged(List<Project> list) {
        // Only the flag is set. The list itself is read from the adapter in onStop, so storage is
        // written once per stop rather than on every move.
        setDragged(true);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // The view holder is handed to the ItemTouchHelper so the drag begins.
        mItemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public String getActivityTitle() {
        return "Projects";
    }

    @Override
    public void populateViews() {

    }

    /**
     * There is no form on this screen, so saving always reports success.
     */
    @Override
    public boolean saveItems() {
        return true;
    }

    @Override
    public void setNonDirtyItems(Map<Integer, String> items) {

    }

    @Override
    public void setRecentItems(Map<Integer, String> items) {

    }
}
