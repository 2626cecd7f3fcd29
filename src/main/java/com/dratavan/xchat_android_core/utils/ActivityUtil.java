/*
 * Helpers for the activity behind a context: whether it can still show things, and dimming its
 * window while a popup is open.
 */
package com.dratavan.xchat_android_core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.WindowManager;

public class ActivityUtil {

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** False for a null context and for an activity that is finishing or destroyed. */
    public static boolean isValidContext(Context context) {
        if (context == null) {
            return false;
        }
        Activity activity = activityOf(context);
        return activity == null || !(activity.isFinishing() || activity.isDestroyed());
    }

    /** Dims the activity's window to the given alpha. */
    public static void addAlpha(Context context, float alpha) {
        setAlpha(context, alpha);
    }

    public static void removeAlpha(Context context) {
        setAlpha(context, 1f);
    }

    private static void setAlpha(Context context, float alpha) {
        Activity activity = activityOf(context);
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
