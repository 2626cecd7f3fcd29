/*
 * The dynamic faces (animated emoji) users send on the mics. Their list comes as JSON with the
 * start-up data; a face sent in the room arrives as a chat room message (first type 9) and is
 * played on the mics through a ReceiveFaceEvent. While the current user's own face plays, no new
 * one may be sent.
 */
package com.dratavan.xchat_android_core.room.face;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.im.custom.bean.FaceAttachment;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.room.event.FaceIsReadyEvent;
import com.dratavan.xchat_android_core.room.event.ReceiveFaceEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DynamicFaceModel {
    /** How long a face plays on a mic. */
    private static final long FACE_SHOW_MILLIS = 3000;

    private List<FaceInfo> faceInfos = new ArrayList<>();
    private long ownFaceTime;

    public static DynamicFaceModel get() {
        return Helper.INSTANCE;
    }

    public void onReceiveOnlineFaceJson(String json) {
        List<FaceInfo> list = new Gson().fromJson(json, new TypeToken<List<FaceInfo>>() {
        }.getType());
        faceInfos = list == null ? new ArrayList<>() : list;
        EventBus.getDefault().post(new FaceIsReadyEvent());
    }

    public List<FaceInfo> getFaceInfos() {
        return faceInfos;
    }

    public FaceInfo findFaceInfoById(int faceId) {
        for (FaceInfo faceInfo : faceInfos) {
            if (faceInfo.getId() == faceId) {
                return faceInfo;
            }
        }
        return null;
    }

    public boolean isShowingFace() {
        return System.currentTimeMillis() - ownFaceTime < FACE_SHOW_MILLIS;
    }

    /** Plays the faces of the messages on the mics and shows the messages in the room. */
    public void onReceiveChatRoomMessages(List<ChatRoomMessage> messages) {
        for (ChatRoomMessage message : messages) {
            if (!(message.getAttachment() instanceof FaceAttachment)) {
                continue;
            }
            FaceAttachment attachment = (FaceAttachment) message.getAttachment();
            if (attachment.getUid() == AuthModel.get().getCurrentUid()) {
                ownFaceTime = System.currentTimeMillis();
            }
            EventBus.getDefault().post(new ReceiveFaceEvent(attachment.getFaceReceiveInfos()));
            IMNetEaseManager.get().addMessages(message);
        }
    }

    private static final class Helper {
        private static final DynamicFaceModel INSTANCE = new DynamicFaceModel();
    }
}
