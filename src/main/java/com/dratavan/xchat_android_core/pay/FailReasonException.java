/*
 * A payment request the server refused: its message and code.
 */
package com.dratavan.xchat_android_core.pay;

public class FailReasonException extends Exception {
    private int code;

    public FailReasonException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
