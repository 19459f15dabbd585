/*
 * A Robolectric walk through DownloadsListActivity. The test covers the empty state, then the list
 * after files appear and the activity resumes. It then opens a file in the viewer, deletes one
 * after a confirmation, checks that a tap during a refresh is ignored, and uses the
 * locate-downloads row. The files come from DownloadRulesTest.download, so their sizes and ages
 * are set exactly.
 */
package com.evvitec.resumebuilder.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.resumebuilder.AppTestSupport;
import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.activities.DownloadsListActivity;
import com.evvitec.resumebuilder.activities.work.preview.ResumePdfViewerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DownloadsListActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.resetSingletons();
    }

    /**
     * Robolectric does not lay out the RecyclerView by itself. Measuring and laying it out in a
     * 1000 by 2000 box creates the view holders that findViewHolderForAdapterPosition returns.
     */
    private static RecyclerView list(DownloadsListActivity activity) {
        RecyclerView list = activity.findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listsDownloadedResumesNewestFirstAndOpensOrDeletesThem() throws Exception {
        // setup() takes the activity through create, start and resume. No PDFs exist yet, so the
        // empty layout shows.
        ActivityController<DownloadsListActivity> controller = Robolectric.buildActivity(DownloadsListActivity.class).setup();
        DownloadsListActivity activity = controller.get();
        View noItem = activity.findViewById(R.id.layoutNoItem);
        assertEquals(View.VISIBLE, noItem.getVisibility());
        assertEquals("No Resumes Downloaded.", text(noItem, R.id.txtMessage));

        long now = System.currentTimeMillis();
        SystemClock.setCurrentTimeMillis(now);   // the clock that Android's own code reads here
        // The older file is 3 hours old and the newer one is 5 minutes old, both measured from the
        // same now. That gives a fixed order and a fixed "5 minutes ago" text.
        File older = DownloadRulesTest.download("Ada - older.pdf", 6000, now - 3 * 3_600_000L);
        DownloadRulesTest.download("Ada - newer.pdf", 7000, now - 5 * 60_000L);
        // Pausing and resuming makes the activity read the folder again, which picks up the two
        // new files.
        controller.pause().resume();

        assertEquals(View.GONE, noItem.getVisibility());
        RecyclerView list = list(activity);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Ada - newer.pdf", text(first, R.id.txtTitle));
        // 7000 bytes show as 7.0 kB, so the size is divided by 1000, not 1024.
        assertEquals("7.0 kB - 5 minutes ago", text(first, R.id.txtDescription));

        first.performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResumePdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives the file's name under the _title extra.
        assertEquals("Ada - newer.pdf", viewer.getStringExtra("_title"));

        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        // Idling the main looper lets the long-press menu dialog appear before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Long press: the menu's first item is Delete, which asks first.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to delete this Resume file?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the confirmation, the file is gone from disk and the adapter has one item left.
        assertFalse(older.exists());
        assertEquals(1, list.getAdapter().getItemCount());

        // A tap that lands while the list is being refreshed, before its next layout, is dropped.
        controller.pause().resume();
        list.getChildAt(0).performClick();
        // Nothing was started, so the tap on the stale row was dropped.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.layoutLocateDownloads).performClick();
        // The locate-downloads row starts a chooser, not a fixed app.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
