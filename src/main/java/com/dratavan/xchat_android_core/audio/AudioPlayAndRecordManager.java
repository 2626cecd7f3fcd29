/*
 * One shared voice player and voice recorder for the app's voice intros and voice posts. A
 * screen takes the player (or recorder) with its listener, sets the source on the player and calls
 * play; play and startRecord act on the last ones handed out. Recordings are AAC of at most 60 s.
 */
package com.dratavan.xchat_android_core.audio;

import android.content.Context;
import android.media.AudioManager;

import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;

public class AudioPlayAndRecordManager {

    private static final int MAX_RECORD_SECONDS = 60;
    private static final AudioPlayAndRecordManager INSTANCE = new AudioPlayAndRecordManager();

    private AudioPlayer audioPlayer;
    private AudioRecorder audioRecorder;

    public static AudioPlayAndRecordManager getInstance() {
        return INSTANCE;
    }

    /** The shared player, now reporting to listener; path (if not null) becomes its source. */
    public AudioPlayer getAudioPlayer(String path, OnPlayListener listener) {
        if (audioPlayer == null) {
            audioPlayer = new AudioPlayer(BasicConfig.INSTANCE.getAppContext());
        }
        audioPlayer.setOnPlayListener(listener);
        if (path != null) {
            audioPlayer.setDataSource(path);
        }
        return audioPlayer;
    }

    public void play() {
        if (audioPlayer != null) {
            audioPlayer.start(AudioManager.STREAM_MUSIC);
        }
    }

    public boolean isPlaying() {
        return audioPlayer != null && audioPlayer.isPlaying();
    }

    public void stopPlay() {
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayer.stop();
        }
    }

    /** A new recorder reporting to callback, replacing the previous one. */
    public AudioRecorder getAudioRecorder(Context context, IAudioRecordCallback callback) {
        if (audioRecorder != null) {
            audioRecorder.destroyAudioRecorder();
        }
        audioRecorder = new AudioRecorder(context, RecordType.AAC, MAX_RECORD_SECONDS, callback);
        return audioRecorder;
    }

    public void startRecord() {
        if (audioRecorder != null) {
            audioRecorder.startRecord();
        }
    }

    /** Ends the recording; with cancel true its file is dropped. */
    public void stopRecord(boolean cancel) {
        if (audioRecorder != null) {
            audioRecorder.completeRecord(cancel);
        }
    }

    /** Stops playing and lets go of the player and recorder. */
    public void release() {
        stopPlay();
        if (audioPlayer != null) {
            audioPlayer.setOnPlayListener(null);
            audioPlayer = null;
        }
        if (audioRecorder != null) {
            audioRecorder.destroyAudioRecorder();
            audioRecorder = null;
        }
    }
}
