/*
 * Describes one room visitor record and makes it Parcelable, so it can be put into Android Intents
 * and Bundles. writeToParcel and the Parcel constructor must handle the same seven values in the
 * same order: uid, erbanNo, nick, avatar, gender, userLevelVo, visitedTime. This matters because a
 * Parcel is read back strictly by position. CREATOR is the entry point Android uses to rebuild
 * instances.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dratavan.xchat_android_core.level.UserLevelVo;

public class RoomVisitBean implements Parcelable{

    private long uid;
    private long erbanNo;
    private String nick;
    private String avatar;
    private int gender;
    private UserLevelVo userLevelVo;
    private long visitedTime;

    public String getAvatar() {
        return avatar;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public int getGender() {
        return gender;
    }

    public String getNick() {
        return nick;
    }

    public long getUid() {
        return uid;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public long getVisitedTime() {
        return visitedTime;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserLevelVo(UserLevelVo userLevelVo) {
        this.userLevelVo = userLevelVo;
    }

    public void setVisitedTime(long visitedTime) {
        this.visitedTime = visitedTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.uid);
        dest.writeLong(this.erbanNo);
        dest.writeString(this.nick);
        dest.writeString(this.avatar);
        dest.writeInt(this.gender);
        // The nested UserLevelVo is written along with its class name, so it may be null and is
        // read back by readParcelable.
        dest.writeParcelable(this.userLevelVo, flags);
        dest.writeLong(this.visitedTime);
    }

    public RoomVisitBean() {
    }

    /**
     * Reads in exactly the write order. Swapping or adding a read here without the matching write
     * shifts every later value; for example, nick would receive avatar's text.
     */
    protected RoomVisitBean(Parcel in) {
        this.uid = in.readLong();
        this.erbanNo = in.readLong();
        this.nick = in.readString();
        this.avatar = in.readString();
        this.gender = in.readInt();
        // UserLevelVo's class loader is passed so the nested parcelable's class can be resolved
        // during unparceling.
        this.userLevelVo = in.readParcelable(UserLevelVo.class.getClassLoader());
        this.visitedTime = in.readLong();
    }

    public static final Parcelable.Creator<RoomVisitBean> CREATOR = new Parcelable.Creator<RoomVisitBean>() {
        @Override
        public RoomVisitBean createFromParcel(Parcel source) {
            return new RoomVisitBean(source);
        }

        @Override
        public RoomVisitBean[] newArray(int size) {
            return new RoomVisitBean[size];
        }
    };
}
