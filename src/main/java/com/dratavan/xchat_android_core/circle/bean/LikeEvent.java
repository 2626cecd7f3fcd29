/*
 * Posted when a moment changed (liked or commented), carrying the moment.
 */
package com.dratavan.xchat_android_core.circle.bean;

import java.io.Serializable;

public class LikeEvent implements Serializable {
    private MeCircleBean dynamicInfo;

    public MeCircleBean getDynamicInfo() {
        return dynamicInfo;
    }

    public LikeEvent(MeCircleBean dynamicInfo) {
        this.dynamicInfo = dynamicInfo;
    }
}
