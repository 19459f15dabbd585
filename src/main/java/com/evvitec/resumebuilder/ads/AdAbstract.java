/*
 * Holds shared state and the reload rule for ad providers: the context, the settings, a count of
 * interstitials shown, and whether one was shown at app exit. Subclasses call
 * canLoadInterstitialAgain before requesting another interstitial.
 */
package com.evvitec.resumebuilder.ads;

import android.content.Context;

import com.evvitec.resumebuilder.settings.SettingsAction;
import com.evvitec.resumebuilder.utilities.ConnectionDetector;

public abstract class AdAbstract implements AdInterface {

    private static final int INTERSTITIAL_AD_MAX_SHOW = 2;

    private Context context;

    private SettingsAction settingsAction;

    private boolean adShownAtExit = false;

    private int adShownCount = 0;

    public AdAbstract(Context context) {
        this.context = context;
        settingsAction = SettingsAction.getInstance(context);
    }

    @Override
    public boolean canLoadInterstitialAgain() {
        // All four checks must pass: settings allow ads, no ad was shown at exit, the counter is
        // at most 2, and the connection check succeeds. Counter values 0, 1 and 2 pass; after the
        // third increment the counter is 3 and reloading stops.
        return getSettingsAction().canShowAd()
                && !adShownAtExit
                && adShownCount <= INTERSTITIAL_AD_MAX_SHOW
                && ConnectionDetector.isConnectingToInternet(getContext());
    }

    @Override
    public void incrementInterstitialShownCount() {
        adShownCount++;
    }

    public SettingsAction getSettingsAction() {
        return settingsAction;
    }

    public void setSettingsAction(SettingsAction settingsAction) {
        this.settingsAction = settingsAction;
    }

    public boolean isAdShownAtExit() {
        return adShownAtExit;
    }

    public void setAdShownAtExit(boolean adShownAtExit) {
        this.adShownAtExit = adShownAtExit;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
