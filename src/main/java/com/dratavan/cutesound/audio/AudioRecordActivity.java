/*
 * Drives a screen that records one voice clip, lets the user play it back, and returns it to the
 * caller. recordState (0 idle, 1 recording, 2 recorded) selects which controls updateUiForState
 * shows. The recorder's callback moves the state forward, and two Chronometer tick listeners share
 * elapsedSeconds and playbackCountdown to show the recorded seconds and a playback countdown.
 * Saving either hands the local file path and length back through setResult, or, when the caller
 * asked for a profile voice update, uploads the file first and finishes only when the update event
 * arrives on the main thread.
 */
package com.dratavan.cutesound.audio;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Chronometer;

import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseBindingActivity;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.LiveEffectBinding;
import com.dratavan.xchat_android_core.audio.AudioPlayAndRecordManager;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.file.FileModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.user.event.RequestUserInfoUpdateErrorEvent;
import com.dratavan.xchat_android_core.user.event.RequestUserInfoUpdateEvent;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.log.AppLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p> 录音</p>
 */

@ContentLayout(R.layout.activity_audiorecord)
public class AudioRecordActivity extends BaseBindingActivity<LiveEffectBinding> {
    /**
     * Kept only so the retry confirmation can destroy it; recording itself is started and stopped
     * through audioManager.
     */
    private AudioRecorder audioRecorder;
    private AudioPlayer audioPlayer;//试听播放器
    /**
     * Read from the "is_update_user_voice" intent extra; it decides whether saving uploads the
     * clip or returns it directly.
     */
    private boolean isUpdateUserVoice = false;//是否是从更新用户声音进来的
    private AudioPlayAndRecordManager audioManager;
    private File audioFile;
    /**
     * Set to 1 both in startRecording and in onRecordStart, to 2 only in onRecordSuccess, and back
     * to 0 on fail, cancel, retry or a finished profile update.
     */
    private int recordState = 0;// 0-初始状态 1-录制中 2-已录制
    /**
     * Filled by onUpload and returned as the "AUDIO_FILE" extra.
     */
    private String audioUrl;
    /**
     * Whole seconds from onRecordSuccess, or the length passed in with an existing file. It is sent
     * with the profile upload.
     */
    private int audioDuration;
    private SVGAParser svgaParser;
    private final List<ObjectAnimator> pulseAnimators = new ArrayList<>();
    private final Handler pulseHandler = new Handler();
    /**
     * The field is static, so its value is shared by every instance. init sets it to 60 before any
     * recording can start, and the record tick listener compares against it.
     */
    private static int maxRecordSeconds = 30;

    /**
     * The close icon gets its own lambda so it shows the exit confirmation directly. The other
     * controls route through onClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindClickListeners() {
        mBinding.ivTryListen.setOnClickListener(this);
        mBinding.tvRetryRecord.setOnClickListener(this);
        mBinding.tvRecordSave.setOnClickListener(this);
        mBinding.ivRecord.setOnClickListener(this);
        mBinding.ivStopRecord.setOnClickListener(this);
        mBinding.ivClose.setOnClickListener(v -> {
            showExitDialog();
        });
    }

    private void showExitDialog() {
        // Confirming finishes the activity without saving anything; cancelling leaves every state
        // unchanged.
        getDialogManager().showOkCancelWithTitleDialog("提示", "已录制声音素材不会被保存哦！", "确认", "取消", new DialogManager.AbsOkDialogListener() {
            @Override
            public void onOk() {
                finish();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Shows the record counter in place of the playback counter. The base is set to 0 and read
     * back on the first tick by recordTickListener.
     */
    private void startChronometer() {
        mBinding.recordChronometer.setVisibility(View.VISIBLE);
        mBinding.playChronometer.setVisibility(View.INVISIBLE);
        // With an empty format, the text comes from recordTickListener.
        mBinding.recordChronometer.setFormat("");
        // The -1 sentinel tells the tick listener that the next tick is the first one, so counting
        // restarts from the base rather than continuing.
        elapsedSeconds = -1;
        mBinding.recordChronometer.setOnChronometerTickListener(recordTickListener);
        mBinding.recordChronometer.setBase(0);
        mBinding.recordChronometer.start();
    }

    /**
     * Builds a ripple pulse: each ring fades from 0.5 to 0 alpha while growing from 1x to 3.5x
     * over 2 seconds, repeating forever.
     */
    private void startPulseAnimation() {
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mBinding.ivRipple1, "alpha", 0.5f, 0.0f);
        ObjectAnimator alphaAnimator2 = ObjectAnimator.ofFloat(mBinding.ivRipple1, "scaleY", 1.0f, 3.5f);
        ObjectAnimator alphaAnimator3 = ObjectAnimator.ofFloat(mBinding.ivRipple1, "scaleX", 1.0f, 3.5f);
        alphaAnimator.setDuration(2000);
        alphaAnimator2.setDuration(2000);
        alphaAnimator3.setDuration(2000);
        alphaAnimator.setRepeatCount(Animation.INFINITE);
        alphaAnimator2.setRepeatCount(Animation.INFINITE);
        alphaAnimator3.setRepeatCount(Animation.INFINITE);
        alphaAnimator.start();
        alphaAnimator2.start();
        alphaAnimator3.start();
        Collections.addAll(pulseAnimators, alphaAnimator, alphaAnimator2, alphaAnimator3);

        // Starting the second ring one second later offsets it by half a 2-second cycle, so the
        // two rings alternate. These animators are stored so any state change or destroy cancels
        // them.
        pulseHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //开始动画
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mBinding.ivRipple2, "alpha", 0.5f, 0.0f);
                ObjectAnimator alphaAnimator2 = ObjectAnimator.ofFloat(mBinding.ivRipple2, "scaleY", 1.0f, 3.5f);
                ObjectAnimator alphaAnimator3 = ObjectAnimator.ofFloat(mBinding.ivRipple2, "scaleX", 1.0f, 3.5f);
                alphaAnimator.setDuration(2000);
                alphaAnimator2.setDuration(2000);
                alphaAnimator3.setDuration(2000);
                alphaAnimator.setRepeatCount(Animation.INFINITE);
                alphaAnimator2.setRepeatCount(Animation.INFINITE);
                alphaAnimator3.setRepeatCount(Animation.INFINITE);
                alphaAnimator.start();
                alphaAnimator2.start();
                alphaAnimator3.start();
                Collections.addAll(pulseAnimators, alphaAnimator, alphaAnimator2, alphaAnimator3);
            }
        }, 1000); // 延迟1秒执行

    }

    private void stopPulseAnimation() {
        pulseHandler.removeCallbacksAndMessages(null);
        for (ObjectAnimator animator : pulseAnimators) {
            animator.cancel();
        }
        pulseAnimators.clear();
    }

    /**
     * Counts down from the recorded length during playback. The starting value is one more than
     * elapsedSeconds because playbackTickListener shows the value before decrementing it.
     */
    private void startPlayChronometer() {
        playbackCountdown = elapsedSeconds + 1;
        mBinding.playChronometer.setVisibility(View.VISIBLE);
        mBinding.recordChronometer.setVisibility(View.INVISIBLE);
        mBinding.playChronometer.setFormat("");
        mBinding.playChronometer.setOnChronometerTickListener(playbackTickListener);
        // The base holds elapsedSeconds only so that playbackTickListener can read it back through
        // getBase() and restore the total once the countdown reaches 0.
        mBinding.playChronometer.setBase(elapsedSeconds);
        mBinding.playChronometer.start();
    }


    // 根据录音状态更新界面
    private void updateUiForState(int state) {
        // The tip is hidden in every state, so it never reappears after the first state change.
        mBinding.tvTip.setVisibility(View.GONE);
        stopPulseAnimation();
        switch (state) {
            case 0: // 初始状态
                // Resetting to 0 here does not affect the next recording, because startChronometer
                // sets -1 again.
                mBinding.recordChronometer.stop();
                elapsedSeconds = 0;
                mBinding.ivRecord.setVisibility(View.VISIBLE);
                mBinding.ivStopRecord.setVisibility(View.GONE);
                mBinding.recordProgress.setVisibility(View.GONE);
                mBinding.tvRecordSave.setVisibility(View.GONE);
                mBinding.tvRecordState.setVisibility(View.VISIBLE);
                mBinding.tvRecordState.setText("点击录音");
                mBinding.tvRetryRecord.setVisibility(View.GONE);
                mBinding.ivTryListen.setVisibility(View.GONE);
                mBinding.recordChronometer.setVisibility(View.INVISIBLE);
                mBinding.layoutPlaying.setVisibility(View.GONE);
                mBinding.ivRipple1.setVisibility(View.GONE);
                mBinding.ivRipple2.setVisibility(View.GONE);
                break;
            case 1: // 录制中
                mBinding.ivRipple1.setVisibility(View.VISIBLE);
                mBinding.ivRipple2.setVisibility(View.VISIBLE);
                mBinding.ivRecord.setVisibility(View.GONE);
                mBinding.ivStopRecord.setVisibility(View.VISIBLE);
                mBinding.recordProgress.setVisibility(View.VISIBLE);
                mBinding.tvRecordSave.setVisibility(View.GONE);
                mBinding.tvRecordState.setVisibility(View.VISIBLE);
                mBinding.tvRecordState.setText("录制中");
                mBinding.tvRetryRecord.setVisibility(View.GONE);
                mBinding.ivTryListen.setVisibility(View.GONE);
                mBinding.recordChronometer.setVisibility(View.VISIBLE);
                mBinding.layoutPlaying.setVisibility(View.GONE);
                // Runs every time state 1 is applied. In the shown code that happens once per
                // recording, from onRecordStart.
                startPulseAnimation();
                break;
            case 2: // 已录制
                mBinding.ivRipple1.setVisibility(View.GONE);
                mBinding.ivRipple2.setVisibility(View.GONE);
                mBinding.ivRecord.setVisibility(View.GONE);
                mBinding.ivStopRecord.setVisibility(View.GONE);
                mBinding.recordProgress.setVisibility(View.GONE);
                mBinding.tvRecordSave.setVisibility(View.VISIBLE);
                mBinding.tvRecordState.setVisibility(View.VISIBLE);
                mBinding.tvRecordState.setText("试听");
                mBinding.tvRetryRecord.setVisibility(View.VISIBLE);
                // Both counters are stopped so neither listener keeps changing elapsedSeconds or
                // the displayed text after recording or playback has ended.
                mBinding.recordChronometer.stop();
                mBinding.playChronometer.stop();
                mBinding.ivTryListen.setVisibility(View.VISIBLE);
                mBinding.recordChronometer.setVisibility(View.VISIBLE);
                mBinding.layoutPlaying.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Acts only from state 0; in state 2 a tap does nothing. The state 1 layout is applied later,
     * when recordCallback.onRecordStart fires; here only the counter starts and the recorder is
     * fetched with recordCallback attached.
     */
    private void startRecording() {
        if (recordState == 1) {
            toast("已经在录音...");
        } else if (recordState == 0) {
            recordState = 1;
            startChronometer();
            audioRecorder = audioManager.getAudioRecorder(this, recordCallback);
            audioManager.startRecord();
        }
    }


    @Override
    protected void init() {
        // Extras read: "is_update_user_voice", "is_file_exist", "file_url" and "audio_file_time".
        this.isUpdateUserVoice = getIntent().getBooleanExtra("is_update_user_voice", false);//是否是从更新用户声音进来的
        // Overrides the static default of 30, so the recording limit and the progress bar scale
        // both use 60 seconds.
        maxRecordSeconds = 60;
        EventBus.getDefault().register(this);
        audioManager = AudioPlayAndRecordManager.getInstance();
        // Playback events go to playListener. The same manager also serves recording and is
        // released in onDestroy.
        audioPlayer = audioManager.getAudioPlayer(null, playListener);
        mBinding.recordChronometer.setText("0s");
        bindClickListeners();
        // An existing clip opens straight into the recorded layout with its length preset, so it
        // can be played back or saved without recording. recordState itself stays 0.
        if (getIntent().getBooleanExtra("is_file_exist", false)) {
            String filePath = getIntent().getStringExtra("file_url");
            audioFile = new File(filePath);
            int fileDuration = getIntent().getIntExtra("audio_file_time", 0);
            // elapsedSeconds drives both the playback countdown and the two-second minimum on
            // save, so it must carry the file's length.
            elapsedSeconds = fileDuration;
            audioDuration = fileDuration;
            mBinding.recordChronometer.setText(fileDuration + "s");
            updateUiForState(2);
        }
        svgaParser = new SVGAParser(this);
        svgaParser.b("SVGA/bg_audio_record.svga", new SVGAParser.ParseCompletion() {


            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                mBinding.svgaBackground.setImageDrawable(new SVGADrawable(videoItem));
                mBinding.svgaBackground.setLoops(0);
                mBinding.svgaBackground.d();
            }

            @Override
            public void onError() {

            }
        });
    }


    @Override
    public void onBackPressed() {
        // Back presses go through the same confirmation as the close icon instead of finishing
        // immediately.
        showExitDialog();
    }


    @SuppressLint("CheckResult")
    @Override
    public void onClick(View view) {
        String s = "";
        switch (view.getId()) {
            case R.id.iv_record: // 录音
                // Recording is refused while a room is active. Confirming only leaves the room;
                // the user must tap record again to start.
                if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                    getDialogManager().showCommonPopupDialog("当前正在房间无法录音，是否关闭房间？", true, new DialogManager.AbsOkDialogListener() {
                        @Override
                        public void onOk() {
                            AvRoomModel.get().exitRoom(null);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                } else {
                    startRecording();
                }
                break;
            case R.id.iv_stop_record:
                // This click changes no state itself. The move to state 2 and the captured file
                // arrive through recordCallback.onRecordSuccess.
                audioManager.stopRecord(false);
                break;
            case R.id.iv_try_listen: // 试听录音
                // Acts as a toggle: it starts playback when idle and stops it when already
                // playing.
                if (!audioManager.isPlaying()) {
                    // With no file, or a missing file, the tap does nothing.
                    if (audioFile != null && audioFile.exists()) {
                        AppLogger.log("AudioRecordActivity", "play audioFilePath: " + audioFile.getPath());
                        audioPlayer.setDataSource(audioFile.getPath());
                        audioManager.play();
                        mBinding.tvRecordState.setText("");
                        mBinding.playProgress.setProgress(0);
                        mBinding.layoutPlaying.setVisibility(View.VISIBLE);
                        // Started at the same moment as playback so the countdown tracks the clip.
                        // If playback ends early, the next tap takes the stop branch only if the
                        // manager still reports playing.
                        startPlayChronometer();

                    }
                } else {
                    audioManager.stopPlay();
                    mBinding.tvRecordState.setText("试听");
                    mBinding.layoutPlaying.setVisibility(View.GONE);
                    mBinding.playChronometer.stop();
                    // Restores the full length, for example "12s" for a 12-second clip, in place
                    // of the stopped countdown value.
                    String formattedText = String.format(Locale.CHINESE, "%ds", elapsedSeconds);
                    mBinding.playChronometer.setText(formattedText);
                }
                break;
            case R.id.tv_record_save:
                //保存
                if (audioFile != null) {
                    if (isUpdateUserVoice) {
                        // The progress dialog stays up until onUploadFail, onRequestUserInfoUpdate
                        // or onRequestUserInfoUpdateError dismisses it.
                        getDialogManager().showProgressDialog(this, "请稍后...");
                        FileModel.get()
                                .uploadFile(audioFile.getAbsolutePath())
                                .compose(bindToLifecycle())
                                .subscribe((data, throwable) -> {
                                    if (throwable != null) {
                                        onUploadFail();
                                    } else {
                                        onUpload(data);
                                    }
                                });
                    } else {
                        // Only this direct-return path enforces the minimum. A clip whose counter
                        // reads 0 or 1 second is rejected; 2 seconds passes.
                        if (elapsedSeconds < 2) {
                            toast("音频时长应大于两秒");
                            return;
                        }
                        Intent intent = new Intent();
                        // audioFile was already checked for null above, so the path is always the
                        // one used here.
                        intent.putExtra("AUDIO_LOCAL_FILE", audioFile != null ? audioFile.getAbsolutePath() : s);
                        // The length sent back is the on-screen counter value, not the recorder's
                        // rounded audioDuration.
                        intent.putExtra("AUDIO_LENGTH", (int) elapsedSeconds);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                break;
            case R.id.tv_retry_record:
                // Playback is stopped before the confirmation, so cancelling leaves the clip
                // loaded but no longer playing.
                audioManager.stopPlay();
                getDialogManager().showOkCancelDialog("确定要删除并重新录音吗？", "确认", "取消", new DialogManager.AbsOkDialogListener() {
                    @Override
                    public void onOk() {
                        // Only the state and layout are reset. audioFile keeps pointing at the old
                        // clip until a new recording succeeds.
                        recordState = 0;
                        updateUiForState(recordState);
                        if (audioRecorder != null) {
                            audioRecorder.destroyAudioRecorder();
                            audioRecorder = null;
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature only works before a content view is set, which is why both window
        // calls run ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
    }

    /**
     * The profile update finishes here rather than in onUpload's success callback, which only
     * logs. The result carries the local path, the uploaded URL and the rounded duration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestUserInfoUpdate(RequestUserInfoUpdateEvent event) {
        recordState = 0;
        updateUiForState(recordState);
        getDialogManager().dismissDialog();
        Intent intent = new Intent();
        intent.putExtra("AUDIO_LOCAL_FILE", audioFile == null ? "" : audioFile.getPath());
        intent.putExtra("AUDIO_FILE", audioUrl);
        intent.putExtra("AUDIO_DURA", audioDuration);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * On failure, the activity stays open with the clip intact, so saving can be tried again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestUserInfoUpdateError(RequestUserInfoUpdateErrorEvent event) {
        toast(event.getData());
        getDialogManager().dismissDialog();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Playback is stopped before the listener is detached, so no playListener callback reaches
        // the views after they are torn down.
        if (audioManager.isPlaying()) {
            audioManager.stopPlay();
        }
        if (playListener != null) {
            playListener = null;
        }
        if (audioPlayer != null) {
            audioPlayer.setOnPlayListener(null);
        }
        if (audioManager != null) {
            audioManager.release();
        }
        stopPulseAnimation();
        super.onDestroy();
    }

    /**
     * -1 means no tick has been seen since startChronometer. Afterwards the field holds whole
     * seconds recorded, or the length of a clip passed in.
     */
    long elapsedSeconds = -1;
    /**
     * Evaluates to 0; startPlayChronometer sets the real start value before any playback tick.
     */
    long playbackCountdown = -1 + 1;
    Chronometer.OnChronometerTickListener recordTickListener = new Chronometer.OnChronometerTickListener() {
        @Override
        public void onChronometerTick(Chronometer chronometer) {
            // The first tick takes the base, which startChronometer set to 0. Each later tick adds
            // one, so one tick corresponds to one elapsed second.
            if (elapsedSeconds == -1) {
                elapsedSeconds = chronometer.getBase();
            } else {
                elapsedSeconds++;
            }
            // With a limit of 60, tick 61 shows "60s" at 100%. Tick 62 reaches 61, which stops the
            // recorder and pins the value back to 60.
            if (elapsedSeconds > maxRecordSeconds) {
                // 超过最大录音时长，执行停止录制操作
                audioManager.stopRecord(false);//停止录音
                elapsedSeconds = 60;
                chronometer.setText(String.format(Locale.CHINESE, "%ds", 60L));

            } else {
                chronometer.setText(String.format(Locale.CHINESE, "%ds", elapsedSeconds));
                // For example, 15 seconds of a 60-second limit gives 15 / 60 * 100 = 25.
                int newProgress = (int) ((elapsedSeconds * 1.0 / AudioRecordActivity.maxRecordSeconds) * 100);
                mBinding.recordProgress.setProgress(newProgress);

            }
        }
    };

    Chronometer.OnChronometerTickListener playbackTickListener = new Chronometer.OnChronometerTickListener() {

        @Override
        public void onChronometerTick(Chronometer chronometer) {
            // For a 5-second clip the countdown starts at 6. The ticks show 6, 5, 4, 3, 2, 1 and
            // then 0; on the 0 tick, the base (5) is restored and shown, and the counter stops.
            String formattedText = String.format(Locale.CHINESE, "%ds", playbackCountdown);
            chronometer.setText(formattedText);
            if (playbackCountdown == 0) {
                playbackCountdown = chronometer.getBase();
                chronometer.setText(String.format(Locale.CHINESE, "%ds", playbackCountdown));
                chronometer.stop(); // 停止计时器

            } else {
                playbackCountdown--;
            }


        }
    };

    IAudioRecordCallback recordCallback = new IAudioRecordCallback() {
        @Override
        public void onRecordReady() {
            // 录音准备完毕
            Log.d("AudioRecordActivity", "onRecordReady");
        }

        @Override
        public void onRecordStart(File audioFile, RecordType recordType) {
            // Called with the recorder's own file. That file is stored only on success, not here.
            Log.d("AudioRecordActivity", "onRecordStart : " + audioFile.getPath() + "type: " + recordType.name());
            // Applying state 1 here, not in startRecording, is what starts the ripple pulse and
            // swaps in the stop button once the recorder is actually running.
            recordState = 1;
            updateUiForState(recordState);//开始录音的时候
        }

        @Override
        public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
            // audioLength is in milliseconds and is rounded to whole seconds; for example, 4600 ms
            // gives 4.6, which rounds to 5.
            audioDuration = (int) Math.round(audioLength / 1000.0);
            Log.d("AudioRecordActivity", "onRecordSuccess : " + audioFile.getPath() + "lenth  ：" + audioDuration + "type : "
                    + recordType.name());
            // The callback's parameter shadows the field, so the outer instance is named
            // explicitly to store the new clip.
            AudioRecordActivity.this.audioFile = audioFile;
            recordState = 2;
            updateUiForState(recordState);
        }

        @Override
        public void onRecordFail() {
            // 录音失败
            Log.d("AudioRecordActivity", "onRecordFail");
            // Any recorder failure returns to the idle layout so a new recording can start from
            // state 0.
            toast("录制失败,录音时间过短");
            recordState = 0;
            updateUiForState(recordState);
        }

        @Override
        public void onRecordCancel() {
            // 录音取消
            Log.d("AudioRecordActivity", "onRecordCancel");
            recordState = 0;
            updateUiForState(recordState);
        }

        @Override
        public void onRecordReachedMaxTime(int maxTime) {
            // Only a toast follows; recordState is not changed in this callback.
            double s = maxTime / (double) 1000;
            s = Math.round(s);
            // 达到最大录音限制时的回调
            Log.d("AudioRecordActivity", "onRecordReachedMaxTime");
            toast("录音时间过长");
        }
    };

    OnPlayListener playListener = new OnPlayListener() {
        @Override
        public void onPrepared() {
            Log.d("AudioRecordActivity", "onPrepared");
            // Playback start and each progress update show the playing layout, and completion,
            // interruption or error all restore the "试听" label.
            mBinding.tvRecordState.setText("");
            mBinding.layoutPlaying.setVisibility(View.VISIBLE);
        }

        @Override
        public void onCompletion() {
            Log.d("AudioRecordActivity", "onCompletion");
            mBinding.tvRecordState.setText("试听");
            mBinding.layoutPlaying.setVisibility(View.GONE);
        }

        @Override
        public void onInterrupt() {
            Log.d("AudioRecordActivity", "onInterrupt");
            mBinding.tvRecordState.setText("试听");
            mBinding.layoutPlaying.setVisibility(View.GONE);
        }

        @Override
        public void onError(String s) {
            Log.d("AudioRecordActivity", "onError :" + s);
            mBinding.tvRecordState.setText("试听");
            mBinding.layoutPlaying.setVisibility(View.GONE);
        }

        @Override
        public void onPlaying(long curPosition) {
            Log.d("AudioRecordActivity", "onPlaying :" + curPosition);
            mBinding.tvRecordState.setText("");
            mBinding.layoutPlaying.setVisibility(View.VISIBLE);
            // Progress is position over total duration as a percentage; for example, 1500 of 6000
            // gives 25.
            int newProgress = (int) ((curPosition * 1.0 / audioPlayer.getDuration()) * 100);
            mBinding.playProgress.setProgress(newProgress);
        }
    };

    /**
     * Receives the uploaded file's URL and sends it to the user service with the current uid and
     * audioDuration as strings.
     */
    public void onUpload(String url) {
        this.audioUrl = url;
        UserInfo info = new UserInfo();
        info.setUid(AuthModel.get().getCurrentUid());
        info.setUserVoice(audioUrl);
        info.setVoiceDura(audioDuration);
        // The success callback only logs; closing the activity is left to onRequestUserInfoUpdate.
        // A failure reuses onUploadFail, which dismisses the progress dialog.
        UserModel.get().uploadVoice(String.valueOf(AuthModel.get().getCurrentUid()), audioUrl, String.valueOf(audioDuration)).subscribe(s -> {

            Log.i("AudioRecordActivity", "--------------");
        }, throwable -> {
            onUploadFail();
        });
    }

    /**
     * Shared by both the file upload failure and the voice update failure. It leaves recordState
     * and audioFile as they are so the user can save again.
     */
    public void onUploadFail() {
        toast("上传失败");
        getDialogManager().dismissDialog();
    }
}
