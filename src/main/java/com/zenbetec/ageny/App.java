/*
 * Application entry point. It keeps the application Context in a static field for code that has no
 * Context of its own, and it routes Logger output through one Android log adapter.
 */
package com.zenbetec.ageny;

import android.app.Application;
import android.content.Context;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class App extends Application {

    /** Rows per page, sent as per_page by the paged lists. */
    public static String pageSize = "10";
    /**
     * Set in onCreate, so it is null until the Application has been created.
     */
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
    }
}
