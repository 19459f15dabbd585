/*
 * Creates or drops all twelve entity tables, fixes the schema version at 5, and at construction
 * builds one DaoConfig per DAO class. Each DaoSession made by newSession gets those configs, so a
 * DaoMaster must be built on an open database before any session can exist. OpenHelper links the
 * version number to Android's open-helper lifecycle and builds every table when the database is
 * first created.
 */
package com.evvitec.resumebuilder.db.entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 5): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Given both to the base class and to OpenHelper; raising it makes the platform open helper
     * run its upgrade path on databases created with an older number.
     */
    public static final int SCHEMA_VERSION = 5;

    /**
     * ifNotExists is passed to every table; with false, the first table that already exists throws
     * and the tables after it in this list are not created.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ResumeDao.createTable(db, ifNotExists);
        AchievementDao.createTable(db, ifNotExists);
        EducationDao.createTable(db, ifNotExists);
        ExperienceDao.createTable(db, ifNotExists);
        FieldDao.createTable(db, ifNotExists);
        InterestDao.createTable(db, ifNotExists);
        ProjectDao.createTable(db, ifNotExists);
        ReferenceDao.createTable(db, ifNotExists);
        TechnicalSkillDao.createTable(db, ifNotExists);
        HobbyDao.createTable(db, ifNotExists);
        CertificateDao.createTable(db, ifNotExists);
        CoverLetterDao.createTable(db, ifNotExists);
    }

    /**
     * With ifExists false, the first missing table throws and the tables after it are left in
     * place.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        ResumeDao.dropTable(db, ifExists);
        AchievementDao.dropTable(db, ifExists);
        EducationDao.dropTable(db, ifExists);
        ExperienceDao.dropTable(db, ifExists);
        FieldDao.dropTable(db, ifExists);
        InterestDao.dropTable(db, ifExists);
        ProjectDao.dropTable(db, ifExists);
        ReferenceDao.dropTable(db, ifExists);
        TechnicalSkillDao.dropTable(db, ifExists);
        HobbyDao.dropTable(db, ifExists);
        CertificateDao.dropTable(db, ifExists);
        CoverLetterDao.dropTable(db, ifExists);
    }

    /**
     * Wraps a platform database in greenDAO's StandardDatabase adapter and hands off to the
     * Database constructor.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds a DaoConfig holding table and column metadata to daoConfigMap,
        // which DaoSession later looks up by DAO class.
        registerDaoClass(ResumeDao.class);
        registerDaoClass(AchievementDao.class);
        registerDaoClass(EducationDao.class);
        registerDaoClass(ExperienceDao.class);
        registerDaoClass(FieldDao.class);
        registerDaoClass(InterestDao.class);
        registerDaoClass(ProjectDao.class);
        registerDaoClass(ReferenceDao.class);
        registerDaoClass(TechnicalSkillDao.class);
        registerDaoClass(HobbyDao.class);
        registerDaoClass(CertificateDao.class);
        registerDaoClass(CoverLetterDao.class);
    }

    public DaoSession newSession() {
        // Defaults to a session identity scope, so loading one key twice in a session returns the
        // same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is fine here because onCreate runs only for a newly created, empty database.
            createAllTables(db, false);
        }
    }

}
