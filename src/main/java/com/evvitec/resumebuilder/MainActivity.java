/*
 * Main screen of the app: it sets up the navigation drawer, loads the shared settings data, counts
 * the session and has HomeAction render the home views. When the settings allow ads and a
 * connection is available, it prepares and loads an interstitial ad. That ad is shown when the
 * activity comes back into view in onStart and when Back is pressed. onLoadAdvertisement is the
 * shared flag that suppresses the onStart ad after the first start and after a return from the
 * downloads screen. Drawer items are handled after a short delay so the drawer can start closing
 * first.
 */
package com.evvitec.resumebuilder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.evvitec.resumebuilder.actions.HomeAction;
import com.evvitec.resumebuilder.activities.DownloadsListActivity;
import com.evvitec.resumebuilder.activities.pref.SettingsCategorySortActivity;
import com.evvitec.resumebuilder.activities.pref.SettingsChangeLabelsActivity;
import com.evvitec.resumebuilder.ads.AdAdmob;
import com.evvitec.resumebuilder.ads.AdInterface;
import com.evvitec.resumebuilder.helper.PlaystoreRating;
import com.evvitec.resumebuilder.settings.SettingsAction;
import com.evvitec.resumebuilder.settings.models.DataHolder;
import com.evvitec.resumebuilder.utilities.ConnectionDetector;
import com.evvitec.resumebuilder.utilities.StaticUtilities;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private SettingsAction settingsAction;
    private DataHolder dataHolder;
    private HomeAction homeAction;
    /**
     * Starts true so the onStart that follows onCreate shows no ad. onStart resets it to false,
     * and opening the downloads screen sets it to true again, so coming back from that screen also
     * skips the ad.
     */
    private boolean onLoadAdvertisement = true;
    /**
     * Limits the Back-press rating popup to once per activity instance; later Back presses fall
     * through to the default behaviour.
     */
    private boolean ratingShown = false;
    /**
     * Stays null unless ads are allowed and a connection was found during onCreate, which is why
     * every use checks it for null first.
     */
    private AdInterface adInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        initDrawer();

        // Assigned before anything else reads it, because the ad check below and onBackPressed
        // both go through getSettingsAction().
        settingsAction = SettingsAction.getInstance(this);
        dataHolder = settingsAction.getSharedData();

        //increment session count
        settingsAction.incrementSessionCount();

        //initialize home action and render views
        homeAction = new HomeAction(this);
        // Needs an inflated layout, so it runs after setContentView and initDrawer.
        homeAction.renderViews();

        // Ad setup
        if (getSettingsAction().canShowAd()) {
            // Without a connection no ad object is created, so onStart and onBackPressed both skip
            // the ad branches.
            if(ConnectionDetector.isConnectingToInternet(this)) {
                adInterface = new AdAdmob(this);
                // Keeps the required call order: global setup first, then create the interstitial,
                // then start loading it; isInterstitialLoaded later tells whether loading has
                // finished.
                adInterface.initializeAdSetupOnce();
                adInterface.initInterstitial();
                adInterface.loadInterstitial();
            }
        }
    }

    private void initDrawer() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Ties the toolbar's drawer icon to the drawer. syncState runs after the listener is added
        // so the icon matches the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Skipped on the first start and on a return flagged by the downloads item. In both cases
        // the flag is cleared below, so the next return may show the ad.
        if(!onLoadAdvertisement){
            if(getAdInterface() != null && getAdInterface().isInterstitialLoaded()){
                getAdInterface().showInterstitial(false);
            }
        }
        onLoadAdvertisement = false;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        final int id = item.getItemId();
        // The Handler is bound to the looper of the current thread, which is the main thread here.
        // The 200 ms delay lets closeDrawer below start its animation before the chosen screen or
        // popup opens.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(id == R.id.nav_new_resume){
                    if(homeAction != null){
                        homeAction.startNewWorkplace();
                    }
                }
                else if(id == R.id.nav_change_labels){
                    Intent myIntent = new Intent(getApplicationContext(), SettingsChangeLabelsActivity.class);
                    startActivity(myIntent);
                }
                else if(id == R.id.nav_downloads){
                    // Flags the return from the downloads list so that the next onStart does not
                    // show an interstitial.
                    onLoadAdvertisement = true;
                    Intent myIntent = new Intent(getApplicationContext(), DownloadsListActivity.class);
                    startActivity(myIntent);
                }
                else if(id == R.id.nav_email){
                    StaticUtilities.contactThroughEmail(MainActivity.this);
                }
                else if(id == R.id.nav_share){
                    StaticUtilities.shareApp(MainActivity.this);
                }
                else if(id == R.id.nav_rate){
                    PlaystoreRating playstoreRating = new PlaystoreRating(MainActivity.this);
                    playstoreRating.showRatePopupWindow();
                }
                else if(id == R.id.nav_sort_category){
                    Intent myIntent = new Intent(getApplicationContext(), SettingsCategorySortActivity.class);
                    startActivity(myIntent);
                }
            }
        }, 200);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true reports the item as handled, so the navigation view marks it as selected.
        return true;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back press is handled in priority order: close an open drawer, else show a loaded
        // interstitial, else show the rating popup once if settings allow it, else leave normally.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
        else if(getAdInterface() != null && getAdInterface().isInterstitialLoaded()){
            getAdInterface().showInterstitial(true);
        }
        else if (!ratingShown && getSettingsAction().canShowRating()) {
            PlaystoreRating playstoreRating = new PlaystoreRating(this);
            playstoreRating.showRatePopupWindow();
            ratingShown = true;
        }
        else {
            super.onBackPressed();
        }
    }

    public SettingsAction getSettingsAction() {
        return settingsAction;
    }

    public void setSettingsAction(SettingsAction settingsAction) {
        this.settingsAction = settingsAction;
    }

    public DataHolder getDataHolder() {
        return dataHolder;
    }

    public void setDataHolder(DataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }

    public AdInterface getAdInterface() {
        return adInterface;
    }

    public void setAdInterface(AdInterface adInterface) {
        this.adInterface = adInterface;
    }
}
