/*
 * Opens ResumePdfViewerActivity on a downloaded file, passing the _title and file_path extras. It
 * checks the action bar title, the share intent and the bytes its content URI returns, and that
 * one print job is handed to an intercepted print manager. It also checks that delete removes the
 * file only after confirmation and finishes the activity. Finally, it runs the captured print
 * adapter after the deletion and expects a failure message that names the file.
 */
package com.evvitec.resumebuilder.downloads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;

import com.evvitec.resumebuilder.AppTestSupport;
import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.activities.work.preview.ResumePdfViewerActivity;
import com.evvitec.resumebuilder.preview.ReviewFixture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResumePdfViewerActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetSingletons();
        // FileProvider caches its roots statically. Clearing them makes the share URI below
        // resolve against this test's folders.
        ReviewFixture.clearFileProviderRoots();
    }

    @Test
    public void viewerIsTitledWithTheFileAndSharesPrintsAndDeletesIt() throws Exception {
        File pdf = DownloadRulesTest.download("Ada - 17-Dec-2025.pdf", 6000, 1_000_000L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResumePdfViewerActivity.class)
                .putExtra("_title", pdf.getName()).putExtra("file_path", pdf.getAbsolutePath());
        ResumePdfViewerActivity activity = Robolectric.buildActivity(ResumePdfViewerActivity.class, intent).setup().get();
        // This lets main-looper tasks delayed by up to 600 ms run before the title is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("Ada - 17-Dec-2025.pdf", activity.getSupportActionBar().getTitle().toString());

        activity.findViewById(R.id.btnShare).performClick();
        // The started activity is a chooser. The real share intent sits in its EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.getPath().endsWith("/Ada - 17-Dec-2025.pdf"));
        // The bytes read through the content resolver must equal the file's bytes.
        try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(pdf.toPath()), in.readAllBytes());
        }

        // The interceptor must be installed before the click. The returned list keeps growing as
        // print calls arrive.
        List<String> printJobs = ReviewFixture.printJobs(activity);
        activity.findViewById(R.id.btnPrint).performClick();
        assertEquals(1, printJobs.size());

        activity.findViewById(R.id.btnDelete).performClick();
        // The first click only asks for confirmation, so the file is still there.
        assertTrue(pdf.exists());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the confirmation and 400 ms of looper time, the file is deleted and the activity
        // is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(pdf.exists());
        assertTrue(activity.isFinishing());

        // The print job asks for the content after the file was deleted: it is told so.
        String[] failure = new String[1];
        File out = new File(activity.getCacheDir(), "print.pdf");
        try (ParcelFileDescriptor destination = ParcelFileDescriptor.open(out,
                ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE)) {
            // This uses the adapter captured from the print job, now that its file has been
            // deleted. Only onWriteFailed is overridden, and it records the message.
            ReviewFixture.printedDocument.onWrite(new PageRange[]{PageRange.ALL_PAGES}, destination,
                    new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                        @Override
                        public void onWriteFailed(CharSequence error) {
                            failure[0] = String.valueOf(error);
                        }
                    });
        }
        // String.valueOf turns a missing message into the text "null", so the assertion fails
        // instead of throwing.
        assertTrue(String.valueOf(failure[0]).contains("Ada - 17-Dec-2025.pdf"));
    }
}
