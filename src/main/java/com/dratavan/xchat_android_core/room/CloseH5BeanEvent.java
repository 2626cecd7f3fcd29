/*
 * Tells an open room web page whether it must close.
 */
package com.dratavan.xchat_android_core.room;

import java.io.Serializable;

public class CloseH5BeanEvent implements Serializable {
    private boolean close;

    public boolean isClose() {
        return close;
    }

    public CloseH5BeanEvent(boolean close) {
        this.close = close;
    }
}
