/*
 * Shows the pre-start screen of a PK as a dialog with two team slots, each displaying at most its
 * first member. updateViews renders the slots and the state of the start control from the current
 * PkInfoBean, and it runs again whenever setPkInfo or refreshManagerState supply new data or
 * permissions. onClick sends join, kick, cancel and start requests to NewPkModel. Apart from
 * cancel, these requests ignore success and show errors as toasts. A refresh countdown held in
 * disposable throttles refreshes and is disposed when the window detaches, while minimizing hands
 * the current bean to miniListener before closing.
 */
package com.dratavan.cutesound.avroom.pk_new;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.avroom.pk_new.callback.ActionListener;
import com.dratavan.cutesound.avroom.pk_new.callback.PkInfoListener;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.AvatarGridBinding;
import com.dratavan.cutesound.utils.FastClickUtil;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.PkInfoBean;
import com.dratavan.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.dratavan.xchat_android_core.room.pk_new.NewPkModel;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * pk准备页面
 */
@ContentLayout(R.layout.dialog_pk_join)
public class PkJoinDialog extends BaseBindingDialog<AvatarGridBinding> implements View.OnClickListener {

    /**
     * Captured once when the dialog is constructed; refreshManagerState re-reads it, and both init
     * and updateViews use the cached value.
     */
    private boolean isManager = AvRoomDataManager.get().isManager();

    private PkInfoListener miniListener;

    private PkInfoBean pkInfo;

    private DialogManager dialogManager;

    /**
     * Invoked on each accepted refresh click, after the countdown has been started.
     */
    private ActionListener refreshListener;

    /**
     * Refresh countdown subscription; while it is non-null and not disposed, startCountdown will
     * not start a second one.
     */
    private Disposable disposable;

    public PkJoinDialog(Context context, PkInfoBean pkInfo) {
        super(context);
        this.pkInfo = pkInfo;
    }

    private void updateViews() {
        // Lets setPkInfo be called before init has created the binding; init renders the view
        // later.
        if (pkInfo == null || mBinding == null) {
            return;
        }

        // The start control appears enabled only when both teams have at least one member,
        // matching the check in the tv_start click. Teams 0 and 1 are indexed directly, so the
        // bean must carry at least two teams.
        if (pkInfo.getTeams().get(0).getMembers().size() == 0||
        pkInfo.getTeams().get(1).getMembers().size() == 0) {
            mBinding.tagText.setSelected(false);
            mBinding.tagText.setTextColor(getContext().getResources().getColor(R.color.color_66BDB8FF));

        } else {
            mBinding.tagText.setSelected(true);
            mBinding.tagText.setTextColor(getContext().getResources().getColor(R.color.white));
        }

        // A participation limit of 0 opens joining to everyone in the room, and any other value
        // restricts it to users on a mic, which is the same rule the add clicks enforce.
        mBinding.idText.setText(pkInfo.getParticipationLimit() == 0 ? "可参与：房间内所有用户" : "可参与：仅麦位用户");
        mBinding.followText.setText(pkInfo.getPunishment());

        mBinding.fansText.setText("PK时长:" + pkInfo.getDuration() + "分钟");

        // For an empty slot, the avatar, name and removal icon are hidden and the add control is
        // enabled; a filled slot reverses all of this.
        if (pkInfo.getTeams().get(0).getMembers().size() == 0) {
            mBinding.levelIcon.setVisibility(View.GONE);
            mBinding.avatarView.setVisibility(View.GONE);
            mBinding.ageText.setVisibility(View.GONE);
            mBinding.crownIcon.setEnabled(true);
        } else {
            mBinding.ageText.setVisibility(View.VISIBLE);
            mBinding.ageText.setText(pkInfo.getTeams().get(0).getMembers().get(0).getNick());
            mBinding.crownIcon.setEnabled(false);
            // The removal icon appears only to a manager or to the member sitting in that slot,
            // found by comparing the team's first uid with the signed-in uid.
            if (isManager || pkInfo.getTeams().get(0).getMemberUids()[0].equals(AuthModel.get().getCurrentUid())) {
                mBinding.levelIcon.setVisibility(View.VISIBLE);
            } else {
                mBinding.levelIcon.setVisibility(View.GONE);

            }
            mBinding.avatarView.setVisibility(View.VISIBLE);
            mBinding.avatarView.setAvatar(pkInfo.getTeams().get(0).getMembers().get(0).getAvatar());
        }

        if (pkInfo.getTeams().get(1).getMembers().size() == 0) {
            mBinding.sexIcon.setVisibility(View.GONE);
            mBinding.guardAvatar.setVisibility(View.GONE);
            mBinding.frameIcon.setEnabled(true);
            mBinding.cityText.setVisibility(View.GONE);
        } else {
            mBinding.cityText.setVisibility(View.VISIBLE);
            mBinding.cityText.setText(pkInfo.getTeams().get(1).getMembers().get(0).getNick());
            mBinding.frameIcon.setEnabled(false);
            if (isManager || pkInfo.getTeams().get(1).getMemberUids()[0].equals(AuthModel.get().getCurrentUid())) {
                mBinding.sexIcon.setVisibility(View.VISIBLE);
            } else {
                mBinding.sexIcon.setVisibility(View.GONE);

            }
            mBinding.guardAvatar.setVisibility(View.VISIBLE);
            mBinding.guardAvatar.setAvatar(pkInfo.getTeams().get(1).getMembers().get(0).getAvatar());
        }
    }

    public void refreshManagerState() {
        isManager = AvRoomDataManager.get().isManager();
        // The tag is reset to unselected first; updateViews runs afterwards and re-selects it when
        // both teams are filled, so this order must stay.
        if (isManager) {
            mBinding.nameText.setVisibility(View.VISIBLE);
            mBinding.tagText.setVisibility(View.VISIBLE);
            mBinding.tagText.setSelected(false);
            mBinding.tagText.setTextColor(getContext().getResources().getColor(R.color.color_66BDB8FF));

        } else {
            mBinding.nameText.setVisibility(View.GONE);
            mBinding.tagText.setVisibility(View.GONE);
        }
        updateViews();
    }

    /**
     * Created lazily and then reused, so the cancel confirmation and its later dismissDialog act
     * on the same manager; touching outside does not close it.
     */
    public DialogManager getDialogManager() {
        if (dialogManager == null) {
            dialogManager = new DialogManager(context);
            dialogManager.setCanceledOnTouchOutsideDefault(false);
        }
        return dialogManager;
    }


    @Override
    protected void init() {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int h = dm.heightPixels;
        int w = dm.widthPixels;
        setCanceledOnTouchOutside(false);
        mBinding.setClickListener(this);

        // Returning true consumes back-key events that have no repeat, so a normal back press does
        // not close the dialog; it closes through the cancel or minimize paths.
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0);

        if (isManager) {
            mBinding.nameText.setVisibility(View.VISIBLE);
            mBinding.tagText.setVisibility(View.VISIBLE);
            mBinding.tagText.setSelected(false);
            mBinding.tagText.setTextColor(getContext().getResources().getColor(R.color.color_66BDB8FF));
        } else {
            mBinding.nameText.setVisibility(View.GONE);
            mBinding.tagText.setVisibility(View.GONE);
        }

        // Selected means the refresh control is usable; the countdown clears this state and
        // restores it when it finishes.
        mBinding.likeText.setSelected(true);
        updateViews();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_join_left_add:
                // Joining is allowed when anyone may participate or the user is on a mic. The
                // success callback is empty, and an error shows its message as a toast.
                if (pkInfo.getParticipationLimit() == 0 || AvRoomDataManager.get().myIsOnMic()) {
                    NewPkModel.get().joinPk(pkInfo.getPkId(), pkInfo.getTeams().get(0).getTeamId())
                            .subscribe((Consumer<String>) s -> {

                            }, throwable -> ToastUtils.showToast(throwable.getMessage()));
                } else {
                    ToastUtils.showToast("仅麦位用户才能参与");
                }

                break;
            case R.id.iv_join_left_avatar:
                // Posts a request over the bus to show the member's user card, but only when the
                // slot has a member.
                if (pkInfo.getTeams().get(0).getMembers().size() != 0) {
                    RxBus.get().post(new ShowUserInfoDialog(String.valueOf(pkInfo.getTeams().get(0).getMembers().get(0).getUid()), -2));
                }
                break;
            case R.id.iv_join_left_close:
                // With no uids there is nothing to remove; otherwise the team's first uid is
                // kicked.
                if (pkInfo.getTeams().get(0).getMemberUids().length == 0) {
                    break;
                }
                NewPkModel.get().kickOut(pkInfo.getPkId(), pkInfo.getTeams().get(0).getMemberUids()[0])
                        .subscribe((Consumer<String>) s -> {

                        }, throwable -> ToastUtils.showToast(throwable.getMessage()));

                break;
            case R.id.iv_join_right_add:
                if (pkInfo.getParticipationLimit() == 0 || AvRoomDataManager.get().myIsOnMic()) {
                    NewPkModel.get().joinPk(pkInfo.getPkId(), pkInfo.getTeams().get(1).getTeamId())
                            .subscribe((Consumer<String>) s -> {

                            }, throwable -> ToastUtils.showToast(throwable.getMessage()));

                } else {
                    ToastUtils.showToast("仅麦位用户才能参与");
                }

                break;
            case R.id.iv_join_right_avatar:
                if (pkInfo.getTeams().get(1).getMembers().size() != 0) {
                    RxBus.get().post(new ShowUserInfoDialog(String.valueOf(pkInfo.getTeams().get(1).getMembers().get(0).getUid()), -2));
                }
                break;
            case R.id.iv_join_right_close:
                if (pkInfo.getTeams().get(1).getMemberUids().length == 0) {
                    break;
                }
                NewPkModel.get().kickOut(pkInfo.getPkId(), pkInfo.getTeams().get(1).getMemberUids()[0])
                        .subscribe((Consumer<String>) s -> {

                        }, throwable -> ToastUtils.showToast(throwable.getMessage()));

                break;
            case R.id.tv_cancel:
                // The PK is cancelled only after confirmation; on success both the confirmation
                // dialog and this dialog are closed.
                getDialogManager().showOkCancelDialog("\n确认取消发起本次PK？", true,
                        new DialogManager.ConfirmCallback() {
                            @Override
                            public void onOk() {
                                NewPkModel.get().cancelPk(pkInfo.getPkId()).subscribe((Consumer<String>) s -> {
                                    getDialogManager().dismissDialog();
                                    ToastUtils.showToast("取消PK成功");
                                    closeDialog();
                                }, throwable -> ToastUtils.showToast(throwable.getMessage()));
                            }
                        });

                break;
            case R.id.tv_mini:
                // Same as minimizeDialog: hands the current bean to the listener, then closes.
                if (miniListener != null) {
                    miniListener.onPkInfo(pkInfo);
                }
                closeDialog();
                break;
            case R.id.tv_refresh:
                // Taps that FastClickUtil reports as too fast, or that arrive while the countdown
                // is running, are ignored completely, with no countdown, callback or toast.
                if (FastClickUtil.isFastClick() || (disposable != null && !disposable.isDisposed())) {
                    return;
                }
                startCountdown(6 * 1000);
                mBinding.likeText.setSelected(false);
                if (refreshListener != null) {
                    refreshListener.onAction();
                }
                ToastUtils.showToast("刷新成功");
                break;
            case R.id.tv_start:
                // Returns after the toast, so no request is sent unless both teams have a member.
                if (pkInfo.getTeams().get(0).getMembers().size() == 0 ||
                        pkInfo.getTeams().get(1).getMembers().size() == 0) {
                    ToastUtils.showToast("PK人数不能少于2人");
                   return;
                }
                NewPkModel.get().beginPk(pkInfo.getPkId()).subscribe((Consumer<Boolean>) s -> {

                }, throwable -> ToastUtils.showToast(throwable.getMessage()));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the countdown so its callbacks no longer touch the binding once the window is
        // gone.
        if (disposable != null&&!disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (null != window) {
            // A transparent window background with full width and content height lets the layout
            // draw its own frame edge to edge.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(p);
        }
        mBinding.getRoot();
    }

    public void setPkInfo(PkInfoBean pkInfo) {
        this.pkInfo = pkInfo;
        updateViews();
    }

    public void minimizeDialog() {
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

    /**
     * The argument is in milliseconds. With 6000, interval emits 0 to 5, take keeps six ticks, and
     * each tick maps to 6000, 5000 and so on down to 1000. The label then shows (value −
     * 1000)/1000, counting from 5 down to 0 seconds once per second. When the countdown completes,
     * the control is re-selected and its label restored. A call made while a countdown is still
     * running is ignored.
     */
    public void startCountdown(long sec) {
        if (disposable == null || disposable.isDisposed()) {
            disposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                    .take(sec / 1000)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap((Function<Long, ObservableSource<Long>>) aLong ->
                            Observable.just(sec - aLong * 1000))
                    .doOnComplete(() -> {
                        mBinding.likeText.setSelected(true);
                        mBinding.likeText.setText("刷新");
                    })
                    .subscribe(aLong -> {
                        mBinding.likeText.setText(TimeUtil.secToTime3((int) ((aLong - 1000) / 1000)));
                    });
        }
    }

}
