/*
 * Lists the resume PDFs found by DownloadsAction, shows the folder they are stored in, and lets
 * the user open that folder through a chooser. The list is reloaded in every onResume, and an
 * empty-state message is shown when the adapter has no items. When ads are allowed and the device
 * is online, a banner and an interstitial are loaded in onCreate. The interstitial is then shown
 * when the screen comes back to the foreground and when Back is pressed.
 */
package com.evvitec.resumebuilder.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.actions.DownloadsAction;
import com.evvitec.resumebuilder.activities.abstracts.BasicAbstractActivity;
import com.evvitec.resumebuilder.adapter.DownloadPdfListAdapter;
import com.evvitec.resumebuilder.ads.AdAdmob;
import com.evvitec.resumebuilder.ads.AdInterface;
import com.evvitec.resumebuilder.utilities.ConnectionDetector;
import com.evvitec.resumebuilder.utilities.ResumeFilesUtil;

public class DownloadsListActivity extends BasicAbstractActivity {

    private DownloadPdfListAdapter downloadPdfListAdapter;
    private AdInterface adInterface;
    private View layoutNoItem;
    private RecyclerView recyclerView;
    private TextView txtDownloadPath;
    private LinearLayout layoutLocateDownloads;
    /**
     * True until the first onStart, so the interstitial is not shown on the initial opening of the
     * screen.
     */
    private boolean onLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeInterfaces(R.layout.activity_downloads_list);
        // Without this branch adInterface stays null, which is why every later ad call checks it
        // first.
        if (getSettingsAction().canShowAd() && ConnectionDetector.isConnectingToInternet(this)) {
            adInterface = new AdAdmob(this);
            adInterface.initializeAdSetupOnce();
            adInterface.loadBannerAd(this);

            adInterface.initInterstitial();
            adInterface.loadInterstitial();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        refreshViews();
    }

    @Override
    public void initViews() {

        downloadPdfListAdapter = new DownloadPdfListAdapter(this, null);
        downloadPdfListAdapter.setBasicActivity(this);
        recyclerView = findViewById(R.id.list);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(downloadPdfListAdapter);

        layoutLocateDownloads = findViewById(R.id.layoutLocateDownloads);
        layoutLocateDownloads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToDownloads();
            }
        });
        txtDownloadPath = findViewById(R.id.txtDownloadPath);

        initNoItem("No Resumes Downloaded.");
    }

    @Override
    public void populateViews() {
        txtDownloadPath.setText(ResumeFilesUtil.getResumeDownloadsDirectory());
    }

    @Override
    public void refreshViews() {
        // Null until initViews has run; the empty-state check below has the same guard.
        if (downloadPdfListAdapter != null) {
            downloadPdfListAdapter.refreshData(DownloadsAction.getDownloadedResumes());
        }
        showHideNoItemLayout();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Shows only on later starts, for example after returning from the folder chooser or
        // another app, and only if an interstitial has finished loading.
        if (!onLoad && getAdInterface() != null && getAdInterface().isInterstitialLoaded()) {
            getAdInterface().showInterstitial(true);
        }
        onLoad = false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (getAdInterface() != null && getAdInterface().isInterstitialLoaded()) {
            getAdInterface().showInterstitial(true);
        }
    }

    private void initNoItem(String message) {
        layoutNoItem = findViewById(R.id.layoutNoItem);
        // Hidden at first; showHideNoItemLayout reveals it once a refresh finds zero downloads.
        layoutNoItem.setVisibility(View.GONE);
        TextView txtViewMessage = layoutNoItem.findViewById(R.id.txtMessage);
        txtViewMessage.setText(message);
    }

    private void showHideNoItemLayout() {
        if (downloadPdfListAdapter != null) {
            // A count of 0 shows the message and any other count hides it again, so the layout
            // follows each refresh.
            if (downloadPdfListAdapter.getItemCount() == 0) {
                layoutNoItem.setVisibility(View.VISIBLE);
            } else {
                layoutNoItem.setVisibility(View.GONE);
            }
        }
    }

    private void goToDownloads() {
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // The directory path string is parsed as the data URI with a wildcard type, and the
            // chooser lets the user pick the app that handles it.
            intent.setDataAndType(Uri.parse(ResumeFilesUtil.getResumeDownloadsDirectory()), "*/*");
            startActivity(Intent.createChooser(intent, "Open Resume folder"));
        } catch(Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "File manager not supported.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public String getActivityTitle() {
        return "Downloaded Resumes";
    }

    public AdInterface getAdInterface() {
        return adInterface;
    }

    public void setAdInterface(AdInterface adInterface) {
        this.adInterface = adInterface;
    }
}
