/*
 * Shows the end-of-match result for a team PK and closes itself on a countdown or on a button tap.
 * init() decides the winner from whether the first team's isWinner equals 1. It then colours the
 * labels, icon, progress bar and looping SVGA animation red or blue, and fills a four-column grid
 * with exactly four slots from the winning team. It also fills a horizontal strip with the
 * contributor list. When autoCloseMode is 0 it starts an Rx countdown that updates the close label
 * each second; the countdown is disposed when the window detaches. The back key is swallowed, so
 * the dialog ends only through closeDialog().
 */
package com.vallatec.live.room.pk.inroom.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo;
import com.vallatec.live.room.pk.inroom.listener.PkRankMiniListener;
import com.vallatec.live.room.pk.inroom.team.adapter.PkTeamDevoteAdapter;
import com.vallatec.live.room.pk.inroom.team.adapter.PkTeamResultAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.SvgaPlayerBinding;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import app.media.SvgaLoader;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.dialog_pk_team_result_win)
public class PkTeamResultDialog extends BaseBindingDialog<SvgaPlayerBinding> implements View.OnClickListener {

    private PkDataBean pkData;
    /**
     * 0 turns on the automatic countdown in init(); any other value shows a plain close label.
     */
    private int autoCloseMode = 0;
    /**
     * Seconds for the countdown; -1 selects the 11-second default.
     */
    private long autoCloseSeconds;
    private TextView topicText;
    private PkTeamResultAdapter teamAdapter;
    private PkTeamDevoteAdapter devoteAdapter;
    private PkRankMiniListener miniListener;
    /**
     * Kept so a second call cannot start a parallel timer and so the timer can be stopped on
     * detach.
     */
    private Disposable countdownDisposable;

    public PkTeamResultDialog(Context context, PkDataBean pkData, int autoCloseMode, long autoCloseSeconds) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.pkData = pkData;
        this.autoCloseMode = autoCloseMode;
        this.autoCloseSeconds = autoCloseSeconds;
    }

    public void setMiniListener(PkRankMiniListener miniListener) {
        this.miniListener = miniListener;
    }

    /***
     * 开始倒计时
     * */
    public void startCloseCountdown(long millisInFuture){
        // A countdown starts only when none is running, so repeated calls do not stack timers.
        if (countdownDisposable == null || countdownDisposable.isDisposed()) {
            if (millisInFuture>0) {
                // The first tick fires at once, and take() limits the count to whole seconds. For
                // example, 11000 ms gives ticks l = 0..10, mapped to 11000..1000. With less than
                // 1000 ms, take(0) emits nothing and no close happens.
                countdownDisposable = Observable.interval(0, 1000L, TimeUnit.MILLISECONDS)
                        .take(millisInFuture / 1000)
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap((Function<Long, ObservableSource<? extends Long>>) l -> Observable.just(millisInFuture - l * 1000))
                        .subscribe((Long aLong) ->{
                            // For 11000 ms, currency runs 11 down to 1, so the label reads 10s
                            // down to 0s and the dialog closes on the tick where it shows 0s, ten
                            // seconds after the start.
                            long currency = aLong / 1000;
                            mBinding.tvClose.setText("关闭(" + (currency - 1) + "s)");
                            if (currency == 1 || currency == 0)  {
                                closeDialog();
                            }
                        });

            }
        }
    }

    // 捕获返回键，不关闭
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning false drops the back key instead of letting the dialog cancel; every other key
        // goes to the normal handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void init() {
        // Outside taps are ignored too, so only the close and mini buttons or the countdown end
        // the dialog.
        this.setCanceledOnTouchOutside(false);
        // Reads team 0, so the list must hold at least one team. Any isWinner other than 1 is
        // shown as a blue win.
        boolean red = pkData.getTeams().get(0).getIsWinner() == 1;
        mBinding.setClickHandler(this);
        if(teamAdapter==null){
            // Both adapters receive 70 as their binding variable id and take the red flag once, so
            // their colours are fixed for the dialog's life.
            teamAdapter = new PkTeamResultAdapter(R.layout.item_pk_team_result, BR.pkRankUserInfo,red);
            mBinding.rvTeamMembers.setAdapter(teamAdapter);
        }
        if (devoteAdapter == null) {
            devoteAdapter = new PkTeamDevoteAdapter(R.layout.item_pk_rank_result_devote, BR.pkRankUserInfo,red);
            mBinding.rvDevote.setAdapter(devoteAdapter);
        }

        if (red) {
            mBinding.tvWinTeam.setText("红方获胜");
            mBinding.tvResultLabel.setTextColor(Color.parseColor("#FF68A4"));
            mBinding.ivWinTeam.setImageResource(R.drawable.ic_inroom_win_team_red);
            mBinding.progressScore.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.bg_pk_progress_win ));
            SvgaLoader.getInstance().playWithLoops(mBinding.svgaResult, "SVGA/svga_pk_team_red.svga", 0, null);
        } else {
            mBinding.tvWinTeam.setText("蓝方获胜");
            mBinding.tvResultLabel.setTextColor(Color.parseColor("#6ECAFF"));
            mBinding.ivWinTeam.setImageResource(R.drawable.ic_inroom_win_team_blue);
            mBinding.progressScore.setProgressDrawable(getContext().getResources().getDrawable( R.drawable.bg_pk_progress));
            SvgaLoader.getInstance().playWithLoops(mBinding.svgaResult, "SVGA/svga_pk_team_bule.svga", 0, null);
        }
        //设置主题
        topicText = (TextView)findViewById(R.id.tv_pk_content);
        if (!TextUtils.isEmpty(pkData.getTopic())) {
            topicText.setText(pkData.getTopic());
            topicText.setVisibility(View.VISIBLE);
        } else {
            topicText.setVisibility(View.GONE);
        }
        // Shows the members of index 0 on a red win and index 1 otherwise, so a blue result needs
        // a second team entry.
        fillMemberSlots(pkData.getTeams().get(red?0:1).getMembers(),teamAdapter);
        initContributorList();
        if(autoCloseMode == 0) {
            // Seconds are converted to milliseconds: -1 becomes 11000, and 5 becomes 5000. A value
            // of 0 gives 0 ms, so no countdown starts.
            startCloseCountdown(autoCloseSeconds==-1?11*1000:autoCloseSeconds*1000);
        }else{
            this.mBinding.tvClose.setText("关闭");
        }
        this.mBinding.tvWinScore.setText(pkData.getWinScore());
        // Four columns match the four slots built by fillMemberSlots.
        this.mBinding.rvTeamMembers.setLayoutManager(new GridLayoutManager(getContext(), 4));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pk_result_close:
                closeDialog();
                break;
            // The listener, when one is set, runs before the dialog closes.
            case R.id.iv_pk_mini:
                if (miniListener != null) {
                    miniListener.onMiniClick();
                }
                closeDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing stops later ticks from writing to the binding or calling closeDialog() after
        // the view is gone.
        if (countdownDisposable !=null && !countdownDisposable.isDisposed()){
            countdownDisposable.dispose();
        }
    }


    /**
     * Always builds exactly four entries. Members past the fourth are dropped, and missing ones
     * become entries with a null user, which the adapter draws as empty placeholders. members must
     * not be null.
     */
    private void fillMemberSlots(List<PkV3UserInfo> members,PkTeamResultAdapter adapter){
        List<PkInroomTeamUserInfo> data = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            PkInroomTeamUserInfo currentInfo = new PkInroomTeamUserInfo();
            if (i<members.size()) {
                currentInfo.setPkUserInfo(members.get(i));
            }else{
                currentInfo.setPkUserInfo(null);
            }
            data.add(currentInfo);
        }
        adapter.setNewData(data);
    }

    public void initContributorList() {
        // An empty or null list only hides the section; the layout manager and data are still set
        // below.
        if (pkData.getContributors() == null ||pkData.getContributors().size() == 0) {
            mBinding.layoutDevote.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvDevote.setLayoutManager(layoutManager);
        devoteAdapter.setNewData(pkData.getContributors());
    }
}
