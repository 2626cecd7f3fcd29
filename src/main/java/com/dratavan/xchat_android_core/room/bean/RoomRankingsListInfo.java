/*
 * A ranking list as the server returns it.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;
import java.util.List;

public class RoomRankingsListInfo implements Serializable {
    private List<RoomRankingsInfo> rankings;

    public List<RoomRankingsInfo> getRankings() {
        return rankings;
    }
}
