/*
 * Turns the engine's speaker volumes into the mic seats that are speaking (uid 0 is the local
 * user) and tells the room, so the seats show their waves.
 */
package com.dratavan.xchat_android_core.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;

public class HandleEngineCallback extends Handler {
    /** Below this volume a user counts as silent. */
    private static final int MIN_VOLUME = 10;

    private final RtcEngineManager manager;

    public HandleEngineCallback(RtcEngineManager manager) {
        super(Looper.getMainLooper());
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != EngineEventCallback.MSG_SPEAKERS || AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        manager.speakQueueMembersPosition.clear();
        for (IRtcEngineEventHandler.AudioVolumeInfo speaker : (IRtcEngineEventHandler.AudioVolumeInfo[]) msg.obj) {
            if (speaker.volume < MIN_VOLUME) {
                continue;
            }
            String account = speaker.uid == 0 ? manager.uid : String.valueOf(speaker.uid & 0xffffffffL);
            int position = AvRoomDataManager.get().getMicPosition(account);
            if (position != AvRoomDataManager.POSITON_NOT_ON_MIC) {
                manager.speakQueueMembersPosition.add(position);
            }
        }
        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(RoomEvent.SPEAK_STATE_CHANGE)
                .setMicPositionList(new ArrayList<>(manager.speakQueueMembersPosition)));
    }
}
