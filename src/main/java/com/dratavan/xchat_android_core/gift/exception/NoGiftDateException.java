/*
 * The backpack holds none of the gift sent (server code 8001).
 */
package com.dratavan.xchat_android_core.gift.exception;

public class NoGiftDateException extends Exception {
    public NoGiftDateException(String message) {
        super(message);
    }
}
