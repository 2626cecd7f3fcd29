/*
 * What a noble level grants.
 */
package com.dratavan.xchat_android_core.noble;

import java.io.Serializable;

/**
 * Holds the rights one noble level grants, from the start-up InitInfo.
 * NobleDataManager.getNobleRight returns the first entry whose level matches, or null. Each right
 * flag has only a getter, so it keeps the value it was filled with.
 */
public class NobleRight implements Serializable {
    private int level;
    private boolean openEffect;
    private boolean micHalo;
    private boolean micDecorate;
    private boolean chatBubble;
    private boolean userMedal;
    private boolean roomMedal;
    private boolean screenMedal;
    private boolean enterNotice;

    public int getLevel() {
        return level;
    }

    /**
     * Level is the only field besides nothing else with a setter.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isOpenEffect() {
        return openEffect;
    }

    public boolean isMicHalo() {
        return micHalo;
    }

    public boolean isMicDecorate() {
        return micDecorate;
    }

    public boolean isChatBubble() {
        return chatBubble;
    }

    public boolean isUserMedal() {
        return userMedal;
    }

    public boolean isRoomMedal() {
        return roomMedal;
    }

    public boolean isScreenMedal() {
        return screenMedal;
    }

    public boolean isEnterNotice() {
        return enterNotice;
    }
}
