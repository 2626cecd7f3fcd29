/*
 * Size and colour helpers of the tab strips and the screens around them.
 */
package com.dratavan.cutesound.ui.widget.magicindicator.buildins;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.dratavan.xchat_android_library.utils.config.BasicConfig;

public final class UIUtil {

    private UIUtil() {
    }

    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * A colour resource of the app, read through the application context.
     */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(BasicConfig.INSTANCE.getAppContext(), colorRes);
    }
}
