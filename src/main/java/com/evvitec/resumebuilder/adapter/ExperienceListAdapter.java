/*
 * Shows a resume's work experience entries in a RecyclerView, titled by company name with a
 * shortened line of designation, roles and a duration computed by ResumeHelper. A tap on a row
 * opens ExperienceEditActivity with the entry's id and resume id; the delete button confirms in a
 * dialog, deletes through CommonDAO and reloads that resume's entries. A press on the move button
 * hands the holder to the OnStartDragListener, and every move reported back swaps two entries in
 * the shared list and passes the whole list to the OnListChangedListener. The holders reach the
 * adapter's list, context and DAO through the enclosing instance.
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
import com.evvitec.resumebuilder.activities.work.child.ExperienceEditActivity;
import com.evvitec.resumebuilder.db.dao.CommonDAO;
import com.evvitec.resumebuilder.db.entity.Experience;
import com.evvitec.resumebuilder.helper.drag_drop.ItemTouchHelperAdapter;
import com.evvitec.resumebuilder.helper.drag_drop.ItemTouchHelperViewHolder;
import com.evvitec.resumebuilder.helper.drag_drop.OnListChangedListener;
import com.evvitec.resumebuilder.helper.drag_drop.OnStartDragListener;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ExperienceListAdapter extends RecyclerView.Adapter<ExperienceListAdapter.MyViewHolder> implements ItemTouchHelperAdapter {

    /**
     * The caller's list object itself: drag swaps change its order in place, refreshData replaces
     * it with another object, and getItemCount reads null as zero rows.
     */
    private List<Experience> list;
    /**
     * Needed for the edit Intent, starting the activity, the confirmation dialog, the toast and
     * the DAO lookup.
     */
    private Context context;
    private OnStartDragListener mDragStartListener;
    private OnListChangedListener mListChangedListener;
    /**
     * Taken once from CommonDAO.getInstance; serves the delete and the reload right after it.
     */
    private CommonDAO commonDAO;

    /**
     * The row and the delete button report to one click handler, and the move button reports to a
     * touch handler that begins a drag.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnTouchListener, ItemTouchHelperViewHolder {
        TextView title, subTitle;
        ImageButton btnDelete, btnMove;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            subTitle = view.findViewById(R.id.subTitle);
            btnDelete = view.findViewById(R.id.btnDelete);
            btnMove = view.findViewById(R.id.btnMove);
            view.setOnClickListener(this);
            btnDelete.setOnClickListener(this);
            btnMove.setOnTouchListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at click time, so a row that was moved by dragging edits
            // or deletes the entry it shows now. It has no value while the list is being refreshed,
            // and the tap is dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Clicks come only from the row and the delete button, and the view id decides which
            // action runs.
            if (v.getId() == itemView.getId()) {
                editItem(getAdapterPosition());
            } else if (v.getId() == btnDelete.getId()) {
                deleteItem(getAdapterPosition());
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (v.getId() == btnMove.getId()) {
                // Only the initial press requests the drag; move and up events of the same gesture
                // pass through without a second request.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    mDragStartListener.onStartDrag(this);
                }
            }
            // false keeps the event unconsumed, so the button still gets its normal touch
            // handling.
            return false;
        }

        @Override
        public void onItemSelected() {
        }

        @Override
        public void onItemClear() {
        }
    }


    public ExperienceListAdapter(Context context, List<Experience> list, OnStartDragListener dragStartListener,
                                 OnListChangedListener listChangedListener) {
        this.context = context;
        this.list = list;
        this.commonDAO = CommonDAO.getInstance(context);
        mDragStartListener = dragStartListener;
        mListChangedListener = listChangedListener;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Swaps the two slots rather than shifting the ones between: a single call from 0 to 2
        // turns [A, B, C] into [C, B, A], so order is kept only for moves of one slot at a time.
        // The listener then receives this same, already swapped list.
        Collections.swap(list, fromPosition, toPosition);
        mListChangedListener.onListChanged(list);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to parent here; RecyclerView attaches the row, and parent only provides the
        // layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_standard_del_in_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Experience item = list.get(position);
        holder.title.setText(item.getCompanyName());
        // Designation, roles and the computed duration are passed in that order;
        // ResumeHelper.concatAndShortenString decides how they are joined and cut.
        List<String> subTitles = new LinkedList<>();
        subTitles.add(item.getDesignation());
        subTitles.add(item.getRoles());
        subTitles.add(ResumeHelper.getExperienceDuration(item));

        holder.subTitle.setText(ResumeHelper.concatAndShortenString(subTitles));
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    public List<Experience> getList() {
        return list;
    }

    public void setList(List<Experience> list) {
        this.list = list;
    }

    /**
     * Points the adapter at a new list and redraws all rows, because the new positions need not
     * line up with the old ones.
     */
    public void refreshData(List<Experience> list) {
        setList(list);
        notifyDataSetChanged();
    }

    /**
     * The Intent carries only the ids, under the keys item_id and resume_id, not the entry itself.
     */
    private void editItem(int position) {
        Experience data = list.get(position);
        Intent intent = new Intent(context, ExperienceEditActivity.class);
        intent.putExtra("item_id", data.get_id());
        intent.putExtra("resume_id", data.getResumeId());
        context.startActivity(intent);
    }

    private void deleteItem(int position) {
        // The entry and resume id are captured before the dialog opens, so confirming deletes this
        // entry even if the list is reordered while the dialog is showing.
        final Experience  item = getList().get(position);
        final String resumeId = item.getResumeId();
        new AlertDialog.Builder(context)
                .setTitle("Delete " + "Experience")
                .setMessage("Do you want to delete this " + "Experience".toLowerCase() + "?")
                .setIcon(R.drawable.ic_alert_blue)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Deletes by id, then reloads the full list for the captured resume id
                        // instead of removing a single row, so the display follows the DAO's
                        // result.
                        commonDAO.deleteExperience(item.get_id());
                        refreshData(commonDAO.getExperienceList(resumeId));
                        // The company name comes from the captured object, which can still be read
                        // after its database row has been removed.
                        Toast.makeText(context, "Experience" + " '"
                                + StringUtil.getNotNullValue(item.getCompanyName()) + "' Deleted!",
                                Toast.LENGTH_LONG).show();
                    }
                })
                .setNegativeButton(android.R.string.no, null).show();
    }
}
