/*
 * Drives the Review page, FragmentPreview2, through ReviewFixture. The tests check the HTML given
 * to its WebView, the theme menu rows that store a change and render again, and the download menu.
 * That menu copies the resume's PDF into the downloads folder, opens the downloads list, prints
 * and shares. Each test resets singletons and FileProvider roots first. Menus are bottom-sheet
 * fragments found by tag, and each step idles the main looper so their dialogs appear.
 */
package com.evvitec.resumebuilder.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.resumebuilder.AppTestSupport;
import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.activities.DownloadsListActivity;
import com.evvitec.resumebuilder.activities.pref.SettingsCategorySortActivity;
import com.evvitec.resumebuilder.activities.pref.SettingsChangeLabelsActivity;
import com.evvitec.resumebuilder.activities.work.preview.TemplatePickerActivity;
import com.evvitec.resumebuilder.settings.SettingsAction;
import com.evvitec.resumebuilder.utilities.ResumeFilesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetSingletons();
        ReviewFixture.clearFileProviderRoots();
    }

    @Test
    public void reviewPageHandsItsWebViewTheResumeInTheChosenTemplate() {
        // The text scale is set before the page is built. A value of 115 shows up as
        // body{font-size: 115%}.
        SettingsAction.getInstance(RuntimeEnvironment.getApplication()).getSharedData().setPdfTextScale(115);
        ReviewFixture review = new ReviewFixture("B2");
        review.resume.setShowLetterHead(true);
        // The letter-head flag is saved before openReview, so the first render includes it.
        review.dao.saveResume(review.resume, review.resume.get_id());

        String html = review.openReview();

        for (String text : new String[]{"Ada Lovelace", "Build engines of thought", "Analytical Engine Ltd",
                "Mathematics", "Bernoulli numbers", "Charles Babbage", "Punched cards", "Poetical science",
                "First algorithm", "British", "All of the above is true"}) {
            assertTrue(text, html.contains(text));
        }
        // B2 gives pattern-5 with purple and the two-column layout table.
        assertTrue(html.contains("<div class=\"wrapper pattern-5 acc_purple\">"));
        assertTrue(html.contains("<table class=\"layout\">"));
        assertTrue(html.contains("class=\"letter-head h-xx-lg\">Resume</div>"));
        assertTrue(html.contains("body{font-size: 115%}"));
        assertFalse(html.contains("timeline"));
    }

    /** Taps a row of the theme menu that the Theme button opens. */
    private static void themeMenu(ReviewFixture review, int row) {
        // The first idle lets the bottom sheet be added so it can be found by tag. The second lets
        // the row's action run.
        review.fragment.getView().findViewById(R.id.btnTheme).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) review.activity.getSupportFragmentManager()
                .findFragmentByTag("open_theme_options_menu");
        sheet.getView().findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void themeMenuChangesTemplateColourLetterHeadAndTextSizeAndOpensTheSectionSettings() {
        ReviewFixture review = new ReviewFixture(null);
        // With no theme id, the first template's pattern-1 and blue are used.
        assertTrue(review.openReview().contains("wrapper pattern-1 acc_blue"));

        // Change template: the picker's result is stored and the page is built again on return.
        themeMenu(review, R.id.rowTemplate);
        // The picker is started for a result. The test answers with C1 and green, then pauses and
        // resumes, which builds the page again.
        Intent picker = shadowOf(review.activity).getNextStartedActivityForResult().intent;
        assertEquals(TemplatePickerActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(review.activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("template_id", "C1").putExtra("css_accent", "acc_green"));
        review.controller.pause().resume();
        assertTrue(review.renderedHtml().contains("wrapper pattern-1 acc_green"));
        assertEquals("C1", review.stored().getThemeId());

        // Change colour: the fifth swatch is purple.
        themeMenu(review, R.id.rowThemeColor);
        DialogFragment colours = (DialogFragment) review.activity.getSupportFragmentManager()
                .findFragmentByTag("show_bottom_fragment_color_picker");
        RecyclerView swatches = colours.getView().findViewById(R.id.list);
        swatches.measure(0, 0);
        swatches.layout(0, 0, 1000, 200);
        // After measuring and laying out, the holder at position 4, the fifth swatch, exists and
        // can be tapped.
        swatches.findViewHolderForAdapterPosition(4).itemView.performClick();
        colours.getView().findViewById(R.id.btnApply).performClick();
        assertTrue(review.renderedHtml().contains("wrapper pattern-1 acc_purple"));
        // Apply both renders again and stores the accent on the resume.
        assertEquals("acc_purple", review.stored().getThemeAccent());

        // Layout: the letter head switch.
        themeMenu(review, R.id.rowLayout);
        AlertDialog layout = (AlertDialog) ShadowDialog.getLatestDialog();
        // The layout dialog is the androidx AlertDialog. Ticking the checkbox and pressing the
        // positive button saves the flag.
        layout.<CheckBox>findViewById(R.id.checkLetterHead).setChecked(true);
        layout.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(review.renderedHtml().contains("class=\"letter-head h-xx-lg\">Resume</div>"));
        assertTrue(review.stored().getShowLetterHead());

        // Text size: "Large" is 125 %.
        themeMenu(review, R.id.rowTextSize);
        // Item 3, the fourth entry, is Large, which renders as 125%.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        assertTrue(review.renderedHtml().contains("body{font-size: 125%}"));

        // The last two rows open settings activities instead of changing the page.
        themeMenu(review, R.id.rowCategory);
        assertEquals(SettingsCategorySortActivity.class.getName(),
                shadowOf(review.activity).getNextStartedActivity().getComponent().getClassName());
        themeMenu(review, R.id.rowLabels);
        assertEquals(SettingsChangeLabelsActivity.class.getName(),
                shadowOf(review.activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * This returns the alert fragment tagged show_download_alert, or null when the chosen row does
     * not show it.
     */
    private static DialogFragment downloadMenu(ReviewFixture review, int row) {
        review.fragment.getView().findViewById(R.id.btnDownload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) review.activity.getSupportFragmentManager()
                .findFragmentByTag("download_options_sheet");
        sheet.getView().findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) review.activity.getSupportFragmentManager().findFragmentByTag("show_download_alert");
    }

    @Test
    public void downloadMenuCopiesThePdfToDownloadsPrintsAndSharesIt() throws Exception {
        ReviewFixture review = new ReviewFixture(null);
        review.openReview();
        // The PDF that the host prints from the page.
        Files.write(ResumeFilesUtil.getPdfFile(review.resume.get_id()).toPath(), new byte[6000]);
        String downloads = ResumeFilesUtil.getResumeDownloadsDirectory() + "/";
        String date = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());

        DialogFragment alert = downloadMenu(review, R.id.rowDownload);
        // The first copy is named after the candidate. The dialog shows its full path, and the
        // copy has all 6000 bytes.
        String path = downloads + "Ada Lovelace - Resume - " + date + ".pdf";
        assertEquals(path, ((TextView) alert.getView().findViewById(R.id.txtDownloadPath)).getText().toString());
        assertEquals(6000, new File(path).length());
        alert.getView().findViewById(R.id.btnGotoDownloads).performClick();
        assertEquals(DownloadsListActivity.class.getName(),
                shadowOf(review.activity).getNextStartedActivity().getComponent().getClassName());
        // Idling lets the dismissal after the tap go through before the menu is opened again.
        shadowOf(Looper.getMainLooper()).idle();

        alert = downloadMenu(review, R.id.rowDownload);
        // The candidate-named file now exists, so the second download falls back to the numbered
        // Resume name.
        assertTrue(new File(downloads + "Resume-" + date + "(1).pdf").exists());
        alert.getView().findViewById(R.id.btnDismiss).performClick();

        // The interceptor is installed before the print row is tapped so that the job is recorded.
        List<String> printJobs = ReviewFixture.printJobs(review.activity);
        downloadMenu(review, R.id.rowPrint);
        // Exactly one job was handed over, with this name.
        assertEquals(List.of("Resume Builder Document"), printJobs);

        review.fragment.getView().findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(review.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        // The shared PDF's URI ends in Resume.pdf, not in the downloaded copy's name.
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/Resume.pdf"));
    }
}
