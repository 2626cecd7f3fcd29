/*
 * Typed access to the app's default preferences file. getInt answers -1 for a key never saved.
 */
package com.dratavan.xchat_android_library.utils.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {

    private static final String FILE_NAME = "app_preferences";
    /**
     * The field is volatile so that the double-checked locking in get hands other threads a fully
     * built helper.
     */
    private static volatile PreferenceHelper instance;

    private final SharedPreferences preferences;

    private PreferenceHelper(Context context) {
        // The helper is process-wide, so it keeps the application context and not the caller's,
        // which may be an activity.
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Only the first caller's context builds the helper; contexts passed to later calls are
     * ignored.
     */
    public static PreferenceHelper get(Context context) {
        if (instance == null) {
            synchronized (PreferenceHelper.class) {
                if (instance == null) {
                    instance = new PreferenceHelper(context);
                }
            }
        }
        return instance;
    }

    public void putInt(String key, int value) {
        // apply writes to disk in the background, but the new value is readable at once through
        // getInt.
        preferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        // A saved -1 cannot be told apart from a key that was never saved.
        return preferences.getInt(key, -1);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
