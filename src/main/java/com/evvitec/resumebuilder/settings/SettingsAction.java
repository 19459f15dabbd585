/*
 * Tracks usage counters in a DataHolder that the SharedDataWithModel base keeps, and decides from
 * the launch count whether to show a rating prompt or an ad. Each counter method reads the current
 * value, writes the changed value back to the model, then calls saveSharedData.
 */
package com.evvitec.resumebuilder.settings;

import android.content.Context;

import com.evvitec.resumebuilder.helper.SharedDataWithModel;
import com.evvitec.resumebuilder.settings.models.DataHolder;

public class SettingsAction extends SharedDataWithModel<DataHolder> {

    private static SettingsAction settingsActionStatic;
    public Context context;
    private static String TAG = SettingsAction.class.getName();

    private SettingsAction(Context context) {
        super(context, DataHolder.class);
        this.context = context;
    }

    /**
     * A single instance is created lazily; later calls return it and ignore their context
     * argument.
     */
    public static SettingsAction getInstance(Context context) {
        if (settingsActionStatic == null) {
            settingsActionStatic = new SettingsAction(context);
        }
        return settingsActionStatic;
    }

    public void addLaunchCount() {
        int launchCount = getSharedData().getLaunchCount();
        getSharedData().setLaunchCount(launchCount + 1);
        saveSharedData();
    }

    public void incrementSessionCount() {
        int sessionCount = getSharedData().getSessionCount();
        getSharedData().setSessionCount(sessionCount + 1);
        saveSharedData();
    }

    public void resetSession() {
        getSharedData().setSessionCount(0);
        saveSharedData();
    }


    /**
     * True only on launches 2, 6, 30, 100, 300 and 500; a count of 7, for example, gives false.
     */
    public boolean canShowRating() {
        int launchCount = getSharedData().getLaunchCount();
        return (launchCount == 2 || launchCount == 6 || launchCount == 30 || launchCount == 100 || launchCount == 300 || launchCount == 500);
    }


    /**
     * Exact negation of canShowRating, so launch 6 shows the rating prompt and no ad, while launch
     * 7 allows an ad.
     */
    public boolean canShowAd() {
        return !canShowRating();
    }
}
