/*
 * Maps Field objects to and from the FIELD table through greenDAO's AbstractDao, keyed by the
 * String _id. The static createTable and dropTable methods build and remove the schema. bindValues
 * copies an entity's getters into a prepared statement in column order, and readKey and readEntity
 * rebuild keys and entities from a cursor row. All of them rely on one fixed column order, the
 * ordinals in Properties, so adding or moving a column means changing the schema string, both bind
 * overloads, both read overloads and the Field constructor together.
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
 * DAO for table "FIELD".
*/
public class FieldDao extends AbstractDao<Field, String> {

    public static final String TABLENAME = "FIELD";

    /**
     * Column descriptors for building queries; each ordinal is the column's position in the table,
     * so a statement's bind index is ordinal plus 1 and a cursor index is offset plus ordinal.
     * Only _id is flagged as the primary key.
     */
    public static class Properties {
        public final static Property _id = new Property(0, String.class, "_id", true, "_ID");
        public final static Property ResumeId = new Property(1, String.class, "resumeId", false, "RESUME_ID");
        public final static Property CreatedDate = new Property(2, Long.class, "createdDate", false, "CREATED_DATE");
        public final static Property UpdatedDate = new Property(3, Long.class, "updatedDate", false, "UPDATED_DATE");
        public final static Property Status = new Property(4, String.class, "status", false, "STATUS");
        public final static Property SortOrder = new Property(5, int.class, "sortOrder", false, "SORT_ORDER");
        public final static Property FieldType = new Property(6, int.class, "fieldType", false, "FIELD_TYPE");
        public final static Property Title = new Property(7, String.class, "title", false, "TITLE");
        public final static Property SubTitle = new Property(8, String.class, "subTitle", false, "SUB_TITLE");
        public final static Property Description = new Property(9, String.class, "description", false, "DESCRIPTION");
    }


    public FieldDao(DaoConfig config) {
        super(config);
    }
    
    public FieldDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "FIELD", so a repeat
     * call does nothing; with false, an existing table makes execSQL throw. SORT_ORDER and
     * FIELD_TYPE are NOT NULL because they back Java ints.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FIELD\" (" + //
                "\"_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: _id
                "\"RESUME_ID\" TEXT," + // 1: resumeId
                "\"CREATED_DATE\" INTEGER," + // 2: createdDate
                "\"UPDATED_DATE\" INTEGER," + // 3: updatedDate
                "\"STATUS\" TEXT," + // 4: status
                "\"SORT_ORDER\" INTEGER NOT NULL ," + // 5: sortOrder
                "\"FIELD_TYPE\" INTEGER NOT NULL ," + // 6: fieldType
                "\"TITLE\" TEXT," + // 7: title
                "\"SUB_TITLE\" TEXT," + // 8: subTitle
                "\"DESCRIPTION\" TEXT);"); // 9: description
    }

    /**
     * ifExists true yields DROP TABLE IF EXISTS "FIELD", a no-op when the table is absent.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FIELD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Field entity) {
        // The statement is reused across entities, so without clearing, a null field would keep
        // the previous entity's value; after clearing, any index left unbound is written as NULL.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, one above the Properties ordinals: _id (ordinal 0) goes to 1
        // and description (ordinal 9) goes to 10.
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
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(5, status);
        }
        // The two ints are bound with no null check and widened to long, matching their NOT NULL
        // INTEGER columns.
        stmt.bindLong(6, entity.getSortOrder());
        stmt.bindLong(7, entity.getFieldType());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(8, title);
        }
 
        String subTitle = entity.getSubTitle();
        if (subTitle != null) {
            stmt.bindString(9, subTitle);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(10, description);
        }
    }

    /**
     * Same binding for the platform SQLiteStatement; it must change together with the
     * DatabaseStatement overload above, or rows written by the two paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Field entity) {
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
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(5, status);
        }
        stmt.bindLong(6, entity.getSortOrder());
        stmt.bindLong(7, entity.getFieldType());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(8, title);
        }
 
        String subTitle = entity.getSubTitle();
        if (subTitle != null) {
            stmt.bindString(9, subTitle);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(10, description);
        }
    }

    /**
     * Returns null when the key column is SQL NULL.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Reads column offset plus ordinal; with offset 3, for instance, title (ordinal 7) comes from
     * column 10. Nullable columns pass through isNull so NULL reaches the entity as null, and the
     * two ints are read directly because their columns are NOT NULL.
     */
    @Override
    public Field readEntity(Cursor cursor, int offset) {
        Field entity = new Field( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // resumeId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // createdDate
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // updatedDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // status
            cursor.getInt(offset + 5), // sortOrder
            cursor.getInt(offset + 6), // fieldType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // title
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // subTitle
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // description
        );
        return entity;
    }
     
    /**
     * Overwrites every field of the given entity, _id included, using the same column rules.
     */
    @Override
    public void readEntity(Cursor cursor, Field entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setResumeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreatedDate(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUpdatedDate(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setStatus(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSortOrder(cursor.getInt(offset + 5));
        entity.setFieldType(cursor.getInt(offset + 6));
        entity.setTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSubTitle(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDescription(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /**
     * The key is the caller-supplied text _id, so the SQLite rowId passed in is ignored.
     */
    @Override
    protected final String updateKeyAfterInsert(Field entity, long rowId) {
        return entity.get_id();
    }
    
    /**
     * A null entity gives a null key.
     */
    @Override
    public String getKey(Field entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * True only when _id is set; entity itself must be non-null here.
     */
    @Override
    public boolean hasKey(Field entity) {
        return entity.get_id() != null;
    }

    /**
     * Returning true lets the base class write changes to existing FIELD rows.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
