/*
 * Carries one headline item: an id, an int type, a busId, a room uid, a name, content, an avatar
 * and a creation time. It is Parcelable. writeToParcel flattens the eight fields in a fixed order,
 * and CREATOR rebuilds an object through the protected Parcel constructor, which reads them back
 * in that same order. No other constructor is declared, so code outside the package and its
 * subclasses can only get instances from CREATOR.
 */
package com.dratavan.xchat_android_core.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FunHeadlinesInfo implements android.os.Parcelable {
    /**
     * Android finds this static field by the name CREATOR when it unmarshals the class. newArray
     * only allocates an array of nulls; createFromParcel builds each element.
     */
    public static final Parcelable.Creator<FunHeadlinesInfo> CREATOR = new Parcelable.Creator<FunHeadlinesInfo>() {
        @Override
        public FunHeadlinesInfo createFromParcel(Parcel source) {
            return new FunHeadlinesInfo(source);
        }

        @Override
        public FunHeadlinesInfo[] newArray(int size) {
            return new FunHeadlinesInfo[size];
        }
    };
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private String busId;

    public String getBusId() {
        return busId;
    }

    public void setBusId(String busId) {
        this.busId = busId;
    }

    /**
     * Stored as a long and parcelled with writeLong/readLong, so room uids beyond the int range
     * survive the round trip.
     */
    private long roomUid;

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    private long createTime;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format. The Parcel constructor must read id, type, busId,
        // roomUid, name, content, avatar and createTime in exactly this sequence. If a field is
        // added here but not there, every later read is shifted onto the wrong field.
        dest.writeString(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.busId);
        dest.writeLong(this.roomUid);
        dest.writeString(this.name);
        dest.writeString(this.content);
        dest.writeString(this.avatar);
        dest.writeLong(this.createTime);
    }

    /**
     * Mirrors writeToParcel step by step. A null string that was written comes back as null, so
     * unset text fields stay unset after the round trip.
     */
    protected FunHeadlinesInfo(Parcel in) {
        this.id = in.readString();
        this.type = in.readInt();
        this.busId = in.readString();
        this.roomUid = in.readLong();
        this.name = in.readString();
        this.content = in.readString();
        this.avatar = in.readString();
        this.createTime = in.readLong();
    }
}
