/*
 * Shows each technical skill's title as a row in a RecyclerView, using the same row layout as
 * other list screens. The list is held by reference and replaced as a whole through refreshData,
 * which rebinds every row.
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
import com.evvitec.resumebuilder.db.entity.TechnicalSkill;

import java.util.List;

public class SkillsListAdapter extends RecyclerView.Adapter<SkillsListAdapter.MyViewHolder> {

    private List<TechnicalSkill> list;
    private Context context;
    /**
     * Starts at -1, meaning no position chosen.
     */
    private int choosedPosition = -1;

    public SkillsListAdapter(Context context, List<TechnicalSkill> list) {
        this.context = context;
        this.list = list;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title, subTitle;
        ImageButton btnDelete;

        /**
         * The subtitle and delete button are looked up so the shared row layout can be bound; only
         * the title is filled in.
         */
        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            subTitle = view.findViewById(R.id.subTitle);
            btnDelete = view.findViewById(R.id.btnDelete);

            // adding onclick listener
            view.setOnClickListener(this);
        }

        // action performing for onclicklistener
        @Override
        public void onClick(View v) {

        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public SkillsListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // create a new view
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_standard_del_in_item, parent, false);

        return new MyViewHolder(itemView);
    }

    // binding value to each holder
    @Override
    public void onBindViewHolder(SkillsListAdapter.MyViewHolder holder, int position) {

        // Reads the current list at bind time, so after refreshData each row shows the new list's
        // entry at that position.
        TechnicalSkill item = list.get(position);

        holder.title.setText(item.getSkillTitle());
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        if (list != null)
            return list.size();
        return 0;
    }

    public List<TechnicalSkill> getList() {
        return list;
    }

    public void setList(List<TechnicalSkill> list) {
        this.list = list;
    }

    /**
     * setList alone changes the data without redrawing; this pairs it with a full rebind so the
     * rows match the new list.
     */
    public void refreshData(List<TechnicalSkill> list) {
        setList(list);
        notifyDataSetChanged();
    }
}
