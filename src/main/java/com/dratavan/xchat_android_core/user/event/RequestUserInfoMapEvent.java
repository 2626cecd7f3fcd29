/*
 * Carries the profiles of a batch lookup, keyed by uid in the order asked.
 */
package com.dratavan.xchat_android_core.user.event;

import com.dratavan.xchat_android_core.user.bean.UserInfo;

import java.util.LinkedHashMap;

public class RequestUserInfoMapEvent {

    private final LinkedHashMap<Long, UserInfo> data;

    public RequestUserInfoMapEvent(LinkedHashMap<Long, UserInfo> data) {
        this.data = data;
    }

    public LinkedHashMap<Long, UserInfo> getData() {
        return data;
    }
}
