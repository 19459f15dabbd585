package com.evvitec.resumebuilder.utilities;

import android.app.Activity;
import android.view.WindowManager;

import java.util.UUID;

public class GeneralMethods {

    /**
     * A random UUID. It serves as every entity's primary key and as part of folder names, so it
     * holds only hex digits and dashes.
     */
    public static String getUniqueId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Hides the status bar through window flags, so it works both before and after
     * setContentView.
     */
    public static void hideStatusBar(Activity activity) {
        if (activity == null || activity.getWindow() == null) return;
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
