/*
 * A tab of a list screen: its id and title.
 */
package com.dratavan.xchat_android_core.home.bean;

import java.io.Serializable;

public class TabInfo implements Serializable {
    private int id;
    private String name;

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

    /**
     * The only constructor takes both values, so code cannot write new TabInfo() without an id and
     * name. The setters can still change them afterwards.
     */
    public TabInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
