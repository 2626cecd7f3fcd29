/*
 * Plays back the user's recorded voice introduction and lets them ask to record a new one. The
 * caller passes the URL, duration and listen count. Tapping the frame toggles between NORMAL and
 * PLAYING through voiceCtrl, which drives the shared AudioPlayAndRecordManager, the cover
 * animation and a per-tick counter in the chronometer. Player callbacks and the counter passing
 * audioDuration both fall back to NORMAL through showByPlayState, which restores the
 * total-duration text; tapping the time view ends the screen with NEED_RECORD_KEY set.
 */
package com.dratavan.cutesound.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.Chronometer;

import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.PkTimerBinding;
import com.dratavan.xchat_android_core.audio.AudioPlayAndRecordManager;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.StringUtils2;
import com.dratavan.xchat_android_library.utils.TimeUtils;

import java.util.Locale;

@ContentLayout(R.layout.activity_my_voice)
public class MyVoiceActivity extends BaseVmActivity<PkTimerBinding, BaseViewModel> {
    /**
     * Result extra that record() sets to true; the caller reads it after RESULT_OK.
     */
    public static final String NEED_RECORD_KEY = "needRecord";
    public static void startForResult(Activity activity, int code, String audioFileUrl, int audioDuration, int listenCount) {
        Intent intent = new Intent(activity, MyVoiceActivity.class);
        intent.putExtra("audioUrl", audioFileUrl);
        intent.putExtra("audioDuration", audioDuration);
        intent.putExtra("listenCount", listenCount);
        activity.startActivityForResult(intent, code);
    }

    /**
     * Treated as whole seconds: multiplied by 1000 for formatting and compared against the counter
     * that grows by one per tick.
     */
    private int audioDuration = -1;
    private String audioFileUrl;
    /**
     * -1 marks that the counter has not taken its first tick yet.
     */
    private long chronometerValue = -1L;

    private AnimationDrawable voiceAnimDrawable;
    private AudioPlayer audioPlayer;
    private AudioPlayAndRecordManager audioManager;

    private int playState = PlayState.NORMAL;
    private int listenCount = 0;

    private interface PlayState {
        int NORMAL = 0;
        int PLAYING = 1;
    }

    private OnPlayListener mOnPlayListener = new OnPlayListener() {

        @Override
        public void onPrepared() {

        }

        @Override
        public void onCompletion() {
            // Completion, interruption and error all end the same way, returning the UI to the
            // idle look.
            playState = PlayState.NORMAL;
            showByPlayState();
        }

        @Override
        public void onInterrupt() {
            playState = PlayState.NORMAL;
            showByPlayState();
        }

        @Override
        public void onError(String s) {
            playState = PlayState.NORMAL;
            showByPlayState();
        }

        @Override
        public void onPlaying(long l) {

        }
    };


    private void record(){
        Intent intent = new Intent();
        intent.putExtra(NEED_RECORD_KEY,true);
        setResult(RESULT_OK,intent);
        finish();
    }


    private void showByPlayState() {
        switch (playState) {
            case PlayState.NORMAL:
                mBinding.closeView.setVisibility(View.VISIBLE);
                mBinding.iconView.setVisibility(View.GONE);
                voiceAnimDrawable.stop();
                mBinding.chronometer.stop();

                // Replaces the running count shown during playback with the full length.
                mBinding.chronometer.setText(TimeUtils.formatElapsedTime(audioDuration * 1000));

                break;
            case PlayState.PLAYING:
                mBinding.iconView.setVisibility(View.VISIBLE);
                mBinding.closeView.setVisibility(View.GONE);
                voiceAnimDrawable.start();
                break;
        }
    }


    private void startChronometer() {
        mBinding.chronometer.setVisibility(View.VISIBLE);
        chronometerValue = -1L;
        mBinding.chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                if (chronometerValue == -1L) {
                    // setBase(0) below runs before start(), so the first tick reads 0 and each
                    // later tick adds 1; with Chronometer's once-per-second tick this counts
                    // elapsed seconds.
                    chronometerValue = chronometer.getBase();
                } else {
                    chronometerValue += 1;
                }
                // Strictly greater, so every value from 0 through audioDuration is shown: with
                // audioDuration 5 the display runs 00:00 to 00:05, and the tick that reaches 6
                // stops playback.
                if (chronometerValue > audioDuration) {
                    audioManager.stopPlay();
                    mBinding.chronometer.stop();

                    playState = PlayState.NORMAL;
                    showByPlayState();
                } else {
                    // Single digits get a leading zero: 7 shows as 00:07, 12 as 00:12.
                    chronometer.setText(chronometerValue < 10 ? "00:0" + chronometerValue : "00:" + chronometerValue);
                }
            }
        });
        mBinding.chronometer.setBase(0);
        mBinding.chronometer.start();
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("声音自我介绍");

        mBinding.frameLayout.setOnClickListener(v -> voiceCtrl());
        mBinding.timeView.setOnClickListener(v -> record());

        audioManager = AudioPlayAndRecordManager.getInstance();
        // Passing the listener here is how onCompletion, onInterrupt and onError reach this
        // screen.
        audioPlayer = audioManager.getAudioPlayer(null, mOnPlayListener);

        // The cover view's background must be an AnimationDrawable, or this cast fails.
        voiceAnimDrawable = (AnimationDrawable) mBinding.coverView.getBackground();

        audioFileUrl = getIntent().getStringExtra("audioUrl");
        audioDuration = getIntent().getIntExtra("audioDuration", 0);
        listenCount = getIntent().getIntExtra("listenCount", 0);
        // Before playback the chronometer shows the total length; startChronometer later
        // overwrites it with the running count.
        mBinding.chronometer.setText(TimeUtils.formatElapsedTime(audioDuration * 1000));
        // For example, a listenCount of 3 reads 3人听过.
        mBinding.nameView.setText(String.format(Locale.CHINESE, "%d人听过", listenCount));
    }

    private void voiceCtrl() {
        switch (playState) {
            case PlayState.NORMAL: {
                // State and icons switch even when audioFileUrl is empty; playback, the counter
                // and the animation are then skipped, and the next tap takes the PLAYING branch.
                playState = PlayState.PLAYING;

                mBinding.closeView.setVisibility(View.GONE);
                mBinding.iconView.setVisibility(View.VISIBLE);
                if (!StringUtils2.isEmpty(audioFileUrl)) {
                    audioPlayer.setDataSource(audioFileUrl);
                    audioManager.play();
                    startChronometer();
                    voiceAnimDrawable.start();
                }
            }
            break;
            case PlayState.PLAYING:
                playState = PlayState.NORMAL;

                mBinding.closeView.setVisibility(View.VISIBLE);
                mBinding.iconView.setVisibility(View.GONE);
                // Stopping the chronometer here keeps its tick handler from advancing the count
                // once playback is stopped; the count text itself is left as it is.
                audioManager.stopPlay();
                voiceAnimDrawable.stop();
                mBinding.chronometer.stop();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mOnPlayListener = null;
        // The manager is released after super.onDestroy(); the animation is stopped only if it is
        // running, then the reference is dropped.
        audioManager.release();
        if (null != voiceAnimDrawable && voiceAnimDrawable.isRunning()) {
            voiceAnimDrawable.stop();
        }
        voiceAnimDrawable = null;
    }
}
