/*
 * getDaoSession is synchronized, so concurrent first calls open the database once. It reuses the
 * session until it is called with a context whose application context differs from the stored one;
 * it then opens ageny.db again and replaces the session.
 */
package com.zenbetec.ageny.utils;

import android.content.Context;

import com.zenbetec.ageny.greendao.gen.DaoMaster;
import com.zenbetec.ageny.greendao.gen.DaoSession;

/**
 * Opens the app's greenDAO database on first use and hands out its one session.
 */
public class DaoSessionManager {

    private static final String DB_NAME = "ageny.db";
    private static final DaoSessionManager INSTANCE = new DaoSessionManager();
    private DaoSession daoSession;
    private Context appContext;

    public static DaoSessionManager getInstace() {
        return INSTANCE;
    }

    public synchronized DaoSession getDaoSession(Context context) {
        Context app = context.getApplicationContext();
        if (daoSession == null || app != appContext) {
            appContext = app;
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(app, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
