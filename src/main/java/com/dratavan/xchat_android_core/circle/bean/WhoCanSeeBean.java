/*
 * Who can see a moment: 3 everyone, 0 only the author.
 */
package com.dratavan.xchat_android_core.circle.bean;

import java.io.Serializable;

/**
 * id carries the visibility value, name is the short label and describe the longer explanation.
 * Every field has a setter, so the options can be built in code.
 */
public class WhoCanSeeBean implements Serializable {
    private int id;
    private String name;
    private String describe;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
