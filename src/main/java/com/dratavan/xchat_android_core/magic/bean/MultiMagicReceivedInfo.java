/*
 * A magic cast on several users, with the gift values of the mics afterwards.
 */
package com.dratavan.xchat_android_core.magic.bean;

import com.dratavan.xchat_android_core.room.giftvalue.bean.IndexGiftValue;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a magic cast by uid (nick, avatar) on every user in targetUids, as carried by a
 * MagicAllMicAttachment. MagicModel.handleMagicGiftValue reads only giftValueVos and currentTime
 * from it, in the same way as the single-target MagicReceivedInfo.
 */
public class MultiMagicReceivedInfo implements Serializable {
    private int magicId;
    private long uid;
    private String nick;
    private String avatar;
    /**
     * Has a getter but no setter, like magicId, number and needShowExplode.
     */
    private List<Long> targetUids;
    private int number;
    private boolean needShowExplode;
    /**
     * The mic gift values after the cast; handleMagicGiftValue skips the update when this info
     * itself is null, but not when this list is.
     */
    private List<IndexGiftValue> giftValueVos;
    private long currentTime;

    public int getMagicId() {
        return magicId;
    }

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

    public List<Long> getTargetUids() {
        return targetUids;
    }

    public int getNumber() {
        return number;
    }

    public boolean isNeedShowExplode() {
        return needShowExplode;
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
