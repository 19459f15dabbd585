package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's ad event callbacks; every event is a no-op by default.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
