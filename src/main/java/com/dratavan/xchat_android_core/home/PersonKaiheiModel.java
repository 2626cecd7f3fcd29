/*
 * Serializable record of a room entry: text, roomUid, erbanNo, the user as a UserInfo and an
 * online count. Besides the empty constructor used for normal building, it has a constructor that
 * fills the fields from a Parcel.
 */
package com.dratavan.xchat_android_core.home;

import android.os.Parcel;

import com.dratavan.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;

public class PersonKaiheiModel implements Serializable {

    private String text;
    private long roomUid;
    private long erbanNo;
    private UserInfo userGeneralVo;
    private int onlineNum;

    public PersonKaiheiModel(){

    }

    public long getErbanNo() {
        return erbanNo;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public String getText() {
        return text;
    }

    public UserInfo getUserGeneralVo() {
        return userGeneralVo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUserGeneralVo(UserInfo userGeneralVo) {
        this.userGeneralVo = userGeneralVo;
    }

    /**
     * Reads text, roomUid, erbanNo, the nested UserInfo and onlineNum in that fixed order, so the
     * Parcel must have been written in exactly this order. UserInfo's class loader is passed so
     * readParcelable can locate the nested class.
     */
    protected PersonKaiheiModel(Parcel in) {
        this.text = in.readString();
        this.roomUid = in.readLong();
        this.erbanNo = in.readLong();
        this.userGeneralVo = in.readParcelable(UserInfo.class.getClassLoader());
        this.onlineNum = in.readInt();
    }
}
