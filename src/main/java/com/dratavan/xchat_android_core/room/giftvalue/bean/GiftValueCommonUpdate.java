/*
 * Turns the three gift-receive info types, and a RoomGiftValue from magic, into one update shape.
 * That shape holds a newly built RoomGiftValue plus an isGoldGift flag, so downstream code handles
 * a single type. Every factory returns null for null input and sets isGoldGift to true, whatever
 * the source type is.
 */
package com.dratavan.xchat_android_core.room.giftvalue.bean;

import com.dratavan.xchat_android_core.gift.bean.GiftMultiReceiverInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.dratavan.xchat_android_core.gift.bean.MultiGiftReceiveInfo;

//礼物、魔法状态的同步实体
public class GiftValueCommonUpdate {
    /**
     * Always a new RoomGiftValue built by a factory, never the source object itself.
     */
    private RoomGiftValue roomGiftValue;
    private boolean isGoldGift;

    /**
     * Only giftValueVos and currentTime are copied onto the new RoomGiftValue; the source's list
     * is passed to the setter as getGiftValueVos() returns it.
     */
    public static GiftValueCommonUpdate transformGift(GiftReceiveInfo info) {
        if(info == null) {
            return null;
        }
        GiftValueCommonUpdate giftValueCommonUpdate = new GiftValueCommonUpdate();
        giftValueCommonUpdate.setGoldGift(true);
        RoomGiftValue roomGiftValue = new RoomGiftValue();
        roomGiftValue.setGiftValueVos(info.getGiftValueVos());
        roomGiftValue.setCurrentTime(info.getCurrentTime());
        giftValueCommonUpdate.setRoomGiftValue(roomGiftValue);
        return giftValueCommonUpdate;
    }

    /**
     * The input's own RoomGiftValue is not reused: only giftValueVos and currentTime are set on a
     * new object, and the flag is set to true just as for gifts.
     */
    public static GiftValueCommonUpdate transformMagic(RoomGiftValue info) {
        if (info == null) {
            return null;
        }
        GiftValueCommonUpdate giftValueCommonUpdate = new GiftValueCommonUpdate();
        giftValueCommonUpdate.setGoldGift(true);
        RoomGiftValue roomGiftValue = new RoomGiftValue();
        roomGiftValue.setGiftValueVos(info.getGiftValueVos());
        roomGiftValue.setCurrentTime(info.getCurrentTime());
        giftValueCommonUpdate.setRoomGiftValue(roomGiftValue);
        return giftValueCommonUpdate;
    }

    public RoomGiftValue getRoomGiftValue() {
        return roomGiftValue;
    }

    public boolean isGoldGift() {
        return isGoldGift;
    }

    public void setGoldGift(boolean goldGift) {
        isGoldGift = goldGift;
    }

    public void setRoomGiftValue(RoomGiftValue roomGiftValue) {
        this.roomGiftValue = roomGiftValue;
    }

    /**
     * Same mapping as the GiftReceiveInfo overload, for MultiGiftReceiveInfo.
     */
    public static GiftValueCommonUpdate transformGift(MultiGiftReceiveInfo info) {
        if(info == null) {
            return null;
        }
        GiftValueCommonUpdate giftValueCommonUpdate = new GiftValueCommonUpdate();
        giftValueCommonUpdate.setGoldGift(true);
        RoomGiftValue roomGiftValue = new RoomGiftValue();
        roomGiftValue.setGiftValueVos(info.getGiftValueVos());
        roomGiftValue.setCurrentTime(info.getCurrentTime());
        giftValueCommonUpdate.setRoomGiftValue(roomGiftValue);
        return giftValueCommonUpdate;
    }

    /**
     * Same mapping again, for GiftMultiReceiverInfo; the overload Java picks follows the declared
     * argument type.
     */
    public static GiftValueCommonUpdate transformGift(GiftMultiReceiverInfo info) {
        if(info == null) {
            return null;
        }
        GiftValueCommonUpdate giftValueCommonUpdate = new GiftValueCommonUpdate();
        giftValueCommonUpdate.setGoldGift(true);
        RoomGiftValue roomGiftValue = new RoomGiftValue();
        roomGiftValue.setGiftValueVos(info.getGiftValueVos());
        roomGiftValue.setCurrentTime(info.getCurrentTime());
        giftValueCommonUpdate.setRoomGiftValue(roomGiftValue);
        return giftValueCommonUpdate;
    }

}
