/*
 * Sign-in refused because the account or device is banned: the message is the reason, getDate the
 * end of the ban in milliseconds since the epoch.
 */
package com.dratavan.xchat_android_core.auth.exception;

public class BanAccountException extends Exception {

    private final long date;

    public BanAccountException(String reason, long date) {
        super(reason);
        this.date = date;
    }

    public long getDate() {
        return date;
    }
}
