/*
 * A mood a moment can carry; state 0 is not chosen.
 */
package com.dratavan.xchat_android_core.circle.bean;

import java.io.Serializable;

public class FeelingBean implements Serializable {
    private String name;
    private int state;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
