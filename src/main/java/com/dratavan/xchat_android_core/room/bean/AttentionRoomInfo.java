/*
 * Carries one followed-room entry: owner uid, room id, title, owner nick and avatar, erbanNo,
 * online count and a valid flag. It implements Parcelable, so Android can flatten it into a Parcel
 * and rebuild it through CREATOR.
 */
package com.dratavan.xchat_android_core.room.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AttentionRoomInfo implements Parcelable {

    private long uid;
    private long roomId;
    private String title;
    private String nick;
    private String avatar;
    private int erbanNo;
    private int onlineNum;
    private boolean valid;

    /**
     * Lets code build an empty instance besides the Parcel route; all fields start at 0, false or
     * null.
     */
    public AttentionRoomInfo() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: two longs, three strings, two
     * ints, then one byte. Changing one method without the other shifts every later value.
     */
    protected AttentionRoomInfo(Parcel in) {
        uid = in.readLong();
        roomId = in.readLong();
        title = in.readString();
        nick = in.readString();
        avatar = in.readString();
        erbanNo = in.readInt();
        onlineNum = in.readInt();
        // The flag travels as a byte. writeToParcel stores 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        valid = in.readByte() != 0;
    }

    /**
     * Android finds this field by the exact name CREATOR to rebuild instances; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<AttentionRoomInfo> CREATOR = new Creator<AttentionRoomInfo>() {
        @Override
        public AttentionRoomInfo createFromParcel(Parcel in) {
            return new AttentionRoomInfo(in);
        }

        @Override
        public AttentionRoomInfo[] newArray(int size) {
            return new AttentionRoomInfo[size];
        }
    };

    public String getAvatar() {
        return avatar;
    }

    public int getErbanNo() {
        return erbanNo;
    }

    public String getNick() {
        return nick;
    }

    public int getOnlineNum() {
        return onlineNum;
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

    public boolean isValid() {
        return valid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setErbanNo(int erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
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

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeLong(roomId);
        dest.writeString(title);
        dest.writeString(nick);
        dest.writeString(avatar);
        dest.writeInt(erbanNo);
        dest.writeInt(onlineNum);
        dest.writeByte((byte) (valid ? 1 : 0));
    }
}
