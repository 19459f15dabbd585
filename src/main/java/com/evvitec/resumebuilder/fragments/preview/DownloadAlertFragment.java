/*
 * Dialog that tells the user where a downloaded file was saved and offers to open the downloads
 * list. The path arrives in the argument bundle under "file_path", is read in onCreate and shown
 * in populateViews. Either button closes the dialog, and the go-to-downloads button starts the
 * downloads list first.
 */
package com.evvitec.resumebuilder.fragments.preview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.activities.DownloadsListActivity;
import com.evvitec.resumebuilder.fragments.abstracts.BasicDialogFragmentAbstract;

public class DownloadAlertFragment extends BasicDialogFragmentAbstract implements View.OnClickListener {

    private TextView txtDownloadPath;
    private Button btnGotoDownloads, btnDismiss;

    private String paramDownloadPath;

    public static DownloadAlertFragment newInstance(String downloadFilePath) {
        DownloadAlertFragment fragment = new DownloadAlertFragment();
        Bundle args = new Bundle();
        args.putString("file_path", downloadFilePath);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragmentLayoutId(R.layout.fragment_download_alert);

        if (getArguments() != null) {
            // Without arguments the field stays null.
            paramDownloadPath = getArguments().getString("file_path");
        }
    }

    @Override
    public void initViews() {
        txtDownloadPath = getParentView().findViewById(R.id.txtDownloadPath);

        btnGotoDownloads = getParentView().findViewById(R.id.btnGotoDownloads);
        btnGotoDownloads.setOnClickListener(this);

        btnDismiss = getParentView().findViewById(R.id.btnDismiss);
        btnDismiss.setOnClickListener(this);
    }

    @Override
    public void populateViews() {
        // Appending "" turns a null path into the text "null" instead of passing null to setText.
        txtDownloadPath.setText(paramDownloadPath + "");
    }

    @Override
    public void refreshViews() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnGotoDownloads) {
            Intent intent = new Intent(getActivity(), DownloadsListActivity.class);
            // The activity is launched before the dismiss that follows, so closing the dialog does
            // not cancel it.
            startActivity(intent);
        }

        // Runs on every click, so the dismiss button needs no branch of its own.
        dismiss();
    }

}
