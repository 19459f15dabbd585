/*
 * Shows resume categories as rows that the user reorders by dragging each row's move handle. A
 * touch on the handle asks the OnStartDragListener to start a drag. The drag helper then calls
 * onItemMove, which swaps the items in the list, reports the new order through the
 * OnListChangedListener, and animates the move. The list is held by reference, so the listener
 * receives the very list the adapter displays.
 */
package com.evvitec.resumebuilder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.db.dao.CommonDAO;
import com.evvitec.resumebuilder.helper.drag_drop.ItemTouchHelperAdapter;
import com.evvitec.resumebuilder.helper.drag_drop.ItemTouchHelperViewHolder;
import com.evvitec.resumebuilder.helper.drag_drop.OnListChangedListener;
import com.evvitec.resumebuilder.helper.drag_drop.OnStartDragListener;
import com.evvitec.resumebuilder.models.Category;

import java.util.Collections;
import java.util.List;

public class CategorySortListAdapter extends RecyclerView.Adapter<CategorySortListAdapter.MyViewHolder> implements ItemTouchHelperAdapter {

    private Context context;
    private List<Category> list;
    private CommonDAO commonDAO;

    private OnStartDragListener mDragStartListener;
    private OnListChangedListener mListChangedListener;


    @Override
    public void onItemMove(int fromPosition, int toPosition) {

        // A swap is the same as a move only for neighbouring positions. In [A, B, C], moving 0 to
        // 1 gives [B, A, C] either way, but swapping 0 and 2 gives [C, B, A], not [B, C, A].
        Collections.swap(list, fromPosition, toPosition);
        // The listener sees the new order before the views are told of the move.
        mListChangedListener.onListChanged(list);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnTouchListener, ItemTouchHelperViewHolder {
        TextView title;
        ImageButton btnMove;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            btnMove = view.findViewById(R.id.btnMove);

            view.setOnClickListener(this);
            // Drags are started from the handle's touch listener, not from the row.
            btnMove.setOnTouchListener(this);
        }

        @Override
        public void onClick(View v) {

        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (v.getId() != btnMove.getId() ) {
                return false;
            }

            // The drag starts as soon as the finger goes down on the handle, with no long press.
            // Returning false lets the handle's own touch handling go on.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDragStartListener.onStartDrag(this);
            }

            return false;
        }

        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {

        }
    }

    public CategorySortListAdapter(Context context, List<Category> list, OnStartDragListener dragStartListener, OnListChangedListener listChangedListener) {
        this.context = context;
        this.list = list;
        this.commonDAO = CommonDAO.getInstance(context);

        this.mDragStartListener = dragStartListener;
        this.mListChangedListener = listChangedListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_category_sort_in_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Category model = list.get(position);
        // Each row shows only the category title.
        holder.title.setText(model.getTitle());
    }

    @Override
    public int getItemCount() {
        if (list != null)
            return list.size();
        else
            return 0;
    }

    public List<Category> getList() {
        return list;
    }

    public void setList(List<Category> list) {
        this.list = list;
    }

    public void refreshData(List<Category> list) {
        setList(list);
        notifyDataSetChanged();
    }
}
