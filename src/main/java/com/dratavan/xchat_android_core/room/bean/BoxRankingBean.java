/*
 * Pairs a list of RoomRankingsInfo entries with one separate entry held in me. Either may be null,
 * and both getters return the stored references, not copies.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;
import java.util.List;

public class BoxRankingBean implements Serializable {

    private RoomRankingsInfo me;
    private List<RoomRankingsInfo> rankVos;

    public RoomRankingsInfo getMe() {
        return me;
    }

    public List<RoomRankingsInfo> getRankVos() {
        return rankVos;
    }

    public void setMe(RoomRankingsInfo me) {
        this.me = me;
    }

    public void setRankVos(List<RoomRankingsInfo> rankVos) {
        this.rankVos = rankVos;
    }

}
