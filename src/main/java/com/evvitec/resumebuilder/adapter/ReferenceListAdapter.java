/*
 * Shows a resume's references as RecyclerView rows, each with the reference name as title and a
 * shortened line built from designation, institution, mobile and email. Tapping a row opens the
 * edit screen for that reference. The delete button asks for confirmation, deletes through the DAO
 * and reloads the references of the same resume. Pressing the move handle starts a drag, and each
 * reported move swaps two entries in the adapter's list and passes the reordered list to the
 * list-changed listener. The list is kept by reference as given, so reordering also changes the
 * caller's list object.
 */
package com.evvitec.resumebuilder.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.actions.ResumeHelper;
import com.evvitec.resumebuilder.activities.work.child.ReferenceEditActivity;
import com.evvitec.resumebuilder.db.dao.CommonDAO;
import com.evvitec.resumebuilder.db.entity.Reference;
import com.evvitec.resumebuilder.helper.drag_drop.ItemTouchHelperAdapter;
import com.evvitec.resumebuilder.helper.drag_drop.ItemTouchHelperViewHolder;
import com.evvitec.resumebuilder.helper.drag_drop.OnListChangedListener;
import com.evvitec.resumebuilder.helper.drag_drop.OnStartDragListener;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ReferenceListAdapter extends RecyclerView.Adapter<ReferenceListAdapter.MyViewHolder> implements ItemTouchHelperAdapter {
    private CommonDAO commonDAO;
    private List<Reference> list;
    private Context context;
    /**
     * Receives the holder when its move handle is pressed, so the drag helper can start dragging
     * that row.
     */
    private final OnStartDragListener mDragStartListener;
    /**
     * Told after every move, with the adapter's own list already in its new order.
     */
    private final OnListChangedListener mListChangedListener;

    public ReferenceListAdapter(Context context, List<Reference> list, OnStartDragListener dragStartListener, OnListChangedListener listChangedListener) {
        this.context = context;
        this.list = list;
        commonDAO = CommonDAO.getInstance(context);

        this.mDragStartListener = dragStartListener;
        mListChangedListener = listChangedListener;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // The list is changed before the listener and the RecyclerView are told, so both see the
        // new order; for example, moving 0 to 1 in [A, B, C] gives [B, A, C].
        Collections.swap(list, fromPosition, toPosition);
        mListChangedListener.onListChanged(list);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Swipe dismissal does nothing, so rows leave the list only through the delete button.
     */
    @Override
    public void onItemDismiss(int position) {
    }

    /**
     * One holder per row: the row and the delete button share the click handler, and the move
     * handle gets a touch handler.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnTouchListener, ItemTouchHelperViewHolder {
        TextView title, subTitle;
        ImageButton btnMove, btnDelete;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            subTitle = view.findViewById(R.id.subTitle);
            btnDelete = view.findViewById(R.id.btnDelete);
            btnMove = view.findViewById(R.id.btnMove);
            // adding onclick listener
            view.setOnClickListener(this);
            btnDelete.setOnClickListener(this);
            // A touch listener rather than a click listener, so dragging can begin on the first
            // press instead of on release.
            btnMove.setOnTouchListener(this);
        }

        // action performing for onclicklistener
        @Override
        public void onClick(View v) {
            // getAdapterPosition is read when the click happens, so a row that has shifted since
            // it was bound still maps to its current item. It has no value while the list is being
            // refreshed, and the tap is dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            // The row view and the delete button both report here, so the view id decides between
            // editing and deleting.
            if (v.getId() == this.itemView.getId())
                editItem(getAdapterPosition());
            else if (v.getId() == btnDelete.getId())
                deleteItem(getAdapterPosition());
        }

        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {

        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (v.getId() == btnMove.getId()) {
                // Only the initial press starts a drag; later move and release events on the
                // handle are ignored here.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
                    mDragStartListener.onStartDrag(this);
            }
            // Returning false leaves the touch event to the button's normal handling.
            return false;
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ReferenceListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // create a new view
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_standard_del_in_item, parent, false);
        return new MyViewHolder(itemView);
    }

    // binding value to each holder
    @Override
    public void onBindViewHolder(ReferenceListAdapter.MyViewHolder holder, int position) {
        Reference item = list.get(position);

        holder.title.setText(item.getReferenceName());

        // Fields are given in display order; how empty or missing values are joined and shortened
        // is left to ResumeHelper.concatAndShortenString.
        List<String> subTitles = new LinkedList<>();
        subTitles.add(item.getDesignation());
        subTitles.add(item.getInstitution());
        subTitles.add(item.getMobile());
        subTitles.add(item.getEmail());

        holder.subTitle.setText(ResumeHelper.concatAndShortenString(subTitles));
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        if (list != null)
            return list.size();
        return 0;
    }

    public List<Reference> getList() {
        return list;
    }

    public void setList(List<Reference> list) {
        this.list = list;
    }

    /**
     * Replaces the list and rebinds every row, so there are no per-row change animations.
     */
    public void refreshData(List<Reference> list) {
        setList(list);
        notifyDataSetChanged();
    }

    private void editItem(int position) {
        Reference item = list.get(position);

        // The edit screen gets the reference's id and its resume id as extras under these keys.
        Intent intent = new Intent(context, ReferenceEditActivity.class);
        intent.putExtra("item_id", item.get_id());
        intent.putExtra("resume_id", item.getResumeId());
        context.startActivity(intent);
    }

    private void deleteItem(int position) {
        // The item and its resume id are captured now, so the confirm handler deletes this
        // reference even if rows shift while the dialog is open.
        Reference item = getList().get(position);
        String resumeId = item.getResumeId();

        new AlertDialog.Builder(context)
                .setTitle("Delete Reference")
                .setMessage("Do you want to delete this " + "Reference".toLowerCase() + "?")
                .setIcon(R.drawable.ic_alert_blue)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        // After deleting, the list is reloaded from the database for the same
                        // resume instead of being edited in place, which replaces the adapter's
                        // list reference.
                        commonDAO.deleteReference(item.get_id());

                        refreshData(commonDAO.getReferenceList(resumeId));

                        Toast.makeText(context, "Reference '" + StringUtil.getNotNullValue(item.getReferenceName()) + "' Deleted!", Toast.LENGTH_LONG).show();
                    }
                })
                .setNegativeButton(android.R.string.no, null).show();
    }
}
