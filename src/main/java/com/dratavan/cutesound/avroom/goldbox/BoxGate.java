/*
 * Decides whether the gold box feature is hidden for the current user, using the cached startup
 * configuration and the signed-in user's wealth level. Callers get true unless every check passes.
 */
package com.dratavan.cutesound.avroom.goldbox;

import com.dratavan.cutesound.utils.CurrentUserHelper;
import com.dratavan.xchat_android_core.initial.InitialModel;
import com.dratavan.xchat_android_core.initial.bean.InitInfo;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

public class BoxGate {
    public static boolean isBoxClosed() {
        InitInfo cacheInitInfo = InitialModel.get().getCacheInitInfo();
        // Any missing input closes the box. So do the config check flag and a switched-off box
        // switch. For example, with a threshold level of 5, a user whose wealth level sequence is
        // 4 stays closed and one at 5 is let in.
        return cacheInitInfo == null ||
                CurrentUserHelper.getCurrentUserInfo() == null || CurrentUserHelper.getCurrentUserInfo().getUserLevelVo() == null
                || BasicConfig.INSTANCE.isCheck() ||
                !cacheInitInfo.isOpenBoxSwitch() ||
                CurrentUserHelper.getCurrentUserInfo().getUserLevelVo().getWealthLevelSeq() < cacheInitInfo.getOpenBoxSwitchLevelNo();
    }
}
