/*
 * Plays one video URL full screen with ExoPlayer and, unless opened in preview-only mode, lets the
 * user confirm it back to the caller. The player follows the lifecycle: onStart builds it,
 * onResume builds it again only if onPause released it, and onPause, onStop and onDestroy all
 * release it. init only reads the URL and wires the buttons, so no player exists before onStart.
 */
package com.mellador.siyu.circle.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.PlayerDialogBaseBinding;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

@ContentLayout(R.layout.activity_preview_video)
public class PreviewVideoActivity extends BaseVmActivity<PlayerDialogBaseBinding, BaseViewModel> {

    private PlayerView playerView;
    private String videoUrl;
    private SimpleExoPlayer player;
    private DefaultTrackSelector trackSelector;


    /**
     * Result mode: the confirm button stays visible and returns result code 32 before finishing.
     */
    public static void startForResult(Activity activity, int requestCode, String videoUrl) {
        Intent intent = new Intent(activity, PreviewVideoActivity.class);
        intent.putExtra("video_url_extra_key", videoUrl);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Builds the player with adaptive track selection, attaches it to the view and prepares it
     * with the video URL; init must already have set videoUrl.
     */
    private void initPlayer() {
        playerView = mBinding.playerView;
        playerView.requestFocus();

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
        playerView.setPlayer(player);
        player.setPlayWhenReady(true);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent((Context) this, "ExoPlayerDemo"));
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // The source is built with a null handler and listener, so source events are not reported
        // here.
        ExtractorMediaSource videoSource = new ExtractorMediaSource(Uri.parse(videoUrl), dataSourceFactory, extractorsFactory, null, null);
        player.prepare(videoSource);
    }

    private void releasePlayer() {
        // The null check makes repeated calls harmless, since onPause, onStop and onDestroy can
        // each run it in turn.
        if (player != null) {
            player.release();
            player = null;
            trackSelector = null;
        }
    }


    /**
     * NEW_TASK lets a non-activity context start the screen, and the preview_only extra hides the
     * confirm button.
     */
    public static void start(Context context, String videoUrl) {
        Intent intent = new Intent(context, PreviewVideoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("video_url_extra_key", videoUrl);
        intent.putExtra("preview_only", true);
        context.startActivity(intent);
    }


    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        videoUrl = getIntent().getStringExtra("video_url_extra_key");
        // Only the extra's presence is checked, not its value; INVISIBLE keeps the button's space
        // in the layout.
        if (getIntent().hasExtra("preview_only")) {
            mBinding.closeIcon.setVisibility(View.INVISIBLE);
        } else {
            mBinding.closeIcon.setOnClickListener(v -> {
                setResult(32);
                finish();
            });
        }

        mBinding.titleText.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Added before super.onCreate, so the screen stays on for the whole life of this screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        releasePlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After onPause without onStop the player is gone, so resume rebuilds it; after onStart it
        // already exists and is kept.
        if (player == null) {
            initPlayer();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start; a prior onStop has already released the previous player, so two
        // players never coexist.
        initPlayer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        releasePlayer();
    }
}
