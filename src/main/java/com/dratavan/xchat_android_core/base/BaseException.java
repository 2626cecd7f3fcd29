/*
 * An error carrying only the text to show.
 */
package com.dratavan.xchat_android_core.base;

public class BaseException extends Exception {

    public BaseException(String message) {
        super(message);
    }
}
