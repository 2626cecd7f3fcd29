/*
 * Describes one purchasable option: an image reference, a price kept as a string, a count and a
 * selection flag set through setChoose. The fields are package-private, so classes in this package
 * can read or write them without the accessors.
 */
package com.dratavan.xchat_android_core.room.bean;

public class BuyTicketsModel {
    String keyImg;
    String money;
    int    num;
    boolean isChoose;

    public String getKeyImg() {
        return keyImg;
    }

    public String getMoney() {
        return money;
    }

    public int getNum() {
        return num;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setKeyImg(String keyImg) {
        this.keyImg = keyImg;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
