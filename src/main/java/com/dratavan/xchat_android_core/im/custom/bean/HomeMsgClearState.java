/*
 * Mutable Serializable holder for a count and a close flag. Both are set together in the
 * constructor and then changed one at a time through the setters, and nothing limits the count's
 * range.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import java.io.Serializable;

public class HomeMsgClearState implements Serializable {
    private int count;
    private boolean isClose;

    public HomeMsgClearState(int count, boolean isClose) {
        this.count = count;
        this.isClose = isClose;
    }

    public int getCount() {
        return count;
    }

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
