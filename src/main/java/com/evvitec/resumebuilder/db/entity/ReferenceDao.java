/*
 * Maps Reference objects to and from the REFERENCE table for greenDAO's AbstractDao, which calls
 * the overridden hooks during inserts, updates and loads. A field's Properties ordinal is its
 * column position in createTable and its cursor offset in readEntity. The same ordinal plus one is
 * its parameter index in bindValues. The key is the text _id chosen by the caller, so no key is
 * taken from the SQLite row id after insert. Adding or moving a column means editing Properties,
 * createTable, both bindValues overloads and both readEntity overloads together.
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
 * DAO for table "REFERENCE".
*/
public class ReferenceDao extends AbstractDao<Reference, String> {

    public static final String TABLENAME = "REFERENCE";

    /**
     * Only _id has the primary-key flag set; columns 4 to 8 hold the reference's details and
     * column 9 holds the sort order.
     */
    public static class Properties {
        public final static Property _id = new Property(0, String.class, "_id", true, "_ID");
        public final static Property ResumeId = new Property(1, String.class, "resumeId", false, "RESUME_ID");
        public final static Property CreatedDate = new Property(2, Long.class, "createdDate", false, "CREATED_DATE");
        public final static Property UpdatedDate = new Property(3, Long.class, "updatedDate", false, "UPDATED_DATE");
        public final static Property ReferenceName = new Property(4, String.class, "referenceName", false, "REFERENCE_NAME");
        public final static Property Institution = new Property(5, String.class, "institution", false, "INSTITUTION");
        public final static Property Designation = new Property(6, String.class, "designation", false, "DESIGNATION");
        public final static Property Email = new Property(7, String.class, "email", false, "EMAIL");
        public final static Property Mobile = new Property(8, String.class, "mobile", false, "MOBILE");
        public final static Property SortOrder = new Property(9, int.class, "sortOrder", false, "SORT_ORDER");
    }


    public ReferenceDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also receives the DaoSession, which is forwarded to AbstractDao.
     */
    public ReferenceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the SQL gains IF NOT EXISTS, so calling it on an existing REFERENCE
     * table does nothing instead of raising an error.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _ID and SORT_ORDER are NOT NULL; the other columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"REFERENCE\" (" + //
                "\"_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: _id
                "\"RESUME_ID\" TEXT," + // 1: resumeId
                "\"CREATED_DATE\" INTEGER," + // 2: createdDate
                "\"UPDATED_DATE\" INTEGER," + // 3: updatedDate
                "\"REFERENCE_NAME\" TEXT," + // 4: referenceName
                "\"INSTITUTION\" TEXT," + // 5: institution
                "\"DESIGNATION\" TEXT," + // 6: designation
                "\"EMAIL\" TEXT," + // 7: email
                "\"MOBILE\" TEXT," + // 8: mobile
                "\"SORT_ORDER\" INTEGER NOT NULL );"); // 9: sortOrder
    }

    /**
     * Drops the table; with ifExists false the statement fails when the table is missing.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REFERENCE\"";
        db.execSQL(sql);
    }

    /**
     * Binds each field at ordinal plus one; for example, email (ordinal 7) goes to index 8. Null
     * fields are skipped so they stay NULL. The SQLiteStatement overload repeats this body and
     * must change with it.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Reference entity) {
        // Without this, a skipped null field could carry over a value bound on an earlier use of
        // the statement.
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
 
        String referenceName = entity.getReferenceName();
        if (referenceName != null) {
            stmt.bindString(5, referenceName);
        }
 
        String institution = entity.getInstitution();
        if (institution != null) {
            stmt.bindString(6, institution);
        }
 
        String designation = entity.getDesignation();
        if (designation != null) {
            stmt.bindString(7, designation);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(8, email);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(9, mobile);
        }
        // Always bound, since an int has no null case.
        stmt.bindLong(10, entity.getSortOrder());
    }

    /**
     * Same binding as the DatabaseStatement overload, for the platform statement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Reference entity) {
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
 
        String referenceName = entity.getReferenceName();
        if (referenceName != null) {
            stmt.bindString(5, referenceName);
        }
 
        String institution = entity.getInstitution();
        if (institution != null) {
            stmt.bindString(6, institution);
        }
 
        String designation = entity.getDesignation();
        if (designation != null) {
            stmt.bindString(7, designation);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(8, email);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(9, mobile);
        }
        stmt.bindLong(10, entity.getSortOrder());
    }

    /**
     * Returns the key at column offset, or null for a NULL column.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Reference readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset plus 9 into a new Reference, checking isNull on
        // every nullable column so that NULL becomes null. With offset 0, mobile comes from column
        // 8 and sortOrder from column 9.
        Reference entity = new Reference( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // resumeId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // createdDate
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // updatedDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // referenceName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // institution
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // designation
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // email
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // mobile
            cursor.getInt(offset + 9) // sortOrder
        );
        return entity;
    }
     
    /**
     * Refills an existing instance from the same columns instead of allocating a new one.
     */
    @Override
    public void readEntity(Cursor cursor, Reference entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setResumeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreatedDate(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUpdatedDate(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setReferenceName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInstitution(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDesignation(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEmail(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMobile(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Read with no isNull test, relying on the NOT NULL column.
        entity.setSortOrder(cursor.getInt(offset + 9));
     }
    
    /**
     * Keeps the caller-assigned _id and disregards rowId.
     */
    @Override
    protected final String updateKeyAfterInsert(Reference entity, long rowId) {
        return entity.get_id();
    }
    
    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public String getKey(Reference entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * Needs a non-null entity; returns true once _id is assigned.
     */
    @Override
    public boolean hasKey(Reference entity) {
        return entity.get_id() != null;
    }

    /**
     * Marks Reference as updateable for AbstractDao.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
