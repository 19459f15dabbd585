/*
 * Shows a row of accent colour swatches and tracks which one the user picked. A click goes from
 * the holder's onClick to selectColor, which stores the accent and rebinds every row.
 * getItemViewType then marks the matching row as selected, and onCreateViewHolder inflates it with
 * the larger box layout. Finally the choice is reported to the listener.
 */
package com.evvitec.resumebuilder.adapter.templates;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.interfaces.listeners.templates.OnchangeAccentListener;
import com.evvitec.resumebuilder.models.pdf.templates.Accent;
import com.evvitec.resumebuilder.utilities.StringUtil;

import java.util.List;

public class AccentPickerAdapter extends RecyclerView.Adapter<AccentPickerAdapter.MyViewHolder> {

    private Context context;
    private List<Accent> list;
    /**
     * These view type codes only need to be distinct; they are used only by getItemViewType and
     * onCreateViewHolder.
     */
    private final int viewTypeNormal = 100;
    private final int viewTypeSelected = 200;
    /**
     * Selection is matched by accent name, ignoring case, not by identity, so an Accent from
     * another list with the same name still highlights.
     */
    private Accent selectedAccent;

    private OnchangeAccentListener onchangeAccentListener;

    public AccentPickerAdapter(Context context, List<Accent> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        switch (viewType) {
            case viewTypeSelected:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_color_box_single_large, parent, false);
                break;
            default:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_color_box_single, parent, false);
        }
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Accent accent = list.get(position);
        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on any other format.
        holder.imgBox.setBackgroundColor(Color.parseColor(accent.getRgbCode()));
    }

    @Override
    public int getItemViewType(int position) {
        // With nothing selected, every swatch uses the normal layout.
        if (selectedAccent == null) {
            return viewTypeNormal;
        }

        return StringUtil.equalsIgnoreCase(list.get(position).getAccentName(),
                selectedAccent.getAccentName()) ?
                viewTypeSelected : viewTypeNormal;
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public List<Accent> getList() {
        return list;
    }

    public void setList(List<Accent> list) {
        this.list = list;
    }


    public void refreshData(List<Accent> list) {
        setList(list);
        notifyDataSetChanged();
    }

    private void selectColor(int position) {
        this.selectedAccent = list.get(position);
        // Refreshes every row, because both the old and the new selected swatch change view type
        // and must be re-inflated.
        notifyDataSetChanged();
        if (onchangeAccentListener != null) {
            onchangeAccentListener.onChange(selectedAccent);
        }
    }

    public OnchangeAccentListener getOnchangeAccentListener() {
        return onchangeAccentListener;
    }

    public void setOnchangeAccentListener(OnchangeAccentListener onchangeAccentListener) {
        this.onchangeAccentListener = onchangeAccentListener;
    }

    public Accent getSelectedAccent() {
        return selectedAccent;
    }

    /**
     * Does not notify the adapter, so rows show the new selection only after the next refresh.
     */
    public void setSelectedAccent(Accent selectedAccent) {
        this.selectedAccent = selectedAccent;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imgBox;

        public MyViewHolder(View itemView) {
            super(itemView);
            imgBox = itemView.findViewById(R.id.imgBox);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns -1 (NO_POSITION) while the holder is being removed or a
            // data change is pending, hence the range check.
            int position = getAdapterPosition();
            if (position >= 0 && position < list.size()) {
                selectColor(position);
            }
        }

    }
}
