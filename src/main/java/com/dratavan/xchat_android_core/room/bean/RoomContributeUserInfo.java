/*
 * One contributor of a room's contribution or charm list; it can travel in fragment arguments.
 */
package com.dratavan.xchat_android_core.room.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dratavan.xchat_android_core.level.UserLevelVo;

import java.io.Serializable;

/**
 * Holds one contributor's id, nick, avatar, gender, gold total and level, and round-trips through
 * an Android Parcel by writing and reading the same six fields in one fixed order. sumGold and
 * userLevelVo have no setters, and the no-argument constructor leaves every field at its default.
 */
public class RoomContributeUserInfo implements Parcelable, Serializable {
    private long uid;
    private String nick;
    private String avatar;
    private int gender;
    private long sumGold;
    private UserLevelVo userLevelVo;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getSumGold() {
        return sumGold;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public RoomContributeUserInfo() {
    }

    /**
     * Reads uid, nick, avatar, gender, sumGold and userLevelVo in exactly the order writeToParcel
     * writes them; reordering or adding a field on only one side misaligns every later read.
     */
    protected RoomContributeUserInfo(Parcel in) {
        uid = in.readLong();
        nick = in.readString();
        avatar = in.readString();
        gender = in.readInt();
        sumGold = in.readLong();
        // Passes UserLevelVo's class loader so the nested parcelable can be rebuilt; a null level
        // written by writeParcelable comes back as null.
        userLevelVo = in.readParcelable(UserLevelVo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(nick);
        dest.writeString(avatar);
        dest.writeInt(gender);
        dest.writeLong(sumGold);
        dest.writeParcelable(userLevelVo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this: createFromParcel rebuilds one instance and newArray makes typed
     * arrays.
     */
    public static final Creator<RoomContributeUserInfo> CREATOR = new Creator<RoomContributeUserInfo>() {
        @Override
        public RoomContributeUserInfo createFromParcel(Parcel in) {
            return new RoomContributeUserInfo(in);
        }

        @Override
        public RoomContributeUserInfo[] newArray(int size) {
            return new RoomContributeUserInfo[size];
        }
    };
}
