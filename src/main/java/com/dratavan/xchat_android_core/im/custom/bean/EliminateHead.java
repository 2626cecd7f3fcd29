/*
 * Pairs a RecentContact with an int position in a plain mutable holder. Both values are set in the
 * constructor and can be replaced later through the setters, with no checks on either.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.netease.nimlib.sdk.msg.model.RecentContact;

public class EliminateHead {

    private int position;
    private RecentContact recent;

    public EliminateHead(RecentContact recent, int position) {
        this.position = position;
        this.recent = recent;
    }

    public int getPosition() {
        return position;
    }

    public RecentContact getRecent() {
        return recent;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRecent(RecentContact recent) {
        this.recent = recent;
    }

}
