/*
 * Keeps the gift values shown under the mic seats. Values arrive as a RoomGiftValue (one entry per
 * user) from gift messages, from other members' value messages or from the server; a value older
 * than the version already shown is dropped. Each seat's RoomQueueInfo.giftValueData carries the
 * value to the seat views. Mic moves are reported to the server so it moves the values along.
 */
package com.dratavan.xchat_android_core.room.giftvalue.helper;

import android.util.SparseArray;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.im.custom.bean.RoomGiftValueAttachment;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.room.giftvalue.GiftValueModel;
import com.dratavan.xchat_android_core.room.giftvalue.bean.GiftValueCommonUpdate;
import com.dratavan.xchat_android_core.room.giftvalue.bean.GiftValueData;
import com.dratavan.xchat_android_core.room.giftvalue.bean.IndexGiftValue;
import com.dratavan.xchat_android_core.room.giftvalue.bean.RoomGiftValue;
import com.dratavan.xchat_android_library.net.RetrofitClient.Callbacks.HttpCallback;

public class GiftValueMrg {

    public static GiftValueMrg get() {
        return Helper.INSTANCE;
    }

    /** Detaches the seat views from every seat's value. */
    public void clearObsever() {
        SparseArray<RoomQueueInfo> queue = AvRoomDataManager.get().mMicQueueMemberMap;
        for (int i = 0; i < queue.size(); i++) {
            RoomQueueInfo info = queue.valueAt(i);
            if (info != null && info.giftValueData != null) {
                info.giftValueData.removeObserver();
            }
        }
    }

    /** Shows value on the seats of the users it names; a value older than the shown one is dropped. */
    public void updateRoomGiftValue(RoomGiftValue value, boolean show) {
        if (value == null || value.getGiftValueVos() == null
                || value.getCurrentTime() < GiftValueModel.get().getCurrentTimeVersion()) {
            return;
        }
        GiftValueModel.get().setCurrentTimeVersion(value.getCurrentTime());
        SparseArray<RoomQueueInfo> queue = AvRoomDataManager.get().mMicQueueMemberMap;
        for (int i = 0; i < queue.size(); i++) {
            RoomQueueInfo info = queue.valueAt(i);
            if (info == null || info.mChatRoomMember == null) {
                continue;
            }
            for (IndexGiftValue giftValue : value.getGiftValueVos()) {
                if (String.valueOf(giftValue.getUid()).equals(info.mChatRoomMember.getAccount())) {
                    seatData(info).updateValue(giftValue.getGiftValue());
                    seatData(info).updateShow(show);
                }
            }
        }
    }

    /** Reloads the values of all seats from the server and shows them (or not). */
    public void updateRoomGiftValue(boolean show, HttpCallback<String> callback) {
        GiftValueModel.get().getGiftValueForUserId().subscribe(value -> {
            updateRoomGiftValue(value, show);
            if (callback != null) {
                callback.onSuccess("");
            }
        }, throwable -> {
            if (callback != null) {
                callback.onFail(-1, throwable.getMessage());
            }
        });
    }

    public void updateMicQueueCharm(GiftValueCommonUpdate update) {
        if (update != null) {
            updateRoomGiftValue(update.getRoomGiftValue(), true);
        }
    }

    /** Tells the other members of the room the new values. */
    public void sendRoomGiftValueMsg(RoomGiftValue value) {
        RoomGiftValueAttachment attachment = new RoomGiftValueAttachment();
        attachment.setRoomGiftValue(value);
        IMNetEaseManager.get().sendChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(
                String.valueOf(AvRoomDataManager.get().getRoomId()), attachment), false)
                .subscribe((message, throwable) -> { });
    }

    public void requestUpMic(int position, String uid, HttpCallback<String> callback) {
        GiftValueModel.get().upMic(Long.parseLong(uid), position).subscribe(callback::onSuccess,
                throwable -> callback.onFail(-1, throwable.getMessage()));
    }

    public void requestDownMic(int position, String uid) {
        GiftValueModel.get().downMic(position, uid).subscribe(data -> { }, Throwable::printStackTrace);
    }

    public void requestJumpMic(int newPosition, int oldPosition, String uid) {
        GiftValueModel.get().jumpMic(Long.parseLong(uid), newPosition, oldPosition)
                .subscribe(data -> { }, Throwable::printStackTrace);
    }

    /** A user left the seat: the seat shows no value any more and the server is told. */
    public void handleDownMic(int position, String account) {
        RoomQueueInfo info = AvRoomDataManager.get().mMicQueueMemberMap.get(position);
        if (info != null && info.giftValueData != null) {
            info.giftValueData.updateValue(0L);
        }
        requestDownMic(position, account);
    }

    /** A user was pushed off the seat by another one taking it. */
    public void handleDownCrowdedMic(int position, String account) {
        handleDownMic(position, account);
    }

    /** After the mics changed without the values following (reconnect, direct up-mic): reload them. */
    public void handleReconnect(boolean show) {
        updateRoomGiftValue(show, null);
    }

    private GiftValueData seatData(RoomQueueInfo info) {
        if (info.giftValueData == null) {
            info.giftValueData = new GiftValueData();
        }
        return info.giftValueData;
    }

    private static final class Helper {
        private static final GiftValueMrg INSTANCE = new GiftValueMrg();
    }
}
