/*
 * Records which room a user is in, with the room title and whether permit mode is on. It can be
 * stored by Realm, serialized, or passed in an Android Parcel. The writeToParcel method and the
 * Parcel constructor must handle fields in the same order (uid, title, roomId, isPermitRoom), and
 * CREATOR is how Parcel rebuilds the object.
 */
package com.dratavan.xchat_android_core.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

import java.io.Serializable;

public class UserInRoomInfo extends RealmObject implements Serializable, Parcelable {

    private long uid;
    private String title;
    private long roomId;
    private int isPermitRoom; //是否开启了许可模式，0：未开启，1：开启

    public int getIsPermitRoom() {
        return isPermitRoom;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getTitle() {
        return title;
    }

    public long getUid() {
        return uid;
    }

    public void setIsPermitRoom(int isPermitRoom) {
        this.isPermitRoom = isPermitRoom;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }


    @Override
    public int describeContents() {
        // This returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor. For example, swapping
        // the two writeLong calls would put the room id into uid on the receiving side.
        dest.writeLong(this.uid);
        dest.writeString(this.title);
        dest.writeLong(this.roomId);
        dest.writeInt(this.isPermitRoom);
    }

    /**
     * This constructor is declared because adding the Parcel constructor removes the implicit one,
     * and Realm needs a public no-argument constructor.
     */
    public UserInRoomInfo() {
    }

    protected UserInRoomInfo(Parcel in) {
        this.uid = in.readLong();
        this.title = in.readString();
        this.roomId = in.readLong();
        this.isPermitRoom = in.readInt();
    }

    public static final Creator<UserInRoomInfo> CREATOR = new Creator<UserInRoomInfo>() {
        @Override
        public UserInRoomInfo createFromParcel(Parcel source) {
            return new UserInRoomInfo(source);
        }

        @Override
        public UserInRoomInfo[] newArray(int size) {
            // The array returned here has all slots null; Parcel fills them afterwards.
            return new UserInRoomInfo[size];
        }
    };
}
