package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the AdMob SDK (no registry serves it): initialisation does nothing.
 */
public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
