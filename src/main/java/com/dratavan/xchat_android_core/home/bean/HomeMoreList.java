/*
 * A section of the home "more" list: its tag, its rooms and whether its tab is selected.
 */
package com.dratavan.xchat_android_core.home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeMoreList implements Serializable {
    private String tagName;
    private List<FunRoomInfo> list;
    private boolean select;

    public String getTagName() {
        return tagName;
    }

    public List<FunRoomInfo> getList() {
        return list;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
