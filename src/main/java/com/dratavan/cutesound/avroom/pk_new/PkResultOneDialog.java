/*
 * Shows a one-on-one PK result in a full-screen dialog, choosing a draw, win or lose panel. The
 * choice comes from pkInfo's winner code and from comparing a team's first member with the current
 * user. Each show method makes one of three LinearLayout panels visible and fills in the avatar,
 * name and score. Win and lose also start a scale-and-spin animation on the glow image. Outside
 * fluent mode, static art is swapped for an SVGA file that SVGAParser loads and plays once. init
 * then either starts a ten-second countdown shown on all three close labels or writes a fixed
 * close label. Close taps notify PkResultOneListener and stop the timer.
 */
package com.dratavan.cutesound.avroom.pk_new;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.ProfileCardBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.room.bean.PkInfoBean;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

/**
 * PK结果界面
 */
@ContentLayout(R.layout.dialog_end_result_one)
public class PkResultOneDialog extends BaseBindingDialog<ProfileCardBinding> implements View.OnClickListener {


    /**
     * Result given at construction. When it is null or holds fewer than two teams, init fills no
     * panel but still sets up the close labels or countdown.
     */
    private PkInfoBean pkInfo;
    private CountDownTimer countDownTimer;
    public PkResultOneListener listener;
    /**
     * When true, init writes a fixed close label on all three panels instead of starting the
     * auto-close countdown.
     */
    private boolean closeOnly;
    /**
     * Each show method replaces this with a new parser, so only the last one created stays
     * referenced.
     */
    private SVGAParser svgaParser;


    public PkResultOneDialog(Context context, PkInfoBean pkInfo, boolean closeOnly) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.pkInfo = pkInfo;
        this.closeOnly = closeOnly;
    }

    /**
     * Same ten-second countdown with one-second ticks as the team dialog. Each tick updates the
     * close labels of all three panels so the visible one shows the remaining seconds. Calling
     * again while a timer exists does nothing.
     */
    private void startCountTime() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(10 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mBinding.textView8.setText("关闭（" + millisUntilFinished / 1000 + "s)");
                    mBinding.textView9.setText("关闭（" + millisUntilFinished / 1000 + "s)");
                    mBinding.textView10.setText("关闭（" + millisUntilFinished / 1000 + "s)");
                }

                @Override
                public void onFinish() {
                    // Clears the timer field before the dialog closes.
                    cancelCountTime();
                    closeDialog();
                }
            };
            countDownTimer.start();
        }
    }

    @Override
    protected void init() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        mBinding.setClickListener(this);
        // pkInfo.getTeams() must not be null here, because size() is called on it once pkInfo
        // itself is non-null.
        if (pkInfo != null && pkInfo.getTeams().size() > 1) {

            if (pkInfo.getWinner() == 2) { // 平局
                // Argument order puts teams[0]'s nick and avatar into showDrawResult's left
                // parameters and teams[1]'s into the right ones. Only teams[0]'s score is passed.
                final PkInfoBean.TeamsBean rightTeam = pkInfo.getTeams().get(0);
                final PkInfoBean.TeamsBean leftTeam = pkInfo.getTeams().get(1);
                showDrawResult(rightTeam.getMembers().get(0).getNick(), rightTeam.getMembers().get(0).getAvatar(),
                        leftTeam.getMembers().get(0).getNick(), leftTeam.getMembers().get(0).getAvatar(),
                        rightTeam.getScore());
            } else if (pkInfo.getWinner() == 1) {

                // Winner code 1 means teams[1] won. If the current user is teams[0]'s first
                // member, the lose panel appears, otherwise the win panel. Both show teams[1]'s
                // nick, avatar and score.
                final PkInfoBean.TeamsBean rightTeam = pkInfo.getTeams().get(1);
                if (pkInfo.getTeams().get(0).getMembers().get(0).getUid() == AuthModel.get().getCurrentUid()) {
                    showLoseResult(rightTeam.getMembers().get(0).getNick(), rightTeam.getMembers().get(0).getAvatar(),
                            rightTeam.getScore());

                } else {
                    showWinResult(rightTeam.getMembers().get(0).getNick(), rightTeam.getMembers().get(0).getAvatar(),
                            rightTeam.getScore());

                }
            } else if (pkInfo.getWinner() == 0) {
                // getWinner() is 0 in this branch, so this picks teams[0]. The win panel is shown
                // first, then a second show call is made from the check on teams[1]'s first
                // member. The show methods only toggle visibility, so the second call decides
                // which panel stays visible, always with teams[0]'s details.
                final PkInfoBean.TeamsBean rightTeam = pkInfo.getTeams().get(pkInfo.getWinner());
                final PkInfoBean.TeamsBean leftTeam = pkInfo.getTeams().get(1);
                showWinResult(rightTeam.getMembers().get(0).getNick(), rightTeam.getMembers().get(0).getAvatar(),
                        rightTeam.getScore());
                if (leftTeam.getMembers().get(0).getUid() == AuthModel.get().getCurrentUid()) {
                    showLoseResult(rightTeam.getMembers().get(0).getNick(), rightTeam.getMembers().get(0).getAvatar(),
                            rightTeam.getScore());
                } else {
                    showWinResult(rightTeam.getMembers().get(0).getNick(), rightTeam.getMembers().get(0).getAvatar(),
                            rightTeam.getScore());
                }
            }
        }
        // The fixed label goes on all three panels because it is not known here which one is
        // visible.
        if (closeOnly) {
            mBinding.textView8.setText("关闭");
            mBinding.textView9.setText("关闭");
            mBinding.textView10.setText("关闭");

        } else {
            startCountTime();
        }
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pk_result_one_close:
            case R.id.tv_pk_result_one_lose_close:
            case R.id.tv_pk_result_one_win_close:
                if (listener != null) {
                    listener.onClick();
                }
                cancelCountTime();
                break;
        }
    }

    public interface PkResultOneListener {
        /**
         * 关闭
         */
        void onClick();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!closeOnly) {
            startCountTime();
        }
        Window win = getWindow();
        if (win != null) {
            win.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.CENTER | Gravity.FILL;
            lp.x = 0;
            lp.y = 0;
            win.setAttributes(lp);
        }
    }

    @Override
    protected void onStop() {
        cancelCountTime();
        super.onStop();
    }

    /**
     * Stops and clears the countdown. It does nothing when no timer exists.
     */
    private void cancelCountTime() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setListener(PkResultOneListener listener) {
        this.listener = listener;
    }

    /**
     * Switches the glow image to the fail art and animates it, then shows linearLayout and hides
     * linearLayout2. Outside fluent mode, imageView5 and imageView are hidden and the fail SVGA
     * plays once. setClearsAfterStop(false) keeps its last frame on screen after it ends.
     */
    private void showLoseResult(String name, String avatar, int score) {
        mBinding.imageView4.setImageDrawable(getContext().getResources().getDrawable(R.drawable.pk_result_light_fail));
        playResultAnimation();
        mBinding.linearLayout.setVisibility(View.VISIBLE);
        mBinding.linearLayout2.setVisibility(View.GONE);
        ImageLoadUtils.loadAvatar(getContext(), avatar, mBinding.avatarView);
        mBinding.textView4.setText("" + score);
        mBinding.textView2.setText(name);
        if (!BasicConfig.INSTANCE.isFluentMode()) {
            mBinding.imageView5.setVisibility(View.GONE);
            mBinding.imageView.setVisibility(View.GONE);
            mBinding.svgaImageView.setClearsAfterStop(false);
            mBinding.svgaImageView.setVisibility(View.VISIBLE);
            svgaParser = new SVGAParser(context);
            svgaParser.b("SVGA/pk_result_one_fail.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {

                }

                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    mBinding.svgaImageView.setVideoItem(svgaVideoEntity);
                    mBinding.svgaImageView.setLoops(1);
                    mBinding.svgaImageView.d();
                }
            });
        }


    }

    /**
     * Shows linearLayout2 and hides linearLayout, putting the avatar in imageView6. Outside fluent
     * mode, constraintLayout2 is hidden and its background dropped. The win SVGA then plays once
     * in svgaImageView3.
     */
    private void showWinResult(String name, String avatar, int score) {
        playResultAnimation();
        mBinding.linearLayout2.setVisibility(View.VISIBLE);
        mBinding.linearLayout.setVisibility(View.GONE);
        ImageLoadUtils.loadAvatar(getContext(), avatar, mBinding.imageView6);
        mBinding.tvWinScore.setText("" + score);
        mBinding.textView11.setText(name);

        if (!BasicConfig.INSTANCE.isFluentMode()) {
            mBinding.constraintLayout2.setVisibility(View.GONE);
            mBinding.constraintLayout2.setBackground(null);
            mBinding.svgaImageView3.setVisibility(View.VISIBLE);
            mBinding.svgaImageView3.setClearsAfterStop(false);
            svgaParser = new SVGAParser(context);
            svgaParser.b("SVGA/pk_result_one_win.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {

                }

                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    // The avatar URL is set as a dynamic image under the layer key in the second
                    // argument, so the animation draws it inside its own frames.
                    SVGADynamicEntity dynamicItem = new SVGADynamicEntity();
                    dynamicItem.setDynamicImage(avatar, "img_2103111660");
                    com.opensource.svgaplayer.SVGADrawable svgaDrawable = new com.opensource.svgaplayer.SVGADrawable(svgaVideoEntity,dynamicItem);
                    mBinding.svgaImageView3.setImageDrawable(svgaDrawable);
                    mBinding.svgaImageView3.setLoops(1);
                    mBinding.svgaImageView3.d();
                }
            });
        }
    }

    private void playResultAnimation() {
        // scaleAnimation is a scale from 10% to full size over 500 ms. It runs together with a
        // full-turn rotation lasting 25 s, and AnimationSet(true) gives both one shared
        // interpolator. With Animation.RELATIVE_TO_SELF, 0.5f places both pivots at the view's
        // centre.
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.1f, 1f, 0.1f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(25000);
        rotateAnimation.setRepeatCount(1);
        animationSet.addAnimation(scaleAnimation); //添加动画
        animationSet.addAnimation(rotateAnimation);
        mBinding.imageView4.setVisibility(View.VISIBLE);
        mBinding.imageView4.startAnimation(animationSet);
    }


    /**
     * Shows linearLayout3 and hides the other two panels. rightAvatar and rightName go to
     * imageView2 and textView, and leftAvatar and leftName to imageView3 and textView7. Only one
     * score is shown, and there is no glow animation. Outside fluent mode, imageView is hidden and
     * the draw SVGA plays once.
     */
    private void showDrawResult(String leftName, String leftAvatar, String rightName, String rightAvatar, int score) {

        mBinding.linearLayout3.setVisibility(View.VISIBLE);
        mBinding.linearLayout2.setVisibility(View.GONE);
        mBinding.linearLayout.setVisibility(View.GONE);
        ImageLoadUtils.loadAvatar(getContext(), rightAvatar, mBinding.imageView2);
        ImageLoadUtils.loadAvatar(getContext(), leftAvatar, mBinding.imageView3);
        mBinding.textView7.setText(leftName);
        mBinding.textView.setText(rightName);
        mBinding.textView5.setText("" + score);
        if (!BasicConfig.INSTANCE.isFluentMode()) {
            mBinding.imageView.setVisibility(View.GONE);
            mBinding.svgaImageView2.setClearsAfterStop(false);
            mBinding.svgaImageView2.setVisibility(View.VISIBLE);
            svgaParser = new SVGAParser(context);
            svgaParser.b("SVGA/pk_result_one_drew.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {

                }

                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    mBinding.svgaImageView2.setVideoItem(svgaVideoEntity);
                    mBinding.svgaImageView2.setLoops(1);
                    mBinding.svgaImageView2.d();
                }
            });
        }
    }
}
