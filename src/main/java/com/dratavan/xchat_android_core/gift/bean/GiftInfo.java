/*
 * A gift of the catalogue or of the backpack: its picture, price and currency, kind (giftType),
 * labels and tags, backpack count and validity, noble level required, and room VIP card data.
 */
package com.dratavan.xchat_android_core.gift.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Any field that is not filled keeps its Java default: 0 for numbers, false for flags, null for
 * strings and lists. Readers must treat those as absent.
 */
public class GiftInfo implements Serializable {
    /**
     * id and giftId are two separate ints with their own setters. Nothing here keeps them equal,
     * so callers choose which one identifies the gift.
     */
    private int id;
    private int giftId;
    private String giftName;
    private String giftUrl;
    /**
     * goldPrice has no setter, so it stays 0 unless filled reflectively. It is read together with
     * currency, which names what the price is counted in.
     */
    private int goldPrice;
    private String currency;
    private int giftType;
    /**
     * count, giftNum and num are three independent counters. Setting one leaves the other two
     * unchanged, so code that needs them in step must set each.
     */
    private int count;
    private int giftNum;
    private int num;
    /**
     * comboCount has only a getter, while the combo flag below can be switched with setCombo.
     */
    private int comboCount;
    private int level;
    private boolean nobleGift;
    private boolean combo;
    private boolean activityGift;
    private boolean hasEffect;
    private boolean hasTimeLimit;
    private boolean hasLatest;
    private boolean weeklyRanking;
    /**
     * The instruction and tag texts and links have getters only. An absent one is null, so it must
     * be checked before it is shown or opened.
     */
    private String instruction;
    private String instructionUrl;
    private String tagUrl;
    private String tagDesc;
    private String tagSecondDesc;
    private String tagSkipUrl;
    /**
     * effectiveTime and remainTime have getters only and read 0 when absent. Each GiftDetails
     * entry also carries its own effectiveTime.
     */
    private long effectiveTime;
    private long remainTime;
    /**
     * Each entry is a count with its own validity, where -1 means it never expires. The list is
     * null when the gift has no details.
     */
    private List<GiftDetails> giftDetails;
    /**
     * These three strings describe the room VIP card and are null for a gift that carries none.
     */
    private String roomVipCardName;
    private String roomVipCardUrl;
    private String roomVipCardEffectUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public int getGoldPrice() {
        return goldPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public int getGiftType() {
        return giftType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getComboCount() {
        return comboCount;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isNobleGift() {
        return nobleGift;
    }

    public boolean isCombo() {
        return combo;
    }

    public void setCombo(boolean combo) {
        this.combo = combo;
    }

    public boolean isActivityGift() {
        return activityGift;
    }

    public boolean isHasEffect() {
        return hasEffect;
    }

    public boolean isHasTimeLimit() {
        return hasTimeLimit;
    }

    public boolean isHasLatest() {
        return hasLatest;
    }

    public boolean isWeeklyRanking() {
        return weeklyRanking;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getInstructionUrl() {
        return instructionUrl;
    }

    public String getTagUrl() {
        return tagUrl;
    }

    public String getTagDesc() {
        return tagDesc;
    }

    public String getTagSecondDesc() {
        return tagSecondDesc;
    }

    public String getTagSkipUrl() {
        return tagSkipUrl;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public List<GiftDetails> getGiftDetails() {
        return giftDetails;
    }

    public String getRoomVipCardName() {
        return roomVipCardName;
    }

    public String getRoomVipCardUrl() {
        return roomVipCardUrl;
    }

    public String getRoomVipCardEffectUrl() {
        return roomVipCardEffectUrl;
    }
}
