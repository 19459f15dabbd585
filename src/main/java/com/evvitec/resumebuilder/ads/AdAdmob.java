/*
 * Serves ads through Google Mobile Ads. The calls run in order: initializeAdSetupOnce, then
 * initInterstitial to create the interstitial and its listener, then loadInterstitial to request
 * an ad, then showInterstitial to display it once loaded. When the user closes the ad, the
 * listener raises the shown counter and, if canLoadInterstitialAgain still allows it, requests the
 * next one. The interstitial therefore keeps preloading itself until the limit or the exit flag
 * stops it.
 */
package com.evvitec.resumebuilder.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.evvitec.resumebuilder.R;

public class AdAdmob extends AdAbstract {

    private static final String TAG = "Ad-mob Ad";

    private interface AD_UNIT {
        String BANNER_ID = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
        String INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
    }

    private final String APP_ID = "YOUR_ADMOB_APP_ID";
    private final String TEST_DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    /**
     * Null until initInterstitial runs; before then, loadInterstitial and showInterstitial do
     * nothing and isInterstitialLoaded reports false.
     */
    private InterstitialAd mInterstitialAd;


    public AdAdmob(Activity activity) {
        super(activity);
    }

    @Override
    public void initializeAdSetupOnce() {
        MobileAds.initialize(getContext(), APP_ID);

    }

    @Override
    public void initInterstitial() {
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId(AD_UNIT.INTERSTITIAL_ID);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d(TAG, "onAdLoaded: ");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d(TAG, "onAdFailedToLoad: " + errorCode);
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
                Log.d(TAG, "onAdClosed: ");
                // Counting happens on close, not on show, so an ad that is still open has not yet
                // been counted.
                incrementInterstitialShownCount();
                if (canLoadInterstitialAgain()) {
                    loadInterstitial();
                }
            }
        });
    }

    @Override
    public void loadInterstitial() {
        if (mInterstitialAd != null) {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(TEST_DEVICE_ID)
                    .build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public boolean isInterstitialLoaded() {
        if (mInterstitialAd != null) {
            return mInterstitialAd.isLoaded();
        }
        return false;
    }

    @Override
    public void showInterstitial(boolean fromExit) {
        // The exit flag is recorded even when no ad is loaded, so a call with true stops later
        // reloads either way.
        setAdShownAtExit(fromExit);
        if (mInterstitialAd != null) {
            if (isInterstitialLoaded()) {
                mInterstitialAd.show();
            }
        }
    }

    @Override
    public void loadBannerAd(Activity activity) {
        // The activity's layout must contain a LinearLayout with id adLayout; each call adds one
        // more AdView to it.
        LinearLayout adLayout = activity.findViewById(R.id.adLayout);

        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(AD_UNIT.BANNER_ID);
        adLayout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(TEST_DEVICE_ID)
                .build();

        adView.loadAd(adRequest);
    }

}
