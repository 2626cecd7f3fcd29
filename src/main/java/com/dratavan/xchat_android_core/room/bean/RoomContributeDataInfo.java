/*
 * A room's contribution or charm list.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps one contributor list; getRankings hands back the stored list itself, which is null if the
 * field was never set.
 */
public class RoomContributeDataInfo implements Serializable {
    private List<RoomContributeUserInfo> rankings;

    public List<RoomContributeUserInfo> getRankings() {
        return rankings;
    }
}
