/*
 * Builds one process-wide greenDAO DaoSession on first call, over a writable database opened
 * through ProductionOpenHandler, so any pending upgrade runs then; later calls return the cached
 * session and ignore their context argument.
 */
package com.evvitec.resumebuilder.db;

import android.content.Context;

import com.evvitec.resumebuilder.db.entity.DaoMaster;
import com.evvitec.resumebuilder.db.entity.DaoSession;

import org.greenrobot.greendao.database.Database;

public class DBSingleton {
    private static DaoSession staticDaoSession;

    public static DaoSession getStaticDaoSession(Context context) {
        if (staticDaoSession == null) {
            final Database writableDb = new ProductionOpenHandler(context, DBUtils.DB.DEST_DB_NAME).getWritableDb();

            staticDaoSession = new DaoMaster(writableDb).newSession();
        }
        return staticDaoSession;
    }

}
