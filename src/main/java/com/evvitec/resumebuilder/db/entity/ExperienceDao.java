/*
 * Maps Experience objects to and from the thirteen-column EXPERIENCE table for greenDAO's
 * AbstractDao. The base class calls bindValues to fill insert and update statements (parameters 1
 * to 13) and calls readKey and readEntity to turn cursor rows (columns offset+0 to offset+12) back
 * into objects. One column layout is repeated in createTable, the Properties ordinals, both
 * bindValues bodies, both readEntity bodies and the Experience constructor, so a column added,
 * removed or reordered in one place must be matched in all of them. Identity comes from a
 * caller-set string key rather than SQLite's rowid, which updateKeyAfterInsert ignores.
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
 * DAO for table "EXPERIENCE".
*/
public class ExperienceDao extends AbstractDao<Experience, String> {

    public static final String TABLENAME = "EXPERIENCE";

    /**
     * Each ordinal is the 0-based column index, and the bind position is ordinal plus one:
     * DateEndMonth, ordinal 11, binds at parameter 12, and SortOrder, ordinal 12, at parameter 13.
     */
    public static class Properties {
        public final static Property _id = new Property(0, String.class, "_id", true, "_ID");
        public final static Property ResumeId = new Property(1, String.class, "resumeId", false, "RESUME_ID");
        public final static Property CreatedDate = new Property(2, Long.class, "createdDate", false, "CREATED_DATE");
        public final static Property UpdatedDate = new Property(3, Long.class, "updatedDate", false, "UPDATED_DATE");
        public final static Property CompanyName = new Property(4, String.class, "companyName", false, "COMPANY_NAME");
        public final static Property Designation = new Property(5, String.class, "designation", false, "DESIGNATION");
        public final static Property Roles = new Property(6, String.class, "roles", false, "ROLES");
        public final static Property EmploymentStatus = new Property(7, String.class, "employmentStatus", false, "EMPLOYMENT_STATUS");
        public final static Property DateStartYear = new Property(8, String.class, "dateStartYear", false, "DATE_START_YEAR");
        public final static Property DateStartMonth = new Property(9, String.class, "dateStartMonth", false, "DATE_START_MONTH");
        public final static Property DateEndYear = new Property(10, String.class, "dateEndYear", false, "DATE_END_YEAR");
        public final static Property DateEndMonth = new Property(11, String.class, "dateEndMonth", false, "DATE_END_MONTH");
        public final static Property SortOrder = new Property(12, int.class, "sortOrder", false, "SORT_ORDER");
    }


    /**
     * Builds the DAO without a session; the second constructor links it to a DaoSession.
     */
    public ExperienceDao(DaoConfig config) {
        super(config);
    }
    
    public ExperienceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists false, SQLite throws if the table is already there. Only _ID and SORT_ORDER
     * are NOT NULL; the eight text columns and both dates accept NULL, and the date parts are
     * TEXT, so SQL sorts them as strings.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EXPERIENCE\" (" + //
                "\"_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: _id
                "\"RESUME_ID\" TEXT," + // 1: resumeId
                "\"CREATED_DATE\" INTEGER," + // 2: createdDate
                "\"UPDATED_DATE\" INTEGER," + // 3: updatedDate
                "\"COMPANY_NAME\" TEXT," + // 4: companyName
                "\"DESIGNATION\" TEXT," + // 5: designation
                "\"ROLES\" TEXT," + // 6: roles
                "\"EMPLOYMENT_STATUS\" TEXT," + // 7: employmentStatus
                "\"DATE_START_YEAR\" TEXT," + // 8: dateStartYear
                "\"DATE_START_MONTH\" TEXT," + // 9: dateStartMonth
                "\"DATE_END_YEAR\" TEXT," + // 10: dateEndYear
                "\"DATE_END_MONTH\" TEXT," + // 11: dateEndMonth
                "\"SORT_ORDER\" INTEGER NOT NULL );"); // 12: sortOrder
    }

    /**
     * With ifExists false, a missing table makes SQLite throw; otherwise every experience row is
     * removed.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXPERIENCE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Experience entity) {
        // Resets all thirteen parameters to SQL NULL, so each null field below is stored as NULL
        // by leaving its slot unbound; without the reset, a reused statement would keep the last
        // entity's value in any slot skipped this time.
        stmt.clearBindings();
 
        String _id = entity.get_id();
        // A null _id leaves parameter 1 NULL, and the NOT NULL primary key then rejects the row.
        if (_id != null) {
            stmt.bindString(1, _id);
        }
 
        String resumeId = entity.getResumeId();
        if (resumeId != null) {
            stmt.bindString(2, resumeId);
        }
 
        // The two dates are bound as integers when present and left NULL when absent.
        Long createdDate = entity.getCreatedDate();
        if (createdDate != null) {
            stmt.bindLong(3, createdDate);
        }
 
        Long updatedDate = entity.getUpdatedDate();
        if (updatedDate != null) {
            stmt.bindLong(4, updatedDate);
        }
 
        // The eight text fields from companyName to dateEndMonth use the same skip-if-null
        // pattern, in positions 5 to 12.
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(5, companyName);
        }
 
        String designation = entity.getDesignation();
        if (designation != null) {
            stmt.bindString(6, designation);
        }
 
        String roles = entity.getRoles();
        if (roles != null) {
            stmt.bindString(7, roles);
        }
 
        String employmentStatus = entity.getEmploymentStatus();
        if (employmentStatus != null) {
            stmt.bindString(8, employmentStatus);
        }
 
        // The date parts are bound as text exactly as held, with no conversion to numbers.
        String dateStartYear = entity.getDateStartYear();
        if (dateStartYear != null) {
            stmt.bindString(9, dateStartYear);
        }
 
        String dateStartMonth = entity.getDateStartMonth();
        if (dateStartMonth != null) {
            stmt.bindString(10, dateStartMonth);
        }
 
        String dateEndYear = entity.getDateEndYear();
        if (dateEndYear != null) {
            stmt.bindString(11, dateEndYear);
        }
 
        String dateEndMonth = entity.getDateEndMonth();
        if (dateEndMonth != null) {
            stmt.bindString(12, dateEndMonth);
        }
        // Always bound because sortOrder is a primitive int; an unset value is stored as 0, which
        // satisfies the NOT NULL column.
        stmt.bindLong(13, entity.getSortOrder());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Experience entity) {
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
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(5, companyName);
        }
 
        String designation = entity.getDesignation();
        if (designation != null) {
            stmt.bindString(6, designation);
        }
 
        String roles = entity.getRoles();
        if (roles != null) {
            stmt.bindString(7, roles);
        }
 
        String employmentStatus = entity.getEmploymentStatus();
        if (employmentStatus != null) {
            stmt.bindString(8, employmentStatus);
        }
 
        String dateStartYear = entity.getDateStartYear();
        if (dateStartYear != null) {
            stmt.bindString(9, dateStartYear);
        }
 
        String dateStartMonth = entity.getDateStartMonth();
        if (dateStartMonth != null) {
            stmt.bindString(10, dateStartMonth);
        }
 
        String dateEndYear = entity.getDateEndYear();
        if (dateEndYear != null) {
            stmt.bindString(11, dateEndYear);
        }
 
        String dateEndMonth = entity.getDateEndMonth();
        if (dateEndMonth != null) {
            stmt.bindString(12, dateEndMonth);
        }
        stmt.bindLong(13, entity.getSortOrder());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, letting the base class check its identity scope
        // before building a whole object.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Experience readEntity(Cursor cursor, int offset) {
        Experience entity = new Experience( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // resumeId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // createdDate
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // updatedDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // companyName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // designation
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // roles
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // employmentStatus
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // dateStartYear
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // dateStartMonth
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // dateEndYear
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // dateEndMonth
            cursor.getInt(offset + 12) // sortOrder
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Experience entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setResumeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreatedDate(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUpdatedDate(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setCompanyName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDesignation(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRoles(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEmploymentStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDateStartYear(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDateStartMonth(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDateEndYear(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDateEndMonth(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSortOrder(cursor.getInt(offset + 12));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Experience entity, long rowId) {
        return entity.get_id();
    }
    
    @Override
    public String getKey(Experience entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Experience entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
