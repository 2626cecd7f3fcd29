/*
 * Holds one room's listing data: ids, title, avatar and user avatar URLs, nick, gender, counters
 * such as online count, heat, score and total amount, tag and frame image URLs, flags, and the
 * avatars of users on mic. Every field has a plain getter and setter. It is Parcelable:
 * writeToParcel writes 27 of the fields in a fixed order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that order. A public no-argument constructor lets
 * callers build an empty instance and fill it through setters. Some fields are left out of the
 * Parcel round trip, as noted where they are declared.
 */
package com.dratavan.xchat_android_core.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FunRoomInfo implements Parcelable {
    /**
     * Not written by writeToParcel, so a copy rebuilt from a Parcel has level 0.
     */
    private int level;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }


    private int operatorStatus;

    public int getOperatorStatus() {
        return operatorStatus;
    }

    public void setOperatorStatus(int operatorStatus) {
        this.operatorStatus = operatorStatus;
    }

    private int totalAmount;

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    private int heat;

    public int getHeat() {
        return heat;
    }

    public void setHeat(int heat) {
        this.heat = heat;
    }

    /**
     * The getter returns this stored list itself, so changes a caller makes to it are visible
     * through this object. It is parcelled with writeStringList.
     */
    private List<String> micUserAvatars;

    public List<String> getMicUserAvatars() {
        return micUserAvatars;
    }

    public void setMicUserAvatars(List<String> micUserAvatars) {
        this.micUserAvatars = micUserAvatars;
    }

    private int erbanNo;

    public int getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(int erbanNo) {
        this.erbanNo = erbanNo;
    }

    private int score;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    private String introduction;

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    private String classifyFrameUrl;

    public String getClassifyFrameUrl() {
        return classifyFrameUrl;
    }

    public void setClassifyFrameUrl(String classifyFrameUrl) {
        this.classifyFrameUrl = classifyFrameUrl;
    }

    private String recommendFrameUrl;

    public String getRecommendFrameUrl() {
        return recommendFrameUrl;
    }

    public void setRecommendFrameUrl(String recommendFrameUrl) {
        this.recommendFrameUrl = recommendFrameUrl;
    }

    private String roomRankTag;

    public String getRoomRankTag() {
        return roomRankTag;
    }

    public void setRoomRankTag(String roomRankTag) {
        this.roomRankTag = roomRankTag;
    }

    /**
     * The accessors are named isAttention() and setAttention(), not after the field. The value
     * travels through the Parcel as one byte.
     */
    private boolean isAttention;

    public boolean isAttention() {
        return isAttention;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    private int recomSeq;
    public int getRecomSeq() {
        return recomSeq;
    }

    public void setRecomSeq(int recomSeq) {
        this.recomSeq = recomSeq;
    }

    private int onlineNum;

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    /**
     * Not part of the Parcel format, so weight reads as 0 on an object built from a Parcel.
     */
    private int weight;

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    private int uid;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    private int roomId;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private boolean valid;

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    private int gender;

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    private String userAvatar;

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    private String nick;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    private String roomPwd;

    public String getRoomPwd() {
        return roomPwd;
    }

    public void setRoomPwd(String roomPwd) {
        this.roomPwd = roomPwd;
    }

    private String roomTag;

    public String getRoomTag() {
        return roomTag;
    }

    public void setRoomTag(String roomTag) {
        this.roomTag = roomTag;
    }

    private int tagId;

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    private String tagPict;

    public String getTagPict() {
        return tagPict;
    }

    public void setTagPict(String tagPict) {
        this.tagPict = tagPict;
    }


    /**
     * Not parcelled, so a rebuilt object has officialRoom 0.
     */
    private int officialRoom;

    public int getOfficialRoom() {
        return officialRoom;
    }

    public void setOfficialRoom(int officialRoom) {
        this.officialRoom = officialRoom;
    }

    /**
     * Not parcelled, so a rebuilt object has pkSign 0.
     */
    private int pkSign;

    public int getPkSign() {
        return pkSign;
    }

    public void setPkSign(int pkSign) {
        this.pkSign = pkSign;
    }

    private int isPermitRoom;

    public int getIsPermitRoom() {
        return isPermitRoom;
    }

    public void setIsPermitRoom(int isPermitRoom) {
        this.isPermitRoom = isPermitRoom;
    }

    /**
     * Not parcelled, unlike onlineNum, so realOnlineNum is 0 after a Parcel round trip.
     */
    private int realOnlineNum;
    public int getRealOnlineNum() {
        return realOnlineNum;
    }

    public void setRealOnlineNum(int realOnlineNum) {
        this.realOnlineNum = realOnlineNum;
    }


    /**
     * Prints only uid, title and nick. For example, uid 7 with title "A" and a null nick gives
     * FunRoomInfo{uid=7, title='A', nick='null'}.
     */
    @Override
    public String toString() {
        return "FunRoomInfo{" +
                "uid=" + uid +
                ", title='" + title + '\'' +
                ", nick='" + nick + '\'' +
                '}';
    }

    /**
     * Declared because the Parcel constructor would otherwise suppress the implicit default
     * constructor. Instances made here start with every number 0, every boolean false and every
     * reference null.
     */
    public FunRoomInfo() {
    }

    /**
     * createFromParcel delegates to the protected Parcel constructor. newArray returns an array
     * whose slots are all null.
     */
    public static final Creator<FunRoomInfo> CREATOR = new Creator<FunRoomInfo>() {

        @Override
        public FunRoomInfo createFromParcel(Parcel in) {
            return new FunRoomInfo(in);
        }

        @Override
        public FunRoomInfo[] newArray(int size) {
            return new FunRoomInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match FunRoomInfo(Parcel)
        dest.writeInt(this.uid);
        dest.writeInt(this.roomId);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        // Each boolean takes one byte, 1 for true and 0 for false. The reader maps any non-zero
        // byte to true.
        dest.writeByte(valid ? (byte) 1 : (byte) 0);
        dest.writeByte(isAttention ? (byte) 1 : (byte) 0);
        dest.writeInt(this.operatorStatus);
        dest.writeString(this.avatar);
        dest.writeInt(this.gender);
        dest.writeString(this.userAvatar);
        dest.writeString(this.nick);
        dest.writeInt(this.onlineNum);
        dest.writeString(this.roomPwd);
        dest.writeString(this.roomTag);
        dest.writeInt(this.tagId);
        dest.writeString(this.tagPict);
        dest.writeString(this.classifyFrameUrl);
        dest.writeString(this.recommendFrameUrl);
        dest.writeInt(this.recomSeq);
        dest.writeInt(this.isPermitRoom);
        dest.writeInt(this.score);
        dest.writeString(this.introduction);
        dest.writeInt(this.totalAmount);
        dest.writeInt(this.erbanNo);
        dest.writeInt(this.heat);
        dest.writeString(this.roomRankTag);
        // The list goes last. writeStringList writes a count followed by each string. The reader's
        // createStringArrayList gives back null for a null list and an empty ArrayList for an
        // empty one.
        dest.writeStringList(this.micUserAvatars);
    }

    /**
     * The read sequence must match writeToParcel exactly: the same 27 values, with ints, strings,
     * bytes and the list in the same slots. Reading one type where another was written misaligns
     * every value after it.
     */
    protected FunRoomInfo(Parcel in) {
        this.uid = in.readInt();
        this.roomId = in.readInt();
        this.title = in.readString();
        this.type = in.readInt();
        this.valid = in.readByte() != 0;
        this.isAttention = in.readByte() != 0;
        this.operatorStatus = in.readInt();
        this.avatar = in.readString();
        this.gender = in.readInt();
        this.userAvatar = in.readString();
        this.nick = in.readString();
        this.onlineNum = in.readInt();
        this.roomPwd = in.readString();
        this.roomTag = in.readString();
        this.tagId = in.readInt();
        this.tagPict = in.readString();
        this.classifyFrameUrl = in.readString();
        this.recommendFrameUrl = in.readString();
        this.recomSeq = in.readInt();
        this.isPermitRoom = in.readInt();
        this.score = in.readInt();
        this.introduction = in.readString();
        this.totalAmount = in.readInt();
        this.erbanNo = in.readInt();
        this.heat = in.readInt();
        this.roomRankTag = in.readString();
        // The list is always rebuilt as a new ArrayList, whatever List type was originally set.
        this.micUserAvatars = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
