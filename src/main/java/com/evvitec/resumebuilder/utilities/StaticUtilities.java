/*
 * Helpers that the screens call for their shared chores: putting the layout's Toolbar up as the
 * action bar, writing to the support address, sharing the app's store link and sending a PDF to
 * other apps. Each intent goes out through a system chooser. The PDF path turns a local file into
 * a content URI through FileProvider and grants the receiving app read access to it.
 */
package com.evvitec.resumebuilder.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.evvitec.resumebuilder.R;

import java.io.File;

public class StaticUtilities {

    /**
     * FileProvider.getUriForFile throws IllegalArgumentException unless this authority matches a
     * provider declared in the manifest and the file lies under one of that provider's configured
     * paths.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.evvitec.resumebuilder.fileprovider";

    /**
     * Puts the layout's Toolbar up as the action bar, with the screen's title.
     */
    public static void setStandardToolbar(AppCompatActivity activity, String title) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        // Guards the title call, since there may be no action bar to take it.
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setTitle(title);
        }
    }

    public static void contactThroughEmail(Activity activity) {
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle e-mail. The app
        // name goes in as the subject.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + CommonUtilities.SUPPORT.EMAIL));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        activity.startActivity(Intent.createChooser(intent, "Send e-mail"));
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // The store link is built from the running package name, so it follows the package the app
        // is installed under.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public static void shareCommonPdf(Context context, String path) {
        // A null or "" path becomes null, so the File overload shows its toast instead of building
        // a File for an empty path.
        shareCommonPdf(context, StringUtil.isEmpty(path) ? null : new File(path));
    }

    public static void shareCommonPdf(Context context, File file) {
        if (file == null || !file.exists()) {
            Toast.makeText(context, "No PDF to share", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this grant the receiving app cannot open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, "Share PDF");
        // Starting an activity from a Context that is not an Activity needs NEW_TASK. Callers may
        // pass any Context.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
