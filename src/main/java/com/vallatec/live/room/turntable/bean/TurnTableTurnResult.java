/*
 * Serializable outcome of one turntable spin: the gold balance, the gold spent, the remaining
 * keys, the number of boxes available, whether a skill was activated, and the list of prizes won.
 */
package com.vallatec.live.room.turntable.bean;

import java.io.Serializable;
import java.util.List;

public class TurnTableTurnResult implements Serializable {

    private long boxAvailableNum;
    private long goldNum;
    private boolean isActivateSkill;
    private int remainKeyNum;
    private long spendGold;
    private List<TurntablePrize> prizeItemList;

    public long getBoxAvailableNum() {
        return boxAvailableNum;
    }

    public long getGoldNum() {
        return goldNum;
    }


    public List<TurntablePrize> getPrizeItemList() {
        return prizeItemList;
    }

    public int getRemainKeyNum() {
        return remainKeyNum;
    }

    public long getSpendGold() {
        return spendGold;
    }

    /**
     * Reads the isActivateSkill field, and its setter is setActivateSkill, named to match this
     * getter rather than the field.
     */
    public boolean isActivateSkill() {
        return isActivateSkill;
    }

    public void setActivateSkill(boolean activateSkill) {
        isActivateSkill = activateSkill;
    }

    /**
     * Takes an int though the field is a long, so values outside the int range cannot be passed in
     * through this setter; setSpendGold works the same way.
     */
    public void setBoxAvailableNum(int boxAvailableNum) {
        this.boxAvailableNum = boxAvailableNum;
    }

    public void setGoldNum(long goldNum) {
        this.goldNum = goldNum;
    }

    public void setPrizeItemList(List<TurntablePrize> prizeItemList) {
        this.prizeItemList = prizeItemList;
    }

    public void setRemainKeyNum(int remainKeyNum) {
        this.remainKeyNum = remainKeyNum;
    }

    public void setSpendGold(int spendGold) {
        this.spendGold = spendGold;
    }


}
