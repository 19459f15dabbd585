/*
 * Lists a resume's experiences in a drag-reorderable RecyclerView, with a button that opens
 * ExperienceEditActivity for a new entry and a message shown when the list is empty. The list is
 * reloaded from the DAO in every onResume, so entries saved in the edit screen appear on return.
 * Dragging only raises the dragged flag through onListChanged, and the adapter's current order is
 * written to the DAO in onStop when that flag is set.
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
import com.evvitec.resumebuilder.adapter.ExperienceListAdapter;
import com.evvitec.resumebuilder.ads.AdAdmob;
import com.evvitec.resumebuilder.db.entity.Experience;
import com.evvitec.resumebuilder.helper.drag_drop.OnListChangedListener;
import com.evvitec.resumebuilder.helper.drag_drop.OnStartDragListener;
import com.evvitec.resumebuilder.helper.drag_drop.SimpleItemTouchHelperCallback;
import com.evvitec.resumebuilder.utilities.ConnectionDetector;

import java.util.List;
import java.util.Map;

public class ExperienceListActivity extends ResumeChildAbstract implements OnStartDragListener, OnListChangedListener<Experience> {

    private RecyclerView recyclerView;
    private ExperienceListAdapter experienceListAdapter;
    private FloatingActionButton fabAdd;
    private ItemTouchHelper mItemTouchHelper;
    private View layoutNoItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initializeInterfaces(R.layout.layout_listview_with_add_button_hint);

        // The banner ad is requested only when settings allow ads and a connection is detected.
        if(getSettingsAction().canShowAd() && ConnectionDetector.isConnectingToInternet(this)){
            new AdAdmob(this).loadBannerAd(this);
        }
    }

    @Override
    public String getActivityTitle() {
        return "Experiences";
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshViews();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Persist the new order only if the user reordered items
        if(isDragged() && experienceListAdapter != null){
            // Saves the whole list in the adapter's present order under the current resume id.
            getCommonDAO().saveExperienceOrders(experienceListAdapter.getList(),getResumeId());
        }
    }

    @Override
    public void initViews() {
        // The adapter starts without data; refreshViews fills it from the DAO.
        experienceListAdapter = new ExperienceListAdapter(this,null,this,this);

        recyclerView = findViewById(R.id.list);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The touch callback wraps the adapter so moves go to it; onStartDrag below hands a holder
        // to this helper to begin a drag.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(experienceListAdapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(experienceListAdapter);

        fabAdd = findViewById(R.id.fabAdd);
        fabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the resume id is passed, not an experience.
                Intent intent = new Intent(getApplicationContext(),ExperienceEditActivity.class);
                intent.putExtra("resume_id",getResumeId());
                startActivity(intent);
            }
        });

        initNoItem();
    }

    /**
     * Left empty because the list is loaded in refreshViews, and the dirty-tracking maps stay
     * empty since this screen has no form fields.
     */
    @Override
    public void populateViews() {
    }

    @Override
    public void setNonDirtyItems(Map<Integer, String> idMap) {
    }

    @Override
    public void setRecentItems(Map<Integer, String> idMap) {
    }

    @Override
    public void refreshViews() {
        if(experienceListAdapter != null){
            experienceListAdapter.refreshData(getCommonDAO().getExperienceList(getResumeId()));
        }
        showHideNoItemLayout();
    }

    private void initNoItem(){
        layoutNoItem = findViewById(R.id.layoutNoItem);
        // Hidden until showHideNoItemLayout finds the adapter empty.
        layoutNoItem.setVisibility(View.GONE);
        TextView txtMessage = layoutNoItem.findViewById(R.id.txtMessage);
        txtMessage.setText("No Experiences. Add new experience.");
    }

    private void showHideNoItemLayout(){
        if(experienceListAdapter != null){
            // An adapter with zero items shows the empty message; any item hides it.
            if(experienceListAdapter.getItemCount() == 0){
                layoutNoItem.setVisibility(View.VISIBLE);
            } else {
                layoutNoItem.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean saveItems() {
        // Nothing to save from this screen; reordering is persisted in onStop instead.
        return true;
    }


    @Override
    public void onListChanged(List<Experience> objectList) {
        // Marks the list as reordered so onStop writes the new order.
        setDragged(true);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
    }
}
