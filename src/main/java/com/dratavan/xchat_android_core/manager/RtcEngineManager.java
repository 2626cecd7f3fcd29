/*
 * Wraps one process-wide audio engine used to join a room's voice channel, mute local or remote
 * audio, and play mixed audio files. The join methods record the uid and go through enterChannel,
 * which creates and configures the engine only when none exists and then joins. Later joins reuse
 * that engine. The mute setters combine the caller's request with three screen flags before
 * calling the engine, and remember only the request, so that setOpenAVRoomActivity,
 * setOpenFCWorksActivity and setShowFC can re-apply it. leaveRoomChannel keeps the engine for a
 * later rejoin, while leaveChannel and resetChannel destroy it.
 */
package com.dratavan.xchat_android_core.manager;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.dratavan.xchat_android_library.utils.LogUtils;

import io.agora.rtc.RtcEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class RtcEngineManager {
    private static final String TAG = "RtcEngineManager";
    private static final String AGORA_APP_ID = "YOUR_AGORA_APP_ID";
    /**
     * 语音音量指示间隔 1S
     */
    private static final int INTERVAL = 1000;

    /**
     * These three flags can force audio muted whatever isMute or isRemoteMute hold; see the
     * condition in setMuteLocalAudio.
     */
    private boolean isOpenAVRoomActivity;
    private boolean isOpenFCWorksActivity;
    private boolean isShowFC;

    private boolean isLeaveChannel;

    private EngineEventCallback mEngineEventCallback;

    public String uid;
    public RtcEngine mRtcEngine;
    public Handler handleRtcEngineCallback = new HandleEngineCallback(this);

    public List<Integer> speakQueueMembersPosition = new ArrayList<>();

    public boolean inRoom;

    public boolean isRemoteMute;

    public boolean isMute;

    public boolean isAudienceRole;

    public boolean needRecord;

    /**
     * Uses the holder idiom: INSTANCE is built the first time get() loads Instance, and JVM class
     * initialisation ensures only one instance exists.
     */
    public static RtcEngineManager get() {
        return RtcEngineManager.Instance.INSTANCE;
    }

    /**
     * Needs AvRoomDataManager's mCurrentRoomInfo to be set first, or reading the room id throws.
     * The role is applied only after the join request.
     */
    public void startRtcEngine(long uid) {
        joinChannel(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(),uid);
        setRole(2);
    }

    /**
     * Resets both mute flags to false for a fresh join, unlike the reJoin methods, which keep
     * them. The cast to int wraps any uid above Integer.MAX_VALUE.
     */
    private void initRtcEngine(long channelId, long uid, int profile,int scenario) {
        this.uid = uid + "";
        isMute = false;
        isRemoteMute = false;
        enterChannel(channelId, (int) uid, profile,scenario);
    }


    /**
     * Creates the engine on first use, then joins the channel.
     * profile and scenario are passed on to RtcEngine.setAudioProfile.
     */
    private void enterChannel(long channelId, int uid, int profile,int scenario) {
        // Everything in this block runs only when the engine is created. For example, joinChannel
        // with profile (3,3) followed by joinHighQualityChannel without leaveChannel in between
        // keeps (3,3), because mRtcEngine is no longer null.
        if (mRtcEngine == null) {
            try {
                mEngineEventCallback = new EngineEventCallback(this);
                mRtcEngine = RtcEngine.create(BasicConfig.INSTANCE.getAppContext(), AGORA_APP_ID, mEngineEventCallback);
            } catch (Exception e) {
                // Failure to create the engine is rethrown unchecked with its stack trace, so
                // control never reaches the join call with a null engine.
                throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
            }
            mRtcEngine.setChannelProfile(1);
            mRtcEngine.setAudioProfile(profile, scenario);
            mRtcEngine.enableAudioVolumeIndication(INTERVAL, 3, false);
            mRtcEngine.setParameters("{\"che.audio.enable.ns\":true}");
            mRtcEngine.setParameters("{\"che.audio.enable.agc\":true}");
            mRtcEngine.adjustPlaybackSignalVolume(100);
            mRtcEngine.setLogFile(Environment.getExternalStorageDirectory() + File.separator
                    + BasicConfig.INSTANCE.getAppContext().getPackageName() + "/log/" + "agora-rtc.log");
        }
        // Sends the channel id as a decimal string and passes null for the token.
        mRtcEngine.joinChannel(null, String.valueOf(channelId), null, uid);
    }

    public void joinChannel(long channelId, long uid) {
        initRtcEngine(channelId, uid, 3, 3);
    }

    public void joinHighQualityChannel(long channelId, long uid,boolean needRecord) {
        this.needRecord = needRecord;
        initRtcEngine(channelId, uid, 4, 1);
    }

    /**
     * Keeps the stored mute flags and re-applies them after joining. After leaveRoomChannel both
     * are true, so the user comes back muted. The (2,3) profile takes effect only if the engine
     * was destroyed before.
     */
    public void reJoinChannel(long channelId, long uid) {
        isLeaveChannel = false;
        enterChannel(channelId, (int) uid, 2, 3);
        setMuteAllRemoteAudio(isRemoteMute);
        setMuteLocalAudio(isMute);
    }

    public void reJoinHighQualityChannel(long channelId, long uid,boolean needRecord) {
        this.needRecord = needRecord;
        enterChannel(channelId, (int) uid, 4, 1);
        setMuteAllRemoteAudio(isRemoteMute);
        setMuteLocalAudio(isMute);
    }

    /**
     * Leaves the engine alive so a reJoin reuses it, and sets both mute flags to true, which the
     * reJoin methods then re-apply.
     */
    public void leaveRoomChannel() {
        if (mRtcEngine != null) {
            stopAudioMixing();
            mRtcEngine.leaveChannel();
        }
        isMute = true;
        isRemoteMute = true;
        needRecord = false;
        inRoom = true;
        isLeaveChannel = true;
    }

    /**
     * Full teardown: it destroys the engine and drops any messages still queued on
     * handleRtcEngineCallback, then resets the flags to their not-in-room values.
     */
    public void leaveChannel() {
        if (mRtcEngine != null) {
            stopAudioMixing();
            mRtcEngine.leaveChannel();
            RtcEngine.destroy();
            mRtcEngine = null;
        }
        if (handleRtcEngineCallback != null) {
            handleRtcEngineCallback.removeCallbacksAndMessages(null);
        }

        isMute = false;
        isRemoteMute = false;
        needRecord = false;
        inRoom = false;
        isLeaveChannel = true;
    }

    /**
     * Re-applies the stored requests so the new flag value takes effect at once rather than at the
     * next mute call.
     */
    public void setOpenFCWorksActivity(boolean openFCWorksActivity) {
        isOpenFCWorksActivity = openFCWorksActivity;
        setMuteAllRemoteAudio(isRemoteMute);
        setMuteLocalAudio(isMute);
    }

    public void setOpenAVRoomActivity(boolean openAVRoomActivity) {
        isOpenAVRoomActivity = openAVRoomActivity;
        setMuteAllRemoteAudio(isRemoteMute);
        setMuteLocalAudio(isMute);
    }

    public void setShowFC(boolean showFC) {
        isShowFC = showFC;
        setMuteAllRemoteAudio(isRemoteMute);
        setMuteLocalAudio(isMute);
    }

    @SuppressLint("CheckResult")
    public void setMuteLocalAudio(boolean muted) {
        if (mRtcEngine != null) {
            // Example: with muted false, isShowFC false, isOpenFCWorksActivity true and
            // isOpenAVRoomActivity false, effectiveMute is true and the engine mutes. isMute still records
            // false, so once the flags clear, a re-apply unmutes.
            boolean effectiveMute = muted || isShowFC || (isOpenFCWorksActivity && !isOpenAVRoomActivity);
            final int result = mRtcEngine.muteLocalAudioStream(effectiveMute);
            LogUtils.info(TAG, "setMuteLocalAudio: result=" + result);
            // Records the request only when the engine reports 0. A non-zero result, or having no
            // engine, leaves isMute at its earlier value.
            if (result == 0) {
                isMute = muted;
            }
        }
    }

    public void setMuteAllRemoteAudio(boolean muted) {
        if (mRtcEngine != null) {
            boolean effectiveMute = muted || isShowFC || (isOpenFCWorksActivity && !isOpenAVRoomActivity);
            final int result = mRtcEngine.muteAllRemoteAudioStreams(effectiveMute);
            LogUtils.info(TAG, "setMuteAllRemoteAudio: result=" + result);

            if (result == 0) {
                isRemoteMute = muted;
            }
        }
    }

    public void setMuteRemoteAudioWithUid(int uid, boolean muted) {
        if (mRtcEngine != null) {
            final int result = mRtcEngine.muteRemoteAudioStream(uid, muted);
            LogUtils.info(TAG, "setMuteRemoteAudioWithUid: result=" + result);
        }
    }

    /**
     * Stops any current mixing first so that only one track plays. Returns the engine's result, or
     * -1 when there is no engine or the call throws.
     */
    public int startAudioMixing(String filePath, boolean loopback, int cycle) {
        if (mRtcEngine != null) {
            mRtcEngine.stopAudioMixing();
            try {
                return mRtcEngine.startAudioMixing(filePath, loopback, false, cycle);
            } catch (Exception e) {
                return -1;
            }
        }
        return -1;
    }

    public int stopAudioMixing() {
        if (mRtcEngine != null) {
            return mRtcEngine.stopAudioMixing();
        }
        return -1;
    }

    public int pauseAudioMixing() {
        if (mRtcEngine != null) {
            return mRtcEngine.pauseAudioMixing();
        }
        return -1;
    }

    public int resumeAudioMixing() {
        if (mRtcEngine != null) {
            return mRtcEngine.resumeAudioMixing();
        }
        return -1;
    }

    public void adjustAudioMixingVolume(int volume) {
        if (mRtcEngine != null) {
            mRtcEngine.adjustAudioMixingVolume(volume);
        }
    }

    public void adjustRecordingSignalVolume(int volume) {
        if (mRtcEngine != null) {
            mRtcEngine.adjustRecordingSignalVolume(volume);
        }
    }

    public void setRole(int role) {
        if (mRtcEngine != null) {
            mRtcEngine.setClientRole(role);
        }
    }

    /**
     * Same teardown as leaveChannel, but it leaves isMute, isRemoteMute, inRoom, needRecord and
     * isLeaveChannel unchanged.
     */
    public void resetChannel() {
        if (mRtcEngine != null) {
            stopAudioMixing();
            mRtcEngine.leaveChannel();
            RtcEngine.destroy();
            mRtcEngine = null;
        }
        if (handleRtcEngineCallback != null) {
            handleRtcEngineCallback.removeCallbacksAndMessages(null);
        }

    }

    private RtcEngineManager() {
    }

    private static final class Instance {
        private static final RtcEngineManager INSTANCE = new RtcEngineManager();
    }

    public void setMuteRemoteAudioWithUid(ChatRoomMember member, boolean muted) {
        if (member != null && !TextUtils.isEmpty(member.getAccount())) {
            // parseInt throws NumberFormatException for an account that is not a number or does
            // not fit in an int. A parsed uid of 0 is skipped.
            int uid = Integer.parseInt(member.getAccount());
            if (uid != 0) {
                RtcEngineManager.get().setMuteRemoteAudioWithUid(uid, muted);
            }
        }
    }
}
