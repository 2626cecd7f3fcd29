/*
 * Lists the resource strings for each kind of noble decoration (banners, recommends, badges,
 * halos, card and zone backgrounds, headwear, open effects and bubbles), plus a level string.
 * Gson's SerializedName annotations bind each field to a JSON key, so lowercase keys such as
 * cardbg and open_effect fill the camel-case fields.
 */
package com.dratavan.xchat_android_core.noble;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NobleConfig implements Serializable {

    @SerializedName("banner")
    private List<String> banner;
    @SerializedName("recommend")
    private List<String> recommend;
    @SerializedName("badge")
    private List<String> badge;
    @SerializedName("halo")
    private List<String> halo;
    /**
     * The JSON key "cardbg" maps to cardBg. Renaming the Java field keeps parsing intact, but
     * changing the annotation value stops this key from being read.
     */
    @SerializedName("cardbg")
    private List<String> cardBg;
    @SerializedName("headwear")
    private List<String> headWear;
    /**
     * The snake-case key open_effect reaches this field only through the annotation.
     */
    @SerializedName("open_effect")
    private List<String> openEffect;
    @SerializedName("bubble")
    private List<String> bubble;
    @SerializedName("zonebg")
    private List<String> zoneBg;
    /**
     * Unlike the other fields, this is a single String, not a list.
     */
    @SerializedName("level")
    private String level;


    /**
     * The getters return the stored lists themselves, and a key absent from the JSON leaves its
     * list null.
     */
    public List<String> getBadge() {
        return badge;
    }

    public List<String> getBanner() {
        return banner;
    }

    public List<String> getBubble() {
        return bubble;
    }

    public List<String> getCardBg() {
        return cardBg;
    }

    public List<String> getHalo() {
        return halo;
    }

    public List<String> getHeadWear() {
        return headWear;
    }

    public String getLevel() {
        return level;
    }

    public List<String> getOpenEffect() {
        return openEffect;
    }

    public List<String> getRecommend() {
        return recommend;
    }

    public List<String> getZoneBg() {
        return zoneBg;
    }

    public void setBadge(List<String> badge) {
        this.badge = badge;
    }

    public void setBanner(List<String> banner) {
        this.banner = banner;
    }

    public void setBubble(List<String> bubble) {
        this.bubble = bubble;
    }

    public void setCardBg(List<String> cardBg) {
        this.cardBg = cardBg;
    }

    public void setHalo(List<String> halo) {
        this.halo = halo;
    }

    public void setHeadWear(List<String> headWear) {
        this.headWear = headWear;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setOpenEffect(List<String> openEffect) {
        this.openEffect = openEffect;
    }

    public void setRecommend(List<String> recommend) {
        this.recommend = recommend;
    }

    public void setZoneBg(List<String> zoneBg) {
        this.zoneBg = zoneBg;
    }
}
