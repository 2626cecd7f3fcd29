/*
 * A gift sent to one user: sender, receiver (or receivers), gift and count, lucky-bag or lottery
 * results, and the gift values of the mics afterwards.
 */
package com.dratavan.xchat_android_core.gift.bean;

import com.dratavan.xchat_android_core.room.giftvalue.bean.IndexGiftValue;

import java.io.Serializable;
import java.util.List;

/**
 * One receiver (targetUid, targetNick, targetAvatar) and several (targetUids, receivers) are held
 * side by side. The class does not tie them together, so readers must check which are set.
 */
public class GiftReceiveInfo implements Serializable {
    private long uid;
    private String nick;
    private String avatar;
    /**
     * targetUid can be set, but targetUids and receivers have only getters. Code building this
     * object can name a single receiver, while lists come only through reflective filling.
     */
    private long targetUid;
    private List<Long> targetUids;
    private String targetNick;
    private String targetAvatar;
    /**
     * giftId and giftNum are set apart from gift, so the id stays readable when gift is null.
     */
    private int giftId;
    private int giftNum;
    private GiftInfo gift;
    /**
     * These two strings are kept beside gift and are set and read independently of the gift's own
     * name and picture.
     */
    private String sendGiftName;
    private String sendGiftVggUrl;
    /**
     * personCount and totalCoin are stored, not derived. For example, 3 receivers of 10 gifts at 5
     * coins each do not set totalCoin to 150 here; whoever fills the object must set it.
     */
    private int personCount;
    private long totalCoin;
    /**
     * Per-receiver entries. Getter only, so the list is null unless filled reflectively.
     */
    private List<ReceiveUserInfo> receivers;
    /**
     * keyNum reads 0 and lotteryTypeName null when the answer has no lottery data.
     */
    private int keyNum;
    private String lotteryTypeName;
    /**
     * The lucky bag's contents as SmallGiftForIMBean items. Getter only, so the list is null when
     * absent.
     */
    private List<SmallGiftForIMBean> luckyBagGifts;
    /**
     * A whole GiftInfo, so the card's name and links are read through that GiftInfo's
     * getRoomVipCardName, getRoomVipCardUrl and getRoomVipCardEffectUrl.
     */
    private GiftInfo userRoomVipCard;
    private List<IndexGiftValue> giftValueVos;
    /**
     * Reads 0 when absent and is paired with giftValueVos.
     */
    private long currentTime;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    public List<Long> getTargetUids() {
        return targetUids;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public void setTargetNick(String targetNick) {
        this.targetNick = targetNick;
    }

    public String getTargetAvatar() {
        return targetAvatar;
    }

    public void setTargetAvatar(String targetAvatar) {
        this.targetAvatar = targetAvatar;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public GiftInfo getGift() {
        return gift;
    }

    public void setGift(GiftInfo gift) {
        this.gift = gift;
    }

    public String getSendGiftName() {
        return sendGiftName;
    }

    public void setSendGiftName(String sendGiftName) {
        this.sendGiftName = sendGiftName;
    }

    public String getSendGiftVggUrl() {
        return sendGiftVggUrl;
    }

    public void setSendGiftVggUrl(String sendGiftVggUrl) {
        this.sendGiftVggUrl = sendGiftVggUrl;
    }

    public int getPersonCount() {
        return personCount;
    }

    public void setPersonCount(int personCount) {
        this.personCount = personCount;
    }

    public long getTotalCoin() {
        return totalCoin;
    }

    public void setTotalCoin(long totalCoin) {
        this.totalCoin = totalCoin;
    }

    public List<ReceiveUserInfo> getReceivers() {
        return receivers;
    }

    public int getKeyNum() {
        return keyNum;
    }

    public void setKeyNum(int keyNum) {
        this.keyNum = keyNum;
    }

    public String getLotteryTypeName() {
        return lotteryTypeName;
    }

    public void setLotteryTypeName(String lotteryTypeName) {
        this.lotteryTypeName = lotteryTypeName;
    }

    public List<SmallGiftForIMBean> getLuckyBagGifts() {
        return luckyBagGifts;
    }

    public GiftInfo getUserRoomVipCard() {
        return userRoomVipCard;
    }

    public List<IndexGiftValue> getGiftValueVos() {
        return giftValueVos;
    }

    public void setGiftValueVos(List<IndexGiftValue> giftValueVos) {
        this.giftValueVos = giftValueVos;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }
}
