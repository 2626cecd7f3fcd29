/*
 * Describes one entry in a ranking list: uid, erbanNo, avatar, nick, gender, a total number, two
 * image URLs (experUrl and charmUrl) and a sequence number. It is Parcelable: all nine fields are
 * written and read in one fixed order. FunRoomRankList relies on this class's CREATOR to parcel
 * whole lists of entries, so any change to the format here also changes that list's format.
 */
package com.dratavan.xchat_android_core.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 房间排行榜 实体类
 */

public class FunRoomRankInfo implements Parcelable {
    /**
     * FunRoomRankList passes this CREATOR to createTypedArrayList, so it must stay public and
     * static.
     */
    public static final Parcelable.Creator<FunRoomRankInfo> CREATOR = new Parcelable.Creator<FunRoomRankInfo>() {
        @Override
        public FunRoomRankInfo createFromParcel(Parcel source) {
            return new FunRoomRankInfo(source);
        }

        @Override
        public FunRoomRankInfo[] newArray(int size) {
            return new FunRoomRankInfo[size];
        }
    };
    private int uid;
    public int getUid() {
        return uid;
    }
    public void setUid(int uid) {
        this.uid = uid;
    }
    private int erbanNo;
    public int getErbanNo() {
        return erbanNo;
    }
    public void setErbanNo(int erbanNo) {
        this.erbanNo = erbanNo;
    }
    private String avatar;
    public String getAvatar() {
        return avatar;
    }
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    private String nick;
    public String getNick() {
        return nick;
    }
    public void setNick(String nick) {
        this.nick = nick;
    }
    private int gender;
    public int getGender() {
        return gender;
    }
    public void setGender(int gender) {
        this.gender = gender;
    }
    /**
     * An int total with no further meaning shown here. It is parcelled with writeInt, so values
     * are limited to the int range.
     */
    private int totalNum;
    public int getTotalNum() {
        return totalNum;
    }
    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    private String experUrl;
    public String getExperUrl() {
        return experUrl;
    }
    public void setExperUrl(String experUrl) {
        this.experUrl = experUrl;
    }

    private String charmUrl;

    public String getCharmUrl() {
        return charmUrl;
    }

    public void setCharmUrl(String charmUrl) {
        this.charmUrl = charmUrl;
    }


    /**
     * seqNo is the last value in the Parcel format, written after charmUrl and read after it.
     */
    private int seqNo;
    public int getSeqNo() {
        return seqNo;
    }
    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    /**
     * Kept next to the Parcel constructor so instances can still be built empty and filled with
     * setters. Numbers start at 0 and strings at null.
     */
    public FunRoomRankInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence uid, erbanNo, avatar, nick, gender, totalNum, experUrl, charmUrl, seqNo
        // must match the constructor below. A new field has to be added at the same position in
        // both places.
        dest.writeInt(this.uid);
        dest.writeInt(this.erbanNo);
        dest.writeString(this.avatar);
        dest.writeString(this.nick);
        dest.writeInt(this.gender);
        dest.writeInt(this.totalNum);
        dest.writeString(this.experUrl);
        dest.writeString(this.charmUrl);
        dest.writeInt(this.seqNo);
    }

    /**
     * Reads the nine values in the same order writeToParcel writes them. A null avatar, nick or
     * URL comes back as null.
     */
    protected FunRoomRankInfo(Parcel in) {
        this.uid = in.readInt();
        this.erbanNo = in.readInt();
        this.avatar = in.readString();
        this.nick = in.readString();
        this.gender = in.readInt();
        this.totalNum = in.readInt();
        this.experUrl = in.readString();
        this.charmUrl = in.readString();
        this.seqNo = in.readInt();
    }
}
