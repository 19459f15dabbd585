/*
 * Drives the education, experience, project and reference screens through Robolectric against one
 * resume that setUp stores before each test. Each test starts a list screen, clicks its add button
 * or a row, and uses opened to build the edit screen from the intent that the click started.
 * Typing and pressing back saves the entry, and leaveAndReturn takes the list through its
 * lifecycle so it shows what was stored. Results are checked on the screen rows and through the
 * DAO held in dao. Date and delete dialogs are taken from ShadowAlertDialog and answered with
 * their buttons, and the main looper is then idled so queued work runs.
 */
package com.evvitec.resumebuilder.activities.work.child;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.resumebuilder.AppTestSupport;
import com.evvitec.resumebuilder.ListDrag;
import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.db.dao.CommonDAO;
import com.evvitec.resumebuilder.db.entity.Education;
import com.evvitec.resumebuilder.db.entity.Experience;
import com.evvitec.resumebuilder.db.entity.Resume;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** Jobs 9-12: the education, experience, project and reference lists and their edit screens. */
@RunWith(RobolectricTestRunner.class)
public class ListEditorsTest {

    /**
     * Shared DAO, set in setUp after the singletons are reset, so every test reads the same
     * database session the screens write through.
     */
    private CommonDAO dao;
    /**
     * Id of the resume that setUp stores; every screen intent carries it as the "resume_id" extra.
     */
    private String resumeId;

    @Before
    public void setUp() {
        // Clears singletons left over from an earlier test, so getInstance below builds a new DAO
        // for this test's application.
        AppTestSupport.resetSingletons();
        dao = CommonDAO.getInstance(RuntimeEnvironment.getApplication());
        // With a null id, getResumeSafe is expected to hand back a new resume; saving it at once
        // gives the list screens a stored resume to attach entries to.
        Resume resume = dao.getResumeSafe(null);
        resumeId = dao.saveResume(resume, resume.get_id()).get_id();
    }

    /**
     * Builds the launch intent for a list screen, always tied to this test's resumeId.
     */
    private Intent forResume(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("resume_id", resumeId);
    }

    /**
     * Runs everything queued on the paused main looper, such as list loading that the screens post
     * instead of doing inline.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * String.valueOf keeps the assertion from failing on a CharSequence type and turns a missing
     * title into "null" instead of throwing.
     */
    private static String title(AppCompatActivity activity) {
        return String.valueOf(activity.getSupportActionBar().getTitle());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Works for any TextView subclass, so the same helper reads both EditText fields and list row
     * labels.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the screen the last click started, as the system would, and returns it set up. */
    private static <T extends Activity> T opened(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent it returns, so each click can be opened only
        // once; if no activity was started, next is null and the next line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        // Checks that the click opened the expected screen before building it, so a wrong target
        // fails here and not on a later missing view.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The user leaves the list for another screen and comes back to it. */
    private static void leaveAndReturn(ActivityController<?> list) {
        // The full pause, stop, restart, resume sequence runs the same callbacks as a real return
        // from another screen. The checks after it rely on the list showing entries that the edit
        // screen saved while the list was in the background.
        list.pause().stop().restart().resume();
        idle();
    }

    /**
     * The list, edit and delete rows of all four screens share the R.id.list RecyclerView id, so
     * one helper serves every test.
     */
    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.list);
    }

    /**
     * Presses the positive button of the newest alert, then idles so the work that the
     * confirmation posts has run before the caller checks the database.
     */
    private static void confirmLatestDialog() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Under Robolectric, SystemClock.sleep moves the simulated clock forward instead of blocking,
     * so the next entry is saved at a clock time one second later than the one before.
     */
    private static void aSecondLater() {
        SystemClock.sleep(1000);
    }

    @Test
    public void educationIsAddedEditedReorderedAndDeleted() {
        ActivityController<EducationListActivity> controller =
                Robolectric.buildActivity(EducationListActivity.class, forResume(EducationListActivity.class)).setup();
        EducationListActivity screen = controller.get();
        idle();
        View noItem = screen.findViewById(R.id.layoutNoItem);
        // A resume with no education shows the empty-state layout with its message.
        assertEquals(View.VISIBLE, noItem.getVisibility());
        assertEquals("No Education. Add new education!", text(noItem, R.id.txtMessage));
        // Ads are allowed and Robolectric's network is up: the stand-in banner sits in adLayout.
        assertEquals(1, ((LinearLayout) screen.findViewById(R.id.adLayout)).getChildCount());

        // Each entry lists course, institute, marks and pass year, in the order typed below.
        String[][] entries = {{"BSc", "City College", "70%", "2015"}, {"MSc", "State University", "80%", "2017"}};
        for (String[] entry : entries) {
            screen.findViewById(R.id.fabAdd).performClick();
            EducationEditActivity edit = opened(screen, EducationEditActivity.class);
            assertEquals("Add Education", title(edit));
            type(edit, R.id.editCourse, entry[0]);
            type(edit, R.id.editInstitute, entry[1]);
            type(edit, R.id.editMarks, entry[2]);
            type(edit, R.id.editPassYear, entry[3]);
            // Back on the edit screen is what saves the entry; the screen finishing confirms that
            // the input was accepted.
            edit.onBackPressed();
            assertTrue(edit.isFinishing());
            aSecondLater();
            leaveAndReturn(controller);
        }
        // After two saved entries the empty-state layout is hidden and exactly two rows are bound.
        assertEquals(View.GONE, noItem.getVisibility());
        assertEquals(2, list(screen).getChildCount());
        assertEquals("BSc", text(list(screen).getChildAt(0), R.id.title));
        // The subtitle joins institute, year and marks with shortened parts: "City College" shows
        // as "City C..", and the year is followed by "..".
        assertEquals("City C.., 2015.., 70%", text(list(screen).getChildAt(0), R.id.subTitle));

        // Clicking the second row opens the edit screen in edit mode, filled from the stored MSc
        // entry.
        list(screen).getChildAt(1).performClick();
        EducationEditActivity edit = opened(screen, EducationEditActivity.class);
        assertEquals("Edit Education", title(edit));
        assertEquals("MSc", text(edit.getWindow().getDecorView(), R.id.editCourse));
        assertEquals("2017", text(edit.getWindow().getDecorView(), R.id.editPassYear));

        // Drags the second row above the first. The list is then destroyed and rebuilt, so the new
        // order can only show if the drag was written to the database and not just kept in the
        // adapter.
        ListDrag.oneRowUp(list(screen), 1);
        controller.pause().stop().destroy();
        EducationListActivity again = Robolectric.buildActivity(EducationListActivity.class,
                forResume(EducationListActivity.class)).setup().get();
        idle();
        assertEquals("MSc", text(list(again).getChildAt(0), R.id.title));
        assertEquals("BSc", text(list(again).getChildAt(1), R.id.title));

        // After the reorder row 0 is MSc. Deleting it and confirming leaves only BSc, both in the
        // database and on screen.
        list(again).getChildAt(0).findViewById(R.id.btnDelete).performClick();
        confirmLatestDialog();
        List<Education> left = dao.getEducationList(resumeId);
        assertEquals(1, left.size());
        assertEquals("BSc", left.get(0).getCourse());
        assertEquals(1, list(again).getChildCount());
    }

    /** Picks a year and month in the MyYearMonthPicker dialog that a click on `dateView` opened. */
    private static void pickDate(Activity screen, int dateView, String year, int month) {
        // The click on the date view must open the picker dialog at once, since the newest alert
        // is taken straight after it.
        screen.findViewById(dateView).performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) picker.findViewById(R.id.editYear)).setText(year);
        ((Spinner) picker.findViewById(R.id.spinnerMonth)).setSelection(month);
        // A closed picker after the positive button means the year and month were accepted and
        // passed to the date view.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(picker.isShowing());
    }

    @Test
    public void currentJobShowsPresentAndDatesComeFromThePicker() {
        ActivityController<ExperienceListActivity> controller =
                Robolectric.buildActivity(ExperienceListActivity.class, forResume(ExperienceListActivity.class)).setup();
        ExperienceListActivity screen = controller.get();
        idle();
        // An empty experience list shows its own empty-state message.
        assertEquals("No Experiences. Add new experience.", text(screen.findViewById(R.id.layoutNoItem), R.id.txtMessage));

        screen.findViewById(R.id.fabAdd).performClick();
        ExperienceEditActivity edit = opened(screen, ExperienceEditActivity.class);
        assertEquals("Add Experience", title(edit));
        edit.onBackPressed();
        // Back on a new entry with nothing typed closes the screen and writes no experience row.
        assertTrue("an untouched new entry closes unsaved", edit.isFinishing() && dao.getExperienceList(resumeId).isEmpty());

        screen.findViewById(R.id.fabAdd).performClick();
        edit = opened(screen, ExperienceEditActivity.class);
        type(edit, R.id.editDesignation, "Engineer");
        // Month index 3 shows as "Mar, 2019" here and is stored as "3" below. In the project test
        // index 1 gives "Jan" and index 0 gives the year alone, so index 0 stands for no month.
        pickDate(edit, R.id.txtDateJoined, "2019", 3);
        assertEquals("Mar, 2019", text(edit.getWindow().getDecorView(), R.id.txtDateJoined));
        edit.findViewById(R.id.radioBtnPresent).performClick();
        // No exit date while the job is current: the exit date opens no picker.
        AlertDialog before = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The newest dialog is taken before the click; getting the same dialog back afterwards
        // proves the click opened no picker.
        edit.findViewById(R.id.txtDateLeft).performClick();
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());

        edit.onBackPressed();
        // Without a company name back does not finish the screen, so nothing is saved until the
        // name is typed.
        assertFalse("company name is required", edit.isFinishing());
        type(edit, R.id.editCompanyName, "Acme");
        edit.onBackPressed();
        assertTrue(edit.isFinishing());
        leaveAndReturn(controller);

        View row = list(screen).getChildAt(0);
        assertEquals("Acme", text(row, R.id.title));
        // The designation "Engineer" is cut to "Engine..", and a current job ends its date range
        // with "Present".
        assertEquals("Engine.., Mar, 2019 - Present", text(row, R.id.subTitle));
        Experience saved = dao.getExperienceList(resumeId).get(0);
        // The Present radio is stored as the employment status "current", and the month as its
        // spinner index in text.
        assertEquals("current", saved.getEmploymentStatus());
        assertEquals("3", saved.getDateStartMonth());

        row.performClick();
        edit = opened(screen, ExperienceEditActivity.class);
        assertEquals("Edit Experience", title(edit));
        // Reopened for editing, the current status and the start date are restored from the stored
        // entry.
        assertTrue(((RadioButton) edit.findViewById(R.id.radioBtnPresent)).isChecked());
        assertEquals("Mar, 2019", text(edit.getWindow().getDecorView(), R.id.txtDateJoined));
    }

    @Test
    public void projectNeedsATitleAndShowsItsDuration() {
        ActivityController<ProjectListActivity> controller =
                Robolectric.buildActivity(ProjectListActivity.class, forResume(ProjectListActivity.class)).setup();
        ProjectListActivity screen = controller.get();
        idle();
        // An empty project list shows its empty-state message.
        assertEquals("No Projects. Add new project!", text(screen.findViewById(R.id.layoutNoItem), R.id.txtMessage));

        screen.findViewById(R.id.fabAdd).performClick();
        ProjectEditActivity edit = opened(screen, ProjectEditActivity.class);
        assertEquals("Add Project", title(edit));
        // A title of only spaces counts as blank, so the save on back is refused below.
        type(edit, R.id.editProjectTitle, "   ");
        type(edit, R.id.editTechnologies, "Java");
        type(edit, R.id.editTeamSize, "4");
        pickDate(edit, R.id.txtDateStart, "2020", 1);
        // Month index 0 shows the end date as the year alone, so the subtitle ends in "2021" with
        // no month.
        pickDate(edit, R.id.txtDateEnd, "2021", 0);
        assertEquals("2021", text(edit.getWindow().getDecorView(), R.id.txtDateEnd));
        edit.onBackPressed();
        assertFalse("a blank title is refused", edit.isFinishing());
        type(edit, R.id.editProjectTitle, "Payroll");
        edit.onBackPressed();
        assertTrue(edit.isFinishing());
        leaveAndReturn(controller);

        View row = list(screen).getChildAt(0);
        assertEquals("Payroll", text(row, R.id.title));
        // The subtitle shortens the technologies ("Java" becomes "Java..") and joins the start and
        // end dates with " - ".
        assertEquals("Java.., Jan, 2020 - 2021", text(row, R.id.subTitle));
        row.performClick();
        edit = opened(screen, ProjectEditActivity.class);
        assertEquals("Edit Project", title(edit));
        // Team size and start date come back from the stored project when it is reopened for
        // editing.
        assertEquals("4", text(edit.getWindow().getDecorView(), R.id.editTeamSize));
        assertEquals("Jan, 2020", text(edit.getWindow().getDecorView(), R.id.txtDateStart));
    }

    @Test
    public void referenceIsReopenedWithItsValuesAndDeletedOnlyWhenConfirmed() {
        ActivityController<ReferenceListActivity> controller =
                Robolectric.buildActivity(ReferenceListActivity.class, forResume(ReferenceListActivity.class)).setup();
        ReferenceListActivity screen = controller.get();
        idle();
        // An empty reference list shows its empty-state message.
        assertEquals("No References. Add new reference.", text(screen.findViewById(R.id.layoutNoItem), R.id.txtMessage));

        screen.findViewById(R.id.fabAdd).performClick();
        ReferenceEditActivity edit = opened(screen, ReferenceEditActivity.class);
        assertEquals("Add Reference", title(edit));
        type(edit, R.id.editName, "Grace Hopper");
        type(edit, R.id.editInstitute, "Navy");
        type(edit, R.id.editEmail, "grace@example.org");
        // Name, institute and email are enough for the reference to be saved on back.
        edit.onBackPressed();
        assertTrue(edit.isFinishing());
        leaveAndReturn(controller);

        View row = list(screen).getChildAt(0);
        assertEquals("Grace Hopper", text(row, R.id.title));
        row.performClick();
        edit = opened(screen, ReferenceEditActivity.class);
        assertEquals("Edit Reference", title(edit));
        // The stored institute and email come back when the row is reopened for editing.
        assertEquals("Navy", text(edit.getWindow().getDecorView(), R.id.editInstitute));
        assertEquals("grace@example.org", text(edit.getWindow().getDecorView(), R.id.editEmail));

        // The same row view is still bound after the edit screen was opened, so its delete button
        // can be used directly.
        row.findViewById(R.id.btnDelete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // The negative button cancels, so the reference is still stored.
        assertEquals(1, dao.getReferenceList(resumeId).size());
        row.findViewById(R.id.btnDelete).performClick();
        confirmLatestDialog();
        assertTrue(dao.getReferenceList(resumeId).isEmpty());
        // Once the deletion is confirmed, both the database and the list are empty.
        assertEquals(0, list(screen).getChildCount());
    }
}
