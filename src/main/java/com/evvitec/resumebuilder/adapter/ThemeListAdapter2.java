/*
 * Shows template thumbnails in a RecyclerView and reports the tapped template to an optional
 * OnChangeTemplateListener. Each row's image path is resolved by AccentPickManager for its
 * template and loaded from the app's assets by ResourceHelper. A tap goes from the holder's bounds
 * check, through selectTemplate, to the listener, which receives the Template object itself. The
 * list is held by reference and replaced as a whole through refreshData.
 */
package com.evvitec.resumebuilder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.actions.ResourceHelper;
import com.evvitec.resumebuilder.actions.pdf.themes.accent.AccentPickManager;
import com.evvitec.resumebuilder.interfaces.listeners.templates.OnChangeTemplateListener;
import com.evvitec.resumebuilder.models.pdf.templates.Template;

import java.util.List;

public class ThemeListAdapter2 extends RecyclerView.Adapter<ThemeListAdapter2.MyViewHolder> {

    private AccentPickManager accentPickManager;
    private List<Template> list;
    private Context context;
    private OnChangeTemplateListener onChangeTemplateListener;

    public ThemeListAdapter2(Context context, List<Template> list) {
        this.context = context;
        this.list = list;

        // One manager is created per adapter and reused for every bind.
        accentPickManager = new AccentPickManager();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imgView;

        public MyViewHolder(View view) {
            super(view);
            imgView = view.findViewById(R.id.imgView);

            // adding onclick listener
            view.setOnClickListener(this);
        }

        // action performing for onclicklistener
        @Override
        public void onClick(View v) {
            int position = this.getAdapterPosition();
            // Rejects NO_POSITION (-1) and positions beyond a list that has shrunk since binding;
            // with three templates, only positions 0 to 2 pass.
            if (position >= 0 && position < getList().size()) {
                selectTemplate(position);
            }
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ThemeListAdapter2.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // create a new view
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_theme_list_in_item, parent, false);

        return new MyViewHolder(itemView);
    }

    // binding value to each holder
    @Override
    public void onBindViewHolder(ThemeListAdapter2.MyViewHolder holder, int position) {
        Template item = list.get(position);
        // The thumbnail path is resolved on every bind, so a replaced list shows its own
        // templates' images.
        String thumbUrl = accentPickManager.getAccentThumbnail(item, null);
        // Loading into the holder's image view overwrites whatever a recycled row showed before.
        ResourceHelper.loadImageFromAsset(context, thumbUrl, holder.imgView);
    }

    @Override
    public int getItemCount() {
        if (list != null)
            return list.size();
        return 0;
    }

    public List<Template> getList() {
        return list;
    }

    public void setList(List<Template> list) {
        this.list = list;
    }

    public void refreshData(List<Template> list) {
        setList(list);
        notifyDataSetChanged();
    }

    /**
     ** Template Picker
     **/

    private void selectTemplate(int position) {
        Template item = list.get(position);

        // With no listener set, a tap on a template has no effect.
        if (onChangeTemplateListener != null) {
            onChangeTemplateListener.onChange(item);
        }
    }

    /**
     ** Getters & Setters
     **/

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Callers can read the current listener, for example to check whether template changes are
     * being reported.
     */
    public OnChangeTemplateListener getOnChangeTemplateListener() {
        return onChangeTemplateListener;
    }

    public void setOnChangeTemplateListener(OnChangeTemplateListener onChangeTemplateListener) {
        // Can be set or replaced at any time, and the next tap goes to the new listener.
        this.onChangeTemplateListener = onChangeTemplateListener;
    }
}
