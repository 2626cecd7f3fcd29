/*
 * Checks an Activity's lifecycle state and whether a given activity class is on top of the most
 * recent task, as reported by ActivityManager.getRunningTasks(1). The validity check tests
 * finishing first, then destroyed on API 17 and later. The two top checks read the top activity's
 * class name and compare it with either the activity's component class or a supplied name.
 */
package com.dratavan.xchat_android_library.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.dratavan.xchat_android_library.utils.log.AppLogger;

import java.util.List;
import java.util.Objects;

/**
 * <p> 检测 Activity 的状态. </p>
 */
public class ActivityUtils {

    /**
     * 检测 Activity 有效性 (不为空、未结束且未销毁), Android 17 后, 包括 {@code !isDestroyed()} 检查
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean isActivityValid(final Activity activity) {
        if (activity == null) return false;
        try {
            if (activity.isFinishing()) {
                AppLogger.log(activity, "activity is finishing");
                return false;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                AppLogger.log(activity, "activity is isDestroyed");
                return false;
            }
        } catch (Exception e) {
            // Exceptions from the state queries are logged and swallowed, and the activity is then
            // treated as valid.
            AppLogger.logException(ActivityUtils.class, e);
        }

        return true;
    }

    /**
     * Activity 是否位于最顶层
     */
    @SuppressWarnings("ConstantConditions")
    public static boolean isActivityOnTop(Activity activity){
        if (activity == null) {
            return false;
        }
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        String topActivity = null;
        // Only the most recent task is requested; its top activity's class name is compared with
        // this activity's component class name.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
        if (runningTaskInfos != null) {
            topActivity = runningTaskInfos.get(0).topActivity.getClassName();
        }
        if (topActivity == null) {
            return false;
        }
        return Objects.equals(topActivity, activity.getComponentName().getClassName());
    }

    /**
     * activityName must be a fully qualified class name, since it is compared with
     * ComponentName.getClassName of the top activity; a null name returns false.
     */
    @SuppressWarnings("ConstantConditions")
    public static boolean isTopActivityNamed(Context context, String activityName) {
        if (activityName == null) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String topActivity = null;
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
        if (runningTaskInfos != null && !runningTaskInfos.isEmpty()) {
            topActivity = runningTaskInfos.get(0).topActivity.getClassName();
        }
        if (topActivity == null) {
            return false;
        }
        return Objects.equals(topActivity, activityName);
    }

}
