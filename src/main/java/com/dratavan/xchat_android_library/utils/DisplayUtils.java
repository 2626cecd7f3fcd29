/*
 * Screen measures: dp and sp in pixels, the screen height and the status bar height.
 */
package com.dratavan.xchat_android_library.utils;

import android.content.Context;

public class DisplayUtils {

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dip2px(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return DensityUtils.dip2px(context, dp);
    }

    public static int dip2px(float dp, Context context) {
        return DensityUtils.dip2px(context, dp);
    }

    public static int sp2px(Context context, float sp) {
        return DensityUtils.sp2px(context, sp);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The height of the status bar from the system's dimension, 0 if it has none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
