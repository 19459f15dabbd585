/*
 * Contract for each ad provider: one-time setup, banner loading, and the interstitial steps of
 * init, load, check, show and counting shown ads.
 */
package com.evvitec.resumebuilder.ads;

import android.app.Activity;

public interface AdInterface {

    void initializeAdSetupOnce();

    void loadBannerAd(Activity activity);

    void initInterstitial();

    boolean canLoadInterstitialAgain();

    void loadInterstitial();

    boolean isInterstitialLoaded();

    void showInterstitial(boolean fromExit);

    void incrementInterstitialShownCount();

}
