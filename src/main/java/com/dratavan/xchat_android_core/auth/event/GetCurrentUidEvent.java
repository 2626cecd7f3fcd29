/*
 * Posted once a sign-in has given the current uid; the flag tells whether it came from a fresh sign-in.
 */
package com.dratavan.xchat_android_core.auth.event;

public class GetCurrentUidEvent {

    private final boolean login;

    public GetCurrentUidEvent(boolean login) {
        this.login = login;
    }

    public boolean isLogin() {
        return login;
    }
}
