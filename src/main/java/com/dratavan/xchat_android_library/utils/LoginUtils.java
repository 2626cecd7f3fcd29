/*
 * Sends a user who must sign in to the app's sign-in screen.
 */
package com.dratavan.xchat_android_library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class LoginUtils {

    public static final String LOGIN_ACTIVITY = "com.dratavan.cutesound.ui.login.LoginActivity";

    public static void showLoginDialog(Context context) {
        Intent intent = new Intent().setClassName(context, LOGIN_ACTIVITY);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
