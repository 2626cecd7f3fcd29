/*
 * Carries the error text of a failed profile update.
 */
package com.dratavan.xchat_android_core.user.event;

public class RequestUserInfoUpdateErrorEvent {

    private final String data;

    public RequestUserInfoUpdateErrorEvent(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
