/*
 * Drives the single-resume section editors (contact and photo, career objective, personal details,
 * skill-style lists, declaration and signature) through Robolectric for a resume id that has no
 * stored row yet. Each test opens a screen with open, fills it, and presses back, which is where
 * the screen saves. stored() then resets the singletons and reads the database through a new DAO,
 * so checks see what was really written and not cached objects. Pickers and the signature pad are
 * built from the intents their screens started, and their results are passed back with
 * receiveResult or picked up when the screen resumes.
 */
package com.evvitec.resumebuilder.activities.work.child;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.resumebuilder.AppTestSupport;
import com.evvitec.resumebuilder.R;
import com.evvitec.resumebuilder.db.dao.CommonDAO;
import com.evvitec.resumebuilder.db.entity.Resume;
import com.evvitec.resumebuilder.utilities.GeneralMethods;
import com.evvitec.resumebuilder.utilities.ResumeFilesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The section editors as a user drives them, for one resume that is not stored yet (as a new
 * resume from the workspace).
 */
@RunWith(RobolectricTestRunner.class)
public class SectionEditorsTest {

    /**
     * A new unique id for each test with no resume stored under it, so tests can check that
     * leaving without changes writes nothing.
     */
    private String resumeId;

    @Before
    public void setUp() {
        AppTestSupport.resetSingletons();
        // Only the id is made here; the resume row appears only when a screen saves.
        resumeId = GeneralMethods.getUniqueId();
    }

    /**
     * Opens a screen for this test's resume.
     */
    private <T extends Activity> ActivityController<T> open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("resume_id", resumeId));
    }

    /**
     * setup runs the screen to resumed; idling afterwards lets posted loading finish before the
     * test touches views.
     */
    private <T extends Activity> ActivityController<T> open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** What the database holds, read through a fresh session (no cached entities). */
    private CommonDAO stored() {
        // Resets the singletons here so the returned DAO is built on a new session.
        AppTestSupport.resetSingletons();
        return CommonDAO.getInstance(RuntimeEnvironment.getApplication());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Reads through EditText, so it is meant only for editable fields.
     */
    private static String text(View root, int id) {
        return ((EditText) root.findViewById(id)).getText().toString();
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are equal, so each event is a separate touch; the caller
        // supplies the action sequence.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // recycle returns the obtained event to the pool once it has been dispatched.
        event.recycle();
    }

    /**
     * Taps by sending touch events to the RecyclerView itself at the row's centre, so listeners
     * attached to the list's touch stream see the tap, which a row performClick would bypass.
     */
    private static void tapRow(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        // Centre of the row in the list's coordinates: left plus half the width, top plus half the
        // height.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        touch(list, MotionEvent.ACTION_UP, x, y);
    }

    @Test
    public void contactAndPhotoAreStoredOnLeaving() throws Exception {
        ContactProfileActivity activity = open(ContactProfileActivity.class).get();
        type(activity, R.id.editCandidateName, "Ada Lovelace");
        type(activity, R.id.editEmail, "ada@example.org");

        // The system picker hands back a content Uri of a picked image.
        File picked = File.createTempFile("picked", ".png");
        picked.deleteOnExit();
        FileOutputStream out = new FileOutputStream(picked);
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // Registers the file's bytes under the content Uri so that when the screen opens that Uri
        // through its content resolver it reads this PNG.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new FileInputStream(picked));

        activity.findViewById(R.id.btnPickPhoto).performClick();
        // The photo button starts a chooser for a result; its intent is sent back with RESULT_OK
        // and the picked Uri as data.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));

        ImageView imgPhoto = activity.findViewById(R.id.imgPhoto);
        assertTrue(imgPhoto.getDrawable() instanceof BitmapDrawable);
        // Picking a photo turns the photo switch on and shows the image as a bitmap drawable.
        assertTrue(((CompoundButton) activity.findViewById(R.id.switchPhotoStatus)).isChecked());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        Resume resume = stored().getResume(resumeId);
        assertEquals("Ada Lovelace", resume.getCandidateName());
        assertEquals("ada@example.org", resume.getEmail());
        assertTrue(resume.getPhotoStatus());
        // The stored photo is a file inside the app's photo directory, not the content Uri that
        // was picked.
        File photo = new File(resume.getPhotoPath());
        assertTrue(photo.exists());
        assertEquals(new File(ResumeFilesUtil.getPhotoDirectory()), photo.getParentFile());

        // Reopened, the photo shows; switched off, the resume keeps it but hides it.
        activity = open(ContactProfileActivity.class).get();
        assertNotNull(((ImageView) activity.findViewById(R.id.imgPhoto)).getDrawable());
        ((CompoundButton) activity.findViewById(R.id.switchPhotoStatus)).setChecked(false);
        activity.onBackPressed();
        resume = stored().getResume(resumeId);
        assertFalse(resume.getPhotoStatus());
        assertEquals(photo.getAbsolutePath(), resume.getPhotoPath());
        assertEquals("Ada Lovelace", resume.getCandidateName());
    }

    @Test
    public void pickedObjectiveFillsTheFieldAndIsStoredWithTheDesignation() {
        ActivityController<CareerObjectiveActivity> controller = open(CareerObjectiveActivity.class);
        CareerObjectiveActivity activity = controller.get();
        type(activity, R.id.editDesignation, "Engineer");

        activity.findViewById(R.id.btnAdd).performClick();
        // The picker is started without a result request; the stopped objective screen shows the
        // pick only after it is restarted and resumed.
        Intent started = shadowOf(activity).getNextStartedActivity();
        controller.pause().stop();

        CareerObjectivePickerActivity picker = open(CareerObjectivePickerActivity.class, started).get();
        RecyclerView experienced = picker.findViewById(R.id.listExperienced);
        // Row 1 of the experienced list is expected to hold entry 1 of the
        // career_objective_experienced array; tapping it finishes the picker.
        String sample = activity.getResources().getStringArray(R.array.career_objective_experienced)[1];
        tapRow(experienced, 1);
        assertTrue(picker.isFinishing());

        controller.restart().resume();
        // Once the objective screen is back in front, the picked text is in the objective field.
        assertEquals(sample, text(activity.getWindow().getDecorView(), R.id.editCareerObjective));

        activity.onBackPressed();
        Resume resume = stored().getResume(resumeId);
        // One back press stores both the picked objective and the designation typed before the
        // picker opened.
        assertEquals(sample, resume.getCareerObjective());
        assertEquals("Engineer", resume.getDesignation());
    }

    /**
     * Adds a row with the add button and fills the newest row, which is the container's last
     * child.
     */
    private static void addField(Activity activity, String name, String value) {
        activity.findViewById(R.id.btnAdd).performClick();
        LinearLayout container = activity.findViewById(R.id.itemContainer);
        View row = container.getChildAt(container.getChildCount() - 1);
        ((EditText) row.findViewById(R.id.fieldName)).setText(name);
        ((EditText) row.findViewById(R.id.fieldValue)).setText(value);
    }

    @Test
    public void personalDetailsAndAddedFieldsAreStoredAndShownAgain() {
        PersonalDetailsActivity activity = open(PersonalDetailsActivity.class).get();
        type(activity, R.id.editDOB, "10 Dec 1990");
        type(activity, R.id.editNationality, "British");
        addField(activity, "Passport", "X123");
        addField(activity, "Visa", "");
        addField(activity, "Driving", "B");
        LinearLayout container = activity.findViewById(R.id.itemContainer);
        // Deletes the third row ("Driving"), leaving the Passport and Visa fields.
        container.getChildAt(2).findViewById(R.id.btnDelete).performClick();

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        CommonDAO dao = stored();
        assertEquals("10 Dec 1990", dao.getResume(resumeId).getDOB());
        assertEquals("British", dao.getResume(resumeId).getNationality());
        // The Visa field with an empty value is still stored, so the removed row is the only one
        // missing.
        assertEquals(2, dao.getDynamicPersonalFields(resumeId).size());

        activity = open(PersonalDetailsActivity.class).get();
        container = activity.findViewById(R.id.itemContainer);
        assertEquals("10 Dec 1990", text(activity.getWindow().getDecorView(), R.id.editDOB));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            rows.add(text(container.getChildAt(i), R.id.fieldName) + "=" + text(container.getChildAt(i), R.id.fieldValue));
        }
        // Rows are sorted before comparing, so the check does not depend on the order they come
        // back in.
        Collections.sort(rows);
        assertEquals("[Passport=X123, Visa=]", rows.toString());
    }

    @Test
    public void anEmptyFieldNameIsRefusedOnItsFieldAndTheScreenStays() {
        PersonalDetailsActivity activity = open(PersonalDetailsActivity.class).get();
        type(activity, R.id.editDOB, "10 Dec 1990");
        addField(activity, "Passport", "X123");
        addField(activity, "   ", "blank name");
        addField(activity, "", "no name");

        activity.onBackPressed();

        // A field name that is empty or only spaces keeps the screen open.
        assertFalse(activity.isFinishing());
        LinearLayout container = activity.findViewById(R.id.itemContainer);
        assertNull(((EditText) container.getChildAt(0).findViewById(R.id.fieldName)).getError());
        // The name of only spaces is refused like an empty name and marked with an error.
        assertNotNull(((EditText) container.getChildAt(1).findViewById(R.id.fieldName)).getError());
        // Only the first refused row is marked; nothing at all is written.
        assertNull(((EditText) container.getChildAt(2).findViewById(R.id.fieldName)).getError());
        CommonDAO dao = stored();
        // The refusal stops the whole save: not even the date of birth or the valid Passport field
        // reaches the database.
        assertNull(dao.getResume(resumeId));
        assertEquals(0, dao.getDynamicPersonalFields(resumeId).size());
    }

    /**
     * Reads the titles stored for one resume from the section under test, so one helper can check
     * skills, interests and achievements alike.
     */
    private interface Titles {
        String[] of(CommonDAO dao, String resumeId);
    }

    /**
     * Adds three rows, removes the middle one, saves and checks; then reopens, removes the first
     * stored row and checks again, so both new and reloaded rows can be deleted.
     */
    private void rowsAddedAndRemovedAreStored(Class<? extends Activity> cls, Titles titles) {
        Activity activity = open(cls).get();
        LinearLayout container = activity.findViewById(R.id.itemContainer);
        for (String text : new String[]{"one", "two", "three"}) {
            activity.findViewById(R.id.btnAdd).performClick();
            ((EditText) container.getChildAt(container.getChildCount() - 1).findViewById(R.id.editDescription)).setText(text);
        }
        ((LinearLayout) container.getChildAt(1)).getChildAt(1).performClick();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals("one,three", String.join(",", titles.of(stored(), resumeId)));

        activity = open(cls).get();
        container = activity.findViewById(R.id.itemContainer);
        // Reopening shows exactly the two stored rows.
        assertEquals(2, container.getChildCount());
        ((LinearLayout) container.getChildAt(0)).getChildAt(1).performClick();
        activity.onBackPressed();
        // Deleting a loaded row and leaving removes it from the database too.
        assertEquals("three", String.join(",", titles.of(stored(), resumeId)));
    }

    @Test
    public void skillsInterestsAndAchievementsRowsAreStoredOnLeaving() {
        rowsAddedAndRemovedAreStored(TechnicalSkillsActivity.class, (dao, id) ->
                dao.getTechnicalSkillList(id).stream().map(s -> s.getSkillTitle()).toArray(String[]::new));
        rowsAddedAndRemovedAreStored(InterestActivity.class, (dao, id) ->
                dao.getInterestList(id).stream().map(s -> s.getInterestTitle()).toArray(String[]::new));
        rowsAddedAndRemovedAreStored(AchievementsActivity.class, (dao, id) ->
                dao.getAchievementList(id).stream().map(s -> s.getAchievementTitle()).toArray(String[]::new));
    }

    @Test
    public void declarationImportedFromATemplateIsStoredAndTheSwitchHidesIt() {
        DeclarationActivity2 activity = open(DeclarationActivity2.class).get();
        activity.findViewById(R.id.btnImport).performClick();
        // The import button starts the template picker for a result.
        ShadowActivity.IntentForResult importRequest = shadowOf(activity).getNextStartedActivityForResult();

        // The picker is built from the request's own intent, and its result code and data are then
        // handed back by hand, because separately built activities are not linked to each other.
        DeclarationPickerActivity picker = open(DeclarationPickerActivity.class, importRequest.intent).get();
        tapRow(picker.findViewById(R.id.list), 0);
        assertTrue(picker.isFinishing());
        shadowOf(activity).receiveResult(importRequest.intent, shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());

        // Row 0 of the picker is expected to hold the first entry of the declaration_templates
        // array.
        String template = activity.getResources().getStringArray(R.array.declaration_templates)[0];
        assertEquals(template, text(activity.getWindow().getDecorView(), R.id.editDescription));
        type(activity, R.id.editPlace, "London");
        type(activity, R.id.editDate, "01 Jan 2024");
        activity.onBackPressed();
        Resume resume = stored().getResume(resumeId);
        assertEquals(template, resume.getDeclarationDescription());
        assertEquals("London", resume.getDeclarationLocation());
        assertEquals("01 Jan 2024", resume.getDeclarationDate());
        // A declaration saved with content is stored with the status "enable".
        assertEquals("enable", resume.getDeclarationStatus());

        activity = open(DeclarationActivity2.class).get();
        ((CompoundButton) activity.findViewById(R.id.switchStatus)).setChecked(false);
        // Turning the switch off hides the declaration fields at once and stores "disable", while
        // place and date stay stored.
        assertEquals(View.GONE, activity.findViewById(R.id.layoutContainer).getVisibility());
        activity.onBackPressed();
        resume = stored().getResume(resumeId);
        assertEquals("disable", resume.getDeclarationStatus());
        assertEquals("London", resume.getDeclarationLocation());
    }

    /** Opens the pad from the Signature tab, runs the given button and hands the result back. */
    private void useSignaturePad(DeclarationActivity2 activity, boolean draw, int button) {
        activity.findViewById(R.id.btnDrawSignature).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Only the low 16 bits of the request code are compared, so any higher bits set on it do
        // not affect the check.
        assertEquals(1022, request.requestCode & 0xffff);
        SignaturePadActivity pad = open(SignaturePadActivity.class, request.intent).get();
        if (draw) {
            View canvas = pad.findViewById(R.id.signature_pad);
            // The strokes run from x 20 to 200 and from y 20 to 70, wider than they are tall.
            touch(canvas, MotionEvent.ACTION_DOWN, 20, 20);
            touch(canvas, MotionEvent.ACTION_MOVE, 80, 60);
            touch(canvas, MotionEvent.ACTION_MOVE, 140, 30);
            touch(canvas, MotionEvent.ACTION_UP, 200, 70);
        }
        // The pressed button (save or delete) must finish the pad, and its result code and intent
        // are then passed back to the declaration screen.
        pad.findViewById(button).performClick();
        assertTrue(pad.isFinishing());
        shadowOf(activity).receiveResult(request.intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
    }

    @Test
    public void aDrawnSignatureIsStoredAsAFileAndDeleteClearsIt() {
        DeclarationActivity2 activity = open(DeclarationActivity2.class).get();
        useSignaturePad(activity, true, R.id.btnSave);
        assertNotNull(((ImageView) activity.findViewById(R.id.imgSignature)).getDrawable());
        activity.onBackPressed();

        Resume resume = stored().getResume(resumeId);
        assertTrue(resume.getSignatureStatus());
        // The drawn signature is saved as a file in the signature directory, and its path and
        // status are stored on the resume.
        assertTrue(new File(resume.getSignaturePath()).exists());
        assertEquals(new File(ResumeFilesUtil.getSignatureDirectory()), new File(resume.getSignaturePath()).getParentFile());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // With inJustDecodeBounds only the image size is read, into outWidth and outHeight.
        BitmapFactory.decodeFile(resume.getSignaturePath(), bounds);
        // The saved image is wider than it is tall, as the strokes drawn above are.
        assertTrue(bounds.outWidth + " x " + bounds.outHeight, bounds.outWidth > bounds.outHeight);

        activity = open(DeclarationActivity2.class).get();
        // Deleting on the pad clears the shown signature; after saving, the path is empty and the
        // status is off.
        useSignaturePad(activity, false, R.id.btnDelete);
        assertNull(((ImageView) activity.findViewById(R.id.imgSignature)).getDrawable());
        activity.onBackPressed();
        resume = stored().getResume(resumeId);
        assertEquals("", resume.getSignaturePath());
        assertFalse(resume.getSignatureStatus());
    }

    @Test
    public void leavingWithoutARealChangeDoesNotSave() {
        // A typed and then reverted change is no change: the new resume is never written.
        CareerObjectiveActivity objective = open(CareerObjectiveActivity.class).get();
        type(objective, R.id.editDesignation, "Engineer");
        // Setting the field back to empty undoes the earlier typing, so the screen sees no change
        // on back.
        type(objective, R.id.editDesignation, "");
        objective.onBackPressed();
        assertTrue(objective.isFinishing());
        // No resume row exists, so nothing was saved.
        assertNull(stored().getResume(resumeId));

        // A stored resume left unchanged through the tab editors keeps its update time.
        CommonDAO dao = stored();
        Resume resume = dao.getResumeSafe(resumeId);
        // The candidate name and an update time of 1 are set directly, so any later save by an
        // editor would change that time.
        resume.setCandidateName("Ada");
        resume.setUpdatedDate(1L);
        // Written straight through the generated resume DAO, so the stored update time stays
        // exactly 1 until an editor saves.
        dao.getAppDaoSession().getResumeDao().insertOrReplace(resume);
        ContactProfileActivity contact = open(ContactProfileActivity.class).get();
        contact.onBackPressed();
        DeclarationActivity2 declaration = open(DeclarationActivity2.class).get();
        declaration.onBackPressed();
        // Opening and leaving two editors without edits keeps the update time at 1, so neither
        // saved.
        assertEquals(Long.valueOf(1L), stored().getResume(resumeId).getUpdatedDate());

        // One edited field is enough to save.
        contact = open(ContactProfileActivity.class).get();
        // Typing a single field is enough for the contact screen to save on back.
        type(contact, R.id.editMobile, "0123");
        contact.onBackPressed();
        assertEquals("0123", stored().getResume(resumeId).getMobile());
    }
}
