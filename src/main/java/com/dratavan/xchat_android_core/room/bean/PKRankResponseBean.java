/*
 * Pairs the current user's own ranking entry with the list of ranked entries; both fields are
 * public, so code can read or replace them without the accessors.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;
import java.util.List;

public class PKRankResponseBean implements Serializable {
    public PKRankingsInfo me;
    public List<PKRankingsInfo> rankVoList;

    public PKRankingsInfo getMe() {
        return me;
    }

    public void setMe(PKRankingsInfo me) {
        this.me = me;
    }

    public List<PKRankingsInfo> getRankVoList() {
        return rankVoList;
    }

    public void setRankVoList(List<PKRankingsInfo> rankVoList) {
        this.rankVoList = rankVoList;
    }
}
