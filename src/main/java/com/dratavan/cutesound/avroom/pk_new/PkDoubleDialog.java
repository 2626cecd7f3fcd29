/*
 * Shows a one-against-one PK in a room, with each side's first member, both scores, a ratio bar,
 * up to three supporters per side, a countdown to the PK's end and controls to minimise, refresh
 * or force settlement. The PkInfoBean given at construction or through setPkInfo drives
 * refreshPkView, which init and refreshManagerState also call to redraw every view from that bean.
 * Two Disposable tickers, one for the PK's remaining time and one for the refresh cooldown, run on
 * the main thread and are disposed when the window detaches. Callers learn about minimising
 * through the PkInfoListener and about refresh taps through the ActionListener.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.adapter.PkSupportItemAdapter;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.avroom.pk_new.callback.ActionListener;
import com.dratavan.cutesound.avroom.pk_new.callback.PkInfoListener;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.RoomPkBinding;
import com.dratavan.cutesound.utils.FastClickUtil;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.PkInfoBean;
import com.dratavan.xchat_android_core.room.bean.PkUserInfo;
import com.dratavan.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.dratavan.xchat_android_core.room.pk_new.NewPkModel;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.dialog_pk_live_double)
public class PkDoubleDialog extends BaseBindingDialog<RoomPkBinding> implements View.OnClickListener {

    /**
     * Ticker for the PK's remaining time. While it is live, startCountdown ignores new intervals,
     * so later bean updates do not reset the time shown.
     */
    private Disposable startedCountdown;
    /**
     * Ticker for the cooldown after a refresh tap. While it is live, further taps do not restart
     * it.
     */
    private Disposable refreshCountdown;
    /**
     * Latest PK state. setPkInfo replaces it, and every redraw and click reads it.
     */
    private PkInfoBean pkInfo;
    private PkInfoListener miniListener;
    private ActionListener refreshListener;
    private PkSupportItemAdapter leftSupportAdapter;
    private PkSupportItemAdapter rightSupportAdapter;
    private DialogManager dialogManager;

    /**
     * Read once when the dialog object is built; only refreshManagerState reads it again.
     */
    private boolean isManager = AvRoomDataManager.get().isManager();

    public PkDoubleDialog(Context context, PkInfoBean pkInfo) {
        super(context);
        this.pkInfo = pkInfo;
    }

    /**
     * Builds the horizontal supporter list for team 1 on the first call, then reloads its slots.
     * Later calls reuse the same adapter and only replace its data.
     */
    private void setupRightSupport() {
        if (rightSupportAdapter == null) {


            mBinding.recyclerLeft.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // The last argument is 1, the same team index whose senders fill this adapter below.
            rightSupportAdapter = new PkSupportItemAdapter(R.layout.item_pk_support_item, BR.userInfo, 1);
            mBinding.recyclerLeft.setAdapter(rightSupportAdapter);
        }

        fillSupportAdapter(pkInfo.getTeams().get(1).getSenders(), rightSupportAdapter);


    }

    /**
     * Returns early when there is no bean or no binding yet, so setPkInfo can run safely at any
     * time. Otherwise it redraws the title, countdown, both sides, scores and supporters from
     * pkInfo, and it expects teams 0 and 1 to exist.
     */
    private void refreshPkView() {
        if (pkInfo == null || mBinding == null) {
            return;
        }
        mBinding.tvTitle.setText(pkInfo.getPunishment());
        // Remaining milliseconds are beginTime + duration × 60,000 − timestamp, which treats
        // duration as minutes. For example, begin 1,000,000, duration 5 and timestamp 1,120,000
        // give 180,000 ms. A result of zero or less starts nothing.
        startCountdown(pkInfo.getBeginTime() + 60 * pkInfo.getDuration() * 1000 - pkInfo.getTimestamp());
        int left = 0;
        int right = 0;
        // A side without members keeps a score of 0, and its name and avatar views stay as they
        // were.
        if (pkInfo.getTeams().get(0).getMembers().size() != 0) {
            mBinding.tvLeftScore.setVisibility(View.VISIBLE);
            mBinding.tvLeftScore.setText(pkInfo.getTeams().get(0).getMembers().get(0).getNick());
            mBinding.ivPkRight.setEnabled(false);
            mBinding.avatarLeft.setVisibility(View.VISIBLE);
            mBinding.avatarLeft.setAvatar(pkInfo.getTeams().get(0).getMembers().get(0).getAvatar());

            left = pkInfo.getTeams().get(0).getScore();
        }
        if (pkInfo.getTeams().get(1).getMembers().size() != 0) {
            mBinding.tvRightScore.setVisibility(View.VISIBLE);
            mBinding.tvRightScore.setText(pkInfo.getTeams().get(1).getMembers().get(0).getNick());
            mBinding.ivCrownRight.setEnabled(false);
            mBinding.avatarRight.setVisibility(View.VISIBLE);
            mBinding.avatarRight.setAvatar(pkInfo.getTeams().get(1).getMembers().get(0).getAvatar());

            right = pkInfo.getTeams().get(1).getScore();
        }

        int sum = left + right;
        mBinding.tvVs.setText(left + "");
        mBinding.tvLeftName.setText(right + "");
        // With no points on either side, the bar sits at the middle, because 0 divided by 0 as a
        // float would give NaN. Otherwise it shows the left share, so 30 against 10 gives 0.75.
        if (sum == 0) {
            mBinding.pkLiveView.setPoint(.5f);
        } else {
            mBinding.pkLiveView.setPoint(left / (float) sum);
        }

        // Supporters are redrawn only when a sender list is present; a null list leaves the
        // previous slots on screen.
        if (pkInfo.getTeams().get(0).getSenders() != null) {
            setupLeftSupport();
        }

        if (pkInfo.getTeams().get(1).getSenders() != null) {
            setupRightSupport();
        }
    }

    /**
     * Mirror of setupRightSupport for team 0, passing 0 as the last adapter argument.
     */
    private void setupLeftSupport() {
        if (leftSupportAdapter == null) {

            mBinding.recyclerRight.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            leftSupportAdapter = new PkSupportItemAdapter(R.layout.item_pk_support_item, BR.userInfo, 0);
            mBinding.recyclerRight.setAdapter(leftSupportAdapter);
        }

        fillSupportAdapter(pkInfo.getTeams().get(0).getSenders(), leftSupportAdapter);
    }


    /**
     * Each tick index n maps to interval − n × 1000 ms, and interval / 1000 is passed along, which
     * is 6 for the 6000 used by the refresh button. Only one cooldown can be live at a time.
     */
    public void startRefreshCountdown(long interval) {
        if (refreshCountdown == null || refreshCountdown.isDisposed()) {
            refreshCountdown = Observable
                    .interval(0, 1000, TimeUnit.MILLISECONDS)
                    .take(interval / 1000)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(aLong -> Observable.just(interval - aLong * 1000))
                    .doAfterTerminate(() -> {
                        // Restores the selected state and the label that the refresh tap cleared.
                        mBinding.tvTip.setSelected(true);
                        mBinding.tvTip.setText("刷新");
                    }).subscribe(aLong -> {
                        // Shows one second less than the remaining value, so 6000 shows 5 and 1000
                        // shows 0.
                        int second = (int) ((aLong - 1000) / 1000);
                        mBinding.tvTip.setText(TimeUtil.secToTime3(second));
                    });
        }
    }

    /**
     * Re-reads the role before showing or hiding the manager-only tvRightName, then redraws the
     * PK.
     */
    public void refreshManagerState() {
        isManager = AvRoomDataManager.get().isManager();
        if (isManager) {
            mBinding.tvRightName.setSelected(true);
            mBinding.tvRightName.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvRightName.setVisibility(View.GONE);
        }
        refreshPkView();
    }

    /**
     * Created lazily with outside-touch cancel turned off. The same instance shows the
     * confirmation and later dismisses it.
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
        mBinding.setClickListener(this);
        // Returns true for a back key event with a repeat count of 0, which consumes it so a
        // single back press does not close the dialog.
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0);

        // tvRightName is visible only to managers.
        if (isManager) {
            mBinding.tvRightName.setSelected(true);
            mBinding.tvRightName.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvRightName.setVisibility(View.GONE);
        }


        mBinding.pkLiveView.setWidth(170);
        mBinding.tvTip.setSelected(true);


        refreshPkView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_mini:
                if (miniListener != null) {
                    // Hands the current bean to the listener before closing, the same path
                    // minimize() takes.
                    miniListener.onPkInfo(pkInfo);
                }
                closeDialog();
                break;
            case R.id.iv_join_left_avatar:
                // Posts a ShowUserInfoDialog event carrying the first member's uid as a string,
                // with -2 passed as is.
                if (pkInfo.getTeams().get(0).getMembers().size() != 0 && pkInfo.getTeams().get(0).getMembers().get(0) != null) {
                    RxBus.get().post(new ShowUserInfoDialog(String.valueOf(pkInfo.getTeams().get(0).getMembers().get(0).getUid()),
                            -2));
                }
                break;
            case R.id.iv_join_right_avatar:
                if (pkInfo.getTeams().get(1).getMembers().size() != 0 && pkInfo.getTeams().get(1).getMembers().get(0) != null) {
                    RxBus.get().post(new ShowUserInfoDialog(String.valueOf(pkInfo.getTeams().get(1).getMembers().get(0).getUid()),
                            -2));
                }
                break;

            case R.id.tv_close_pk:
                // Asks for confirmation first; only onOk sends the settle request for this pkId.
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
                // Taps that FastClickUtil treats as too quick, or that come during the cooldown,
                // are dropped entirely, with no cooldown, listener call or toast.
                if (FastClickUtil.isFastClick() || (refreshCountdown != null && !refreshCountdown.isDisposed())) {
                    return;
                }
                // Starts the 6-second cooldown and deselects tvTip until the cooldown's closing
                // callback selects it again.
                startRefreshCountdown(6000);
                mBinding.tvTip.setSelected(false);
                // The reload itself is left to the listener. The success toast appears whether or
                // not a listener is set.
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
        // Stops both tickers so they no longer write to the binding once the dialog has left the
        // window.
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
            // Transparent background with a full-width, content-height window, so only the
            // layout's own shapes show.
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
        // Redraws at once. A running end countdown keeps its original interval.
        refreshPkView();
    }

    public void setMiniListener(PkInfoListener miniListener) {
        this.miniListener = miniListener;
    }

    public void setRefreshListener(ActionListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void startCountdown(long interval) {
        // Starts only when no ticker is live and time remains.
        if ((startedCountdown == null || startedCountdown.isDisposed()) && interval > 0) {
            startedCountdown = Observable
                    .interval(0, 1000, TimeUnit.MILLISECONDS)
                    .take(interval / 1000)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(aLong -> Observable.just(interval - aLong * 1000))
                    .subscribe(aLong -> {
                        // Converts the remaining milliseconds to whole seconds, so 180,000 shows
                        // 180.
                        int second = (int) (aLong / 1000);
                        mBinding.tvLeftRank.setText(TimeUtil.secToTime2(second));
                    });
        }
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

    // Always shows three slots; empty slots are marked with erbanNo -1.
    private void fillSupportAdapter(List<PkUserInfo> members, PkSupportItemAdapter adapter) {
        // A fresh list is built on each call, and members past the third are never shown.
        List<PkUserInfo> infos = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            PkUserInfo info = new PkUserInfo();
            if (i < members.size()) {
                // The slot holds the caller's PkUserInfo object itself rather than a new one.
                info = members.get(i);
            } else {
                info.setErbanNo(-1);
            }
            infos.add(info);
        }

        adapter.setNewData(infos);
    }
}
