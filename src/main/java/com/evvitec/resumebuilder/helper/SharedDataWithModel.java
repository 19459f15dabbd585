package com.evvitec.resumebuilder.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Keeps one model object of type T, stored as Gson JSON in SharedPreferences under the model's
 * class name. getSharedData always returns the same cached instance, so callers may keep it,
 * change it and later call saveSharedData.
 */
public class SharedDataWithModel<T> {

    private static final String PREFS_NAME = "shared_data_with_model";

    private final SharedPreferences preferences;
    private final Class<T> cls;
    private final String key;
    private final Gson gson = new Gson();
    private T sharedData;

    public SharedDataWithModel(Context context, Class<T> cls) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.preferences = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.cls = cls;
        this.key = cls.getName();
    }

    /**
     * Loads the stored object on the first call, or creates a new T when nothing (or nothing
     * readable) is stored. Never null.
     */
    public synchronized T getSharedData() {
        if (sharedData == null) {
            String json = preferences.getString(key, null);
            if (json != null) {
                try {
                    sharedData = gson.fromJson(json, cls);
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
            }
            if (sharedData == null) {
                sharedData = newInstance();
            }
        }
        return sharedData;
    }

    /**
     * Writes the cached object as it is now.
     */
    public synchronized void saveSharedData() {
        preferences.edit().putString(key, gson.toJson(getSharedData())).apply();
    }

    private T newInstance() {
        try {
            return cls.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot create " + cls.getName(), e);
        }
    }
}
