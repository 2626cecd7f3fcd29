/*
 * Checks for a new version of the app. This build has no update service to ask (the project's
 * API names none), so there is never a newer version on offer: a check the user asked for
 * (manual) says the app is up to date, and the automatic check at start-up does nothing.
 */
package com.dratavan.cutesound.utils;

import android.content.Context;
import android.widget.Toast;

import com.trello.rxlifecycle2.LifecycleTransformer;

public class ActivityLifecycleHelper {

    public static void check(Context context, boolean manual, LifecycleTransformer<?> lifecycle) {
        if (manual) {
            Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }

    public static void checkUpdate(Context context, boolean manual, LifecycleTransformer<?> lifecycle) {
        check(context, manual, lifecycle);
    }

    public static void launch(Context context, boolean manual, LifecycleTransformer<?> lifecycle) {
        check(context, manual, lifecycle);
    }
}
