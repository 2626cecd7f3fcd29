/*
 * Entry to the app's default preferences named by the lab screen; the same file as
 * PreferenceHelper.
 */
package com.dratavan.xchat_android_library.utils.prefs;

import android.content.Context;

import com.dratavan.xchat_android_library.utils.preference.PreferenceHelper;

public class PreferencesHelper {

    public static PreferenceHelper getInstance(Context context) {
        return PreferenceHelper.get(context);
    }
}
