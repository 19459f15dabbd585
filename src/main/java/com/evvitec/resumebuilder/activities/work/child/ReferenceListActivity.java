/*
 * Shows the references of one resume in a drag-reorderable list, with an add button opening
 * ReferenceEditActivity and a message when there are none. Each onResume reloads the list from
 * getCommonDAO and updates the empty-state view. Drags run through an ItemTouchHelper built on the
 * adapter, and the adapter calls onListChanged, which only sets the dragged flag. When the
 * activity stops with that flag set, the adapter's current order is saved for the resume.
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
import com.evvitec.resumebuilder.adapter.ReferenceListAdapter;
import com.evvitec.resumebuilder.ads.AdAdmob;
import com.evvitec.resumebuilder.db.entity.Reference;
import com.evvitec.resumebuilder.helper.drag_drop.OnListChangedListener;
import com.evvitec.resumebuilder.helper.drag_drop.OnStartDragListener;
import com.evvitec.resumebuilder.helper.drag_drop.SimpleItemTouchHelperCallback;
import com.evvitec.resumebuilder.utilities.ConnectionDetector;

import java.util.List;
import java.util.Map;

public class ReferenceListActivity extends ResumeChildAbstract implements OnStartDragListener,
        OnListChangedListener<Reference> {

    private View layoutNoItem;
    private FloatingActionButton fabAdd;
    private ReferenceListAdapter referenceListAdapter;
    private RecyclerView recyclerView;
    private ItemTouchHelper mItemTouchHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeInterfaces(R.layout.layout_listview_with_add_button_hint);

        // The ad loads only if the settings allow ads and a connection is detected at creation
        // time.
        if (getSettingsAction().canShowAd() && ConnectionDetector.isConnectingToInternet(this)) {
            AdAdmob adAdmob = new AdAdmob(this);
            adAdmob.loadBannerAd(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means references added or edited in ReferenceEditActivity show up when
        // this screen returns to the foreground.
        refreshViews();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Nothing is written unless a drag changed the order. The null check covers a missing
        // adapter.
        if (isDragged() && referenceListAdapter != null) {
            getCommonDAO().saveReferenceOrders(referenceListAdapter.getList(), getResumeId());
        }
    }

    @Override
    public String getActivityTitle() {
        return "References";
    }

    @Override
    public void initViews() {
        // The adapter is built with a null list and filled later by refreshViews. The activity
        // serves as its drag and list-change listener.
        referenceListAdapter = new ReferenceListAdapter(this, null, this, this);
        recyclerView = findViewById(R.id.list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // The same adapter backs both the touch callback and the RecyclerView, so drag moves
        // reorder the items the user sees.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(referenceListAdapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(referenceListAdapter);

        fabAdd = findViewById(R.id.fabAdd);
        fabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent referenceEditIntent = new Intent(getApplicationContext(), ReferenceEditActivity.class);
                // The resume id travels with the intent so the new reference is created under this
                // resume.
                referenceEditIntent.putExtra("resume_id", getResumeId());
                startActivity(referenceEditIntent);
            }
        });

        initNoItem();
    }

    @Override
    public void populateViews() {

    }

    @Override
    public void refreshViews() {
        // The adapter is refreshed before the empty check so the count reflects the data just
        // loaded.
        if (referenceListAdapter != null)
            referenceListAdapter.refreshData(getCommonDAO().getReferenceList(getResumeId()));
        showHideNoItemLayout();
    }

    @Override
    public boolean saveItems() {
        return false;
    }

    private void initNoItem() {
        layoutNoItem = this.findViewById(R.id.layoutNoItem);
        // Hidden at first. It becomes visible only once showHideNoItemLayout finds zero items.
        layoutNoItem.setVisibility(View.GONE);

        TextView txtMessage = layoutNoItem.findViewById(R.id.txtMessage);
        txtMessage.setText("No References. Add new reference.");

        ImageView imgView = layoutNoItem.findViewById(R.id.imgView);
    }

    private void showHideNoItemLayout() {
        if (referenceListAdapter != null) {
            // For example, 0 references shows the message and 2 references hides it.
            if (referenceListAdapter.getItemCount() == 0)
                layoutNoItem.setVisibility(View.VISIBLE);
            else
                layoutNoItem.setVisibility(View.GONE);
        }
    }

    @Override
    public void onListChanged(List<Reference> list) {
        // Setting only the flag defers storage to onStop, which reads the final order from the
        // adapter in one call.
        setDragged(true);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Starts the ItemTouchHelper drag for the given row.
        mItemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void setNonDirtyItems(Map<Integer, String> items) {

    }

    @Override
    public void setRecentItems(Map<Integer, String> items) {

    }
}
