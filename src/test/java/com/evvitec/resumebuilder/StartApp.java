/*
 * Runs the app's start path under Robolectric and prints what a user would first see. It asks the
 * package manager for the launcher activity instead of naming it, sets it up, then moves the
 * looper clock past the splash delay. The activity that the splash started is then built from that
 * same intent. The home screen's title, its listed resumes and its drawer menu are printed, with
 * submenus indented.
 */
package com.evvitec.resumebuilder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start command (README): Robolectric plays the device. It launches the manifest's launcher
 * activity, lets the 1 s splash pass, and prints the screen that follows. Not named like a test,
 * so the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first activity that answers MAIN/LAUNCHER in this package, so a manifest
        // change of launcher is picked up without editing this class.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> launcherClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcherClass, launch).setup().get();
        System.out.println("Started " + launcherClass.getSimpleName());

        // 1000 ms matches the splash delay that HomeAndWorkspaceTest pins between 900 and 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        AppCompatActivity home = (AppCompatActivity) Robolectric
                .buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        // Runs the tasks the home screen posted during setup before its views are read.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Screen: " + home.getClass().getSimpleName() + " - " + home.getSupportActionBar().getTitle());
        RecyclerView list = home.findViewById(R.id.list);
        // measure(0, 0) passes UNSPECIFIED specs, then layout gives the list 1080x1920. The
        // printed titles cover only rows created in that height, while the count comes from the
        // adapter.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        System.out.println("Resumes listed: " + list.getAdapter().getItemCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            System.out.println("  " + title.getText());
        }
        System.out.println("Drawer:");
        printMenu(((NavigationView) home.findViewById(R.id.nav_view)).getMenu(), "  ");
    }

    /**
     * Recurses into submenus, adding two spaces of indent at each level.
     */
    private static void printMenu(Menu menu, String indent) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            System.out.println(indent + item.getTitle());
            if (item.hasSubMenu()) {
                printMenu(item.getSubMenu(), indent + "  ");
            }
        }
    }
}
