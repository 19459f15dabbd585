/*
 * Maps Hobby objects to and from the HOBBY table through greenDAO's AbstractDao, keyed by the
 * String _id. createTable and dropTable manage the schema, and bindValues writes getters into a
 * prepared statement in column order. readKey and readEntity rebuild keys and entities from a
 * cursor row. The Properties ordinals fix that order for all of them, so a column change must
 * touch the schema string, both bind overloads, both read overloads and the Hobby constructor.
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
 * DAO for table "HOBBY".
*/
public class HobbyDao extends AbstractDao<Hobby, String> {

    public static final String TABLENAME = "HOBBY";

    /**
     * Each ordinal is the table column position: bind index is ordinal plus 1, and cursor index is
     * offset plus ordinal.
     */
    public static class Properties {
        public final static Property _id = new Property(0, String.class, "_id", true, "_ID");
        public final static Property ResumeId = new Property(1, String.class, "resumeId", false, "RESUME_ID");
        public final static Property CreatedDate = new Property(2, Long.class, "createdDate", false, "CREATED_DATE");
        public final static Property UpdatedDate = new Property(3, Long.class, "updatedDate", false, "UPDATED_DATE");
        public final static Property HobbyTitle = new Property(4, String.class, "hobbyTitle", false, "HOBBY_TITLE");
        public final static Property SortOrder = new Property(5, int.class, "sortOrder", false, "SORT_ORDER");
    }


    public HobbyDao(DaoConfig config) {
        super(config);
    }
    
    public HobbyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * ifNotExists true makes repeat calls harmless. SORT_ORDER is NOT NULL because it backs a Java
     * int.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HOBBY\" (" + //
                "\"_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: _id
                "\"RESUME_ID\" TEXT," + // 1: resumeId
                "\"CREATED_DATE\" INTEGER," + // 2: createdDate
                "\"UPDATED_DATE\" INTEGER," + // 3: updatedDate
                "\"HOBBY_TITLE\" TEXT," + // 4: hobbyTitle
                "\"SORT_ORDER\" INTEGER NOT NULL );"); // 5: sortOrder
    }

    /**
     * ifExists true yields DROP TABLE IF EXISTS "HOBBY", a no-op when the table is absent.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOBBY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Hobby entity) {
        // Clearing matters because the statement is reused: a null hobbyTitle would otherwise keep
        // the previous entity's value instead of being written as NULL.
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
 
        String hobbyTitle = entity.getHobbyTitle();
        if (hobbyTitle != null) {
            stmt.bindString(5, hobbyTitle);
        }
        // sortOrder (ordinal 5) binds at index 6 with no null check, since it is a primitive.
        stmt.bindLong(6, entity.getSortOrder());
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Hobby entity) {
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
 
        String hobbyTitle = entity.getHobbyTitle();
        if (hobbyTitle != null) {
            stmt.bindString(5, hobbyTitle);
        }
        stmt.bindLong(6, entity.getSortOrder());
    }

    /**
     * Returns null when the key column is SQL NULL.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Reads columns offset through offset plus 5; with offset 2, hobbyTitle (ordinal 4) comes from
     * column 6. Only sortOrder skips the isNull check, its column being NOT NULL.
     */
    @Override
    public Hobby readEntity(Cursor cursor, int offset) {
        Hobby entity = new Hobby( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // resumeId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // createdDate
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // updatedDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // hobbyTitle
            cursor.getInt(offset + 5) // sortOrder
        );
        return entity;
    }
     
    /**
     * Overwrites every field of the given entity, _id included, using the same column rules.
     */
    @Override
    public void readEntity(Cursor cursor, Hobby entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setResumeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreatedDate(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUpdatedDate(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setHobbyTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSortOrder(cursor.getInt(offset + 5));
     }
    
    /**
     * The text _id is the key, so the SQLite rowId is ignored.
     */
    @Override
    protected final String updateKeyAfterInsert(Hobby entity, long rowId) {
        return entity.get_id();
    }
    
    /**
     * A null entity yields a null key.
     */
    @Override
    public String getKey(Hobby entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * True only when _id is set; entity itself must be non-null.
     */
    @Override
    public boolean hasKey(Hobby entity) {
        return entity.get_id() != null;
    }

    /**
     * Lets the base class write changes to existing HOBBY rows.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
