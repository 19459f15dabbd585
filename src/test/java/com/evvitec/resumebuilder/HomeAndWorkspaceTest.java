/*
 * Robolectric tests that drive the real screens from start to end: the splash, the home list,
 * creating and editing a resume, the review tab, the long-press menu, the drawer, and the rating
 * and ad gates. Each test first clears the static singletons, then binds the DAO to that test's
 * application, so seeded data and settings start empty. The helpers move the paused main looper's
 * clock, build the activity that the previous screen started, and lay lists out at 1080x1920 so
 * their rows exist as child views. Activities are paused, stopped and restarted through their
 * controllers, which runs the same callbacks a device would when one screen covers another.
 */
package com.evvitec.resumebuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.internal.view.menu.ContextMenuBuilder;
import com.evvitec.resumebuilder.activities.DownloadsListActivity;
import com.evvitec.resumebuilder.activities.InitActivity;
import com.evvitec.resumebuilder.activities.pref.SettingsCategorySortActivity;
import com.evvitec.resumebuilder.activities.pref.SettingsChangeLabelsActivity;
import com.evvitec.resumebuilder.activities.work.WorkspaceActivity;
import com.evvitec.resumebuilder.activities.work.child.ContactProfileActivity;
import com.evvitec.resumebuilder.adapter.workspace.ResumeCardsListAdapter;
import com.evvitec.resumebuilder.ads.AdAdmob;
import com.evvitec.resumebuilder.db.dao.CommonDAO;
import com.evvitec.resumebuilder.db.entity.Education;
import com.evvitec.resumebuilder.db.entity.Resume;
import com.evvitec.resumebuilder.settings.SettingsAction;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** Jobs 1-5 and 23-24: start, home list, new resume, the list's menu, workspace, drawer, rating and ads. */
@RunWith(RobolectricTestRunner.class)
public class HomeAndWorkspaceTest {

    /**
     * Bound to this test's application, after the reset. Used to seed resumes and to read back
     * what the screens saved.
     */
    private CommonDAO dao;

    @Before
    public void setUp() {
        // Must come before getInstance. Otherwise the DAO would still point at the previous test's
        // context and database.
        AppTestSupport.resetSingletons();
        dao = CommonDAO.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Runs every main-thread task due within the next millis, which is how posted delays such as
     * the splash timer fire.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Consumes the intent the previous screen started, checks that it targets the expected class,
     * then builds that activity through onResume with the same intent and its extras.
     */
    private static <T extends Activity> T opened(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        idleFor(0);
        return activity;
    }

    /**
     * A RecyclerView creates its row views only during layout, so without measure and layout
     * getChildAt returns null.
     */
    private static RecyclerView laidOut(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * position is a child index. It equals the adapter position only while the list is at the top,
     * which holds in these tests since nothing is scrolled.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    /**
     * Fires the menu item as a tap in the drawer would, then lets 200 ms of delayed tasks run.
     */
    private static void drawer(MainActivity home, int itemId) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        idleFor(200);
    }

    /**
     * getResumeSafe(null) hands back a new resume, so each call adds one row. createdDate decides
     * the order on the home list, with the newest first.
     */
    private Resume saved(String nickName, long createdDate) {
        Resume resume = dao.getResumeSafe(null);
        resume.setNickName(nickName);
        resume.setCreatedDate(createdDate);
        return dao.saveResume(resume, resume.get_id());
    }

    /**
     * Persisted through saveSharedData, so a screen that reads the settings again sees the count.
     */
    private static void launches(int count) {
        SettingsAction settings = SettingsAction.getInstance(RuntimeEnvironment.getApplication());
        settings.getSharedData().setLaunchCount(count);
        settings.saveSharedData();
    }

    @Test
    public void splashCountsTheLaunchAndOpensHomeAfterOneSecond() {
        // Raises the session count above zero first, so that the later value of 1 can only come
        // from the reset described below.
        SettingsAction.getInstance(RuntimeEnvironment.getApplication()).incrementSessionCount();
        InitActivity splash = Robolectric.buildActivity(InitActivity.class).setup().get();
        // Nothing has started at 900 ms and home has started by 1000 ms, which pins the splash
        // delay between the two.
        idleFor(900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(100);
        assertTrue(splash.isFinishing());
        MainActivity home = opened(splash, MainActivity.class);
        // Settings start fresh, so this launch is counted as the first.
        assertEquals(1, home.getDataHolder().getLaunchCount());
        // Reset by the splash, then counted once by the home screen.
        assertEquals(1, home.getDataHolder().getSessionCount());
    }

    @Test
    public void homeListsResumesNewestFirstAndReloadsOnReturn() {
        // Ann has no nick name, so her title falls back to "Ann - Resume". Bob's createdDate of
        // 2000 puts him above Ann at 1000.
        Resume ann = saved(null, 1000L);
        ann.setCandidateName("Ann");
        dao.saveResume(ann, ann.get_id());
        saved("Bob CV", 2000L);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = laidOut(controller.get());
        assertEquals("Bob CV", rowText(list, 0, R.id.title));
        assertEquals("Ann - Resume", rowText(list, 1, R.id.title));
        assertTrue(rowText(list, 0, R.id.subTitle2).startsWith("Last changed: "));

        // Cid is saved while home is stopped. Seeing Cid at row 0 after restart shows that the
        // list reloads when the screen comes back, not only on create.
        controller.pause().stop();
        saved("Cid", 3000L);
        controller.restart().resume();
        assertEquals("Cid", rowText(laidOut(controller.get()), 0, R.id.title));
    }

    @Test
    public void newResumeGetsElevenCardsAndItsContactNameShowsOnCardAndHome() {
        ActivityController<MainActivity> homeController = Robolectric.buildActivity(MainActivity.class).setup();
        drawer(homeController.get(), R.id.nav_new_resume);
        // Stopped as it would be while the workspace covers it, so the later restart runs its
        // reload path.
        homeController.pause().stop();
        Intent started = shadowOf(homeController.get()).getNextStartedActivity();
        // With no resume_id extra, the workspace creates the new resume itself.
        assertFalse(started.hasExtra("resume_id"));
        ActivityController<WorkspaceActivity> workspaceController = Robolectric.buildActivity(WorkspaceActivity.class, started).setup();
        WorkspaceActivity workspace = workspaceController.get();
        RecyclerView cards = laidOut(workspace);
        assertEquals(11, cards.getAdapter().getItemCount());
        assertEquals("Contact Info", rowText(cards, 0, R.id.txtTitle));
        // The Contact Info subtitle stays hidden while the candidate name is empty.
        assertEquals(View.GONE, cards.getChildAt(0).findViewById(R.id.txtSubTitle).getVisibility());

        cards.getChildAt(0).performClick();
        workspaceController.pause().stop();
        ContactProfileActivity contact = opened(workspace, ContactProfileActivity.class);
        ((EditText) contact.findViewById(R.id.editCandidateName)).setText("Grace Hopper");
        // Back on the contact screen is the only save step in this flow; no save button is pressed
        // before the name shows up.
        contact.onBackPressed();
        workspaceController.restart().resume();
        idleFor(0);
        cards = laidOut(workspace);
        assertEquals("Grace Hopper", rowText(cards, 0, R.id.txtSubTitle));
        // The filled Contact card turns green, while the card after it, still empty, stays blue.
        assertEquals(R.color.green_tint, ((ResumeCardsListAdapter) cards.getAdapter()).getList().get(0).getImgTint());
        assertEquals(R.color.blue_tint, ((ResumeCardsListAdapter) cards.getAdapter()).getList().get(1).getImgTint());

        homeController.restart().resume();
        // A new resume has no nick name, so home shows the candidate name followed by " - Resume".
        assertEquals("Grace Hopper - Resume", rowText(laidOut(homeController.get()), 0, R.id.title));
    }

    @Test
    public void reviewTabBuildsThePageAndBackReturnsToEdit() {
        Resume resume = saved(null, 1000L);
        resume.setCandidateName("Grace Hopper");
        dao.saveResume(resume, resume.get_id());
        // An existing resume is opened by passing its id as the resume_id extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkspaceActivity.class).putExtra("resume_id", resume.get_id());
        WorkspaceActivity workspace = Robolectric.buildActivity(WorkspaceActivity.class, intent).setup().get();
        ViewPager pager = workspace.findViewById(R.id.pager);
        WebView webView = workspace.findViewById(R.id.webView);
        // Every page load of the WebView reports that it finished, as on a device.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        // Page 1 is the review tab. The 1000 ms idle lets the HTML be built and loaded into the
        // WebView.
        pager.setCurrentItem(1);
        idleFor(1000);
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("Grace Hopper"));

        // Back on the review tab returns to the edit page (0) instead of closing the screen.
        workspace.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        assertFalse(workspace.isFinishing());

        // Review picked before the pager's first layout: the page renders once it is up.
        ActivityController<WorkspaceActivity> early = Robolectric.buildActivity(WorkspaceActivity.class, intent).create();
        ((TabLayout) early.get().findViewById(R.id.tab_layout)).getTabAt(1).select();
        // visible() attaches the window, so the pager gets its first layout only after the tab was
        // picked.
        early.start().resume().visible();
        WebView earlyWebView = early.get().findViewById(R.id.webView);
        shadowOf(earlyWebView).performSuccessfulPageLoadClientCallbacks();
        idleFor(1000);
        assertTrue(shadowOf(earlyWebView).getLastLoadDataWithBaseURL().data.contains("Grace Hopper"));
    }

    @Test
    public void longPressMenuDuplicatesRenamesAndDeletes() {
        Resume resume = saved("Mine", 1000L);
        // A child Education row lets the test check that duplication copies related entries as
        // well as the resume.
        Education education = new Education();
        education.setCourse("BSc");
        dao.saveEducation(education, resume.get_id());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Item 200 duplicates, 400 opens the rename dialog and 300 asks to delete, as the asserts
        // after each call show.
        menuAction(home, 0, 200);
        RecyclerView list = laidOut(home);
        assertEquals(2, list.getAdapter().getItemCount());
        // The copy is named "<nick> - copy" and sorts first, above the original.
        assertEquals("Mine - copy", rowText(list, 0, R.id.title));
        // The DAO's first resume is the copy. Its education list proves that children were copied
        // under the new id.
        String copyId = dao.getResumeList().get(0).get_id();
        assertEquals("BSc", dao.getEducationList(copyId).get(0).getCourse());

        menuAction(home, 0, 400);
        // The rename dialog is an AppCompat dialog, so it is found through ShadowDialog. The
        // delete prompt below is a framework AlertDialog, found through ShadowAlertDialog.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editNickName)).setText("Renamed");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(0);
        // Row 0 is still the copy, now under its new name.
        assertEquals("Renamed", rowText(laidOut(home), 0, R.id.title));

        menuAction(home, 0, 300);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(0);
        // Only the original remains, and the DAO no longer finds the copy's id.
        assertEquals(1, laidOut(home).getAdapter().getItemCount());
        assertNull(dao.getResume(copyId));
    }

    /**
     * Builds the row's context menu by hand, as a long press would, then fires the item with the
     * given id.
     */
    private static void menuAction(MainActivity home, int position, int itemId) {
        ContextMenuBuilder menu = new ContextMenuBuilder(home);
        laidOut(home).getChildAt(position).createContextMenu(menu);
        menu.performIdentifierAction(itemId, 0);
        idleFor(0);
    }

    @Test
    public void drawerOpensTheScreensAndSendsMailAndShare() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer(home, R.id.nav_downloads);
        // getNextStartedActivity removes the intent it returns, so each check sees only the screen
        // the last drawer tap started.
        assertEquals(DownloadsListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        drawer(home, R.id.nav_sort_category);
        assertEquals(SettingsCategorySortActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        drawer(home, R.id.nav_change_labels);
        assertEquals(SettingsChangeLabelsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        drawer(home, R.id.nav_email);
        // Mail and share go through a chooser, so the real intent sits in the chooser's
        // EXTRA_INTENT.
        Intent mail = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        drawer(home, R.id.nav_share);
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
    }

    @Test
    public void backOnTheSecondLaunchShowsTheRatingPopupWhoseButtonOpensTheStore() {
        // A count of 2 is one of the rating launches listed in ratingAndAdGates.
        launches(2);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No ad on a launch that asks for a rating.
        assertNull(home.getAdInterface());
        // The first back shows the popup instead of finishing. The second back below then closes
        // the screen.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.rate_app).performClick();
        // The rate button opens the store's market URI for this package.
        assertEquals("market://details?id=com.evvitec.resumebuilder", shadowOf(home).getNextStartedActivity().getDataString());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void adsGoThroughTheStandInWhenAllowedAndOnlineAndNoneShows() {
        // A count of 3 is not a rating launch, so an ad object is created. No interstitial has
        // loaded, so back finishes at once.
        launches(3);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(home.getAdInterface() instanceof AdAdmob);
        assertFalse(home.getAdInterface().isInterstitialLoaded());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void ratingAndAdGates() {
        SettingsAction settings = SettingsAction.getInstance(RuntimeEnvironment.getApplication());
        // Sweeps counts 0 to 501. Rating is allowed only at 2, 6, 30, 100, 300 and 500, and an ad
        // at every other count, so the two gates never agree.
        for (int count = 0; count <= 501; count++) {
            settings.getSharedData().setLaunchCount(count);
            boolean rating = count == 2 || count == 6 || count == 30 || count == 100 || count == 300 || count == 500;
            assertEquals(rating, settings.canShowRating());
            assertEquals(!rating, settings.canShowAd());
        }
    }
}
