/*
 * Holds a message record of user details (nick, avatar, uid, create time, erbanNo, gender and read
 * state) and implements Parcelable so Android can pass it in an Intent or Bundle. writeToParcel
 * and the Parcel constructor must handle the fields in exactly the same order. CREATOR is the hook
 * Android uses to rebuild instances.
 */
package com.dratavan.xchat_android_core.im.custom;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderGrabMsgBean implements Parcelable {

    private String nick;
    private String avatar;
    private String uid;
    private String createTime;
    private String erbanNo;
    private int gender;
    private boolean unRead;

    public OrderGrabMsgBean() {
    }


    public String getAvatar() {
        return avatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getErbanNo() {
        return erbanNo;
    }

    public int getGender() {
        return gender;
    }

    public String getNick() {
        return nick;
    }

    public String getUid() {
        return uid;
    }

    public boolean isUnRead() {
        return unRead;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setErbanNo(String erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnRead(boolean unRead) {
        this.unRead = unRead;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nick);
        dest.writeString(this.avatar);
        dest.writeString(this.uid);
        dest.writeString(this.createTime);
        dest.writeString(this.erbanNo);
        // unRead is stored as one byte (1 for true, 0 for false) and written before gender, so the
        // reader must take the byte at this same point.
        dest.writeByte(this.unRead ? (byte) 1 : (byte) 0);
        dest.writeInt(this.gender);
    }

    protected OrderGrabMsgBean(Parcel in) {
        this.nick = in.readString();
        this.avatar = in.readString();
        this.uid = in.readString();
        this.createTime = in.readString();
        this.erbanNo = in.readString();
        // Any nonzero byte reads back as true; only 0 restores unRead as false.
        this.unRead = in.readByte() != 0;

        // gender is read last to match the write order. Reading it before the byte would misread
        // both values.
        this.gender = in.readInt();

    }

    public static final Parcelable.Creator<OrderGrabMsgBean> CREATOR = new Parcelable.Creator<OrderGrabMsgBean>() {
        @Override
        public OrderGrabMsgBean createFromParcel(Parcel in) {
            return new OrderGrabMsgBean(in);
        }

        @Override
        public OrderGrabMsgBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // requires.
            return new OrderGrabMsgBean[size];
        }
    };
}
