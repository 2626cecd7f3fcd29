/*
 * Keeps the app's live activities in the order they were created, so code without a screen of its
 * own can reach the current one. register (called once from the Application) hooks it to the
 * activity lifecycle.
 */
package com.dratavan.cutesound.utils.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class ActivityStack {
    private static final List<Activity> ACTIVITIES = new ArrayList<>();
    private static Activity sResumed;

    private ActivityStack() {
    }

    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ACTIVITIES.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                sResumed = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ACTIVITIES.remove(activity);
                if (sResumed == activity) {
                    sResumed = null;
                }
            }
        });
    }

    /**
     * The activity last resumed, else the newest one alive; null when none is.
     */
    public static Activity getCurrentActivity() {
        if (sResumed != null) {
            return sResumed;
        }
        return ACTIVITIES.isEmpty() ? null : ACTIVITIES.get(ACTIVITIES.size() - 1);
    }

    public static List<Activity> getActivities() {
        return new ArrayList<>(ACTIVITIES);
    }
}
