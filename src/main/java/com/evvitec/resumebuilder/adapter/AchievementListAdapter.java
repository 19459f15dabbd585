/*
 * Shows achievements in a RecyclerView, one row per Achievement with its title. The list is held
 * by reference: setList swaps it without redrawing, while refreshData swaps it and redraws every
 * row.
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
import com.evvitec.resumebuilder.db.entity.Achievement;

import java.util.List;

public class AchievementListAdapter extends RecyclerView.Adapter<AchievementListAdapter.MyViewHolder> {

    private Context context;
    private List<Achievement> list;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title, subTitle;
        ImageButton btnDelete;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            subTitle = view.findViewById(R.id.subTitle);
            btnDelete = view.findViewById(R.id.btnDelete);
            // The whole row is registered for clicks, but the onClick below does nothing.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

    private int choosedPosition = -1;

    public AchievementListAdapter(Context context, List<Achievement> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_standard_del_in_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Achievement model = list.get(position);
        // Only the title is bound. subTitle and btnDelete keep what the row layout defines.
        holder.title.setText(model.getAchievementTitle());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        if (list != null)
            return list.size();
        else
            return 0;
    }

    public List<Achievement> getList() {
        return list;
    }

    public void setList(List<Achievement> list) {
        // Callers must follow this with a notify call, or the screen keeps showing the old rows.
        this.list = list;
    }

    public void refreshData(List<Achievement> list) {
        setList(list);
        notifyDataSetChanged();
    }
}
