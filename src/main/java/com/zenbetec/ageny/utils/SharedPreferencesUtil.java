package com.zenbetec.ageny.utils;

import android.content.Context;

/**
 * The app's one preferences file. Writes use apply(), as some come from background threads.
 */
public class SharedPreferencesUtil {

    private static final String FILE = "ageny";
    private static SharedPreferencesUtil instance;
    private Context context;

    private SharedPreferencesUtil() {
    }

    public static synchronized SharedPreferencesUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferencesUtil();
        }
        instance.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return instance;
    }

    /** The stored text, or "" when the key was never written. */
    public String getSP(String key) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, "");
    }

    public void putSP(String key, String value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
