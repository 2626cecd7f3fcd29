/*
 * Receives the RTC engine's events on the engine's thread and hands the speaker volumes to the
 * manager's handler, which works on the main thread.
 */
package com.dratavan.xchat_android_core.manager;

import android.os.Message;

import io.agora.rtc.IRtcEngineEventHandler;

public class EngineEventCallback extends IRtcEngineEventHandler {
    static final int MSG_SPEAKERS = 1;

    private final RtcEngineManager manager;

    public EngineEventCallback(RtcEngineManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
        Message.obtain(manager.handleRtcEngineCallback, MSG_SPEAKERS, speakers).sendToTarget();
    }
}
