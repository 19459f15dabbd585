/*
 * Lists career objective texts in a RecyclerView, one row per CommonContent showing its title,
 * with no click handling. The list is kept by reference, and refreshData replaces it and redraws
 * every row.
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
import com.evvitec.resumebuilder.db.dao.CommonDAO;
import com.evvitec.resumebuilder.models.CommonContent;

import java.util.List;

public class CareerObjectPickerAdapter extends RecyclerView.Adapter<CareerObjectPickerAdapter.MyViewHolder> {

    private Context context;
    private List<CommonContent> list;
    private CommonDAO commonDAO;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, subTitle;
        ImageButton btnDelete;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            subTitle = view.findViewById(R.id.subTitle);
            btnDelete = view.findViewById(R.id.btnDelete);
        }
    }

    private int choosedPosition = -1;

    public CareerObjectPickerAdapter(Context context, List<CommonContent> list) {
        this.context = context;
        this.list = list;
        this.commonDAO = CommonDAO.getInstance(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_career_objective_picker_list_in_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CommonContent model = list.get(position);
        // Only the title is bound. subTitle and btnDelete are looked up but keep the layout's
        // content.
        holder.title.setText(model.getTitle());
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        if (list != null)
            return list.size();
        else
            return 0;
    }

    public List<CommonContent> getList() {
        // Returns the adapter's own list, so changes made through it appear only after a notify
        // call.
        return list;
    }

    public void setList(List<CommonContent> list) {
        // Does not redraw; refreshData is the call that updates the screen.
        this.list = list;
    }

    public void refreshData(List<CommonContent> list) {
        setList(list);
        notifyDataSetChanged();
    }
}
