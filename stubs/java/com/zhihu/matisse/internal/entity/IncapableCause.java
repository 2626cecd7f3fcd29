/* Stand-in for Matisse's IncapableCause (served by no registry here): why a file can't be
 * picked, told to the user. */
package com.zhihu.matisse.internal.entity;

public class IncapableCause {
    private final String message;

    public IncapableCause(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
