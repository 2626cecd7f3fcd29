/*
 * A user's noble rank; level decides which noble gifts the user may send.
 */
package com.dratavan.xchat_android_core.noble;

import java.io.Serializable;

public class NobleInfo implements Serializable {
    private int level;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
