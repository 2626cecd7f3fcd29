/*
 * Parcelable tag record. writeToParcel flattens the fields in a fixed order, the Parcel
 * constructor reads them back in that same order, and CREATOR uses that constructor to rebuild
 * instances on the receiving side. Booleans travel as single bytes.
 */
package com.dratavan.xchat_android_core.home;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeTopTag implements Parcelable {

    private String id;
    private String name;
    private String seq;
    private String type;
    /**
     * status, isTag, istop, showAtHome and isSelect all start false on a new instance.
     */
    private boolean status;
    private boolean isTag;
    private boolean istop;
    private String createTime;
    private String children;
    private String subTitle;
    private String userTitle;
    private boolean showAtHome;
    /**
     * isSelect is parcelled with the other fields, so a selection state survives passing the
     * object through a Parcel.
     */
    private boolean isSelect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * The boolean fields isTag and isSelect use setTag and setSelect as setters, dropping the "is"
     * prefix on the setter side.
     */
    public boolean isTag() {
        return isTag;
    }

    public void setTag(boolean tag) {
        isTag = tag;
    }

    public boolean isIstop() {
        return istop;
    }

    public void setIstop(boolean istop) {
        this.istop = istop;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getChildren() {
        return children;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getUserTitle() {
        return userTitle;
    }

    public void setUserTitle(String userTitle) {
        this.userTitle = userTitle;
    }

    public boolean isShowAtHome() {
        return showAtHome;
    }

    public void setShowAtHome(boolean showAtHome) {
        this.showAtHome = showAtHome;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (four strings, three flags, four strings, two flags) is a contract
        // with the Parcel constructor below. Reorder or insert a field on one side only and every
        // later value is read from the wrong slot.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.seq);
        dest.writeString(this.type);
        // true is written as 1 and false as 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.status ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.istop ? (byte) 1 : (byte) 0);
        dest.writeString(this.createTime);
        dest.writeString(this.children);
        dest.writeString(this.subTitle);
        dest.writeString(this.userTitle);
        dest.writeByte(this.showAtHome ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    public HomeTopTag() {
    }

    /**
     * Reads mirror writeToParcel one for one. The constructor is protected, so code outside the
     * package and subclasses builds instances from a Parcel through CREATOR.
     */
    protected HomeTopTag(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.seq = in.readString();
        this.type = in.readString();
        this.status = in.readByte() != 0;
        this.isTag = in.readByte() != 0;
        this.istop = in.readByte() != 0;
        this.createTime = in.readString();
        this.children = in.readString();
        this.subTitle = in.readString();
        this.userTitle = in.readString();
        this.showAtHome = in.readByte() != 0;
        this.isSelect = in.readByte() != 0;
    }

    /**
     * Android finds this static CREATOR by name when unparcelling; newArray sizes typed arrays for
     * lists of tags.
     */
    public static final Creator<HomeTopTag> CREATOR = new Creator<HomeTopTag>() {
        @Override
        public HomeTopTag createFromParcel(Parcel source) {
            return new HomeTopTag(source);
        }

        @Override
        public HomeTopTag[] newArray(int size) {
            return new HomeTopTag[size];
        }
    };
}
