/*
 * Each row tells a multi-type list adapter, through getItemType, which layout to use, and its
 * other fields fill that layout. Only itemType, formatTime, nick, senderAvatar and content have
 * setters. messageType, the gift fields and the level icon urls have only getters. Rows built by
 * PublicChatHallModel therefore keep messageType 1 and giftCount 0.
 */
package com.dratavan.xchat_android_core.public_chat_hall.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One line of the public chat hall as the hall lists show it. itemType 3 is a time tip
 * (formatTime); other lines have a sender, messageType 1 text content or 2 a gift to targetNick.
 */
public class HomeHallMsgInfo implements MultiItemEntity {
    /**
     * The adapter's type for a message row. No type 2 is defined in this class.
     */
    public static final int ITEM_MESSAGE = 1;
    public static final int ITEM_TIME = 3;

    /**
     * Defaults to a message row, so a time tip needs setItemType(ITEM_TIME).
     */
    private int itemType = ITEM_MESSAGE;
    private String formatTime;
    private String nick;
    private String senderAvatar;
    private String content;
    /**
     * Defaults to 1 (text), so a gift row needs this set to 2 some other way.
     */
    private int messageType = 1;
    private String targetNick;
    private String giftImage;
    /**
     * Left at 0 unless the value is filled from outside this class.
     */
    private int giftCount;
    private String userLevelUrl;
    private String userCharmLevelUrl;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getFormatTime() {
        return formatTime;
    }

    public void setFormatTime(String formatTime) {
        this.formatTime = formatTime;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public String getUserLevelUrl() {
        return userLevelUrl;
    }

    public String getUserCharmLevelUrl() {
        return userCharmLevelUrl;
    }
}
