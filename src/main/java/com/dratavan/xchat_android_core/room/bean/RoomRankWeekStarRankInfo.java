/*
 * One user of a week-star gift ranking; it can travel in fragment arguments.
 */
package com.dratavan.xchat_android_core.room.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Holds one ranked user's uid, avatar, nick, erbanNo, total and seqNo, and round-trips through an
 * Android Parcel. Only totalNum lacks a setter. The parcel order here puts avatar before nick, the
 * reverse of RoomContributeUserInfo, so code copied between the two must be rechecked.
 */
public class RoomRankWeekStarRankInfo implements Parcelable, Serializable {
    private long uid;
    private String avatar;
    private String nick;
    private long erbanNo;
    private long totalNum;
    private int seqNo;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public long getTotalNum() {
        return totalNum;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public RoomRankWeekStarRankInfo() {
    }

    /**
     * Reads the same order and types writeToParcel writes: long uid, string avatar, string nick,
     * long erbanNo, long totalNum, int seqNo. Any mismatch shifts every later read.
     */
    protected RoomRankWeekStarRankInfo(Parcel in) {
        uid = in.readLong();
        avatar = in.readString();
        nick = in.readString();
        erbanNo = in.readLong();
        totalNum = in.readLong();
        seqNo = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(avatar);
        dest.writeString(nick);
        dest.writeLong(erbanNo);
        dest.writeLong(totalNum);
        dest.writeInt(seqNo);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this for rebuilding instances and typed arrays from a parcel.
     */
    public static final Creator<RoomRankWeekStarRankInfo> CREATOR = new Creator<RoomRankWeekStarRankInfo>() {
        @Override
        public RoomRankWeekStarRankInfo createFromParcel(Parcel in) {
            return new RoomRankWeekStarRankInfo(in);
        }

        @Override
        public RoomRankWeekStarRankInfo[] newArray(int size) {
            return new RoomRankWeekStarRankInfo[size];
        }
    };
}
