// Stand-in for the NetEase UIKit class of this name: a small replacement written from the app's calls, on the replacement IM SDK.
package com.netease.nim.uikit;

/** The UIKit's resources, merged into the app's. */
public final class R {
    public static final class drawable {
        public static final int default_user_head = com.tiaopi.live.R.drawable.default_user_head;
        public static final int default_cover = com.tiaopi.live.R.drawable.default_cover;
    }

    public static final class dimen {
        public static final int common_cover_round_size = com.tiaopi.live.R.dimen.common_cover_round_size;
        public static final int dp_1 = com.tiaopi.live.R.dimen.dp_1;
    }
}
