package com.evvitec.resumebuilder.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Needs the ACCESS_NETWORK_STATE permission.
 */
public class ConnectionDetector {

    /**
     * True when the active network is connected or connecting. A null context gives false.
     */
    public static boolean isConnectingToInternet(Context context) {
        if (context == null) return false;
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) return false;
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }
}
