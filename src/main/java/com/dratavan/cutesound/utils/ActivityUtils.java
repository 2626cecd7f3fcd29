/*
 * Reaches the app's activities through ActivityStack: the current one, and finishing those of a
 * given simple class name.
 */
package com.dratavan.cutesound.utils;

import android.app.Activity;

public class ActivityUtils {
    public static final ActivityUtils INSTANCE = new ActivityUtils();

    private ActivityUtils() {
    }

    public void finishActivity(String simpleName) {
        for (Activity activity : com.dratavan.cutesound.utils.activity.ActivityStack.getActivities()) {
            if (activity.getClass().getSimpleName().equals(simpleName)) {
                activity.finish();
            }
        }
    }

    public static class ActivityStack {

        public static Activity currentActivity() {
            return com.dratavan.cutesound.utils.activity.ActivityStack.getCurrentActivity();
        }
    }
}
