/*
 * A quick payment refused because no bank card is bound yet: the server's message and code.
 */
package com.dratavan.xchat_android_core.pay;

public class NeedBindBankCardException extends Exception {
    private int code;

    public NeedBindBankCardException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
