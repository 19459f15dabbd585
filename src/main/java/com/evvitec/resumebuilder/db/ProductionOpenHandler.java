/*
 * Opens the greenDAO database and, when the stored schema version is older than the one DaoMaster
 * declares, upgrades it in place by adding columns and tables instead of dropping data. onUpgrade
 * walks the list from getMigrations in ascending version order and applies each migration whose
 * version is above oldVersion, so a database at version 2 gets V3, V4 and V5 in that order.
 * newVersion is only logged and never limits which migrations run. Each migration assumes the
 * schema left by the one before it, so order matters.
 */
package com.evvitec.resumebuilder.db;

import android.content.Context;
import android.util.Log;

import com.evvitec.resumebuilder.db.entity.AchievementDao;
import com.evvitec.resumebuilder.db.entity.CertificateDao;
import com.evvitec.resumebuilder.db.entity.CoverLetterDao;
import com.evvitec.resumebuilder.db.entity.DaoMaster;
import com.evvitec.resumebuilder.db.entity.EducationDao;
import com.evvitec.resumebuilder.db.entity.ExperienceDao;
import com.evvitec.resumebuilder.db.entity.HobbyDao;
import com.evvitec.resumebuilder.db.entity.InterestDao;
import com.evvitec.resumebuilder.db.entity.ProjectDao;
import com.evvitec.resumebuilder.db.entity.ReferenceDao;
import com.evvitec.resumebuilder.db.entity.ResumeDao;
import com.evvitec.resumebuilder.db.entity.TechnicalSkillDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.greendao.database.Database;

public class ProductionOpenHandler extends DaoMaster.OpenHelper {

    /**
     * Fully qualified class name, used as the log tag in onUpgrade.
     */
    private static String TAG = ProductionOpenHandler.class.getName();

    public ProductionOpenHandler(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        System.out.println("------------------------");
        System.out.println("-------on upgrade-------");
        Log.d(TAG, "onUpgrade: old_version => " + oldVersion + ", New_version => " + newVersion);

        for (Migration migration : getMigrations()) {
            // Strict comparison: upgrading from 2 runs migrations 3, 4 and 5 but skips 2, whose
            // columns that database already has.
            if (oldVersion < migration.getVersion()) {
                migration.runMigration(db);
            }
        }
    }

    /**
     * Builds a fresh list on each call and sorts it by version, so run order comes from
     * getVersion, not from the order of the add calls; a new migration takes effect only once its
     * instance is added here.
     */
    private List<Migration> getMigrations() {
        List<Migration> migrations = new ArrayList<>();
        migrations.add(new MigrationV2());
        migrations.add(new MigrationV3());
        migrations.add(new MigrationV4());
        migrations.add(new MigrationV5());
        Collections.sort(migrations, new Comparator<Migration>() {
            @Override
            public int compare(Migration o1, Migration o2) {
                return o1.getVersion().compareTo(o2.getVersion());
            }
        });
        return migrations;
    }

    /**
     * Migration object for upgrading database to version 2
     */
    private class MigrationV2 implements Migration {

        @Override
        public Integer getVersion() {
            return 2;
        }

        @Override
        public void runMigration(Database db) {
            // Existing rows get NULL in the new columns; the column names come from the generated
            // DAO properties, so they match what greenDAO reads and writes.
            db.execSQL("ALTER TABLE RESUME ADD COLUMN " + ResumeDao.Properties.PhotoStatus.columnName + " INTEGER");
            db.execSQL("ALTER TABLE RESUME ADD COLUMN " + ResumeDao.Properties.SignatureStatus.columnName + " INTEGER");
        }
    }

    /**
     * Migration to create a new table without data loss and modify existing table.
     */

    private class MigrationV3 implements Migration {

        @Override
        public Integer getVersion() {
            return 3;
        }

        @Override
        public void runMigration(Database db) {

            // Adds a sort-order column to each existing entity table; rows created before version
            // 3 hold NULL there.
            db.execSQL("ALTER TABLE ACHIEVEMENT ADD COLUMN " + AchievementDao.Properties.SortOrder.columnName + " INTEGER");
            db.execSQL("ALTER TABLE CERTIFICATE ADD COLUMN " + CertificateDao.Properties.SortOrder.columnName + " INTEGER");
            db.execSQL("ALTER TABLE COVER_LETTER ADD COLUMN " + CoverLetterDao.Properties.SortOrder.columnName + " INTEGER");
            db.execSQL("ALTER TABLE EDUCATION ADD COLUMN " + EducationDao.Properties.SortOrder.columnName + " INTEGER");
            db.execSQL("ALTER TABLE EXPERIENCE ADD COLUMN " + ExperienceDao.Properties.SortOrder.columnName + " INTEGER");
            db.execSQL("ALTER TABLE HOBBY ADD COLUMN " + HobbyDao.Properties.SortOrder.columnName + " INTEGER");
            db.execSQL("ALTER TABLE INTEREST ADD COLUMN " + InterestDao.Properties.SortOrder.columnName + " INTEGER");
            db.execSQL("ALTER TABLE PROJECT ADD COLUMN " + ProjectDao.Properties.SortOrder.columnName + " INTEGER");
            db.execSQL("ALTER TABLE REFERENCE ADD COLUMN " + ReferenceDao.Properties.SortOrder.columnName + " INTEGER");
            db.execSQL("ALTER TABLE RESUME ADD COLUMN " + ResumeDao.Properties.SortOrder.columnName + " INTEGER");
            db.execSQL("ALTER TABLE TECHNICAL_SKILL ADD COLUMN " + TechnicalSkillDao.Properties.SortOrder.columnName + " INTEGER");

            db.execSQL("ALTER TABLE RESUME ADD COLUMN " + ResumeDao.Properties.PassportNo.columnName + " TEXT");
            // IF NOT EXISTS keeps this from failing when a FIELD table is already present. The
            // column list is written out by hand, not taken from DAO properties. SORT_ORDER and
            // FIELD_TYPE are NOT NULL here because the new table starts empty, unlike the nullable
            // columns added above.
            db.execSQL(""
                    + "CREATE TABLE " + "IF NOT EXISTS " + " \"FIELD\" ("
                    + "\"_ID\" TEXT PRIMARY KEY NOT NULL ,"
                    + "\"RESUME_ID\" TEXT,"
                    + "\"CREATED_DATE\" INTEGER,"
                    + "\"UPDATED_DATE\" INTEGER,"
                    + "\"STATUS\" TEXT,"
                    + "\"SORT_ORDER\" INTEGER NOT NULL ,"
                    + "\"FIELD_TYPE\" INTEGER NOT NULL ,"
                    + "\"TITLE\" TEXT,"
                    + "\"SUB_TITLE\" TEXT,"
                    + "\"DESCRIPTION\" TEXT);");
        }
    }

    private class MigrationV4 implements Migration {

        @Override
        public Integer getVersion() {
            return 4;
        }

        @Override
        public void runMigration(Database db) {
            // Three nullable RESUME columns; resumes saved before version 4 read NULL for theme
            // accent, nickname and letterhead flag.
            db.execSQL("ALTER TABLE RESUME ADD COLUMN " + ResumeDao.Properties.ThemeAccent.columnName + " TEXT ");
            db.execSQL("ALTER TABLE RESUME ADD COLUMN " + ResumeDao.Properties.NickName.columnName + " TEXT ");
            db.execSQL("ALTER TABLE RESUME ADD COLUMN " + ResumeDao.Properties.ShowLetterHead.columnName + " INTEGER ");
        }
    }

    private class MigrationV5 implements Migration {

        @Override
        public Integer getVersion() {
            return 5;
        }

        @Override
        public void runMigration(Database db) {
            // Version 5 only adds a designation column to RESUME.
            db.execSQL("ALTER TABLE RESUME ADD COLUMN " + ResumeDao.Properties.Designation.columnName + " TEXT ");
        }
    }

    /**
     * getVersion returns a boxed Integer so getMigrations can sort with compareTo.
     */
    private interface Migration {
        /**
         * Version. This is also the version of the database that will be created if this migration is applied.
         */
        Integer getVersion();

        /**
         * Actions will be performed while migrating to Version
         *
         * @param db database version of Version - 1
         */
        void runMigration(Database db);
    }
}
