/*
 * Plays short sound files shipped in the app's assets (such as "pk_voice/..."), one at a time: a
 * new sound stops the one playing.
 */
package com.dratavan.cutesound.utils;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import java.io.IOException;

public class SoundPlayer {
    private static final SoundPlayer INSTANCE = new SoundPlayer();
    private MediaPlayer player;

    private SoundPlayer() {
    }

    public static SoundPlayer getInstance() {
        return INSTANCE;
    }

    public synchronized void play(String assetPath) {
        stop();
        try (AssetFileDescriptor fd = BasicConfig.INSTANCE.getAppContext().getAssets().openFd(assetPath)) {
            player = new MediaPlayer();
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            player.setOnCompletionListener(mp -> stop());
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            stop();
        }
    }

    public synchronized void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
