/*
 * Wraps one medal query result, fixed at construction, which MedalViewModel posts on RxBus before
 * turning it into a list.
 */
package com.dratavan.cutesound.user.event;

import com.dratavan.xchat_android_core.user.bean.UserDetailMedalVo;

public class UserDetailMedalEvent {

    private UserDetailMedalVo userDetailMedalVo;

    public UserDetailMedalEvent(UserDetailMedalVo userDetailMedalVo) {
        this.userDetailMedalVo = userDetailMedalVo;
    }

    public UserDetailMedalVo getUserDetailMedalVo() {
        return userDetailMedalVo;
    }
}
