/*
 * Maps Education objects to and from the nine-column EDUCATION table for greenDAO's AbstractDao,
 * which calls these hooks during inserts, updates, loads and refreshes. Writing goes through
 * bindValues, which fills statement parameters 1 to 9. Reading goes through readKey and the two
 * readEntity methods, which read cursor columns offset+0 to offset+8. The column list in
 * createTable, the Properties ordinals, the bind positions, the cursor indexes and the Education
 * constructor's argument order describe one layout and must change together. The primary key is a
 * string set by the caller, so a row's SQLite rowid plays no part in identity.
 */
package com.evvitec.resumebuilder.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EDUCATION".
*/
public class EducationDao extends AbstractDao<Education, String> {

    public static final String TABLENAME = "EDUCATION";

    /**
     * Ordinal is the 0-based column index and the bind position is ordinal plus one, so
     * YearOfPass, ordinal 7, is bound at parameter 8 and SortOrder, ordinal 8, at parameter 9.
     */
    public static class Properties {
        public final static Property _id = new Property(0, String.class, "_id", true, "_ID");
        public final static Property ResumeId = new Property(1, String.class, "resumeId", false, "RESUME_ID");
        public final static Property CreatedDate = new Property(2, Long.class, "createdDate", false, "CREATED_DATE");
        public final static Property UpdatedDate = new Property(3, Long.class, "updatedDate", false, "UPDATED_DATE");
        public final static Property Course = new Property(4, String.class, "course", false, "COURSE");
        public final static Property Institute = new Property(5, String.class, "institute", false, "INSTITUTE");
        public final static Property Marks = new Property(6, String.class, "marks", false, "MARKS");
        public final static Property YearOfPass = new Property(7, String.class, "yearOfPass", false, "YEAR_OF_PASS");
        public final static Property SortOrder = new Property(8, int.class, "sortOrder", false, "SORT_ORDER");
    }


    /**
     * Builds the DAO without a session; the second constructor links it to a DaoSession.
     */
    public EducationDao(DaoConfig config) {
        super(config);
    }
    
    public EducationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists false, a table that already exists makes SQLite throw. Only _ID and
     * SORT_ORDER are NOT NULL; the four text fields and both dates may be NULL.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EDUCATION\" (" + //
                "\"_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: _id
                "\"RESUME_ID\" TEXT," + // 1: resumeId
                "\"CREATED_DATE\" INTEGER," + // 2: createdDate
                "\"UPDATED_DATE\" INTEGER," + // 3: updatedDate
                "\"COURSE\" TEXT," + // 4: course
                "\"INSTITUTE\" TEXT," + // 5: institute
                "\"MARKS\" TEXT," + // 6: marks
                "\"YEAR_OF_PASS\" TEXT," + // 7: yearOfPass
                "\"SORT_ORDER\" INTEGER NOT NULL );"); // 8: sortOrder
    }

    /**
     * With ifExists false, a missing table makes SQLite throw; otherwise all education rows are
     * removed.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EDUCATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Education entity) {
        // Starts every parameter as SQL NULL, so each null field below is stored as NULL by simply
        // not binding it; without the reset, a reused statement would carry the previous entity's
        // value into a skipped slot.
        stmt.clearBindings();
 
        String _id = entity.get_id();
        // A null _id leaves parameter 1 NULL, and the NOT NULL primary key then rejects the
        // insert.
        if (_id != null) {
            stmt.bindString(1, _id);
        }
 
        String resumeId = entity.getResumeId();
        if (resumeId != null) {
            stmt.bindString(2, resumeId);
        }
 
        Long createdDate = entity.getCreatedDate();
        if (createdDate != null) {
            stmt.bindLong(3, createdDate);
        }
 
        Long updatedDate = entity.getUpdatedDate();
        if (updatedDate != null) {
            stmt.bindLong(4, updatedDate);
        }
 
        // course, institute, marks and yearOfPass are all optional text and follow the same
        // skip-if-null pattern, in positions 5 to 8.
        String course = entity.getCourse();
        if (course != null) {
            stmt.bindString(5, course);
        }
 
        String institute = entity.getInstitute();
        if (institute != null) {
            stmt.bindString(6, institute);
        }
 
        String marks = entity.getMarks();
        if (marks != null) {
            stmt.bindString(7, marks);
        }
 
        String yearOfPass = entity.getYearOfPass();
        if (yearOfPass != null) {
            stmt.bindString(8, yearOfPass);
        }
        // Always bound because the field is a primitive int; an unset sortOrder is stored as 0,
        // satisfying the NOT NULL column.
        stmt.bindLong(9, entity.getSortOrder());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Education entity) {
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }
 
        String resumeId = entity.getResumeId();
        if (resumeId != null) {
            stmt.bindString(2, resumeId);
        }
 
        Long createdDate = entity.getCreatedDate();
        if (createdDate != null) {
            stmt.bindLong(3, createdDate);
        }
 
        Long updatedDate = entity.getUpdatedDate();
        if (updatedDate != null) {
            stmt.bindLong(4, updatedDate);
        }
 
        String course = entity.getCourse();
        if (course != null) {
            stmt.bindString(5, course);
        }
 
        String institute = entity.getInstitute();
        if (institute != null) {
            stmt.bindString(6, institute);
        }
 
        String marks = entity.getMarks();
        if (marks != null) {
            stmt.bindString(7, marks);
        }
 
        String yearOfPass = entity.getYearOfPass();
        if (yearOfPass != null) {
            stmt.bindString(8, yearOfPass);
        }
        stmt.bindLong(9, entity.getSortOrder());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key at offset, so the base class can consult its identity scope before
        // building the whole object.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Education readEntity(Cursor cursor, int offset) {
        Education entity = new Education( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // resumeId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // createdDate
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // updatedDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // course
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // institute
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // marks
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // yearOfPass
            cursor.getInt(offset + 8) // sortOrder
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Education entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setResumeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreatedDate(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUpdatedDate(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setCourse(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInstitute(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMarks(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setYearOfPass(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSortOrder(cursor.getInt(offset + 8));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Education entity, long rowId) {
        return entity.get_id();
    }
    
    @Override
    public String getKey(Education entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Education entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
