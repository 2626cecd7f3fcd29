/*
 * Raised when the server refuses a purchase because the wallet balance is too low.
 */
package com.dratavan.xchat_android_core.utils.net;

public class BalanceNotEnoughExeption extends Exception {

    public BalanceNotEnoughExeption(String message) {
        super(message);
    }
}
