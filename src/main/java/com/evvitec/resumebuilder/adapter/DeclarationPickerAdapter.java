/*
 * Lists declaration texts in a RecyclerView, one row per CommonContent showing its title, with no
 * click handling. refreshData replaces the list and redraws every row, while setList replaces it
 * without redrawing.
 */
package com.evvitec.resumebuilder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.models.CommonContent;

import java.util.List;

public class DeclarationPickerAdapter extends RecyclerView.Adapter<DeclarationPickerAdapter.MyViewHolder> {

    private Context context;
    private List<CommonContent> list;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, subTitle;

        public MyViewHolder(View view) {
            super(view);
            // Only title is looked up, so the row layout must contain a view with this id.
            title = view.findViewById(R.id.title);
        }
    }

    public DeclarationPickerAdapter(Context context, List<CommonContent> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_declaration_list_in_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CommonContent model = list.get(position);
        // Binding reads the list at the given position, so the list must not shrink without a
        // notify call.
        holder.title.setText(model.getTitle());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be used before data is set.
        if (list != null)
            return list.size();
        else
            return 0;
    }

    public List<CommonContent> getList() {
        // Returns the held list itself, not a copy.
        return list;
    }

    public void setList(List<CommonContent> list) {
        this.list = list;
    }

    public void refreshData(List<CommonContent> list) {
        setList(list);
        notifyDataSetChanged();
    }
}
