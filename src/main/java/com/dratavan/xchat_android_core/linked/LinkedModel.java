/*
 * Holds the deep-link data of this run of the app, for the sign-up to report; null when the app
 * was not opened through a link.
 */
package com.dratavan.xchat_android_core.linked;

import com.dratavan.xchat_android_core.linked.bean.LinkedInfo;

public class LinkedModel {

    private static final LinkedModel INSTANCE = new LinkedModel();

    private LinkedInfo linkedInfo;

    public static LinkedModel get() {
        return INSTANCE;
    }

    public LinkedInfo getLinkedInfo() {
        return linkedInfo;
    }

    public void setLinkedInfo(LinkedInfo linkedInfo) {
        this.linkedInfo = linkedInfo;
    }
}
