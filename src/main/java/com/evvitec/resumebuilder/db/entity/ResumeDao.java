/*
 * Maps Resume objects to rows of the RESUME SQLite table through greenDAO, using the text column
 * _ID as the primary key. Each field has one fixed position that has to agree in four places: its
 * Properties ordinal, its column position in createTable, its bind index in bindValues (always
 * ordinal plus one), and its cursor column in readEntity (offset plus ordinal). Writes go through
 * bindValues and reads go through readEntity and readKey. Nullable object fields are written as
 * SQL NULL and read back as null. The four primitive fields are always written and are stored as
 * NOT NULL integers. The key is the entity's own string id, not the SQLite row id, so
 * updateKeyAfterInsert and getKey only hand back what the entity already holds.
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
 * DAO for table "RESUME".
*/
public class ResumeDao extends AbstractDao<Resume, String> {

    /**
     * Exposes the table name, but createTable and dropTable write "RESUME" directly into their
     * SQL. Renaming the table therefore means changing all three places.
     */
    public static final String TABLENAME = "RESUME";

    /**
     * Properties of entity Resume.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal, and it doubles as the cursor offset
         * used in readEntity and readKey. This is the only Property whose primary-key flag is
         * true, which matches the PRIMARY KEY NOT NULL column in createTable.
         */
        public final static Property _id = new Property(0, String.class, "_id", true, "_ID");
        /**
         * Long.class marks a nullable column: null is written as SQL NULL and read back as null.
         * Compare the primitive types at ordinals 24, 25, 26 and 30, which can never be null.
         */
        public final static Property CreatedDate = new Property(1, Long.class, "createdDate", false, "CREATED_DATE");
        public final static Property UpdatedDate = new Property(2, Long.class, "updatedDate", false, "UPDATED_DATE");
        public final static Property CandidateName = new Property(3, String.class, "candidateName", false, "CANDIDATE_NAME");
        public final static Property TempObjective = new Property(4, String.class, "tempObjective", false, "TEMP_OBJECTIVE");
        public final static Property CareerObjective = new Property(5, String.class, "careerObjective", false, "CAREER_OBJECTIVE");
        public final static Property AddressLine1 = new Property(6, String.class, "addressLine1", false, "ADDRESS_LINE1");
        public final static Property AddressLine2 = new Property(7, String.class, "addressLine2", false, "ADDRESS_LINE2");
        public final static Property AddressLine3 = new Property(8, String.class, "addressLine3", false, "ADDRESS_LINE3");
        public final static Property Email = new Property(9, String.class, "email", false, "EMAIL");
        public final static Property Mobile = new Property(10, String.class, "mobile", false, "MOBILE");
        public final static Property PhotoPath = new Property(11, String.class, "photoPath", false, "PHOTO_PATH");
        public final static Property SignaturePath = new Property(12, String.class, "signaturePath", false, "SIGNATURE_PATH");
        /**
         * Here the Java property name and the column name are both DOB, unlike the camel-case and
         * snake-case pairs around it. The getter is getDOB and the setter is setDOB.
         */
        public final static Property DOB = new Property(13, String.class, "DOB", false, "DOB");
        public final static Property MaritalStatus = new Property(14, String.class, "maritalStatus", false, "MARITAL_STATUS");
        public final static Property LanguagesKnown = new Property(15, String.class, "languagesKnown", false, "LANGUAGES_KNOWN");
        public final static Property Nationality = new Property(16, String.class, "nationality", false, "NATIONALITY");
        public final static Property DeclarationStatus = new Property(17, String.class, "declarationStatus", false, "DECLARATION_STATUS");
        public final static Property DeclarationDescription = new Property(18, String.class, "declarationDescription", false, "DECLARATION_DESCRIPTION");
        public final static Property DeclarationDate = new Property(19, String.class, "declarationDate", false, "DECLARATION_DATE");
        public final static Property DeclarationLocation = new Property(20, String.class, "declarationLocation", false, "DECLARATION_LOCATION");
        public final static Property Status = new Property(21, String.class, "status", false, "STATUS");
        public final static Property CopyStatus = new Property(22, String.class, "copyStatus", false, "COPY_STATUS");
        public final static Property ThemeId = new Property(23, String.class, "themeId", false, "THEME_ID");
        /**
         * boolean.class means the column is created as INTEGER NOT NULL. bindValues writes true as
         * 1 and false as 0, and readEntity treats any nonzero value as true.
         */
        public final static Property PhotoStatus = new Property(24, boolean.class, "photoStatus", false, "PHOTO_STATUS");
        public final static Property SignatureStatus = new Property(25, boolean.class, "signatureStatus", false, "SIGNATURE_STATUS");
        /**
         * A primitive int, so the column is NOT NULL and the value is always bound, even when it
         * is 0.
         */
        public final static Property SortOrder = new Property(26, int.class, "sortOrder", false, "SORT_ORDER");
        public final static Property PassportNo = new Property(27, String.class, "passportNo", false, "PASSPORT_NO");
        public final static Property ThemeAccent = new Property(28, String.class, "themeAccent", false, "THEME_ACCENT");
        public final static Property NickName = new Property(29, String.class, "nickName", false, "NICK_NAME");
        /**
         * The last primitive field. It sits between two nullable String columns, so its bind index
         * 31 breaks the run of null checks in bindValues.
         */
        public final static Property ShowLetterHead = new Property(30, boolean.class, "showLetterHead", false, "SHOW_LETTER_HEAD");
        public final static Property Designation = new Property(31, String.class, "designation", false, "DESIGNATION");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no session attached.
     */
    public ResumeDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the other constructor, but also attaches the DaoSession that created this DAO.
     */
    public ResumeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set to true the statement becomes CREATE TABLE IF NOT EXISTS "RESUME"
        // (...), so calling it again on an existing table does nothing. With false, creating a
        // table that already exists makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order 0 to 31. Only _ID and the boolean and int columns
        // (24, 25, 26, 30) carry NOT NULL, matching the fields that bindValues either requires or
        // always binds.
        db.execSQL("CREATE TABLE " + constraint + "\"RESUME\" (" + //
                "\"_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: _id
                "\"CREATED_DATE\" INTEGER," + // 1: createdDate
                "\"UPDATED_DATE\" INTEGER," + // 2: updatedDate
                "\"CANDIDATE_NAME\" TEXT," + // 3: candidateName
                "\"TEMP_OBJECTIVE\" TEXT," + // 4: tempObjective
                "\"CAREER_OBJECTIVE\" TEXT," + // 5: careerObjective
                "\"ADDRESS_LINE1\" TEXT," + // 6: addressLine1
                "\"ADDRESS_LINE2\" TEXT," + // 7: addressLine2
                "\"ADDRESS_LINE3\" TEXT," + // 8: addressLine3
                "\"EMAIL\" TEXT," + // 9: email
                "\"MOBILE\" TEXT," + // 10: mobile
                "\"PHOTO_PATH\" TEXT," + // 11: photoPath
                "\"SIGNATURE_PATH\" TEXT," + // 12: signaturePath
                "\"DOB\" TEXT," + // 13: DOB
                "\"MARITAL_STATUS\" TEXT," + // 14: maritalStatus
                "\"LANGUAGES_KNOWN\" TEXT," + // 15: languagesKnown
                "\"NATIONALITY\" TEXT," + // 16: nationality
                "\"DECLARATION_STATUS\" TEXT," + // 17: declarationStatus
                "\"DECLARATION_DESCRIPTION\" TEXT," + // 18: declarationDescription
                "\"DECLARATION_DATE\" TEXT," + // 19: declarationDate
                "\"DECLARATION_LOCATION\" TEXT," + // 20: declarationLocation
                "\"STATUS\" TEXT," + // 21: status
                "\"COPY_STATUS\" TEXT," + // 22: copyStatus
                "\"THEME_ID\" TEXT," + // 23: themeId
                "\"PHOTO_STATUS\" INTEGER NOT NULL ," + // 24: photoStatus
                "\"SIGNATURE_STATUS\" INTEGER NOT NULL ," + // 25: signatureStatus
                "\"SORT_ORDER\" INTEGER NOT NULL ," + // 26: sortOrder
                "\"PASSPORT_NO\" TEXT," + // 27: passportNo
                "\"THEME_ACCENT\" TEXT," + // 28: themeAccent
                "\"NICK_NAME\" TEXT," + // 29: nickName
                "\"SHOW_LETTER_HEAD\" INTEGER NOT NULL ," + // 30: showLetterHead
                "\"DESIGNATION\" TEXT);"); // 31: designation
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists set to true produces DROP TABLE IF EXISTS "RESUME", which does not
        // fail when the table is absent. Any rows stored in the table are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESUME\"";
        db.execSQL(sql);
    }

    /**
     * Copies an entity's fields into the parameters of an insert or update statement. Parameter n
     * holds column ordinal n - 1, so the order must follow createTable exactly.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Resume entity) {
        // Nullable fields are skipped rather than bound when they are null, so clearing first
        // resets every parameter to NULL. Without it, a statement reused for a second entity would
        // keep the first entity's value in any slot the second entity leaves null.
        stmt.clearBindings();
 
        String _id = entity.get_id();
        // A null id leaves parameter 1 as NULL. The _ID column is PRIMARY KEY NOT NULL, so SQLite
        // would reject inserting such a row.
        if (_id != null) {
            stmt.bindString(1, _id);
        }
 
        // The Long is unboxed into bindLong only after the null check. A null date stays NULL in
        // the column instead of becoming 0.
        Long createdDate = entity.getCreatedDate();
        if (createdDate != null) {
            stmt.bindLong(2, createdDate);
        }
 
        Long updatedDate = entity.getUpdatedDate();
        if (updatedDate != null) {
            stmt.bindLong(3, updatedDate);
        }
 
        String candidateName = entity.getCandidateName();
        if (candidateName != null) {
            stmt.bindString(4, candidateName);
        }
 
        String tempObjective = entity.getTempObjective();
        if (tempObjective != null) {
            stmt.bindString(5, tempObjective);
        }
 
        String careerObjective = entity.getCareerObjective();
        if (careerObjective != null) {
            stmt.bindString(6, careerObjective);
        }
 
        String addressLine1 = entity.getAddressLine1();
        if (addressLine1 != null) {
            stmt.bindString(7, addressLine1);
        }
 
        String addressLine2 = entity.getAddressLine2();
        if (addressLine2 != null) {
            stmt.bindString(8, addressLine2);
        }
 
        String addressLine3 = entity.getAddressLine3();
        if (addressLine3 != null) {
            stmt.bindString(9, addressLine3);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(10, email);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(11, mobile);
        }
 
        String photoPath = entity.getPhotoPath();
        if (photoPath != null) {
            stmt.bindString(12, photoPath);
        }
 
        String signaturePath = entity.getSignaturePath();
        if (signaturePath != null) {
            stmt.bindString(13, signaturePath);
        }
 
        String DOB = entity.getDOB();
        if (DOB != null) {
            stmt.bindString(14, DOB);
        }
 
        String maritalStatus = entity.getMaritalStatus();
        if (maritalStatus != null) {
            stmt.bindString(15, maritalStatus);
        }
 
        String languagesKnown = entity.getLanguagesKnown();
        if (languagesKnown != null) {
            stmt.bindString(16, languagesKnown);
        }
 
        String nationality = entity.getNationality();
        if (nationality != null) {
            stmt.bindString(17, nationality);
        }
 
        String declarationStatus = entity.getDeclarationStatus();
        if (declarationStatus != null) {
            stmt.bindString(18, declarationStatus);
        }
 
        String declarationDescription = entity.getDeclarationDescription();
        if (declarationDescription != null) {
            stmt.bindString(19, declarationDescription);
        }
 
        String declarationDate = entity.getDeclarationDate();
        if (declarationDate != null) {
            stmt.bindString(20, declarationDate);
        }
 
        String declarationLocation = entity.getDeclarationLocation();
        if (declarationLocation != null) {
            stmt.bindString(21, declarationLocation);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(22, status);
        }
 
        String copyStatus = entity.getCopyStatus();
        if (copyStatus != null) {
            stmt.bindString(23, copyStatus);
        }
 
        String themeId = entity.getThemeId();
        if (themeId != null) {
            stmt.bindString(24, themeId);
        }
        // Primitive booleans have no null case, so they are always bound, as 1L for true and 0L
        // for false. This satisfies the NOT NULL constraint on PHOTO_STATUS and SIGNATURE_STATUS.
        stmt.bindLong(25, entity.getPhotoStatus() ? 1L: 0L);
        stmt.bindLong(26, entity.getSignatureStatus() ? 1L: 0L);
        // The int sort order is widened to long for bindLong, and negative values are kept as they
        // are.
        stmt.bindLong(27, entity.getSortOrder());
 
        String passportNo = entity.getPassportNo();
        if (passportNo != null) {
            stmt.bindString(28, passportNo);
        }
 
        String themeAccent = entity.getThemeAccent();
        if (themeAccent != null) {
            stmt.bindString(29, themeAccent);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(30, nickName);
        }
        // The boolean is bound at index 31 (column ordinal 30), between the nickName and
        // designation strings. Moving it would shift every later column.
        stmt.bindLong(31, entity.getShowLetterHead() ? 1L: 0L);
 
        String designation = entity.getDesignation();
        if (designation != null) {
            // Index 32 is the last parameter and maps to ordinal 31, the final column in
            // createTable.
            stmt.bindString(32, designation);
        }
    }

    /**
     * The same binding written against Android's SQLiteStatement instead of greenDAO's
     * DatabaseStatement. Any change to columns or indices must be made identically in both
     * overloads, or the two write paths will store different layouts.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Resume entity) {
        // Clears leftover values for the same reason as the other overload: null fields are not
        // bound, so they must start out as NULL.
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }
 
        Long createdDate = entity.getCreatedDate();
        if (createdDate != null) {
            stmt.bindLong(2, createdDate);
        }
 
        Long updatedDate = entity.getUpdatedDate();
        if (updatedDate != null) {
            stmt.bindLong(3, updatedDate);
        }
 
        String candidateName = entity.getCandidateName();
        if (candidateName != null) {
            stmt.bindString(4, candidateName);
        }
 
        String tempObjective = entity.getTempObjective();
        if (tempObjective != null) {
            stmt.bindString(5, tempObjective);
        }
 
        String careerObjective = entity.getCareerObjective();
        if (careerObjective != null) {
            stmt.bindString(6, careerObjective);
        }
 
        String addressLine1 = entity.getAddressLine1();
        if (addressLine1 != null) {
            stmt.bindString(7, addressLine1);
        }
 
        String addressLine2 = entity.getAddressLine2();
        if (addressLine2 != null) {
            stmt.bindString(8, addressLine2);
        }
 
        String addressLine3 = entity.getAddressLine3();
        if (addressLine3 != null) {
            stmt.bindString(9, addressLine3);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(10, email);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(11, mobile);
        }
 
        String photoPath = entity.getPhotoPath();
        if (photoPath != null) {
            stmt.bindString(12, photoPath);
        }
 
        String signaturePath = entity.getSignaturePath();
        if (signaturePath != null) {
            stmt.bindString(13, signaturePath);
        }
 
        String DOB = entity.getDOB();
        if (DOB != null) {
            stmt.bindString(14, DOB);
        }
 
        String maritalStatus = entity.getMaritalStatus();
        if (maritalStatus != null) {
            stmt.bindString(15, maritalStatus);
        }
 
        String languagesKnown = entity.getLanguagesKnown();
        if (languagesKnown != null) {
            stmt.bindString(16, languagesKnown);
        }
 
        String nationality = entity.getNationality();
        if (nationality != null) {
            stmt.bindString(17, nationality);
        }
 
        String declarationStatus = entity.getDeclarationStatus();
        if (declarationStatus != null) {
            stmt.bindString(18, declarationStatus);
        }
 
        String declarationDescription = entity.getDeclarationDescription();
        if (declarationDescription != null) {
            stmt.bindString(19, declarationDescription);
        }
 
        String declarationDate = entity.getDeclarationDate();
        if (declarationDate != null) {
            stmt.bindString(20, declarationDate);
        }
 
        String declarationLocation = entity.getDeclarationLocation();
        if (declarationLocation != null) {
            stmt.bindString(21, declarationLocation);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(22, status);
        }
 
        String copyStatus = entity.getCopyStatus();
        if (copyStatus != null) {
            stmt.bindString(23, copyStatus);
        }
 
        String themeId = entity.getThemeId();
        if (themeId != null) {
            stmt.bindString(24, themeId);
        }
        // Boolean and int fields are bound without null checks here too, with true as 1L and false
        // as 0L.
        stmt.bindLong(25, entity.getPhotoStatus() ? 1L: 0L);
        stmt.bindLong(26, entity.getSignatureStatus() ? 1L: 0L);
        stmt.bindLong(27, entity.getSortOrder());
 
        String passportNo = entity.getPassportNo();
        if (passportNo != null) {
            stmt.bindString(28, passportNo);
        }
 
        String themeAccent = entity.getThemeAccent();
        if (themeAccent != null) {
            stmt.bindString(29, themeAccent);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(30, nickName);
        }
        // Same index 31 and 1L/0L mapping as the other overload.
        stmt.bindLong(31, entity.getShowLetterHead() ? 1L: 0L);
 
        String designation = entity.getDesignation();
        if (designation != null) {
            stmt.bindString(32, designation);
        }
    }

    /**
     * Reads only the primary key, from the first of this entity's columns. The offset lets the
     * entity's columns begin partway through a wider cursor row.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // A NULL _ID comes back as null rather than as a string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Resume readEntity(Cursor cursor, int offset) {
        // Arguments are passed in ordinal order and must match the order of the Resume
        // constructor's parameters. For example, with offset 5, photoStatus is read from cursor
        // column 29 and designation from column 36. Nullable columns are checked with isNull
        // first. The primitive columns are read directly, since they are NOT NULL.
        Resume entity = new Resume( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // createdDate
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // updatedDate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // candidateName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tempObjective
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // careerObjective
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // addressLine1
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // addressLine2
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // addressLine3
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // email
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // mobile
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // photoPath
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // signaturePath
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // DOB
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // maritalStatus
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // languagesKnown
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // nationality
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // declarationStatus
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // declarationDescription
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // declarationDate
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // declarationLocation
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // status
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // copyStatus
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // themeId
            cursor.getShort(offset + 24) != 0, // photoStatus
            cursor.getShort(offset + 25) != 0, // signatureStatus
            cursor.getInt(offset + 26), // sortOrder
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // passportNo
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // themeAccent
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // nickName
            cursor.getShort(offset + 30) != 0, // showLetterHead
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31) // designation
        );
        // Returns a freshly built object. The overload below instead refreshes an existing one.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Resume entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same offsets and null
        // handling as the constructor form. Fields that are NULL in the row become null on the
        // entity rather than keeping their old values.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCreatedDate(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUpdatedDate(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCandidateName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTempObjective(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCareerObjective(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAddressLine1(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAddressLine2(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAddressLine3(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEmail(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMobile(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPhotoPath(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSignaturePath(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDOB(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMaritalStatus(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLanguagesKnown(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setNationality(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDeclarationStatus(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setDeclarationDescription(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDeclarationDate(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDeclarationLocation(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setStatus(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCopyStatus(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setThemeId(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // Any nonzero stored value reads as true, so the 1 written by bindValues comes back as
        // true and 0 comes back as false.
        entity.setPhotoStatus(cursor.getShort(offset + 24) != 0);
        entity.setSignatureStatus(cursor.getShort(offset + 25) != 0);
        // Read with getInt, which mirrors the int that bindValues widened to long.
        entity.setSortOrder(cursor.getInt(offset + 26));
        entity.setPassportNo(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setThemeAccent(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setNickName(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        // Same nonzero-means-true rule as the other boolean columns.
        entity.setShowLetterHead(cursor.getShort(offset + 30) != 0);
        entity.setDesignation(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(Resume entity, long rowId) {
        // Ignores the SQLite rowId and returns the id that was already on the entity. The string
        // key therefore has to be set before inserting, because the row id is never copied back.
        return entity.get_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(Resume entity) {
        // A null entity yields a null key instead of throwing. Otherwise the key is whatever _id
        // the entity currently holds, which may itself be null.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Resume entity) {
        // True exactly when the entity's string id is set. An entity with a null id counts as
        // having no key.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that rows of this table may be updated by key, not only
        // inserted or deleted.
        return true;
    }
    
}
