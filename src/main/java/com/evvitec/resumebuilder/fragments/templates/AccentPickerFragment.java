/*
 * Lets the user pick an accent for one template from a horizontal list, previews the choice as a
 * thumbnail, and reports it when Apply is tapped. onCreate seeds selectedAccent from the
 * template's current CSS accent through AccentPickManager. initViews wires the adapter, whose pick
 * callback updates selectedAccent and the preview. populateViews fills the list and draws the
 * first preview. Apply sends selectedAccent to the listener through both onChange forms and then
 * dismisses the sheet. newInstance packs the item id and accent into the arguments bundle.
 */
package com.evvitec.resumebuilder.fragments.templates;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.actions.ResourceHelper;
import com.evvitec.resumebuilder.actions.pdf.themes.accent.AccentPickManager;
import com.evvitec.resumebuilder.adapter.templates.AccentPickerAdapter;
import com.evvitec.resumebuilder.fragments.abstracts.templates.AccentPickerFragmentAbstract;
import com.evvitec.resumebuilder.interfaces.listeners.templates.OnchangeAccentListener;
import com.evvitec.resumebuilder.models.pdf.templates.Accent;
import com.evvitec.resumebuilder.models.pdf.templates.Template;

public class AccentPickerFragment extends AccentPickerFragmentAbstract{

    private RecyclerView recyclerView;
    private AccentPickerAdapter accentPickerAdapter;
    private ImageView imgPreview;
    private Button btnApply;
    private OnchangeAccentListener onchangeAccentListener;
    /**
     * The accent that Apply reports. It starts as the template's stored accent and follows each
     * pick in the list.
     */
    private Accent selectedAccent;
    /**
     * Supplies the accent list, lookups by CSS accent name, and thumbnail paths for the previews.
     */
    private AccentPickManager accentPickManager;

    public static AccentPickerFragment newInstance(String itemID, String cssAccent) {
        AccentPickerFragment fragment = new AccentPickerFragment();
        Bundle args = new Bundle();
        args.putString("item_id", itemID);
        args.putString("css_accent", cssAccent);

        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout id and the full-screen flag are set before super.onCreate, so they are
        // already in place when the base onCreate runs.
        initializeLayoutId(R.layout.layout_bottomsheet_template_select);
        setShowFullScreen(true);
        super.onCreate(savedInstanceState);

        accentPickManager = new AccentPickManager();

        // getTemplate is called only after super.onCreate. The initial selection is whatever
        // accent the manager maps the template's cssAccent to.
        selectedAccent = accentPickManager.getAccent(getTemplate().getCssAccent());
    }


    @Override
    public void initViews() {
        // The adapter starts with no data; populateViews supplies the accents.
        accentPickerAdapter = new AccentPickerAdapter(getActivity(), null);
        accentPickerAdapter.setOnchangeAccentListener(new OnchangeAccentListener() {
            @Override
            public void onChange(Accent newAccent) {
                // A pick in the list changes only the local selection and the preview. Nothing
                // reaches the outer listener until Apply is tapped.
                AccentPickerFragment.this.selectedAccent = newAccent;
                refreshImagePreview(newAccent.getAccentName());
            }

            @Override
            public void onChange(Template template, Accent newAccent) {

            }
        });

        recyclerView = getParentView().findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(accentPickerAdapter);

        imgPreview = getParentView().findViewById(R.id.imgPreview);
        btnApply = getParentView().findViewById(R.id.btnApply);

        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the selection, then closes the sheet. With no listener set, the button
                // just closes it.
                applyAccent();
                dismiss();
            }
        });

    }

    @Override
    public void populateViews() {
        // The selected accent is handed to the adapter before the data, so it is already in place
        // when the list is refreshed.
        accentPickerAdapter.setSelectedAccent(selectedAccent);

        accentPickerAdapter.refreshData(accentPickManager.getAccents());
        // The first preview uses the template's stored accent rather than selectedAccent; both
        // start from the same value in onCreate.
        refreshImagePreview(getTemplate().getCssAccent());
    }

    private void refreshImagePreview(String cssAccent){
        // The thumbnail path depends on both the template and the accent. It is loaded from the
        // app's assets into imgPreview.
        String filePath = accentPickManager.getAccentThumbnail(getTemplate(), cssAccent);
        ResourceHelper.loadImageFromAsset(getActivity(), filePath, imgPreview);
    }

    private void applyAccent(){
        // Both overloads receive the same accent, so a listener can use whichever form it needs.
        // With no listener set, nothing is reported.
        if(onchangeAccentListener!=null){
            onchangeAccentListener.onChange(selectedAccent);
            onchangeAccentListener.onChange(getTemplate(), selectedAccent);
        }
    }

    @Override
    public void refreshViews() {

    }

    public OnchangeAccentListener getOnchangeAccentListener() {
        return onchangeAccentListener;
    }

    public void setOnchangeAccentListener(OnchangeAccentListener onchangeAccentListener) {
        this.onchangeAccentListener = onchangeAccentListener;
    }
}
