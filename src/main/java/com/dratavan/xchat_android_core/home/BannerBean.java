/*
 * Serializable banner record filled by Gson from JSON. Each SerializedName pins the JSON key, so a
 * Java field can be renamed without breaking parsing, while changing an annotation string changes
 * which key is read.
 */
package com.dratavan.xchat_android_core.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerBean implements Serializable {

    @SerializedName("bannerId")
    private String bannerId;
    @SerializedName("bannerName")
    private String bannerName;
    @SerializedName("bannerPic")
    private String bannerPic;
    @SerializedName("bannerType")
    private String bannerType;
    @SerializedName("displayType")
    private String displayType;
    /**
     * A missing isHot key leaves the primitive at false, so "absent" and "not hot" cannot be told
     * apart.
     */
    @SerializedName("isHot")
    private boolean isHot;
    /**
     * seqNo arrives as a String, so sorting by it as a String compares text: "10" comes before "9"
     * unless it is parsed to a number first.
     */
    @SerializedName("seqNo")
    private String seqNo;
    /**
     * skipType and skipUri are kept as raw strings with no parsing here; a missing key gives null,
     * which readers must handle.
     */
    @SerializedName("skipType")
    private String skipType;
    @SerializedName("skipUri")
    private String skipUri;


    public String getBannerId() {
        return bannerId;
    }

    public String getBannerName() {
        return bannerName;
    }

    public String getBannerPic() {
        return bannerPic;
    }

    public String getBannerType() {
        return bannerType;
    }

    public String getDisplayType() {
        return displayType;
    }

    public boolean getIsHot() {
        return isHot;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public String getSkipType() {
        return skipType;
    }

    public String getSkipUri() {
        return skipUri;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public void setBannerPic(String bannerPic) {
        this.bannerPic = bannerPic;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public void setIsHot(boolean isHot) {
        this.isHot = isHot;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public void setSkipType(String skipType) {
        this.skipType = skipType;
    }

    public void setSkipUri(String skipUri) {
        this.skipUri = skipUri;
    }
}
