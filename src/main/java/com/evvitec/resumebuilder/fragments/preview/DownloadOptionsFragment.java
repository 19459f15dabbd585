/*
 * Bottom sheet that offers two choices, download or print. It does not act on them itself: it
 * passes the tapped row's view id to a listener set by the caller, then closes.
 */
package com.evvitec.resumebuilder.fragments.preview;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.fragments.abstracts.BasicBottomSheetFragmentAbstract;
import com.evvitec.resumebuilder.interfaces.listeners.templates.DownloadOptionsListener;

public class DownloadOptionsFragment extends BasicBottomSheetFragmentAbstract implements View.OnClickListener {

    /**
     * Set through setDownloadOptionsListener by whoever shows the sheet; it may be null.
     */
    private DownloadOptionsListener downloadOptionsListener;

    private LinearLayout rowDownload, rowPrint;

    public static DownloadOptionsFragment newInstance() {
        return new DownloadOptionsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragmentLayoutId(R.layout.fragment_download_options);
    }

    @Override
    public void initViews() {
        rowDownload = getParentView().findViewById(R.id.rowDownload);
        rowDownload.setOnClickListener(this);

        rowPrint = getParentView().findViewById(R.id.rowPrint);
        rowPrint.setOnClickListener(this);
    }

    @Override
    public void populateViews() {

    }

    @Override
    public void refreshViews() {

    }

    @Override
    public void onClick(View v) {
        if (downloadOptionsListener != null) {
            // Passes the raw view id, R.id.rowDownload or R.id.rowPrint, so the listener must
            // compare it against those layout ids.
            downloadOptionsListener.onChange(v.getId());
        }
        // Dismisses even when no listener is set, so a tap then only closes the sheet.
        dismiss();
    }

    public DownloadOptionsListener getDownloadOptionsListener() {
        return downloadOptionsListener;
    }

    public void setDownloadOptionsListener(DownloadOptionsListener downloadOptionsListener) {
        this.downloadOptionsListener = downloadOptionsListener;
    }

}
