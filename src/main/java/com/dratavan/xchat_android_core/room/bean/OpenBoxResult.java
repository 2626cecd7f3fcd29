/*
 * Holds the result of one box-opening request as plain fields with getters and setters. Its shape
 * follows the JSON sample in the field comment: two counts, two gold amounts and a list of prize
 * entries. Nothing here computes or checks a value; each field keeps what was set, and numbers
 * never set read as 0 or 0.0.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.util.List;

public class OpenBoxResult {

    /**
     * boxAvailableNum : 0
     * goldNum : 100.0
     * prizeItemList : [{"discount":"","number":100,"picUrl":"","price":100,"prizeId":6,"prizeName":"10000金币","prizeType":1,"prizes":""},{"discount":"","number":100,"picUrl":"","price":100,"prizeId":6,"prizeName":"1万金币","prizeType":1,"prizes":""},{"discount":"","number":100,"picUrl":"","price":100,"prizeId":6,"prizeName":"10000金币","prizeType":1,"prizes":""},{"discount":"","number":100,"picUrl":"","price":100,"prizeId":6,"prizeName":"10000金币","prizeType":1,"prizes":""},{"discount":"","number":100,"picUrl":"","price":100,"prizeId":6,"prizeName":"10000金币","prizeType":1,"prizes":""},{"discount":"","number":100,"picUrl":"","price":100,"prizeId":6,"prizeName":"10000金币","prizeType":1,"prizes":""},{"discount":"","number":100,"picUrl":"","price":100,"prizeId":6,"prizeName":"10000金币","prizeType":1,"prizes":""},{"discount":"","number":100,"picUrl":"","price":100,"prizeId":7,"prizeName":"50000金币","prizeType":1,"prizes":""},{"discount":"","number":100,"picUrl":"","price":100,"prizeId":7,"prizeName":"50000金币","prizeType":1,"prizes":""},{"discount":"","number":100,"picUrl":"","price":100,"prizeId":7,"prizeName":"5000金币","prizeType":1,"prizes":""}]
     * remainKeyNum : 11
     * spendGold : 600.0
     */
    private int boxAvailableNum;
    /**
     * goldNum and spendGold are doubles while the two counts are ints, so the sample's 100.0 and
     * 600.0 keep their decimal form.
     */
    private double goldNum;
    private int remainKeyNum;
    private double spendGold;
    /**
     * A List keeps order and duplicates, so the sample's ten entries, seven of them with prizeId
     * 6, give a list of size ten. The list stays null if never set, and the getter hands out this
     * same reference, so edits through it change this object.
     */
    private List<PrizeInfo> prizeItemList;

    public int getBoxAvailableNum() {
        return boxAvailableNum;
    }

    public void setBoxAvailableNum(int boxAvailableNum) {
        this.boxAvailableNum = boxAvailableNum;
    }

    public double getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(double goldNum) {
        this.goldNum = goldNum;
    }

    public List<PrizeInfo> getPrizeItemList() {
        return prizeItemList;
    }

    public void setPrizeItemList(List<PrizeInfo> prizeItemList) {
        this.prizeItemList = prizeItemList;
    }

    public int getRemainKeyNum() {
        return remainKeyNum;
    }

    public void setRemainKeyNum(int remainKeyNum) {
        this.remainKeyNum = remainKeyNum;
    }

    public double getSpendGold() {
        return spendGold;
    }

    public void setSpendGold(double spendGold) {
        this.spendGold = spendGold;
    }
}
