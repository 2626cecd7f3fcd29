/*
 * Carries the error text when completing the current user's profile failed.
 */
package com.dratavan.xchat_android_core.user.event;

public class CurrentUserInfoCompleteFailEvent {

    public String errorMsg;

    public CurrentUserInfoCompleteFailEvent(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
