/*
 * Names of the bundled asset database, its device file, and version.
 */
package com.evvitec.resumebuilder.db;

public class DBUtils {

    public interface DB {
        String DEST_DB_NAME = "app.cache";
        String RAW_DB_FILE = "raw.db";
        int DATABASE_VERION = 1;
    }

}
