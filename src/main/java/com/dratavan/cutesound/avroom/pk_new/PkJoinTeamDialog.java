/*
 * Shows the pre-start PK lobby as a full-width dialog with two four-slot team grids. From it the
 * user can join or leave a team, and a manager can kick members, start or cancel the PK, minimize
 * it, or ask for a refresh. All rendering comes from the held PkInfoBean through refreshViews,
 * which sets the join-button labels and then fills both adapters through bindTeamMembers. Team
 * index 0 drives rvTwo and the tvFive button, and index 1 drives rvOne and tvThree. Each
 * NewPkModel request only reacts to errors, so the team grids change only when setPkInfo or
 * refreshManagerState re-renders.
 */
package com.dratavan.cutesound.avroom.pk_new;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.dratavan.cutesound.common.widget.dialog.BottomSheetItemCallbackKt;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.MomentListBinding;
import com.dratavan.cutesound.utils.FastClickUtil;
import com.dratavan.xchat_android_core.auth.AuthModel;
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

@ContentLayout(R.layout.dialog_pk_join_team)
public class PkJoinTeamDialog extends BaseBindingDialog<MomentListBinding> implements View.OnClickListener {
    /**
     * Read once when the dialog is built and passed into both adapter constructors, so a role
     * change needs refreshManagerState to take effect.
     */
    private boolean isManager = AvRoomDataManager.get().isManager();
    private PkInfoBean pkInfo;
    private PkTeamItemAdapter redTeamAdapter;
    private PkTeamItemAdapter blueTeamAdapter;
    /**
     * Holds the active refresh countdown; startCountdown uses it to avoid running two at once, and
     * detaching disposes it.
     */
    private Disposable countdownDisposable;
    private PkInfoListener miniListener;
    /**
     * Called when the refresh button is tapped; the dialog does not wait for any result from it.
     */
    private ActionListener refreshListener;

    public PkJoinTeamDialog(Context context, PkInfoBean pkInfo) {
        super(context);
        this.pkInfo = pkInfo;
    }

    private DialogManager dialogManager;

    /**
     * Created lazily on first use and kept for reuse; the confirmation it shows cannot be
     * dismissed by tapping outside.
     */
    public DialogManager getDialogManager() {
        if (dialogManager == null) {
            dialogManager = new DialogManager(context);
            dialogManager.setCanceledOnClickOutside(false);
        }
        return dialogManager;
    }

    @Override
    protected void init() {
        mBinding.setClickListener(this);
        // Returning true for a back key event with zero repeat count marks it handled, so back
        // presses do not close the lobby; the user leaves through minimize or cancel instead.
        setOnKeyListener((dialog, keyCode, event) -> {
            return keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
        });
        // Only managers see tvTwo and tvEleven; tvEleven starts unselected and dimmed until
        // refreshViews finds both teams non-empty.
        if (isManager) {
            mBinding.tvEleven.setSelected(false);
            mBinding.tvEleven.setTextColor(getContext().getResources().getColor(R.color.color_66BDB8FF));
            mBinding.tvTwo.setVisibility(View.VISIBLE);
            mBinding.tvEleven.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvTwo.setVisibility(View.GONE);
            mBinding.tvEleven.setVisibility(View.GONE);
        }
        mBinding.tvTen.setSelected(true);
        // The adapters must exist before refreshViews runs, because it binds member lists into
        // them.
        initRedTeam();
        initBlueTeam();
        refreshViews();
    }

    private void initRedTeam() {
        mBinding.rvTwo.setLayoutManager(new GridLayoutManager(getContext(), 2));
        redTeamAdapter = new PkTeamItemAdapter(R.layout.item_pk_team_item, BR.pkTeamUserInfo, 0, 0, isManager);
        // Every slot has a user or null, so the add icon acts only on empty slots and the close
        // icon only on occupied ones.
        redTeamAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PkTeamUserInfo entity = (PkTeamUserInfo) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_join_team_add:
                    if (entity.getPkUserInfo() != null) {
                        return;
                    }
                    // A participation limit of zero admits everyone in the room; any other value
                    // requires the current user to be on a mic.
                    if (pkInfo.getParticipationLimit() != 0 && !AvRoomDataManager.get().myIsOnMic()) {
                        ToastUtils.showToast("仅麦位用户才能参与");
                        return;
                    }
                    // The success handler is empty; the grid updates only when fresh pkInfo
                    // arrives through setPkInfo.
                    NewPkModel.get().joinPk(pkInfo.getPkId(), pkInfo.getTeams().get(0).getTeamId())
                            .subscribe(s -> {

                            }, throwable -> ToastUtils.showToast(throwable.getMessage()));
                    break;
                case R.id.iv_join_team_close:
                    if (entity.getPkUserInfo() == null) {
                        return;
                    }
                    // Removes the user in that slot by uid; errors appear as a toast with the
                    // throwable's message.
                    NewPkModel.get().kickOut(pkInfo.getPkId(), entity.getPkUserInfo().getUid())
                            .subscribe(s -> {

                            }, throwable -> ToastUtils.showToast(throwable.getMessage()));
                    break;
            }
        });
        mBinding.rvTwo.setAdapter(redTeamAdapter);
    }

    private void initBlueTeam() {
        mBinding.rvOne.setLayoutManager(new GridLayoutManager(getContext(), 2));
        blueTeamAdapter = new PkTeamItemAdapter(R.layout.item_pk_team_item, BR.pkTeamUserInfo, 1, 0, isManager);
        // Same rules as the red team handler, but bound to team index 1.
        blueTeamAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PkTeamUserInfo entity = (PkTeamUserInfo) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_join_team_add:
                    if (entity.getPkUserInfo() != null)
                        return;
                    if (pkInfo.getParticipationLimit() != 0 && !AvRoomDataManager.get().myIsOnMic()) {
                        ToastUtils.showToast("仅麦位用户才能参与");
                        return;
                    }
                    NewPkModel.get().joinPk(pkInfo.getPkId(), pkInfo.getTeams().get(1).getTeamId())
                            .subscribe(s -> {

                            }, throwable -> ToastUtils.showToast(throwable.getMessage()));
                    break;
                case R.id.iv_join_team_close:

                    if (entity.getPkUserInfo() == null)
                        return;
                    NewPkModel.get().kickOut(pkInfo.getPkId(), entity.getPkUserInfo().getUid())
                            .subscribe(s -> {

                            }, throwable -> ToastUtils.showToast(throwable.getMessage()));
                    break;
            }

        });
        mBinding.rvOne.setAdapter(blueTeamAdapter);
    }

    private void refreshViews() {
        // Guards against calls before the binding exists or before any pkInfo is set, such as an
        // early setPkInfo.
        if (pkInfo == null || mBinding == null) return;
        // Both teams must have at least one member before the start control looks active.
        if (pkInfo.getTeams().get(0).getMembers().size() == 0
                || pkInfo.getTeams().get(1).getMembers().size() == 0) {
            mBinding.tvEleven.setSelected(false);
            mBinding.tvEleven.setTextColor(getContext().getResources().getColor(R.color.color_66BDB8FF));
        } else {
            mBinding.tvEleven.setSelected(true);
            mBinding.tvEleven.setTextColor(getContext().getResources().getColor(R.color.white));
        }
        mBinding.tvSeven.setText(pkInfo.getPunishment());
        mBinding.tvEight.setText("PK时长:" + pkInfo.getDuration() + "分钟");
        mBinding.tvFour.setText(pkInfo.getParticipationLimit() == 0 ? "可参与：房间内所有用户" : "可参与：仅麦位用户");
        // A team counts as full at exactly four members, which matches the four slots that
        // bindTeamMembers builds.
        if (pkInfo.getTeams().get(0).getMembers().size() == 4) {
            mBinding.tvFive.setText("已满");
            mBinding.tvFive.setEnabled(false);
            mBinding.tvFive.setTextColor(Color.parseColor("#4DBDB8FF"));
        } else {
            mBinding.tvFive.setText("参加");
            mBinding.tvFive.setEnabled(true);
            mBinding.tvFive.setTextColor(Color.parseColor("#2D1A5F"));
        }
        if (pkInfo.getTeams().get(1).getMembers().size() == 4) {
            mBinding.tvThree.setText("已满");
            mBinding.tvThree.setEnabled(false);
            mBinding.tvThree.setTextColor(Color.parseColor("#4DBDB8FF"));
        } else {
            mBinding.tvThree.setText("参加");
            mBinding.tvThree.setEnabled(true);
            mBinding.tvThree.setTextColor(Color.parseColor("#2D1A5F"));
        }
        // Runs after the full-team labels, so a 取消 label for the current user's own team overrides
        // 已满, and the other team's button is disabled.
        bindTeamMembers(pkInfo.getTeams().get(0).getMembers(), redTeamAdapter, 0);
        bindTeamMembers(pkInfo.getTeams().get(1).getMembers(), blueTeamAdapter, 1);
        // Shows the member count against the fixed cap, for example two members gives "2/4".
        mBinding.tvNine.setText(pkInfo.getTeams().get(0).getMembers().size() + "/4");
        mBinding.tvOne.setText(pkInfo.getTeams().get(1).getMembers().size() + "/4");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_join_red:
                // The button's own label decides the action: 取消 means the current user is on this
                // team, so tapping removes their own uid; any other label is treated as a join
                // attempt.
                if (mBinding.tvFive.getText().toString().contains("取消")) {
                    NewPkModel.get().kickOut(pkInfo.getPkId(), AuthModel.get().getCurrentUid())
                            .subscribe(s -> {
                            }, throwable -> ToastUtils.showToast(throwable.getMessage()));
                } else {
                    if (pkInfo.getParticipationLimit() != 0 && !AvRoomDataManager.get().myIsOnMic()) {
                        ToastUtils.showToast("仅麦位用户才能参与");
                        return;
                    }
                    NewPkModel.get().joinPk(pkInfo.getPkId(), pkInfo.getTeams().get(0).getTeamId())
                            .subscribe(s -> {

                            }, throwable -> ToastUtils.showToast(throwable.getMessage()));
                }
                break;
            case R.id.tv_join_blue:
                if (mBinding.tvThree.getText().toString().contains("取消")) {
                    NewPkModel.get().kickOut(pkInfo.getPkId(), AuthModel.get().getCurrentUid())
                            .subscribe(s -> {
                            }, throwable -> ToastUtils.showToast(throwable.getMessage()));
                } else {
                    if (pkInfo.getParticipationLimit() != 0 && !AvRoomDataManager.get().myIsOnMic()) {
                        ToastUtils.showToast("仅麦位用户才能参与");
                        return;
                    }
                    NewPkModel.get().joinPk(pkInfo.getPkId(), pkInfo.getTeams().get(1).getTeamId())
                            .subscribe(s -> {

                            }, throwable -> ToastUtils.showToast(throwable.getMessage()));
                }
                break;
            // Hands the current pkInfo to the listener before closing, so the caller can keep
            // showing the PK in minimized form.
            case R.id.tv_mini:
                if (miniListener != null) {
                    miniListener.onPkInfo(pkInfo);
                }
                closeDialog();
                break;
            case R.id.tv_start:
                // Refused if either team is empty; the server is asked to begin only when both
                // have at least one member.
                if (pkInfo.getTeams().get(0).getMembers().size() == 0
                        || pkInfo.getTeams().get(1).getMembers().size() == 0) {
                    ToastUtils.showToast("两队人数必须大于1人");
                    return;
                }
                NewPkModel.get().beginPk(pkInfo.getPkId())
                        .subscribe(s -> {
                        }, throwable -> ToastUtils.showToast(throwable.getMessage()));
                break;
            case R.id.tv_cancel:
                // Asks for confirmation first; cancelPk runs only after the user confirms.
                getDialogManager().showOkCancelDialog("\n确认取消发起本次PK？", true, new DialogManager.ConfirmCallback() {
                    @Override
                    public void onOk() {
                        NewPkModel.get().cancelPk(pkInfo.getPkId())
                                .subscribe(s -> {
                                    // On success the confirmation is dismissed before the lobby
                                    // itself is closed, so neither dialog is left open.
                                    getDialogManager().dismissDialog();
                                    ToastUtils.showToast("取消PK成功");
                                    closeDialog();
                                }, throwable -> ToastUtils.showToast(throwable.getMessage()));
                    }

                    @Override
                    public void onCancel() {
                        BottomSheetItemCallbackKt.onCancel(this);
                    }
                });
                break;
            case R.id.tv_refresh:
                // Rapid repeat taps, and taps during the countdown, are ignored before any
                // countdown or listener work happens.
                if (FastClickUtil.isFastClick() || (countdownDisposable != null && !countdownDisposable.isDisposed())) {
                    return;
                }
                // A six-second countdown replaces the refresh label, and tvTen stays unselected
                // until the countdown's no-argument callback selects it again.
                startCountdown(6 * 1000);
                mBinding.tvTen.setSelected(false);
                if (refreshListener != null)
                    refreshListener.onAction();
                // The toast is shown right after the listener is notified, without waiting for any
                // result.
                ToastUtils.showToast("刷新成功");
                break;
        }
    }

    /**
     * Re-reads the manager flag, re-applies the manager-only controls, then rebuilds both adapters
     * so they get the new flag before refreshViews fills them again.
     */
    public void refreshManagerState() {
        isManager = AvRoomDataManager.get().isManager();
        if (isManager) {
            mBinding.tvEleven.setSelected(false);
            mBinding.tvEleven.setTextColor(getContext().getResources().getColor(R.color.color_66BDB8FF));
            mBinding.tvTwo.setVisibility(View.VISIBLE);
            mBinding.tvEleven.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvTwo.setVisibility(View.GONE);
            mBinding.tvEleven.setVisibility(View.GONE);
        }
        initRedTeam();
        initBlueTeam();
        refreshViews();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops pending ticks so they no longer write to tvTen after the window is gone.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // A transparent background plus MATCH_PARENT width and WRAP_CONTENT height lets the
            // layout draw its own edge-to-edge panel.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        // Set again here so touches outside never dismiss the lobby.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Main entry point for new server state; replaces the held bean and re-renders everything.
     */
    public void setPkInfo(PkInfoBean pkInfo) {
        this.pkInfo = pkInfo;
        refreshViews();
    }

    public void setMiniListener(PkInfoListener miniListener) {
        this.miniListener = miniListener;
    }

    public void setRefreshListener(ActionListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Always builds exactly four slots whatever the member count; members past index 3 are
     * dropped. For example, two members give slots 0 and 1 filled and slots 2 and 3 holding a null
     * user.
     */
    private void bindTeamMembers(List<PkUserInfo> members, PkTeamItemAdapter adapter, int i) {
        List<PkTeamUserInfo> dataNew = new ArrayList<>();
        for (int j = 0; j < 4; j++) {
            PkTeamUserInfo newData = new PkTeamUserInfo();
            if (j < members.size()) {
                // When the current user is found here, this team's button becomes an enabled 取消,
                // and the other team's button becomes a disabled 参加, so one user cannot join both
                // teams.
                if (members.get(j).getUid() == AuthModel.get().getCurrentUid()) {
                    if (i == 0) {
                        mBinding.tvFive.setText("取消");
                        mBinding.tvFive.setEnabled(true);
                        mBinding.tvFive.setTextColor(Color.parseColor("#2D1A5F"));
                        mBinding.tvThree.setText("参加");
                        mBinding.tvThree.setEnabled(false);
                        mBinding.tvThree.setTextColor(Color.parseColor("#4DBDB8FF"));
                    } else {
                        mBinding.tvThree.setText("取消");
                        mBinding.tvThree.setEnabled(true);
                        mBinding.tvThree.setTextColor(Color.parseColor("#2D1A5F"));
                        mBinding.tvFive.setText("参加");
                        mBinding.tvFive.setEnabled(false);
                        mBinding.tvFive.setTextColor(Color.parseColor("#4DBDB8FF"));
                    }
                }

                newData.setPkUserInfo(members.get(j));
            } else {
                newData.setPkUserInfo(null);
            }
            dataNew.add(newData);
        }
        // Replaces the adapter's whole list on each call rather than patching single slots.
        adapter.setNewData(dataNew);
    }

    /**
     * Same effect as tapping the mini button, but callable by the owner of the dialog.
     */
    public void minimize() {
        if (miniListener != null) {
            miniListener.onPkInfo(pkInfo);
        }
        closeDialog();
    }

    public void startCountdown(long time) {
        // A countdown that is still running is left alone, so a second call during it has no
        // effect.
        if (countdownDisposable == null || countdownDisposable.isDisposed()) {
            // Each tick value is mapped to time minus tick times 1000. With time 6000, tick 0
            // gives 6000 and tick 1 gives 5000.
            countdownDisposable = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                    .take(time / 1000)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(aLong -> Observable.just(time - aLong * 1000))
                    .doAfterTerminate(() -> {
                        // Restores the refresh button's selected state and label once the
                        // countdown's no-argument callback fires.
                        mBinding.tvTen.setSelected(true);
                        mBinding.tvTen.setText("刷新");
                    })
                    .subscribe(aLong -> {
                        // Shows one second less than the mapped value: 6000 gives (6000 − 1000) /
                        // 1000 = 5 seconds, and 5000 gives 4 seconds.
                        mBinding.tvTen.setText(TimeUtil.secToTime3((int) ((aLong - 1000) / 1000)));
                    });
        }
    }
}
