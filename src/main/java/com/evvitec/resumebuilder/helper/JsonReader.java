/*
 * Reads a text file from the app's assets and returns its contents as a UTF-8 string, or null if
 * opening or reading throws.
 */
package com.evvitec.resumebuilder.helper;

import android.content.Context;

import java.io.InputStream;

public class JsonReader {

    public String readJson(Context context, String filename) {
        String json = null;
        try {

            InputStream is = context.getAssets().open(filename);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

}
