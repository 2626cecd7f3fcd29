/*
 * Tells whether the new user must still fill in the profile.
 */
package com.dratavan.xchat_android_core.user.event;

public class NeedCompleteInfoEvent {

    private final boolean needCompleteInfo;

    public NeedCompleteInfoEvent(boolean needCompleteInfo) {
        this.needCompleteInfo = needCompleteInfo;
    }

    public boolean isNeedCompleteInfo() {
        return needCompleteInfo;
    }
}
