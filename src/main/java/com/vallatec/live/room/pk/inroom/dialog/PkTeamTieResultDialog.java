/*
 * Result dialog for a tied team PK. It shows the topic, both scores and two four-slot member
 * grids, and plays the tie SVGA animation. Everything is read from the PkDataBean passed to the
 * constructor, and init fills the views once. With countMode 0, a per-second countdown rewrites
 * the close label and closes the dialog when it runs out; any other mode shows a plain close label
 * instead. Back presses and outside touches do not dismiss it, so only the close label, the mini
 * button or the countdown can close it.
 */
package com.vallatec.live.room.pk.inroom.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo;
import com.vallatec.live.room.pk.inroom.listener.PkRankMiniListener;
import com.vallatec.live.room.pk.inroom.team.adapter.PkTeamTieResultAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.SvgaProgressBinding;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import app.media.SvgaLoader;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.dialog_pk_team_result_tie)
public class PkTeamTieResultDialog extends BaseBindingDialog<SvgaProgressBinding> implements View.OnClickListener {
    private TextView topicText;
    private PkDataBean pkData;
    private PkRankMiniListener listener;
    private PkTeamTieResultAdapter redAdapter;
    private PkTeamTieResultAdapter blueAdapter;
    /**
     * Countdown length in seconds from the constructor; init treats -1 as a default of 11000 ms.
     */
    private long countdownSeconds;
    private io.reactivex.disposables.Disposable countdownDisposable;
    /**
     * 0 runs the auto-close countdown; any other value leaves the dialog open until tapped.
     */
    private int countdownMode = 0;

    public PkTeamTieResultDialog(Context context, PkDataBean pkData, int countMode, long countdown) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.pkData = pkData;
        countdownMode = countMode;
        this.countdownSeconds = countdown;

    }

    public void setMiniListener(PkRankMiniListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returns without calling super for the back key, so the dialog's back handling never runs
        // and back cannot close it.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void init() {
        setCanceledOnTouchOutside(false);

        // Routes the bound views' clicks to onClick below.
        mBinding.setClickListener(this);

        // Both adapters are created before refreshTeamMembers fills them.
        if (redAdapter == null) {
            redAdapter = new PkTeamTieResultAdapter(R.layout.item_pk_team_result_tie, BR.pkRankUserInfo, true);
            mBinding.rvRedTeam.setAdapter(redAdapter);
        }
        if (blueAdapter == null) {
            blueAdapter = new PkTeamTieResultAdapter(R.layout.item_pk_team_result_tie, BR.pkRankUserInfo, false);
            mBinding.rvBlueTeam.setAdapter(blueAdapter);
        }

        // The red bar uses the zero-score drawable only when the red score is 0.
        mBinding.pbRedTeam.setProgressDrawable(getContext().getResources().getDrawable(pkData.getTeams().get(0).getScore() == 0 ? R.drawable.bg_pk_progress_zero : R.drawable.bg_pk_progress_win));
        mBinding.pbBlueTeam.setProgressDrawable(getContext().getResources().getDrawable(pkData.getTeams().get(0).getScore() != 0 ? R.drawable.bg_pk_progress : R.drawable.bg_pk_progress_zero));

        topicText = findViewById(R.id.tv_pk_content);
        if (!TextUtils.isEmpty(pkData.getTopic())) {
            topicText.setText(pkData.getTopic());
            topicText.setVisibility(View.VISIBLE);
        } else {
            topicText.setVisibility(View.GONE);
        }
        refreshTeamMembers();
//        关闭(10S)
        if (countdownMode == 0) {
            // E.g. countdownSeconds -1 gives 11000 ms, and 5 gives 5000 ms.
            startCountdown(countdownSeconds == -1 ? 11000 : 1000 * countdownSeconds);
        } else {
            mBinding.tvPkResultClose.setText("关闭");
        }
        mBinding.tvRedScore.setText("" + pkData.getTeams().get(0).getScore());
        mBinding.tvBlueScore.setText("" + pkData.getTeams().get(1).getScore());
        // Four columns put each team's four fixed slots in a single row.
        mBinding.rvRedTeam.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBinding.rvBlueTeam.setLayoutManager(new GridLayoutManager(getContext(), 4));

        SvgaLoader.getInstance().playWithLoops(mBinding.svgaTie, "SVGA/svga_pk_team_tie.svga", 0, null);
    }

    /**
     * Starts only when no countdown is active and the length is positive, so a second call while
     * one runs does nothing.
     */
    public void startCountdown(long countdown) {
        if (countdownDisposable == null || countdownDisposable.isDisposed()) {
            if (countdown > 0) {
                countdownDisposable = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                        .take(countdown / 1000)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .flatMap((io.reactivex.functions.Function<Long, ObservableSource<Long>>) aLong -> Observable.just(countdown - aLong * 1000))
                        .subscribe(aLong -> {
                            // Each tick becomes remaining ms = countdown − tick × 1000, shown here
                            // as whole seconds.
                            long seconds = aLong / 1000;
                            // The label is one below the remaining seconds. E.g. with 11000 ms,
                            // tick 0 gives 11 s and shows "关闭(10s)".
                            mBinding.tvPkResultClose.setText("关闭(" + (seconds - 1) + "s)");
                            // Closes when 1 s remains, as the label reaches 0s; the 0 check also
                            // closes a countdown that started at that point.
                            if (seconds == 1 || seconds == 0) {
                                closeDialog();
                            }
                        });
            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The listener, if one is set, is told before the dialog closes.
            case R.id.iv_pk_mini:
                if (listener != null) {
                    listener.onMiniClick();
                }
                closeDialog();
                break;
            case R.id.tv_pk_result_close:
                closeDialog();
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stops the countdown so it cannot rewrite the label or call closeDialog after the dialog
        // is gone.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    /**
     * Re-reads teams 0 and 1 from the stored bean; it needs the adapters created in init, so it is
     * only usable after init has run.
     */
    public void refreshTeamMembers() {
        fillTeamMembers(pkData.getTeams().get(0).getMembers(), redAdapter);
        fillTeamMembers(pkData.getTeams().get(1).getMembers(), blueAdapter);
    }

    /**
     * Always produces four entries: extra members are cut off and empty seats hold a null user.
     */
    private void fillTeamMembers(List<PkV3UserInfo> members, PkTeamTieResultAdapter adapter) {
        List<PkInroomTeamUserInfo> teams = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            PkInroomTeamUserInfo info = new PkInroomTeamUserInfo();
            if (i < members.size()) {
                info.setPkUserInfo(members.get(i));
            } else {
                info.setPkUserInfo(null);
            }
            teams.add(info);
        }

        adapter.setNewData(teams);
    }


}
