/*
 * A failed server answer: its message and its code.
 */
package com.dratavan.xchat_android_core.utils.net;

public class ServerException extends Exception {

    public int code;

    public ServerException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
