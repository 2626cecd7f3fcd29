/*
 * Thrown when a headwear being bought or renewed has been taken off the store.
 */
package com.dratavan.xchat_android_core.decoration.headwear.throwable;

public class HeadwearPulledOffShelvesException extends Exception {
    public HeadwearPulledOffShelvesException(String message) {
        super(message);
    }
}
