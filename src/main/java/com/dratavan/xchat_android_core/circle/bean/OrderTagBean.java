/*
 * A label of an order.
 */
package com.dratavan.xchat_android_core.circle.bean;

import java.io.Serializable;

/**
 * Holds only the label text, which setName can change. The tag carries no id or other field.
 */
public class OrderTagBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
