/*
 * Pairs a ranking list of GuardianMedalInfo rows with a separate single entry in mine. Either may
 * be null, and the getters return the stored references rather than copies.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.util.List;

public class GuardianMedalRank {
    private GuardianMedalInfo mine;
    private List<GuardianMedalInfo> ranks;

    public GuardianMedalInfo getMine() {
        return this.mine;
    }

    public List<GuardianMedalInfo> getRanks() {
        return this.ranks;
    }

    public void setMine(GuardianMedalInfo mine) {
        this.mine = mine;
    }

    public void setRanks(List<GuardianMedalInfo> ranks) {
        this.ranks = ranks;
    }
}
