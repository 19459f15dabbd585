/*
 * Lists the templates of one group in a two-column grid. Choosing a template opens
 * AccentPickerFragment for it. Once an accent is applied, the template id and accent name become
 * the hosting activity's result and the activity finishes. ThemeManager supplies the list for the
 * group id given to newInstance, which populateViews reads back with getGroupId. An inline item
 * decoration spaces the grid cells evenly.
 */
package com.evvitec.resumebuilder.fragments.templates;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.actions.pdf.themes.ThemeManager;
import com.evvitec.resumebuilder.adapter.ThemeListAdapter2;
import com.evvitec.resumebuilder.fragments.abstracts.templates.TemplateListFragmentAbstract;
import com.evvitec.resumebuilder.interfaces.listeners.templates.OnChangeTemplateListener;
import com.evvitec.resumebuilder.interfaces.listeners.templates.OnchangeAccentListener;
import com.evvitec.resumebuilder.models.pdf.templates.Accent;
import com.evvitec.resumebuilder.models.pdf.templates.Template;

public class TemplatesListFragment extends TemplateListFragmentAbstract {

    private RecyclerView recyclerView;
    private ThemeListAdapter2 themeListAdapter;
    private ThemeManager themeManager;

    public static TemplatesListFragment newInstance(int groupId) {
        TemplatesListFragment fragment = new TemplatesListFragment();
        Bundle args = new Bundle();
        // Stored in the arguments. populateViews lists the templates for getGroupId.
        args.putInt("group_id", groupId);


        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        initializeLayoutId(R.layout.layout_list_view_no_toolbar);
        super.onCreate(savedInstanceState);

        // Built from the activity after super.onCreate, and used by populateViews to fetch the
        // list.
        themeManager = new ThemeManager(getActivity());
    }


    @Override
    public void initViews() {
        themeListAdapter = new ThemeListAdapter2(getContext(), null);
        themeListAdapter.setOnChangeTemplateListener(new OnChangeTemplateListener() {
            @Override
            public void onChange(Template template) {
                // Choosing a template does not return a result at once; an accent must be applied
                // in the picker first.
                openColorPicker(template);
            }
        });

        recyclerView = getParentView().findViewById(R.id.list);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // getChildAdapterPosition returns a negative NO_POSITION for a view that is not
                // bound to an adapter item. Such views get zero offsets in the else branch.
                int position = parent.getChildAdapterPosition(view);
                if(position>=0){
                    // pos is the column: 0 for the left column, 1 for the right.
                    int pos = position % 2 ;
                    int margin = 25;
                    // With margin 25 and integer division, the left column gets left 25 and right
                    // 12, and the right column gets left 25 - 12 = 13 and right 25. The inner gap
                    // is 12 + 13 = 25, matching the outer edges.
                    outRect.left = margin - pos * margin / 2;
                    outRect.right = (pos+1) * margin/2;

                    // Only the first row, positions 0 and 1, gets a top margin. Every row gets a
                    // bottom margin, so rows end up 25 apart.
                    if(position < 2){
                        outRect.top = margin;
                    }

                    outRect.bottom= margin;
                }else{
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.top = 0;
                    outRect.bottom = 0;
                }

            }
        });
        recyclerView.setAdapter(themeListAdapter);

    }

    @Override
    public void populateViews() {
        // Fills the adapter that initViews created with null data.
        themeListAdapter.refreshData(themeManager.getThemesList(getGroupId()));
    }

    @Override
    public void refreshViews() {

    }


    private void openColorPicker(final Template template) {
        AccentPickerFragment bottomSheetFragment = AccentPickerFragment.
                newInstance(template.getId(), null);
        bottomSheetFragment.show(getFragmentManager(), "show_bottom_fragment");
        // The listener is set after show(). The picker reads it only when Apply is tapped, which
        // comes later.
        bottomSheetFragment.setOnchangeAccentListener(new OnchangeAccentListener() {
            @Override
            public void onChange(Accent newAccent) {
                // Only the one-argument callback is used. The accent's name is returned as the CSS
                // accent for this template.
                TemplatesListFragment.this.sendPickedTemplateToParent(template.getId(), newAccent.getAccentName());

            }

            @Override
            public void onChange(Template template, Accent newAccent) {

            }
        });
    }


    private void sendPickedTemplateToParent(String templateId, String cssAccent) {
        Intent intentData = new Intent();
        intentData.putExtra("css_accent", cssAccent);
        intentData.putExtra("template_id", templateId);

        // The result carries template_id and css_accent, and finishing the activity hands it back
        // to whoever started it.
        getActivity().setResult(Activity.RESULT_OK, intentData);
        getActivity().finish();
    }
}
