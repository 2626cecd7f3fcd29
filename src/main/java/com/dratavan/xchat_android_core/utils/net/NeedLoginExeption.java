/*
 * Raised when a call needs a signed-in user and there is none, or the server refused the ticket.
 */
package com.dratavan.xchat_android_core.utils.net;

public class NeedLoginExeption extends Exception {

    public NeedLoginExeption(String message) {
        super(message);
    }
}
