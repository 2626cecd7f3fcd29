/*
 * Describes one medal on a user's profile: the owner uid, medal id and name, picture URL, a seq
 * number, whether it is lit up, and the receive time as text. Gson maps each field by the key in
 * its @SerializedName. The public no-argument constructor lets the object start empty and be
 * filled by setters, while the full constructor sets every field in one call.
 */
package com.dratavan.xchat_android_core.user.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户详情中的徽章信息
 */
public class UserDetailMedalInfo implements Serializable {

    /**
     * Each key equals its field name, so the JSON key stays fixed by this annotation even if the
     * Java field is later renamed.
     */
    @SerializedName("uid")
    private long uid;
    @SerializedName("medalId")
    private int medalId;
    @SerializedName("medalName")
    private String medalName;
    @SerializedName("picUrl")
    private String picUrl;
    @SerializedName("seq")
    private int seq;
    /**
     * The key stays isLightUp even though the accessors are isLightUp() and setLightUp(), because
     * the annotation pins it.
     */
    @SerializedName("isLightUp")
    private boolean isLightUp;
    /**
     * This is kept as the raw string; nothing in the class parses it as a time.
     */
    @SerializedName("recvTime")
    private String recvTime;

    /**
     * The arguments follow field order. Swapping medalId and seq would still compile because both
     * are int, so callers must keep that order.
     */
    public UserDetailMedalInfo(long uid, int medalId, String medalName, String picUrl, int seq, boolean isLightUp, String recvTime) {
        this.uid = uid;
        this.medalId = medalId;
        this.medalName = medalName;
        this.picUrl = picUrl;
        this.seq = seq;
        this.isLightUp = isLightUp;
        this.recvTime = recvTime;
    }

    public UserDetailMedalInfo() {

    }

    public int getMedalId() {
        return medalId;
    }

    public String getMedalName() {
        return medalName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getRecvTime() {
        return recvTime;
    }

    public int getSeq() {
        return seq;
    }

    public long getUid() {
        return uid;
    }

    public boolean isLightUp() {
        return isLightUp;
    }


    /**
     * The plain assignment works because the parameter name lightUp does not shadow the field
     * isLightUp.
     */
    public void setLightUp(boolean lightUp) {
        isLightUp = lightUp;
    }

    public void setMedalId(int medalId) {
        this.medalId = medalId;
    }

    public void setMedalName(String medalName) {
        this.medalName = medalName;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setRecvTime(String recvTime) {
        this.recvTime = recvTime;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // String fields are printed inside quotes, and a null one prints as the text null, for
        // example medalName='null'.
        return "UserDetailMedalInfo{" +
                "uid=" + uid +
                ", medalId=" + medalId +
                ", medalName='" + medalName + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", seq=" + seq +
                ", isLightUp=" + isLightUp +
                ", recvTime='" + recvTime + '\'' +
                '}';
    }
}
