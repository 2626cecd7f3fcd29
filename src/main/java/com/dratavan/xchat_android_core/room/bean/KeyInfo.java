/*
 * Holds a key count and key price as ints, a gold amount as a double, and two int open values for
 * the diamond box and the luck box. It has no logic, so every calculation on these values happens
 * in callers.
 */
package com.dratavan.xchat_android_core.room.bean;

public class KeyInfo {
    /**
     * diamondBoxOpen and luckBoxOpen are ints rather than booleans, and this class gives their
     * values no meaning.
     */
    private int diamondBoxOpen;
    /**
     * Being a double, this keeps fractional amounts, but testing it with == can miss values that
     * differ only by rounding.
     */
    private double goldNum;
    private int keyNum;
    private int keyPrice;
    private int luckBoxOpen;

    public int getDiamondBoxOpen() {
        return this.diamondBoxOpen;
    }

    public double getGoldNum() {
        return this.goldNum;
    }

    public int getKeyNum() {
        return this.keyNum;
    }

    public int getKeyPrice() {
        return this.keyPrice;
    }

    public int getLuckBoxOpen() {
        return this.luckBoxOpen;
    }

    public void setDiamondBoxOpen(int diamondBoxOpen) {
        this.diamondBoxOpen = diamondBoxOpen;
    }

    public void setGoldNum(double goldNum) {
        this.goldNum = goldNum;
    }

    public void setKeyNum(int keyNum) {
        this.keyNum = keyNum;
    }

    public void setKeyPrice(int keyPrice) {
        this.keyPrice = keyPrice;
    }

    public void setLuckBoxOpen(int luckBoxOpen) {
        this.luckBoxOpen = luckBoxOpen;
    }
}
