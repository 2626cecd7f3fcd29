/*
 * Shows a team PK in a room, with four member slots per side in two-column grids, both team
 * scores, a ratio bar, a countdown to the PK's end and controls to minimise, refresh or force
 * settlement. init builds both grid adapters before the first refreshPkView, which fills them from
 * the bean, and setPkInfo repeats that setup for each new bean. Two Disposable tickers, one for PK
 * time and one for the refresh cooldown, run on the main thread and are disposed when the window
 * detaches. Minimise and refresh taps are reported through PkInfoListener and ActionListener.
 */
package com.dratavan.cutesound.avroom.pk_new;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.adapter.PkTeamItemAdapter;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.avroom.pk_new.callback.ActionListener;
import com.dratavan.cutesound.avroom.pk_new.callback.PkInfoListener;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.PkLiveBinding;
import com.dratavan.cutesound.utils.FastClickUtil;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.PkInfoBean;
import com.dratavan.xchat_android_core.room.bean.PkTeamUserInfo;
import com.dratavan.xchat_android_core.room.bean.PkUserInfo;
import com.dratavan.xchat_android_core.room.pk_new.NewPkModel;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.dialog_pk_live_team)
public class PkTeamDialog extends BaseBindingDialog<PkLiveBinding> implements View.OnClickListener {
    /**
     * Ticker for the PK's remaining time. While it is live, startCountdown ignores later
     * intervals.
     */
    private Disposable startedCountdown;
    private Disposable refreshCountdown;
    private PkInfoBean pkInfo;
    private PkInfoListener miniListener;
    private ActionListener refreshListener;
    private PkTeamItemAdapter leftTeamAdapter;
    private PkTeamItemAdapter rightTeamAdapter;
    private DialogManager dialogManager;

    /**
     * Read when the dialog is built and handed to each grid adapter when that adapter is created.
     */
    private boolean isManager = AvRoomDataManager.get().isManager();

    public PkTeamDialog(Context context, PkInfoBean pkInfo) {
        super(context);
        this.pkInfo = pkInfo;
    }

    /**
     * Creates the team-1 grid on the first call and otherwise only notifies the existing adapter.
     * The manager flag is captured at creation, so a later refreshManagerState does not reach this
     * adapter.
     */
    private void setupRightTeam() {
        if (rightTeamAdapter == null) {
            mBinding.leftList.setLayoutManager(new GridLayoutManager(getContext(), 2));
            rightTeamAdapter = new PkTeamItemAdapter(R.layout.item_pk_team_item, BR.userInfo, 1, 1, isManager);
            mBinding.leftList.setAdapter(rightTeamAdapter);
        } else {
            rightTeamAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Returns early without a bean or a binding. Otherwise it reloads both grids, which requires
     * both adapters to exist already, then redraws the title, countdown, scores and bar.
     */
    private void refreshPkView() {
        if (pkInfo == null || mBinding == null) {
            return;
        }
        mBinding.titleText.setText(pkInfo.getPunishment());
        // For example, begin 500,000, duration 3 (taken as minutes) and timestamp 620,000 give
        // 500,000 + 180,000 − 620,000 = 60,000 ms left.
        startCountdown(pkInfo.getBeginTime() + 60 * pkInfo.getDuration() * 1000 - pkInfo.getTimestamp());
        int left = 0;
        int right = 0;
        fillTeamAdapter(pkInfo.getTeams().get(0).getMembers(), leftTeamAdapter);
        fillTeamAdapter(pkInfo.getTeams().get(1).getMembers(), rightTeamAdapter);
        // A team with no members counts as 0, whatever score it carries.
        if (pkInfo.getTeams().get(0).getMembers().size() != 0) {
            left = pkInfo.getTeams().get(0).getScore();
        }
        if (pkInfo.getTeams().get(1).getMembers().size() != 0) {
            right = pkInfo.getTeams().get(1).getScore();
        }

        int sum = left + right;
        mBinding.tipText.setText(left + "");
        mBinding.rightScoreText.setText(right + "");
        // A zero total puts the bar at 0.5 rather than dividing 0 by 0. Otherwise it shows the
        // left share, so 20 against 60 gives 0.25.
        if (sum == 0) {
            mBinding.pkLiveView.setPoint(.5f);
        } else {
            mBinding.pkLiveView.setPoint(left / (float) sum);
        }
    }

    /**
     * Mirror of setupRightTeam for team 0, passing 0 as the team argument.
     */
    private void setupLeftTeam() {
        if (leftTeamAdapter == null) {
            mBinding.rightList.setLayoutManager(new GridLayoutManager(getContext(), 2));
            leftTeamAdapter = new PkTeamItemAdapter(R.layout.item_pk_team_item, BR.userInfo, 0, 1, isManager);
            mBinding.rightList.setAdapter(leftTeamAdapter);
        } else {
            leftTeamAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Each tick n becomes interval − n × 1000 ms remaining. While one cooldown is live, calls do
     * nothing.
     */
    public void startRefreshCountdown(long interval) {
        if (refreshCountdown == null || refreshCountdown.isDisposed()) {
            refreshCountdown = Observable
                    .interval(0, 1000, TimeUnit.MILLISECONDS)
                    .take(interval / 1000)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(aLong -> Observable.just(interval - aLong * 1000))
                    .doAfterTerminate(() -> {
                        // Restores the selected look and label that the refresh tap removed.
                        mBinding.rankText.setSelected(true);
                        mBinding.rankText.setText("刷新");
                    }).subscribe(aLong -> {
                        // Subtracts a second before dividing, so 4000 shows 3 and 1000 shows 0.
                        int second = (int) ((aLong - 1000) / 1000);
                        mBinding.rankText.setText(TimeUtil.secToTime3(second));
                    });
        }
    }

    /**
     * Re-reads the role and redraws. Neither the scoreText visibility nor the existing adapters
     * change here.
     */
    public void refreshManagerState() {
        isManager = AvRoomDataManager.get().isManager();
        refreshPkView();
    }

    /**
     * Lazily created with outside-touch cancel off. The same instance shows the confirmation and
     * later dismisses it.
     */
    public DialogManager getDialogManager() {
        if (null == dialogManager) {
            dialogManager = new DialogManager(context);
            dialogManager.setCanceledOnTouchOutsideDefault(false);
        }
        return dialogManager;
    }

    @Override
    protected void init() {
        mBinding.setClickHandler(this);
        // Consumes back key events with a repeat count of 0, so a single back press does not close
        // the dialog.
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0);

        // scoreText is shown only to managers.
        if (isManager) {
            mBinding.scoreText.setSelected(true);
            mBinding.scoreText.setVisibility(View.VISIBLE);
        } else {
            mBinding.scoreText.setVisibility(View.GONE);
        }


        mBinding.pkLiveView.setWidth(300);
        mBinding.rankText.setSelected(true);

        // These must run before refreshPkView, since fillTeamAdapter calls setNewData on both
        // adapters.
        setupLeftTeam();
        setupRightTeam();

        refreshPkView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_mini:
                if (miniListener != null) {
                    miniListener.onPkInfo(pkInfo);
                }
                closeDialog();
                break;


            case R.id.tv_close_pk:
                // Nothing is sent until the user confirms; onOk then requests settlement for this
                // pkId.
                getDialogManager().showOkCancelDialog("确认要立即进行PK结算？\n",
                        new SpannableString("(房间PK立即终止，且按当前PK计算名次)"),
                        "确定", "取消", new DialogManager.ConfirmCallback() {
                            @Override
                            public void onCancel() {
                                getDialogManager().dismissDialog();
                            }

                            @Override
                            public void onOk() {
                                NewPkModel.get().settle(pkInfo.getPkId())
                                        .subscribe(s -> {
                                            getDialogManager().dismissDialog();
                                            ToastUtils.showToast("强制PK结算成功");
                                            closeDialog();
                                        }, e -> {
                                            ToastUtils.showToast(e.getMessage());
                                        });
                            }
                        });
                break;

            case R.id.tv_refresh:
                // Taps judged too quick, or made during the cooldown, return at once, with no
                // cooldown, listener call or toast.
                if (FastClickUtil.isFastClick() || (refreshCountdown != null && !refreshCountdown.isDisposed())) {
                    return;
                }
                // tvTip's counterpart here is rankText: it is deselected now and selected again by
                // the cooldown's closing callback.
                startRefreshCountdown(6000);
                mBinding.rankText.setSelected(false);
                if (refreshListener != null) {
                    refreshListener.onAction();
                }
                ToastUtils.showToast("刷新成功");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops both tickers so neither writes to the binding after the window goes away.
        if (startedCountdown != null && !startedCountdown.isDisposed()) {
            startedCountdown.dispose();
        }
        if (refreshCountdown != null && !refreshCountdown.isDisposed()) {
            refreshCountdown.dispose();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window win = getWindow();

        if (win != null) {
            // Transparent, full-width window with content height.
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);
        }
        setCanceledOnTouchOutside(false);
    }

    public void setPkInfo(PkInfoBean pkInfo) {
        this.pkInfo = pkInfo;
        // Re-applies the manager-only scoreText and the bar width, makes sure both adapters exist,
        // then redraws. Unlike refreshPkView, this touches mBinding without checking it first.
        if (isManager) {
            mBinding.scoreText.setSelected(true);
            mBinding.scoreText.setVisibility(View.VISIBLE);
        } else {
            mBinding.scoreText.setVisibility(View.GONE);
        }


        mBinding.pkLiveView.setWidth(300);
        setupLeftTeam();
        setupRightTeam();

        refreshPkView();
    }

    /**
     * Same path as the tv_mini click, for callers outside the dialog.
     */
    public void minimize() {
        if (miniListener != null) {
            miniListener.onPkInfo(pkInfo);
        }
        closeDialog();
    }

    public void setMiniListener(PkInfoListener miniListener) {
        this.miniListener = miniListener;
    }

    public void setRefreshListener(ActionListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    // Always shows four slots; empty slots carry no user.
    private void fillTeamAdapter(List<PkUserInfo> members, PkTeamItemAdapter adapter) {
        // A new list is built on each call, and members beyond the fourth are left out.
        List<PkTeamUserInfo> infos = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            PkTeamUserInfo info = new PkTeamUserInfo();
            if (i < members.size()) {
                // Wraps the caller's PkUserInfo object itself; no copy is made.
                info.setPkUserInfo(members.get(i));
            } else {
                info.setPkUserInfo(null);
            }
            infos.add(info);
        }
        adapter.setNewData(infos);
    }

    public void startCountdown(long interval) {

        // Starts whenever no ticker is live; an interval already past gives no ticks. Once it is
        // running, new beans do not change it.
        if (startedCountdown == null || startedCountdown.isDisposed()) {
            startedCountdown = Observable
                    .interval(0, 1000, TimeUnit.MILLISECONDS)
                    .take(Math.max(0, interval / 1000))
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(aLong -> Observable.just(interval - aLong * 1000))
                    .subscribe(aLong -> {
                        // Whole seconds remaining, so 60,000 ms shows 60.
                        int second = (int) (aLong / 1000);
                        mBinding.nameText.setText(TimeUtil.secToTime2(second));
                    });
        }
    }
}
