/* Stand-in for ExoPlayer 2's PlayerView (no registry here serves ExoPlayer 2): a surface on
 * which the attached SimpleExoPlayer stand-in shows its video. */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerView extends FrameLayout {
    private final SurfaceView surfaceView;
    private SimpleExoPlayer player;
    private boolean surfaceReady;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only a bare SurfaceView fills this view here, while ExoPlayer's PlayerView also shows
        // playback controls and a shutter, and keeps the video's aspect ratio.
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceReady = true;
                if (player != null) {
                    player.setVideoSurfaceHolder(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceReady = false;
            }
        });
    }

    public void setPlayer(SimpleExoPlayer player) {
        // A player set before keeps drawing on this surface here, while ExoPlayer's PlayerView
        // clears the old player's video surface when another player is set.
        this.player = player;
        if (player != null && surfaceReady) {
            player.setVideoSurfaceHolder(surfaceView.getHolder());
        }
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }
}
