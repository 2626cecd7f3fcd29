/*
 * Event type that the gift page fragment's EventBus subscriber method receives.
 */
package com.dratavan.cutesound.user.event;

import com.dratavan.xchat_android_core.user.bean.UserDetail;

public class UserDetailEvent {

    public UserDetail getUserDetail() {
        throw null;
    }
}
