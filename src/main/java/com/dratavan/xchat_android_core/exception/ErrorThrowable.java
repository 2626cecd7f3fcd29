/*
 * An error whose message is a code or text made by the app itself, such as "50012".
 */
package com.dratavan.xchat_android_core.exception;

public class ErrorThrowable extends Throwable {

    public ErrorThrowable(String message) {
        super(message);
    }
}
