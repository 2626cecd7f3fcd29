/*
 * Describes one nameplate item: its id, name and picture, prices, giving terms, sale and enable
 * flags, sort order, duration in days, tag texts and links, and creation and update times. Beyond
 * plain accessors, it overrides equals, hashCode and toString. equals compares the numeric and
 * boolean fields, and toString prints every field.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * 房间名片信息
 */
public class NameplateBean implements Serializable {

    private int id;
    private String name;
    private String pic;
    /**
     * price, renewPrice and giveConditions are doubles, so equals compares them with
     * Double.compare rather than ==.
     */
    private double price;
    private double renewPrice;
    private int giveWay;
    private int num;
    private double giveConditions;
    private boolean enable;
    private int seq;
    private int days;
    /**
     * The field is named isSale, while its accessors are isSale and setSale.
     */
    private boolean isSale;
    private String tagUrl;
    private String tagDesc;
    private String tagSkipUrl;
    private String tagSecondDesc;
    private String createTime;
    private String updateTime;

    /**
     * Matches only objects of exactly the same runtime class, so an instance of a subclass never
     * equals a NameplateBean.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }
        NameplateBean that = (NameplateBean) o;
        // Two beans count as equal when id, price, renewPrice, giveWay, num, giveConditions,
        // enable, seq, days and isSale all match. name, pic, the four tag strings and both time
        // strings are not compared, so beans that differ only in those still count as equal.
        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0. So price NaN on both
        // sides matches, while 0.0 against -0.0 does not, unlike ==.
        return id == that.id &&
                Double.compare(that.price, price) == 0 &&
                Double.compare(that.renewPrice, renewPrice) == 0 &&
                giveWay == that.giveWay &&
                num == that.num &&
                Double.compare(that.giveConditions, giveConditions) == 0 &&
                enable == that.enable &&
                seq == that.seq &&
                days == that.days &&
                isSale == that.isSale;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDays() {
        return days;
    }

    public double getGiveConditions() {
        return giveConditions;
    }

    public int getGiveWay() {
        return giveWay;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getPic() {
        return pic;
    }

    public double getPrice() {
        return price;
    }

    public double getRenewPrice() {
        return renewPrice;
    }

    public int getSeq() {
        return seq;
    }

    public String getTagDesc() {
        return tagDesc;
    }

    public String getTagSecondDesc() {
        return tagSecondDesc;
    }

    public String getTagSkipUrl() {
        return tagSkipUrl;
    }

    public String getTagUrl() {
        return tagUrl;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Objects.hash boxes every listed value into an array and accepts null strings, hashing each
     * null as 0.
     */
    @Override
    public int hashCode() {
        return Objects
                .hash(id, price, renewPrice, giveWay, num, giveConditions, enable, seq, days, isSale);
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isSale() {
        return isSale;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setGiveConditions(double giveConditions) {
        this.giveConditions = giveConditions;
    }

    public void setGiveWay(int giveWay) {
        this.giveWay = giveWay;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRenewPrice(double renewPrice) {
        this.renewPrice = renewPrice;
    }

    public void setSale(boolean sale) {
        isSale = sale;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setTagDesc(String tagDesc) {
        this.tagDesc = tagDesc;
    }

    public void setTagSecondDesc(String tagSecondDesc) {
        this.tagSecondDesc = tagSecondDesc;
    }

    public void setTagSkipUrl(String tagSkipUrl) {
        this.tagSkipUrl = tagSkipUrl;
    }

    public void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Lists every field, including the tag URLs and descriptions in full, so a logged instance
     * shows its complete state.
     */
    @Override
    public String toString() {
        return "NameplateBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", pic='" + pic + '\'' +
                ", price=" + price +
                ", renewPrice=" + renewPrice +
                ", giveWay=" + giveWay +
                ", num=" + num +
                ", giveConditions=" + giveConditions +
                ", enable=" + enable +
                ", seq=" + seq +
                ", days=" + days +
                ", isSale=" + isSale +
                ", tagUrl='" + tagUrl + '\'' +
                ", tagDesc='" + tagDesc + '\'' +
                ", tagSkipUrl='" + tagSkipUrl + '\'' +
                ", tagSecondDesc='" + tagSecondDesc + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
