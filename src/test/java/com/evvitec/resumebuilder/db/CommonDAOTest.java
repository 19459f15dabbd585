/*
 * Robolectric tests of CommonDAO against the app's SQLite database. Each test first resets
 * singletons so that getInstance returns an instance built for that test. It then saves a resume
 * through the saveResume helper, adds child rows keyed by that resume's id, and reads them back
 * through the same DAO. Together the tests cover read-back, the saved order of child rows,
 * duplicating a resume with its child lists, deletion, replacing dynamic personal fields, and a
 * database file left at schema version 2. The last test writes that old file directly and then
 * expects the DAO's reads and saves to work on it.
 */
package com.evvitec.resumebuilder.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import com.evvitec.resumebuilder.AppTestSupport;
import com.evvitec.resumebuilder.db.dao.CommonDAO;
import com.evvitec.resumebuilder.db.entity.DaoMaster;
import com.evvitec.resumebuilder.db.entity.Education;
import com.evvitec.resumebuilder.db.entity.Experience;
import com.evvitec.resumebuilder.db.entity.Field;
import com.evvitec.resumebuilder.db.entity.Resume;
import com.evvitec.resumebuilder.db.entity.TechnicalSkill;

import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonDAOTest {

    private Context context;
    private CommonDAO dao;

    @Before
    public void setUp() {
        // This must run before the getInstance call below, so the test does not reuse a DAO left
        // over from an earlier test.
        AppTestSupport.resetSingletons();
        context = RuntimeEnvironment.getApplication();
        dao = CommonDAO.getInstance(context);
    }

    /**
     * getResumeSafe(null) hands back a resume object that already has an id. The helper names it
     * and saves it under that id, and callers use the returned resume's id to attach child rows.
     */
    private Resume saveResume(String name) {
        Resume resume = dao.getResumeSafe(null);
        resume.setCandidateName(name);
        return dao.saveResume(resume, resume.get_id());
    }

    private Education education(String course) {
        Education education = new Education();
        education.setCourse(course);
        return education;
    }

    @Test
    public void resumeIsSavedAndReadBack() {
        Resume saved = saveResume("Ada Lovelace");
        // This reset happens between the save and the read, so the read goes through a new DAO
        // instance. That shows the name was stored in the database, not only held by the first
        // instance.
        AppTestSupport.resetSingletons();
        Resume read = CommonDAO.getInstance(context).getResume(saved.get_id());
        assertEquals("Ada Lovelace", read.getCandidateName());
        // Exactly one resume exists, so the save did not add a second row.
        assertEquals(1, CommonDAO.getInstance(context).getResumeList().size());
    }

    @Test
    public void childRowsAreListedInSavedOrder() {
        Resume resume = saveResume("A");
        // The rows are saved in the order BSc, MSc, PhD.
        List<Education> items = Arrays.asList(education("BSc"), education("MSc"), education("PhD"));
        for (Education item : items) {
            dao.saveEducation(item, resume.get_id());
        }
        // The saved order is PhD, BSc, MSc, which differs from the insertion order. The assertions
        // below therefore pass only if getEducationList follows the saved order.
        dao.saveEducationOrders(Arrays.asList(items.get(2), items.get(0), items.get(1)), resume.get_id());
        List<Education> listed = dao.getEducationList(resume.get_id());
        assertEquals("PhD", listed.get(0).getCourse());
        assertEquals("BSc", listed.get(1).getCourse());
        assertEquals("MSc", listed.get(2).getCourse());
    }

    @Test
    public void duplicateCopiesEveryChildListUnderTheNewId() {
        Resume resume = saveResume("A");
        dao.saveEducation(education("BSc"), resume.get_id());
        Experience experience = new Experience();
        experience.setCompanyName("Acme");
        dao.saveExperience(experience, resume.get_id());
        TechnicalSkill skill = new TechnicalSkill();
        skill.setSkillTitle("Java");
        dao.saveTechincalSkill(skill, resume.get_id());

        // The source resume has one education row, one experience row and one technical skill row.
        // The assertions check each list under the copy's id.
        Resume copy = dao.duplicateResume(resume);

        assertNotEquals(resume.get_id(), copy.get_id());
        assertEquals(2, dao.getResumeList().size());
        assertEquals("BSc", dao.getEducationList(copy.get_id()).get(0).getCourse());
        assertEquals("Acme", dao.getExperienceList(copy.get_id()).get(0).getCompanyName());
        assertEquals("Java", dao.getTechnicalSkillList(copy.get_id()).get(0).getSkillTitle());
        // The original still has its single education row, so the duplicate added copies rather
        // than moving the rows.
        assertEquals(1, dao.getEducationList(resume.get_id()).size());
    }

    @Test
    public void deleteResumeRemovesIt() {
        Resume resume = saveResume("A");
        dao.deleteResume(resume.get_id());
        // After the delete, getResume returns null for the removed id, and the list below is
        // empty.
        assertNull(dao.getResume(resume.get_id()));
        assertEquals(0, dao.getResumeList().size());
    }

    @Test
    public void personalFieldsAreReplaced() {
        Resume resume = saveResume("A");
        Field old = new Field();
        old.setTitle("Passport");
        old.setDescription("X1");
        dao.savePersonalField(old, resume.get_id());

        // This removes the Passport field saved just above, so only fields saved afterwards can be
        // listed.
        dao.deleteDynamicPersonal(resume.get_id());
        Field replacement = new Field();
        replacement.setTitle("Visa");
        replacement.setDescription("H1");
        dao.savePersonalField(replacement, resume.get_id());
        Field untitled = new Field();
        // This field has neither a title nor a description. The single-item assertion below shows
        // that it does not appear in getDynamicPersonalFields.
        dao.savePersonalField(untitled, resume.get_id());

        List<Field> fields = dao.getDynamicPersonalFields(resume.get_id());
        assertEquals(1, fields.size());
        assertEquals("Visa", fields.get(0).getTitle());
    }

    @Test
    public void versionTwoDatabaseIsUpgradedWithItsRows() {
        // This opens, outside the DAO, the same file that the DAO uses, so the old schema can be
        // written directly.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(DBUtils.DB.DEST_DB_NAME), null);
        // The current tables are created first and then cut back below, rather than writing
        // version-2 DDL by hand.
        DaoMaster.createAllTables(new StandardDatabase(old), false);
        // The tables as they stood at version 2: no FIELD table, no column that V3 to V5 add.
        old.execSQL("DROP TABLE FIELD");
        for (String table : new String[]{"ACHIEVEMENT", "CERTIFICATE", "COVER_LETTER", "EDUCATION", "EXPERIENCE",
                "HOBBY", "INTEREST", "PROJECT", "REFERENCE", "RESUME", "TECHNICAL_SKILL"}) {
            old.execSQL("ALTER TABLE " + table + " DROP COLUMN SORT_ORDER");
        }
        for (String column : new String[]{"PASSPORT_NO", "THEME_ACCENT", "NICK_NAME", "SHOW_LETTER_HEAD", "DESIGNATION"}) {
            old.execSQL("ALTER TABLE RESUME DROP COLUMN " + column);
        }
        // Fixed ids r1 and e1 let the test look the rows up after the upgrade. e1 points at r1
        // through RESUME_ID.
        old.execSQL("INSERT INTO RESUME (_ID, CREATED_DATE, CANDIDATE_NAME, PHOTO_STATUS, SIGNATURE_STATUS) VALUES (?, ?, ?, 0, 0)",
                new Object[]{"r1", 1L, "Old Name"});
        old.execSQL("INSERT INTO EDUCATION (_ID, RESUME_ID, CREATED_DATE, COURSE) VALUES (?, ?, ?, ?)", new Object[]{"e1", "r1", 1L, "BSc"});
        // Version 2 is recorded in the file's header. When the DAO next opens the file, its open
        // helper sees an older version and upgrades from 2.
        old.setVersion(2);
        old.close();

        Resume resume = dao.getResume("r1");
        assertEquals("Old Name", resume.getCandidateName());
        // The education row written under the old schema is still listed for r1 after the upgrade.
        assertEquals("BSc", dao.getEducationList("r1").get(0).getCourse());
        resume.setNickName("New");
        resume.setDesignation("Engineer");
        // NICK_NAME and DESIGNATION were dropped above. Saving and reading back the designation
        // shows that the upgrade added those columns again.
        dao.saveResume(resume, resume.get_id());
        assertEquals("Engineer", dao.getResume("r1").getDesignation());
    }
}
