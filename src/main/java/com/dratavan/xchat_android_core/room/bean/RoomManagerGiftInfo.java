/*
 * One gift-wall entry that Android can pass between components as a Parcelable. writeToParcel
 * writes the six fields in a fixed order, and the Parcel constructor, called through CREATOR,
 * reads them back in that same order. The two sequences must stay matched, or every later field is
 * read from the wrong bytes.
 */
package com.dratavan.xchat_android_core.room.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomManagerGiftInfo implements Parcelable {

    private long giftId;
    private int reciveCount;
    private boolean isLightUp;
    private boolean isTimeLimit;
    private String giftName;
    private String picUrl;


    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public int getReciveCount() {
        return reciveCount;
    }

    public void setReciveCount(int reciveCount) {
        this.reciveCount = reciveCount;
    }

    public boolean isLightUp() {
        return isLightUp;
    }

    public void setLightUp(boolean lightUp) {
        isLightUp = lightUp;
    }

    public boolean isTimeLimit() {
        return isTimeLimit;
    }

    public void setTimeLimit(boolean timeLimit) {
        isTimeLimit = timeLimit;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * Leaves every field at its default (0, false, null) for callers that fill it through the
     * setters.
     */
    public RoomManagerGiftInfo() {
    }

    @Override
    public int describeContents() {
        // 0 says the parcel carries no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.giftId);
        dest.writeInt(this.reciveCount);
        // Each boolean is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isLightUp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTimeLimit ? (byte) 1 : (byte) 0);
        // writeString accepts null, and readString gives null back in the same position.
        dest.writeString(this.giftName);
        dest.writeString(this.picUrl);
    }

    protected RoomManagerGiftInfo(Parcel in) {
        this.giftId = in.readLong();
        this.reciveCount = in.readInt();
        // Any non-zero byte reads back as true.
        this.isLightUp = in.readByte() != 0;
        this.isTimeLimit = in.readByte() != 0;
        this.giftName = in.readString();
        this.picUrl = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild one entry; newArray returns an array of the given
     * size filled with nulls.
     */
    public static final Parcelable.Creator<RoomManagerGiftInfo> CREATOR = new Parcelable.Creator<RoomManagerGiftInfo>() {
        @Override
        public RoomManagerGiftInfo createFromParcel(Parcel source) {
            return new RoomManagerGiftInfo(source);
        }

        @Override
        public RoomManagerGiftInfo[] newArray(int size) {
            return new RoomManagerGiftInfo[size];
        }
    };
}
