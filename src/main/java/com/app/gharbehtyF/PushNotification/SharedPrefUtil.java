package com.app.gharbehtyF.PushNotification;

import android.content.Context;
import android.content.SharedPreferences;

/** Push-notification values (e.g. the "token" key) kept in the "push_prefs" SharedPreferences file. */
public class SharedPrefUtil {

    private static final String PREFS_NAME = "push_prefs";
    private static SharedPrefUtil instance;
    private final Context appContext;
    private final SharedPreferences preferences;

    private SharedPrefUtil(Context appContext) {
        this.appContext = appContext;
        preferences = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPrefUtil getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new SharedPrefUtil(appContext);
        }
        return instance;
    }

    /** The stored value, or null when the key was never written. */
    public String getString(String key) {
        return preferences.getString(key, null);
    }
}
