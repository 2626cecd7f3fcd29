/*
 * The gift sent has expired (server code 8000).
 */
package com.dratavan.xchat_android_core.gift.exception;

public class GiftOutOfDateException extends Exception {
    public GiftOutOfDateException(String message) {
        super(message);
    }
}
