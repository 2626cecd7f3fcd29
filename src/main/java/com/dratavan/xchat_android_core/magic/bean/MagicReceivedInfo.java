/*
 * A magic one user cast on another.
 */
package com.dratavan.xchat_android_core.magic.bean;

import com.dratavan.xchat_android_core.room.giftvalue.bean.IndexGiftValue;

import java.io.Serializable;
import java.util.List;

/**
 * Holds one cast of a magic by uid (nick) on targetUid (targetNick), as carried by a
 * MagicAttachment. MagicModel.handleMagicGiftValue copies its giftValueVos and currentTime into a
 * RoomGiftValue, which then updates the charm shown on the mic seats.
 */
public class MagicReceivedInfo implements Serializable {
    /**
     * Matches MagicInfo.getMagicId; MagicModel.getMagicInfo returns null for it until the magic
     * list is loaded.
     */
    private int magicId;
    private long uid;
    private String nick;
    private long targetUid;
    private String targetNick;
    /**
     * Has a getter but no setter, so it stays false unless the object is filled some other way.
     */
    private boolean needShowExplodeEffect;
    /**
     * Passed on to the RoomGiftValue without a null check.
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

    public long getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public void setTargetNick(String targetNick) {
        this.targetNick = targetNick;
    }

    public boolean isNeedShowExplodeEffect() {
        return needShowExplodeEffect;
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
