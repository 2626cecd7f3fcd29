/*
 * The server refused a payment or withdrawal because the user has not verified a real name
 * (code 10108).
 */
package com.dratavan.xchat_android_core.pay.bean;

public class NotRealNameYetException extends Exception {
    private int code;

    public NotRealNameYetException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
