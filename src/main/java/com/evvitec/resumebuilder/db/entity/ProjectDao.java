/*
 * Maps Project objects to and from the PROJECT table for greenDAO's AbstractDao base class, which
 * drives inserts, updates and loads through the overridden hooks. Each Properties ordinal is also
 * the column's position in createTable and its cursor offset in readEntity. bindValues binds each
 * field at ordinal plus one, because statement parameters start at 1. The key is the
 * caller-supplied text _id, so updateKeyAfterInsert, getKey and hasKey all read that field rather
 * than a row id. The column lists in Properties, createTable, both bindValues overloads and both
 * readEntity overloads must stay in the same order.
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
 * DAO for table "PROJECT".
*/
public class ProjectDao extends AbstractDao<Project, String> {

    /**
     * Bare table name; the SQL below writes it in double quotes.
     */
    public static final String TABLENAME = "PROJECT";

    /**
     * Each Property records the ordinal, Java type, field name, whether it is the primary key, and
     * the column name; only _id is flagged as the key. Queries can refer to these constants
     * instead of raw column strings.
     */
    public static class Properties {
        public final static Property _id = new Property(0, String.class, "_id", true, "_ID");
        public final static Property ResumeId = new Property(1, String.class, "resumeId", false, "RESUME_ID");
        public final static Property CreatedDate = new Property(2, Long.class, "createdDate", false, "CREATED_DATE");
        public final static Property UpdatedDate = new Property(3, Long.class, "updatedDate", false, "UPDATED_DATE");
        public final static Property ProjectTitle = new Property(4, String.class, "projectTitle", false, "PROJECT_TITLE");
        public final static Property Description = new Property(5, String.class, "description", false, "DESCRIPTION");
        public final static Property Technologies = new Property(6, String.class, "technologies", false, "TECHNOLOGIES");
        public final static Property Role = new Property(7, String.class, "role", false, "ROLE");
        public final static Property TeamSize = new Property(8, String.class, "teamSize", false, "TEAM_SIZE");
        public final static Property DateStartYear = new Property(9, String.class, "dateStartYear", false, "DATE_START_YEAR");
        public final static Property DateStartMonth = new Property(10, String.class, "dateStartMonth", false, "DATE_START_MONTH");
        public final static Property DateEndYear = new Property(11, String.class, "dateEndYear", false, "DATE_END_YEAR");
        public final static Property DateEndMonth = new Property(12, String.class, "dateEndMonth", false, "DATE_END_MONTH");
        public final static Property SortOrder = new Property(13, int.class, "sortOrder", false, "SORT_ORDER");
    }


    /**
     * Builds the DAO from a config alone, without a session.
     */
    public ProjectDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also takes the owning DaoSession, which is forwarded to AbstractDao.
     */
    public ProjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true, the SQL reads CREATE TABLE IF NOT EXISTS "PROJECT" (...), so calling
     * it on an existing table does nothing instead of failing.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // String and Long fields become nullable TEXT and INTEGER columns, while the primitive
        // sortOrder becomes INTEGER NOT NULL; the trailing comments give each column's ordinal.
        db.execSQL("CREATE TABLE " + constraint + "\"PROJECT\" (" + //
                "\"_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: _id
                "\"RESUME_ID\" TEXT," + // 1: resumeId
                "\"CREATED_DATE\" INTEGER," + // 2: createdDate
                "\"UPDATED_DATE\" INTEGER," + // 3: updatedDate
                "\"PROJECT_TITLE\" TEXT," + // 4: projectTitle
                "\"DESCRIPTION\" TEXT," + // 5: description
                "\"TECHNOLOGIES\" TEXT," + // 6: technologies
                "\"ROLE\" TEXT," + // 7: role
                "\"TEAM_SIZE\" TEXT," + // 8: teamSize
                "\"DATE_START_YEAR\" TEXT," + // 9: dateStartYear
                "\"DATE_START_MONTH\" TEXT," + // 10: dateStartMonth
                "\"DATE_END_YEAR\" TEXT," + // 11: dateEndYear
                "\"DATE_END_MONTH\" TEXT," + // 12: dateEndMonth
                "\"SORT_ORDER\" INTEGER NOT NULL );"); // 13: sortOrder
    }

    /**
     * With ifExists false the statement is DROP TABLE "PROJECT", which fails when the table is
     * absent; true adds IF EXISTS so that case is skipped.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROJECT\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity. This DatabaseStatement overload and the
     * SQLiteStatement overload below have the same body and must change together.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Project entity) {
        // Clearing first means a field skipped below for being null binds as SQL NULL, instead of
        // keeping a value from an earlier use of the same statement.
        stmt.clearBindings();
 
        String _id = entity.get_id();
        // A null _id is left unbound and so becomes NULL, which the NOT NULL primary key rejects
        // on insert.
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
 
        String projectTitle = entity.getProjectTitle();
        if (projectTitle != null) {
            stmt.bindString(5, projectTitle);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
 
        String technologies = entity.getTechnologies();
        if (technologies != null) {
            stmt.bindString(7, technologies);
        }
 
        String role = entity.getRole();
        if (role != null) {
            stmt.bindString(8, role);
        }
 
        String teamSize = entity.getTeamSize();
        if (teamSize != null) {
            stmt.bindString(9, teamSize);
        }
 
        String dateStartYear = entity.getDateStartYear();
        if (dateStartYear != null) {
            stmt.bindString(10, dateStartYear);
        }
 
        String dateStartMonth = entity.getDateStartMonth();
        if (dateStartMonth != null) {
            stmt.bindString(11, dateStartMonth);
        }
 
        String dateEndYear = entity.getDateEndYear();
        if (dateEndYear != null) {
            stmt.bindString(12, dateEndYear);
        }
 
        String dateEndMonth = entity.getDateEndMonth();
        if (dateEndMonth != null) {
            stmt.bindString(13, dateEndMonth);
        }
        // sortOrder is bound without a null check because an int cannot be null; index 14
        // corresponds to ordinal 13.
        stmt.bindLong(14, entity.getSortOrder());
    }

    /**
     * Same binding as the DatabaseStatement overload, for the platform SQLiteStatement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Project entity) {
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
 
        String projectTitle = entity.getProjectTitle();
        if (projectTitle != null) {
            stmt.bindString(5, projectTitle);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
 
        String technologies = entity.getTechnologies();
        if (technologies != null) {
            stmt.bindString(7, technologies);
        }
 
        String role = entity.getRole();
        if (role != null) {
            stmt.bindString(8, role);
        }
 
        String teamSize = entity.getTeamSize();
        if (teamSize != null) {
            stmt.bindString(9, teamSize);
        }
 
        String dateStartYear = entity.getDateStartYear();
        if (dateStartYear != null) {
            stmt.bindString(10, dateStartYear);
        }
 
        String dateStartMonth = entity.getDateStartMonth();
        if (dateStartMonth != null) {
            stmt.bindString(11, dateStartMonth);
        }
 
        String dateEndYear = entity.getDateEndYear();
        if (dateEndYear != null) {
            stmt.bindString(12, dateEndYear);
        }
 
        String dateEndMonth = entity.getDateEndMonth();
        if (dateEndMonth != null) {
            stmt.bindString(13, dateEndMonth);
        }
        stmt.bindLong(14, entity.getSortOrder());
    }

    /**
     * Reads only the key from the column at offset, returning null when that column is NULL.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Project readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset plus 13; with offset 5, for example, _id comes from
        // column 5 and sortOrder from column 18. Each nullable column is tested with isNull first
        // so that NULL gives a null field, not whatever getLong or getString would return.
        // sortOrder is read with getInt and no such test, relying on the NOT NULL column.
        Project entity = new Project( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // resumeId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // createdDate
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // updatedDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // projectTitle
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // description
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // technologies
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // role
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // teamSize
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // dateStartYear
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // dateStartMonth
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // dateEndYear
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // dateEndMonth
            cursor.getInt(offset + 13) // sortOrder
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing Project from the row, using the same offsets as the
     * overload that builds a new instance.
     */
    @Override
    public void readEntity(Cursor cursor, Project entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setResumeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreatedDate(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUpdatedDate(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setProjectTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTechnologies(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRole(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTeamSize(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDateStartYear(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDateStartMonth(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDateEndYear(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDateEndMonth(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // No isNull test here, since the column is NOT NULL and the field is a primitive.
        entity.setSortOrder(cursor.getInt(offset + 13));
     }
    
    /**
     * Returns the entity's own _id and ignores rowId, because the key is text set by the caller
     * rather than the SQLite row id.
     */
    @Override
    protected final String updateKeyAfterInsert(Project entity, long rowId) {
        return entity.get_id();
    }
    
    /**
     * Returns a null key for a null entity instead of throwing.
     */
    @Override
    public String getKey(Project entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * Dereferences the entity, so it expects a non-null argument; it returns true once an _id has
     * been assigned.
     */
    @Override
    public boolean hasKey(Project entity) {
        return entity.get_id() != null;
    }

    /**
     * Returning true marks Project as updateable for AbstractDao; the class has a setter for every
     * field.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
