/*
 * Lists interest titles in a RecyclerView, using the shared delete-in-item row layout but filling
 * only the title view. The list comes from the constructor or from refreshData, which swaps it and
 * redraws every row; getItemCount turns a null list into zero rows. This adapter has no database
 * access, confirmation dialog or drag support.
 */
package com.evvitec.resumebuilder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.db.entity.Interest;

import java.util.List;

public class InterestListAdapter extends RecyclerView.Adapter<InterestListAdapter.MyViewHolder> {

    /**
     * Kept by reference; refreshData points it elsewhere, and a null value means zero rows.
     */
    private List<Interest> list;
    private Context context;
    private int choosedPosition = -1;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title, subTitle;
        ImageButton btnDelete;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            subTitle = view.findViewById(R.id.subTitle);
            btnDelete = view.findViewById(R.id.btnDelete);
            // The click listener is set on the whole row only; the delete button is not given one
            // here.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }


    public InterestListAdapter(Context context, List<Interest> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, because RecyclerView attaches the row and parent
        // only supplies layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_standard_del_in_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Interest item = list.get(position);
        // Only the title is written; the subtitle keeps the layout's content, since nothing in
        // binding ever changes it.
        holder.title.setText(item.getInterestTitle());
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    public List<Interest> getList() {
        return list;
    }

    public void setList(List<Interest> list) {
        this.list = list;
    }

    /**
     * Points the adapter at a new list and redraws every row, since the old positions need not fit
     * the new list.
     */
    public void refreshData(List<Interest> list) {
        setList(list);
        notifyDataSetChanged();
    }
}
