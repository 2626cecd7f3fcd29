/*
 * The PK time left, in milliseconds.
 */
package com.dratavan.xchat_android_core.room.pk;

import java.io.Serializable;

/**
 * time is public and also has accessors. There is no no-argument constructor, so every instance is
 * created with a value.
 */
public class CountDowmEvent implements Serializable {
    public long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public CountDowmEvent(long time) {
        this.time = time;
    }
}
