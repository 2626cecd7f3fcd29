/*
 * Holds a list of span-room invitations together with a now timestamp; plain Serializable data
 * with public fields.
 */
package com.vallatec.live.room.pk.spanroom.bean;

import com.dratavan.xchat_android_core.im.bean.SpanRoomInviteBean;

import java.io.Serializable;
import java.util.List;

public class InviteSpanRoomBean implements Serializable {

    public List<SpanRoomInviteBean> list;
    public long now;

    public List<SpanRoomInviteBean> getInviteBean() {
        return list;
    }

    public long getNow() {
        return now;
    }

    /**
     * Writes the public list field, the same one getInviteBean returns, under a different name.
     */
    public void setInviteBean(List<SpanRoomInviteBean> inviteBeanList) {
        this.list = inviteBeanList;
    }

    public void setNow(long now) {
        this.now = now;
    }
}
