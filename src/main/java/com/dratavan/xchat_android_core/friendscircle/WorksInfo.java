/*
 * A work (moment) of the friends circle.
 */
package com.dratavan.xchat_android_core.friendscircle;

import java.io.Serializable;

public class WorksInfo implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
