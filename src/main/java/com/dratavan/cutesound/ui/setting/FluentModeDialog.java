/*
 * Full-screen dialog that walks through turning fluent mode on or off. The first tap on the action
 * button locks the dialog and runs a chain of spinner steps, one per setting row. When the last
 * step ends, it swaps to a restart view, spins a second indicator and starts a three-second
 * countdown, after which the listener's finsh is called and the dialog closes. A second tap on the
 * action button, or a background tap while idle, calls the listener's close instead. The texts
 * switch to the turn-off wording when BasicConfig already reports fluent mode.
 */
package com.dratavan.cutesound.ui.setting;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.DialogFluentModeBinding;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

@ContentLayout(R.layout.dialog_fluent_mode)
public class FluentModeDialog extends BaseBindingDialog<DialogFluentModeBinding> implements View.OnClickListener {

    /**
     * True between the first and second tap on the action button; while it is true, background
     * taps are ignored.
     */
    private boolean opening;
    private boolean finish;
    private OnFinisListener onFinisListener;
    /**
     * Only one countdown exists at a time. It is set to null on finish or cancel so that a later
     * start can create a new one.
     */
    private CountDownTimer countDownTimer;
    private final Context mContext;

    public FluentModeDialog(Context context) {
        super(context, R.style.DialogFragment);
        mContext = context;
    }

    /**
     * Used for exits the user chooses; the path where the countdown finishes calls finsh instead
     * of close.
     */
    private void close() {
        if (null != onFinisListener) {
            onFinisListener.close();
        }
        closeDialog();
    }


    private void showAllLoading() {
        showLoading(mBinding.tvHeadwear, mBinding.ivHeadwear, 1);
        // The action label now offers to stop, worded according to the current mode.
        mBinding.tvAction.setText(BasicConfig.INSTANCE.isFluentMode() ? "停止关闭" : "停止开启");
    }

    /**
     * Spins one row's icon for 700 ms, then marks the row complete and, based on num, schedules
     * the next row 100 ms later. After row 4 it waits 500 ms and shows the restart view, so the
     * four rows take about 4 × 700 + 3 × 100 + 500 = 3600 ms in total.
     */
    private void showLoading(TextView tv, ImageView iv, int num) {
        iv.setVisibility(View.VISIBLE);
        final RotateAnimation rotateAnimation = new RotateAnimation(0, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(700);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(0);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                iv.setImageDrawable(getContext().getResources().getDrawable(R.drawable.fluent_ic_complete));
                Drawable drawable = getContext().getResources().getDrawable(R.drawable.shape_fluent_complete);
                // Drawables passed to setCompoundDrawables need explicit bounds, otherwise they
                // are not drawn.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv.setCompoundDrawables(drawable, null, null, null);
                // run the next step after this one completes
                if (num == 1) {
                    mBinding.tvAction.postDelayed(() -> showLoading(mBinding.tvBanner, mBinding.ivBanner, 2), 100);
                } else if (num == 2) {
                    mBinding.tvAction.postDelayed(() -> showLoading(mBinding.tvImageQuality, mBinding.ivImageQuality, 3), 100);
                } else if (num == 3) {
                    mBinding.tvAction.postDelayed(() -> showLoading(mBinding.tvAnimation, mBinding.ivAnimation, 4), 100);
                } else if (num == 4) {
                    mBinding.tvAction.postDelayed(() -> {
                        if (!opening) return;
                        finish = true;
                        showRestart();
                    }, 500);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        iv.startAnimation(rotateAnimation);
    }

    private void showRestart() {
        mBinding.layoutRestart.setVisibility(View.VISIBLE);
        mBinding.layoutLoading.setVisibility(View.GONE);
        mBinding.tvCountdown.setVisibility(View.VISIBLE);
        showRestating();
        startCountTime();
    }

    private void showRestating() {
        mBinding.tvCountdown.setVisibility(View.VISIBLE);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(600);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // A repeat count of 3 plays the spin four times, 2400 ms in all, before the done icon
        // appears.
        rotateAnimation.setRepeatCount(3);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mBinding.ivRestartDone.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mBinding.ivRestartLoading.startAnimation(rotateAnimation);
    }

    private void startCountTime() {
        if (null == countDownTimer) {
            countDownTimer = new CountDownTimer(3 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so a tick with 2,999 ms left reads 2s.
                    mBinding.tvCountdown.setText(millisUntilFinished / 1000 + "s后将自动关闭App,请重新打开");
                }

                @Override
                public void onFinish() {
                    countDownTimer = null;
                    // The extra 1000 ms delay keeps the final state on screen before finsh is
                    // called and the dialog closes.
                    mBinding.flFluentDialog.postDelayed(() -> {
                        if (null != onFinisListener) {
                            onFinisListener.finsh();
                        }
                        closeDialog();
                    }, 1000);
                }
            }.start();
        }
    }

    @Override
    protected void init() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        mBinding.setClick(this);
        // When fluent mode is already on, every label switches to the turn-off wording; otherwise
        // the layout's own texts stay.
        if (BasicConfig.INSTANCE.isFluentMode()) {
            mBinding.tvHeadwear.setText("完整头饰特效");
            mBinding.tvBanner.setText("完整横幅特效");
            mBinding.tvImageQuality.setText("最高图片质量");
            mBinding.tvAnimation.setText("显示其他动画效果");
            mBinding.tvTitle.setText("关闭流畅模式");
            mBinding.tvTips.setText("关闭成功后需手动重启应用程序");
            mBinding.tvAction.setText("立即关闭");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fluent_tv_action: //关闭
                // The first tap sets opening and starts the steps with cancelling disabled; the
                // next tap stops any countdown and closes.
                opening = !opening;
                if (opening) {//确认关闭
                    setCancelable(false);
                    setCanceledOnTouchOutside(false);
                    showAllLoading();
                } else {
                    if (null != countDownTimer) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    close();
                }
                break;

            case R.id.fl_fluent_dialog:
                // Background taps close the dialog only before the steps have been started.
                if (!opening) {
                    close();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // A transparent background and match-parent size let the layout cover the whole
            // window.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.x = 0;
            layoutParams.y = 0;
            window.setAttributes(layoutParams);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public void setOnFinisListener(OnFinisListener onFinisListener) {
        this.onFinisListener = onFinisListener;
    }

    /**
     * close reports that the user left; finsh reports that the countdown ran out.
     */
    public interface OnFinisListener {
        void close();

        void finsh();
    }
}
