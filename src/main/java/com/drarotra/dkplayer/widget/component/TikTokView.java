/*
 * The control layer over a short video page, added to the TikTokController of the page being
 * played. Its child views come from the page layout. It shows the cover until the video plays,
 * the play icon while paused, follows the progress on its seek bar, and a tap on it toggles
 * play and pause.
 */
package com.drarotra.dkplayer.widget.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.tiaopi.live.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

public class TikTokView extends FrameLayout implements IControlComponent {

    private ControlWrapper controlWrapper;

    public TikTokView(Context context) {
        super(context);
    }

    public TikTokView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Taps are taken only once a player is attached, so on a photo page they reach the banner
     * below.
     */
    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
        setOnClickListener(v -> this.controlWrapper.togglePlay());
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        ImageView thumb = findViewById(R.id.iv_thumb);
        ImageView playIcon = findViewById(R.id.play_btn);
        ImageView playButton = findViewById(R.id.bt_play);
        switch (playState) {
            case VideoView.STATE_IDLE:
                show(thumb, true);
                show(playIcon, false);
                break;
            case VideoView.STATE_PLAYING:
                show(thumb, false);
                show(playIcon, false);
                if (playButton != null) playButton.setImageResource(android.R.drawable.ic_media_pause);
                if (controlWrapper != null) controlWrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED:
                show(thumb, false);
                show(playIcon, true);
                if (playButton != null) playButton.setImageResource(android.R.drawable.ic_media_play);
                break;
            case VideoView.STATE_PREPARED:
                if (controlWrapper != null) controlWrapper.startProgress();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
        SeekBar seekBar = findViewById(R.id.seekBar);
        if (seekBar != null && duration > 0) {
            seekBar.setMax(duration);
            seekBar.setProgress(position);
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
