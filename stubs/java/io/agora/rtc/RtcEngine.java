/* Stand-in for the Agora RTC SDK's engine (no registry here serves Agora RTC): it sends and plays
 * no audio. It keeps the state callers set (channel, uid, role, mutes, mixing file and volumes)
 * and tells the registered handler of joining, leaving, role changes and mixing ends.
 * Methods return 0 for success, as the SDK does. */
package io.agora.rtc;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class RtcEngine {
    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private String channel;
    private int uid;
    private int clientRole = 2;
    private boolean localAudioMuted;
    private boolean allRemoteAudioMuted;
    private final Set<Integer> mutedRemoteUids = new HashSet<>();
    private String mixingFile;
    private boolean mixingPaused;
    private int mixingVolume = 100;
    private int recordingVolume = 100;
    private int playbackVolume = 100;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (instance == null) {
            instance = new RtcEngine(handler);
        }
        return instance;
    }

    public static synchronized void destroy() {
        instance = null;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int setParameters(String parameters) {
        return 0;
    }

    public int setLogFile(String filePath) {
        return 0;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        channel = channelName;
        uid = optionalUid;
        if (handler != null) {
            handler.onJoinChannelSuccess(channelName, optionalUid, 0);
        }
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        channel = null;
        stopAudioMixing();
        if (handler != null) {
            handler.onLeaveChannel();
        }
        return 0;
    }

    public int setClientRole(int role) {
        int oldRole = clientRole;
        clientRole = role;
        if (handler != null && oldRole != role) {
            handler.onClientRoleChanged(oldRole, role);
        }
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        allRemoteAudioMuted = muted;
        return 0;
    }

    public int muteRemoteAudioStream(int uid, boolean muted) {
        if (muted) {
            mutedRemoteUids.add(uid);
        } else {
            mutedRemoteUids.remove(uid);
        }
        return 0;
    }

    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        mixingFile = filePath;
        mixingPaused = false;
        return 0;
    }

    public int stopAudioMixing() {
        if (mixingFile == null) {
            return 0;
        }
        mixingFile = null;
        mixingPaused = false;
        if (handler != null) {
            handler.onAudioMixingFinished();
        }
        return 0;
    }

    public int pauseAudioMixing() {
        mixingPaused = mixingFile != null;
        return 0;
    }

    public int resumeAudioMixing() {
        mixingPaused = false;
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        mixingVolume = volume;
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        recordingVolume = volume;
        return 0;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        playbackVolume = volume;
        return 0;
    }

    public String getChannel() {
        return channel;
    }

    public int getUid() {
        return uid;
    }

    public int getClientRole() {
        return clientRole;
    }

    public boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public boolean isAllRemoteAudioMuted() {
        return allRemoteAudioMuted;
    }

    public boolean isRemoteAudioMuted(int uid) {
        return allRemoteAudioMuted || mutedRemoteUids.contains(uid);
    }

    public String getMixingFile() {
        return mixingFile;
    }

    public boolean isMixingPaused() {
        return mixingPaused;
    }

    public int getAudioMixingVolume() {
        return mixingVolume;
    }

    public int getRecordingSignalVolume() {
        return recordingVolume;
    }

    public int getPlaybackSignalVolume() {
        return playbackVolume;
    }
}
