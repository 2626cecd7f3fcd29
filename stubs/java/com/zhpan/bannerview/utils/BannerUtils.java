/* Stand-in for BannerViewPager's BannerUtils (com.zhpan.bannerview; served by no registry
 * here). */
package com.zhpan.bannerview.utils;

import android.content.res.Resources;

public class BannerUtils {
    public static int dp2px(float dpValue) {
        return (int) (0.5f + dpValue * Resources.getSystem().getDisplayMetrics().density);
    }
}
