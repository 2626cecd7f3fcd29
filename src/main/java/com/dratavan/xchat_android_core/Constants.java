/*
 * App-wide constants and the small caches that screens share while the app runs: the border
 * colours of avatars in message lists, and the last banners and recommended rooms of the "more
 * rooms" dialog.
 */
package com.dratavan.xchat_android_core;

import com.dratavan.xchat_android_core.home.BannerBean;
import com.dratavan.xchat_android_core.home.bean.FunRoomInfo;

import java.util.List;

public class Constants {

    public static final int[] BG_COLORS = {0xFFFF8A9B, 0xFF7FC8FF, 0xFFFFC46B, 0xFF8CE0B0, 0xFFB59CFF};

    public static List<BannerBean> main_bannerList;
    public static List<FunRoomInfo> moreRoomRec_datas;
}
