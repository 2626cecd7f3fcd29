/*
 * A failed answer with no more precise meaning.
 */
package com.dratavan.xchat_android_core.exception;

public class UnKnowException extends Exception {

    public UnKnowException() {
        super("未知错误");
    }
}
