/*
 * Base class that keeps a Context so subclasses can reach the shared greenDAO session held by
 * DBSingleton.
 */
package com.evvitec.resumebuilder.db;

import android.content.Context;

import com.evvitec.resumebuilder.db.entity.DaoSession;

public abstract class DBManager {

    private Context mContext;

    public DBManager(Context context) {
        mContext = context;
    }

    public DaoSession getAppDaoSession() {
        return DBSingleton.getStaticDaoSession(mContext);
    }
}
