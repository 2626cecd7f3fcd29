/*
 * Groups a list of span rooms with a separate me entry for the user's own room; both are plain
 * Serializable fields with no checks.
 */
package com.vallatec.live.room.pk.spanroom.bean;

import java.io.Serializable;
import java.util.List;

public class SpanRoomListBean implements Serializable {

    private List<SpanRoomItemBean> list;
    private SpanRoomItemBean me;

    public List<SpanRoomItemBean> getList() {
        return list;
    }

    public SpanRoomItemBean getMe() {
        return me;
    }

    public void setList(List<SpanRoomItemBean> list) {
        this.list = list;
    }

    public void setMe(SpanRoomItemBean me) {
        this.me = me;
    }
}
