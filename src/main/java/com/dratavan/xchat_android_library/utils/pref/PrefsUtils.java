/*
 * Older entry to the app's default preferences; the same file as PreferenceHelper.
 */
package com.dratavan.xchat_android_library.utils.pref;

import android.content.Context;

import com.dratavan.xchat_android_library.utils.preference.PreferenceHelper;

public class PrefsUtils {

    public static PreferenceHelper getInstance(Context context) {
        return PreferenceHelper.get(context);
    }
}
