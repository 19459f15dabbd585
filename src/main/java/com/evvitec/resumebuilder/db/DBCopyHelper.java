/*
 * Installs a prebuilt SQLite file from the app assets as the on-device database named by
 * DBUtils.DB.DEST_DB_NAME, and removes that file when opened at a higher version. createDatabase
 * copies only when no file exists yet at the resolved path. onCreate is empty because the schema
 * and rows come from the copied file.
 */
package com.evvitec.resumebuilder.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DBCopyHelper extends SQLiteOpenHelper {

    private Context context;

    public DBCopyHelper(Context context) {
        super(context, DBUtils.DB.DEST_DB_NAME, null, DBUtils.DB.DATABASE_VERION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Deleting the file here does not copy it again; the copy happens on a later
        // createDatabase call, when checkDataBase finds no file.
        if (newVersion > oldVersion) {
            Log.v("Database Upgrade", "Database version higher than old.");
            db_delete();
        }

    }

    public void createDatabase() throws IOException {
        boolean dbExist = checkDataBase();

        if (!dbExist) {
            try {
                // Opening and closing first lets SQLite create the database directory and file, so
                // the FileOutputStream below has a place to write and then overwrites that fresh
                // file.
                this.getReadableDatabase();
                this.close();
                copyDataBase();
            } catch (IOException e) {
                e.printStackTrace();
                throw new Error("Error copying database");
            }

        }
    }

    private boolean checkDataBase() {
        File dbFile = new File(getInternalDBFile());
        return dbFile.exists();
    }

    private void copyDataBase() throws IOException {

        String outFileName = getInternalDBFile();

        OutputStream mOutput = new FileOutputStream(outFileName);

        InputStream mInput = context.getAssets().open(DBUtils.DB.RAW_DB_FILE);

        byte[] mBuffer = new byte[1024];
        int mLength;
        // read returns -1 at the end of the asset, which stops the loop; a 2500-byte asset is
        // written as 1024, 1024 and 452 bytes.
        while ((mLength = mInput.read(mBuffer)) > 0) {
            mOutput.write(mBuffer, 0, mLength);
        }

        mInput.close();
        mOutput.flush();
        mOutput.close();

    }

    public void db_delete() {
        File file = new File(getInternalDBFile());
        if (file.exists()) {
            file.delete();
            System.out.println("delete database file.");
        }
    }

    /**
     * Resolved through Context.getDatabasePath with the same name passed to super, so the check,
     * copy and delete all target the file this helper opens.
     */
    private String getInternalDBFile() {
        String internalDBLocation = context.getDatabasePath(DBUtils.DB.DEST_DB_NAME).getAbsolutePath();
        System.out.println(internalDBLocation);
        return internalDBLocation;
    }
}
