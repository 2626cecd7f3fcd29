/*
 * Serializable description of one box prize: its id, name and image, the int key cost, current and
 * next-stage stock, a convertible flag, a display String, and the user's own key count as a
 * String. Its only behaviour is toString, which lists every field.
 */
package com.vallatec.live.room.turntable.bean;

import java.io.Serializable;

public class TtBoxItemBean implements Serializable {

    private String prizeId;
    private String prizeName;
    private String prizeImgUrl;
    /**
     * keyNum is an int while myKeyNum is a String, so myKeyNum must be parsed before the two can
     * be compared numerically.
     */
    private int keyNum;
    private int stock;
    private int nextStageStock;
    private boolean isConvertible;
    private String display;
    private String myKeyNum;

    public String getDisplay() {
        return display;
    }

    public int getKeyNum() {
        return keyNum;
    }

    public String getMyKeyNum() {
        return myKeyNum;
    }

    public int getNextStageStock() {
        return nextStageStock;
    }

    public String getPrizeId() {
        return prizeId;
    }

    public String getPrizeImgUrl() {
        return prizeImgUrl;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public int getStock() {
        return stock;
    }

    /**
     * Named after the isConvertible field. Under JavaBean naming it pairs with setIsConvertible as
     * a property called isConvertible.
     */
    public boolean isIsConvertible() {
        return isConvertible;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setIsConvertible(boolean isConvertible) {
        this.isConvertible = isConvertible;
    }

    public void setKeyNum(int keyNum) {
        this.keyNum = keyNum;
    }

    public void setMyKeyNum(String myKeyNum) {
        this.myKeyNum = myKeyNum;
    }

    public void setNextStageStock(int nextStageStock) {
        this.nextStageStock = nextStageStock;
    }

    public void setPrizeId(String prizeId) {
        this.prizeId = prizeId;
    }

    public void setPrizeImgUrl(String prizeImgUrl) {
        this.prizeImgUrl = prizeImgUrl;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and int and boolean fields are not, so a null
        // String prints as 'null'.
        return "TtBoxItemBean{" +
                "prizeId='" + prizeId + '\'' +
                ", prizeName='" + prizeName + '\'' +
                ", prizeImgUrl='" + prizeImgUrl + '\'' +
                ", keyNum=" + keyNum +
                ", stock=" + stock +
                ", nextStageStock=" + nextStageStock +
                ", isConvertible=" + isConvertible +
                ", display='" + display + '\'' +
                ", myKeyNum='" + myKeyNum + '\'' +
                '}';
    }
}
