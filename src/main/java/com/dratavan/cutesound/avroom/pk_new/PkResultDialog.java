/*
 * Shows the end-of-round result of a team PK in a full-screen dialog. init reads pkInfo's winner
 * code and its two teams, then fills in the scores, a title image, the member grids and two score
 * bars. Next it either starts a ten-second auto-close countdown or, when closeOnly is set, shows a
 * fixed close label. Minimize and close taps go to the PkResultListener given through setListener,
 * and this class does not dismiss itself on either tap. onStart stretches the window to fill the
 * screen over a transparent background.
 */
package com.dratavan.cutesound.avroom.pk_new;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.avroom.pk_new.result.LoserAdapter;
import com.dratavan.cutesound.avroom.pk_new.result.WinnerAdapter;
import com.dratavan.cutesound.databinding.PkResultDialogBinding;
import com.dratavan.xchat_android_core.room.bean.PkInfoBean;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

/**
 * PK结果界面
 */
@ContentLayout(R.layout.dialog_end_result)
public class PkResultDialog extends BaseBindingDialog<PkResultDialogBinding> implements View.OnClickListener {


    /**
     * Result given at construction. init calls getTeams().get(0) and get(1), so the list must hold
     * at least two teams. A winner code other than 0, 1 or 2 leaves the result views as the layout
     * defines them.
     */
    private PkInfoBean pkInfo;
    private WinnerAdapter winnerAdapter;
    private LoserAdapter loserAdapter;
    /**
     * Set only in the draw branch, where both teams are shown through LoserAdapter.
     */
    private LoserAdapter redAdapter;
    /**
     * Public, and also assigned by setListener. It may stay null, and then the buttons do nothing.
     */
    public PkResultListener listener;
    /**
     * Non-null only while a countdown exists. cancelCountTime resets it to null so a later
     * startCountTime can build a new timer.
     */
    private CountDownTimer countDownTimer;
    /**
     * When true the dialog never closes by itself: init writes a fixed close label and hides the
     * minimize view instead of starting the timer.
     */
    private boolean closeOnly;


    public PkResultDialog(Context context, PkInfoBean pkInfo, boolean closeOnly) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.pkInfo = pkInfo;
        this.closeOnly = closeOnly;
    }

    /**
     * Counts down ten seconds in one-second ticks, rewrites the close label on each tick and
     * closes the dialog at the end. Because of the null check, a second call while a timer exists
     * does nothing.
     */
    private void startCountTime() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(10 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 4300 ms remaining shows as 4.
                    mBinding.tvClose.setText("关闭（" + millisUntilFinished / 1000 + "s)");
                }

                @Override
                public void onFinish() {
                    // Clears the timer field before closing, so no finished timer stays referenced
                    // after the dialog goes away.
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
        mBinding.clickView.setOnClickListener(this);
        // In a draw each bar is drawn at the full 250 dp. A team that scored zero gets a 15 dp
        // stub with the zero-score drawable instead.
        if (pkInfo.getWinner() == 2) {
            final PkInfoBean.TeamsBean drawTeam = pkInfo.getTeams().get(0);
            final PkInfoBean.TeamsBean loseTeam = pkInfo.getTeams().get(1);
            mBinding.tvWinnerScore.setText("" + drawTeam.getScore());
            mBinding.tvLoserScore.setText("" + loseTeam.getScore());
            // The result label becomes a plain white 14-size "红方" with its icon cleared, unlike
            // the two win branches.
            mBinding.tvResult.setText("红方");
            mBinding.tvResult.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mBinding.tvResult.setTextColor(getContext().getResources().getColor(R.color.white));
            mBinding.tvResult.setTextSize(14);
            mBinding.ivTitle.setImageDrawable(getContext().getResources().getDrawable(R.drawable.pk_drew_win_title));
            // Both teams use LoserAdapter here. Only the third argument differs: false for
            // teams[0], true for teams[1].
            redAdapter = new LoserAdapter(getContext(), drawTeam.getMembers(), false);
            // Every member grid lays out four members per row.
            mBinding.rvWinner.setLayoutManager(new GridLayoutManager(getContext(), 4));
            mBinding.rvWinner.setAdapter(redAdapter);

            loserAdapter = new LoserAdapter(getContext(), loseTeam.getMembers(), true);
            mBinding.rvLoser.setLayoutManager(new GridLayoutManager(getContext(), 4));
            mBinding.rvLoser.setAdapter(loserAdapter);

            mBinding.pbWinner.setProgressDrawable(getContext().getResources().getDrawable(drawTeam.getScore()==0 ? R.drawable.bg_pk_progress_zero :R.drawable.bg_pk_progress_win));
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.pbWinner.getLayoutParams();
            layoutParams.width = ScreenUtil.dip2px(drawTeam.getScore()==0?15:250);
            mBinding.pbWinner.setLayoutParams(layoutParams);

            mBinding.pbLoser.setProgressDrawable(
                    getContext().getResources().getDrawable(loseTeam.getScore() == 0 ? R.drawable.bg_pk_progress_zero : R.drawable.bg_pk_progress)
            );
            LinearLayout.LayoutParams layoutParamsLose = (LinearLayout.LayoutParams) mBinding.pbLoser.getLayoutParams();
            layoutParamsLose.width = ScreenUtil.dip2px(loseTeam.getScore()==0?15:250);
            mBinding.pbLoser.setLayoutParams(layoutParamsLose);
        } else if (pkInfo.getWinner() == 1) {
            // teams[1] is the winner and goes in the upper slot. teams[0] goes in the loser slot,
            // labelled "红方".
            final PkInfoBean.TeamsBean leftTeam = pkInfo.getTeams().get(1);
            final PkInfoBean.TeamsBean rightTeam = pkInfo.getTeams().get(0);
            mBinding.tvLoserScore.setText("" + rightTeam.getScore());
            mBinding.tvWinnerScore.setText("" + leftTeam.getScore());
            mBinding.ivTitle.setImageDrawable(getContext().getResources().getDrawable(R.drawable.pk_blue_win_title));
            winnerAdapter = new WinnerAdapter(getContext(), leftTeam.getMembers());
            mBinding.rvWinner.setLayoutManager(new GridLayoutManager(getContext(), 4));
            mBinding.rvWinner.setAdapter(winnerAdapter);

            loserAdapter = new LoserAdapter(getContext(), rightTeam.getMembers(), false);
            mBinding.rvLoser.setLayoutManager(new GridLayoutManager(getContext(), 4));
            mBinding.rvLoser.setAdapter(loserAdapter);
            mBinding.tvLoserSide.setText("红方");
            mBinding.tvResult.setText("蓝方获胜");
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.pk_blue_win_ic);
            mBinding.tvResult.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            mBinding.tvResult.setCompoundDrawablePadding(6);

            // Only the loser bar is resized below. The winner bar keeps the width from its layout.
            mBinding.pbWinner.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.bg_pk_progress));
            mBinding.pbLoser.setProgressDrawable(getContext().getResources().getDrawable(rightTeam.getScore()==0? R.drawable.bg_pk_progress_zero:R.drawable.bg_pk_progress_win));
            mBinding.tvPunishment.setText(pkInfo.getPunishment());

            // The loser bar is scaled by the score ratio against a 250 dp winner bar. For example,
            // winner 200 and loser 50 give 50/200*250 = 62.5 dp. Math.max keeps at least 15 dp so
            // a small score still shows a stub.
            float width = (float) rightTeam.getScore() / (float)leftTeam.getScore() * 250;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.pbLoser.getLayoutParams();
            layoutParams.width = ScreenUtil.dip2px(Math.max(15,width));
            mBinding.pbLoser.setLayoutParams(layoutParams);
        } else if (pkInfo.getWinner() == 0) {
            // Mirrors the previous branch with teams[0] as the winner, the red title and icon, and
            // the loser labelled "蓝方".
            final PkInfoBean.TeamsBean rightTeam = pkInfo.getTeams().get(0);
            final PkInfoBean.TeamsBean leftTeam = pkInfo.getTeams().get(1);
            mBinding.tvLoserScore.setText("" + leftTeam.getScore());
            mBinding.tvWinnerScore.setText("" + rightTeam.getScore());
            mBinding.ivTitle.setImageDrawable(getContext().getResources().getDrawable(R.drawable.pk_red_win_title));
            winnerAdapter = new WinnerAdapter(getContext(), rightTeam.getMembers());
            mBinding.rvWinner.setLayoutManager(new GridLayoutManager(getContext(), 4));
            mBinding.rvWinner.setAdapter(winnerAdapter);
            loserAdapter = new LoserAdapter(getContext(), leftTeam.getMembers(), true);
            mBinding.rvLoser.setLayoutManager(new GridLayoutManager(getContext(), 4));
            mBinding.rvLoser.setAdapter(loserAdapter);
            mBinding.tvLoserSide.setText("蓝方");
            mBinding.tvResult.setText("红方获胜");
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.pk_red_win_ic);
            mBinding.tvResult.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            mBinding.tvResult.setCompoundDrawablePadding(6);
            mBinding.pbWinner.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.bg_pk_progress_win));
            mBinding.pbLoser.setProgressDrawable(getContext().getResources().getDrawable(leftTeam.getScore()==0?R.drawable.bg_pk_progress_zero:R.drawable.bg_pk_progress));
            mBinding.tvPunishment.setText(pkInfo.getPunishment());
            // Same ratio as above. Loser 30 against winner 120 gives 30/120*250 = 62.5 dp, then
            // the 15 dp floor applies.
            float width = (float) leftTeam.getScore() / (float)rightTeam.getScore() * 250;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.pbLoser.getLayoutParams();
            layoutParams.width = ScreenUtil.dip2px(Math.max(width,15));
            mBinding.pbLoser.setLayoutParams(layoutParams);
        }
        // Chooses between the fixed label and the auto-close countdown. The minimize view is
        // hidden only in the fixed-label case.
        if (closeOnly) {
            mBinding.tvClose.setText("关闭");
            mBinding.miniView.setVisibility(View.GONE);
        } else {
            startCountTime();
        }
    }

    public void setListener(PkResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pk_result_mini:
                if (listener != null) {
                    listener.onMinimize();
                }
                break;
            case R.id.tv_pk_result_close:
                if (listener != null) {
                    listener.onClick();
                }
                break;
        }
    }

    /**
     * onMinimize is fired by the minimize button and onClick by the close button. Neither path in
     * this class dismisses the dialog or stops the countdown, so the implementer decides what
     * follows.
     */
    public interface PkResultListener {
        /**
         * 缩小
         */
        void onMinimize();

        /**
         * 关闭
         */
        void onClick();
    }

    @Override
    protected void onStart() {
        super.onStart();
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
        if (!closeOnly) {
            startCountTime();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        cancelCountTime();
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
}
