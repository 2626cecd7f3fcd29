/*
 * The room's background music player; stop ends and lets go of what is playing.
 */
package com.dratavan.xchat_android_core.player;

import android.media.MediaPlayer;

public class PlayerModel {

    private static final PlayerModel INSTANCE = new PlayerModel();

    private MediaPlayer mediaPlayer;

    public static PlayerModel get() {
        return INSTANCE;
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
