/*
 * Builds the bottom-sheet "more" menu of a voice room as a five-column grid of OptAction tiles.
 * init appends the tiles in a fixed order, and each add method uses AvRoomDataManager state, the
 * isAdmin flag or a shared preference to decide whether its tile appears and which icon and label
 * show the current on/off state. Tapping a tile runs its action and then dismisses the sheet. Most
 * actions only forward to the RoomMoreListener, so toggles take effect elsewhere and labels
 * reflect the state at build time. A TreasureBoxModel countdown callback keeps the treasure box
 * tile refreshed.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseBindingBtsDialog;
import com.dratavan.cutesound.databinding.LinearListBinding;
import com.dratavan.cutesound.ui.widget.recyclerview.layoutmanager.FullyGridLayoutManager;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.OptAction;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.room.treasure_box.TreasureBoxModel;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import app.media.TimeFormatter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

@ContentLayout(R.layout.dialog_room_more)
public class RoomMoreDialog extends BaseBindingBtsDialog<LinearListBinding> {


    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Supplied by the caller and ORed into hasManagePermission, so true unlocks every manage-only
     * tile even when AvRoomDataManager does not report the user as a manager.
     */
    private boolean isAdmin;

    public RoomMoreDialog(Context context, boolean isAdmin) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.isAdmin = isAdmin;
    }

    /**
     * Receives the taps whose work happens outside the dialog. Each tile checks for a null
     * listener first, so a tap with no listener set only dismisses the sheet.
     */
    public interface RoomMoreListener {
        void onTreasureBoxClick();

        void onFeedbackClick();

        void onGiftValueToggle();

        void onBoxMsgToggle();

        void onGiftRecordToggle();

        void onRoomSettingClick();

        void onPkInviteToggle();

        void onPublicScreenToggle();

        void onClearPublicScreenClick();

        void onGiftEffectToggle();

        void onQuickReplyToggle();

        void onRedPacketClick();

        void onLockClick();

        void onPkModeClick();
    }

    /**
     * Created in init with no initial list and filled through addData, so a tile's position equals
     * the order in which it was added.
     */
    private OptActionAdapter adapter;

    private class OptActionAdapter extends BaseQuickAdapter<OptAction, BaseViewHolder> {

        OptActionAdapter(List<OptAction> datas) {
            super(R.layout.item_room_opt_dialog, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, OptAction item) {
            TextView tvName = helper.getView(R.id.tv_name);
            boolean isShowTreasureBox = false;
            // type -1 marks the treasure box entry
            if (item.type == -1) {
                isShowTreasureBox = TreasureBoxModel.get().isShowCountDown();
            }
            // While the countdown is showing, a remaining time of 0 gets the claimable label; any
            // other value is formatted as minutes and seconds.
            if (item.type == -1 && isShowTreasureBox) {
                if (TreasureBoxModel.get().mTrTime == 0) {
                    tvName.setText("可领取");
                } else {
                    tvName.setText(TimeFormatter.getInstance().formatMinuteSecond(TreasureBoxModel.get().mTrTime));
                }
            } else {
                tvName.setText(item.name);
            }
            helper.setImageResource(R.id.iv_icon, item.icon);
            // Set on every bind so a recycled view runs its current item's action. The action runs
            // before dismiss, so listener callbacks fire while the sheet is still showing.
            helper.itemView.setOnClickListener(v -> {
                item.onAction.onAction();
                dismiss();
            });
        }
    }

    /**
     * Null until setListener is called; every forwarding action checks it at tap time.
     */
    private RoomMoreListener listener;

    @Override
    protected void init() {
        RecyclerView rv = mBinding.itemList;
        RecyclerView.LayoutManager lm = new FullyGridLayoutManager(getContext(), 5);
        rv.setLayoutManager(lm);

        adapter = new OptActionAdapter(null);
        addTreasureBoxOption(adapter);
        addSettingOption(adapter);
        addPkOption(adapter);
        addRedPacketSendOption(adapter);
        addRobotOption(adapter);
        addLockOption(adapter);
        addMicLockPlaceholder(adapter);
        addGiftValueOption(adapter);
        addGiftEffectOption(adapter);
        addGiftRecordOption(adapter);
        addBoxMsgOption(adapter);
        addQuickReplyOption(adapter);
        addPublicScreenOption(adapter);
        addClearScreenOption(adapter);
        addPkInviteOption(adapter);
        addFeedbackOption(adapter);
        ((SimpleItemAnimator) mBinding.itemList.getItemAnimator()).setSupportsChangeAnimations(false);
        mBinding.itemList.setAdapter(adapter);
    }

    /**
     * Room owners never get this tile. The initial label depends on whether hasCanOpenNum is 0.
     * The countdown listener refreshes position 0 on each tick, which is this tile only because
     * init adds it first.
     */
    private void addTreasureBoxOption(OptActionAdapter adapter) {
        if (AvRoomDataManager.get().isRoomOwner()) {
            return;
        }
        adapter.addData(new OptAction(R.drawable.ic_room_treasure_box_in2, TreasureBoxModel.get().hasCanOpenNum == 0 ? "宝箱" : "可领取", -1, () -> {
            if (null != listener) listener.onTreasureBoxClick();
        }));

        TreasureBoxModel.get().setAdapterListener(new TreasureBoxModel.CountDownListener() {
            @Override
            public void onTick(long mTrTime) {
                // Refreshes only position 0; adding any tile before this one would make the tick
                // refresh the wrong tile.
                adapter.notifyItemChanged(0);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Shown only to users with manage permission, and only while a current room is known.
     */
    private void addClearScreenOption(OptActionAdapter adapter) {
        if (!hasManagePermission()) return;
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;
        String roomName = getContext().getResources().getString(R.string.clear_public_screen);
        adapter.addData(new OptAction(R.drawable.icon_clear_public_screen, roomName, () -> {
            if (null != listener) listener.onClearPublicScreenClick();
        }));
    }

    private void addFeedbackOption(OptActionAdapter adapter) {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;
        adapter.addData(new OptAction(R.drawable.room_ic_more_opinion, "意见反馈", () -> {
            if (null != listener) listener.onFeedbackClick();
        }));
    }

    /**
     * Shown to everyone. When effects are on, the tile offers to turn them off, and the reverse
     * when they are off.
     */
    private void addGiftEffectOption(OptActionAdapter adapter) {
        boolean isNeedGiftEffect = AvRoomDataManager.get().mIsNeedGiftEffect;
        String giftEffectText = isNeedGiftEffect ? "关闭礼物特效" : "开启礼物特效";
        int giftEffectIcon = isNeedGiftEffect ? R.drawable.icon_open_my_effect : R.drawable.icon_close_my_effect;
        adapter.addData(new OptAction(giftEffectIcon, giftEffectText, () -> {
            if (null != listener) listener.onGiftEffectToggle();
        }));
    }

    /**
     * Manager-only. An enabled gift record switch yields the "turn off" label with the open icon.
     */
    private void addGiftRecordOption(OptActionAdapter adapter) {
        if (!hasManagePermission()) return;
        boolean isCloseGiftRecord = AvRoomDataManager.get().mCurrentRoomInfo.isGiftRecordSwitch();
        String giftRecord = isCloseGiftRecord ? "关闭礼物记录" : "开启礼物记录";
        int giftRecordIcon = isCloseGiftRecord ? R.drawable.room_ic_gift_record_open : R.drawable.room_ic_gift_record_close;
        adapter.addData(new OptAction(giftRecordIcon, giftRecord, () -> {
            if (null != listener) listener.onGiftRecordToggle();
        }));
    }

    /**
     * Manager-only. When gift values are shown, the tile offers to hide them with the close icon,
     * and the reverse when they are hidden.
     */
    private void addGiftValueOption(OptActionAdapter adapter) {
        if (!hasManagePermission()) return;
        boolean isShowGiftValue = AvRoomDataManager.get().isShowGiftValue();
        adapter.addData(new OptAction(isShowGiftValue ? R.drawable.icon_close_gift_value : R.drawable.icon_open_gift_value, isShowGiftValue ? "关闭礼物值" : "开启礼物值", () -> {
            if (null != listener) listener.onGiftValueToggle();
        }));
    }

    /**
     * Not offered in radio-channel rooms or to users without manage permission; the log line runs
     * before either check.
     */
    private void addPkOption(OptActionAdapter adapter) {
        LogUtils.info("fetchRoomMembersByIds", ":isAdmin= " + isAdmin);
        if (AvRoomDataManager.get().isRadioChannel()) return;
        if (!hasManagePermission()) {
            return;
        }
        adapter.addData(new OptAction(R.drawable.room_ic_pk_create, "PK模式", () -> {
            if (null != listener) listener.onPkModeClick();
        }));
    }

    private void addPkInviteOption(OptActionAdapter adapter) {
        //电台模式
        if (AvRoomDataManager.get().isRadioChannel()) {
            return;
        }
        // PK_ROOM_INVITE defaults to true when it was never stored, so the first showing offers to
        // turn invites off.
        boolean autoInvite = (boolean) SharedPreferenceUtils.get("PK_ROOM_INVITE", true);
        if (!hasManagePermission()) {
            return;
        }
        adapter.addData(new OptAction(autoInvite ? R.drawable.room_ic_more_invite_pk_close : R.drawable.room_ic_more_invite_pk_open, autoInvite ? "关闭PK邀请" : "开启PK邀请", () -> {
            if (null != listener) listener.onPkInviteToggle();
        }));
    }

    /**
     * Needs both manage permission and a current room. A closed screen gets the open_public_screen
     * string and an open screen gets the close_public_screen string.
     */
    private void addPublicScreenOption(OptActionAdapter adapter) {
        if (!hasManagePermission()) return;
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;
        boolean isCloseScreen = roomInfo.isCloseScreen();
        String screen = isCloseScreen ? getContext().getResources().getString(R.string.open_public_screen) : getContext().getResources().getString(R.string.close_public_screen);
        int screenId = isCloseScreen ? R.drawable.icon_close_public_screen : R.drawable.icon_open_public_screen;
        adapter.addData(new OptAction(screenId, screen, () -> {
            if (null != listener) listener.onPublicScreenToggle();
        }));
    }

    private void addQuickReplyOption(OptActionAdapter adapter) {
        if (!hasManagePermission()) return;
        // Like gift effects, the label offers the opposite of the current state.
        boolean isClose = AvRoomDataManager.get().mCurrentRoomInfo.isCloseQuicklyReply();
        String quickName = isClose ? "开启快捷回复" : "关闭快捷回复";
        int quickIcon = isClose ? R.drawable.room_ic_more_quick_reply_close : R.drawable.room_ic_more_quick_reply_open;
        adapter.addData(new OptAction(quickIcon, quickName, () -> {
            if (null != listener) listener.onQuickReplyToggle();
        }));
    }

    private void addBoxMsgOption(OptActionAdapter adapter) {
        if (!hasManagePermission()) return;
        boolean isCloseBoxMsg = AvRoomDataManager.get().mCurrentRoomInfo.isBoxMsgClose();
        String boxMsgName = isCloseBoxMsg ? "开启中奖信息" : "关闭中奖信息";
        int boxMsgIcon = isCloseBoxMsg ? R.drawable.room_ic_more_prize_close : R.drawable.room_ic_more_prize_open;
        adapter.addData(new OptAction(boxMsgIcon, boxMsgName, () -> {
            if (null != listener) listener.onBoxMsgToggle();
        }));
    }

    /**
     * Adds the room lock tile for managers. isRoomLock is read once for the icon and once for the
     * label, so a locked room shows the locked icon and label.
     */
    private void addMicLockPlaceholder(OptActionAdapter adapter) {
        if (hasManagePermission()) {
            adapter.addData(new OptAction(AvRoomDataManager.get().isRoomLock() ? R.drawable.room_ic_more_locked : R.drawable.room_ic_more_lock, AvRoomDataManager.get().isRoomLock() ? "已上锁" : "房间上锁", () -> {
                if (null != listener) listener.onLockClick();
            }));
        }
    }

    /**
     * Added for every user, with no role or room check.
     */
    private void addRedPacketSendOption(OptActionAdapter adapter) {

        adapter.addData(new OptAction(R.drawable.room_ic_send_red_package, "红包", () -> {
            if (null != listener) listener.onRedPacketClick();
        }));
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != disposables) {
            disposables.dispose();
            disposables = null;
        }
    }

    /**
     * True for a manager as reported by AvRoomDataManager or when the dialog was built with
     * isAdmin. Every manage-only tile is gated on this.
     */
    private boolean hasManagePermission() {
        return (AvRoomDataManager.get().isManager() || isAdmin);
    }

    /**
     * Adds the server-wide red packet notice toggle, only for managers in a license room with
     * blind mode off. Its action calls AvRoomModel directly rather than the listener, and the
     * toast text comes from the state captured when the tile was built.
     */
    private void addLockOption(OptActionAdapter adapter) {
        if (!hasManagePermission()) return;
        if (AvRoomDataManager.get().isOpenBlind()) return;
        if (!AvRoomDataManager.get().isLicenseRoom()) return;
        boolean close = AvRoomDataManager.get().isCloseServerRedPacketNotice();
        adapter.addData(new OptAction(close ? R.drawable.room_ic_more_redpacket_close : R.drawable.room_ic_more_redpacket_open, close ? "接收全服红包" : "屏蔽全服红包", () -> AvRoomModel.get().closeOrOpenRedDialog().subscribe(b -> ToastUtils.showToast(close ? "开启成功" : "关闭成功"), e -> ToastUtils.showToast(e.getMessage()))));
    }

    /**
     * Requires blind mode to be open, the opposite of the red packet notice tile, so the two never
     * appear together. A tap opens a WelcomeRobotDialog directly.
     */
    private void addRobotOption(OptActionAdapter adapter) {
        if (!hasManagePermission()) return;
        if (!AvRoomDataManager.get().isOpenBlind()) return;
        adapter.addData(new OptAction(R.drawable.room_ic_robot, "欢迎机器人", () -> new WelcomeRobotDialog(getContext()).openDialog()));
    }

    private void addSettingOption(OptActionAdapter adapter) {
        if (!hasManagePermission()) return;
        adapter.addData(new OptAction(R.drawable.icon_room_setting, getContext().getResources().getString(R.string.room_setting), () -> {
            if (null != listener) listener.onRoomSettingClick();
        }));
    }

    /**
     * Safe to call before or after the tiles are built, since each action reads the field only
     * when tapped.
     */
    public void setListener(RoomMoreListener listener) {
        this.listener = listener;
    }
}
