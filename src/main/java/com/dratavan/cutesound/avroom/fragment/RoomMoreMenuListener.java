/*
 * Handles each entry of the room's more-menu dialog, reaching the room fragment through
 * BottomActionListener.fragment for dialogs, presenter calls and navigation. Shared room state is
 * read from and written to the AvRoomDataManager singleton. Actions that need confirmation open a
 * dialog whose callback class later calls clearPublicScreen, toggleGiftRecord or
 * updatePkInviteSetting, so that work runs only after OK. Statistics events are logged before the
 * action they describe.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.dratavan.cutesound.avroom.activity.RoomFeedBackActivity;
import com.dratavan.cutesound.avroom.activity.RoomSettingActivity;
import com.dratavan.cutesound.avroom.treasurebox.TreasureBoxDialog;
import com.dratavan.cutesound.avroom.widget.RoomMoreDialog;
import com.dratavan.cutesound.giftdialog.GiftTipHelper;
import com.dratavan.cutesound.roomdialog.RoomPwdDialog;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.room.model.RoomSettingModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import support.redpacket.ui.widget.dialog.RedPacketDialog;

class RoomMoreMenuListener implements RoomMoreDialog.RoomMoreListener {
	final HomePartyRoomFragment.BottomActionListener listener;

	RoomMoreMenuListener(HomePartyRoomFragment.BottomActionListener listener) {
		this.listener = listener;
	}

	@Override
	public void onTreasureBoxClick() {
		// The treasure box dialog is created once and kept on the fragment, so later clicks reopen
		// the same instance.
		if (this.listener.fragment.treasureBoxDialog == null) {
			this.listener.fragment.treasureBoxDialog = new TreasureBoxDialog(this.listener.fragment.getContext());
		}
		this.listener.fragment.treasureBoxDialog.show();
	}

	@Override
	public void onFeedbackClick() {
		StatisticManager.Instance().onEvent("Btn_Room_More_Feedback", "直播间-更多-意见反馈");
		this.listener.fragment.startActivity(new Intent(this.listener.fragment.getActivity(), RoomFeedBackActivity.class));
	}

	@Override
	public void onGiftValueToggle() {
		// Turning the value display on always toggles at once. Turning it off asks first only when
		// tip 1 is due; with the display on and the tip due, the toggle waits for
		// CleanPkValueCallback.onOk.
		if (!AvRoomDataManager.get().isShowGiftValue()) {
			this.listener.fragment.toggleGiftValue();
		} else if (GiftTipHelper.getInstance().shouldShowTip(1)) {
			GiftTipHelper.getInstance().showTip(this.listener.fragment.getContext(), this.listener.fragment.getDialogManager(), 1, new CleanPkValueCallback(this));
		} else {
			this.listener.fragment.toggleGiftValue();
		}
	}

	@Override
	public void onBoxMsgToggle() {
		this.listener.fragment.getMvpPresenter().toggleBoxMsg(this.listener.fragment.getActivity());
	}

	@Override
	public void onGiftRecordToggle() {
		RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
		// Only managers act, and nothing happens without a current room. Hiding the record (switch
		// on) needs confirmation through RoomInfoConfirmCallback; showing it toggles directly.
		// Both paths end in toggleGiftRecord with the current switch value.
		if (roomInfo != null && AvRoomDataManager.get().isManager()) {
			boolean isGiftRecordSwitch = AvRoomDataManager.get().mCurrentRoomInfo.isGiftRecordSwitch();
			if (isGiftRecordSwitch) {
				this.listener.fragment.getDialogManager().showOkCancelDialog("确定隐藏礼物记录", new RoomInfoConfirmCallback(this, roomInfo, isGiftRecordSwitch));
			} else {
				this.listener.fragment.getMvpPresenter().toggleGiftRecord(this.listener.fragment.getActivity(), roomInfo, isGiftRecordSwitch);
			}
		}
	}

	@Override
	public void onRoomSettingClick() {
		RoomSettingActivity.start(this.listener.fragment.getActivity(), AvRoomDataManager.get().mCurrentRoomInfo);
	}

	@Override
	@SuppressLint({"CheckResult"})
	public void onPkInviteToggle() {
		// The preference defaults to true when never stored. If true, the dialog offers to stop
		// accepting cross-room PK invites; if false, to start accepting them.
		boolean acceptingInvites = ((Boolean) SharedPreferenceUtils.get("PK_ROOM_INVITE", true)).booleanValue();
		this.listener.fragment.getDialogManager().showTypedOkCancelDialog(2, acceptingInvites ? "确认不接受其他房间发送的跨房PK信息?" : "确认接受其他房间发送的跨房PK信息?", "", "确认", "取消", new PkInviteConfirmCallback(acceptingInvites));
	}

	@Override
	public void onPublicScreenToggle() {
		StatisticManager.Instance().onEvent("Btn_Room_More_CloseChat", "直播间-更多-关闭公屏");
		this.listener.fragment.toggleScreen();
	}

	@Override
	@SuppressLint({"CheckResult"})
	public void onClearPublicScreenClick() {
		// Nothing is cleared here; ClearPublicScreenCallback runs clearPublicScreen only after OK.
		this.listener.fragment.getDialogManager().showTypedOkCancelDialog(1, "清除公屏", "该操作将清除当前公屏内容，是否继续", "是", "否", new ClearPublicScreenCallback(this));
	}

	@Override
	public void onGiftEffectToggle() {
		StatisticManager.Instance().onEvent("Btn_Room_More_CloseGiftEff", "直播间-更多-关闭礼物特效");
		// The flag is marked as user-changed before the gift effect is flipped. The parent is then
		// cast to RoomMainFragment to refresh its switch, so this fragment must be hosted inside
		// one.
		AvRoomDataManager.get().haveSelfChange = true;
		AvRoomDataManager.get().mIsNeedGiftEffect = !AvRoomDataManager.get().mIsNeedGiftEffect;
		this.listener.fragment.toast(AvRoomDataManager.get().mIsNeedGiftEffect ? "礼物特效已开启" : "礼物特效已关闭");
		((RoomMainFragment) this.listener.fragment.getParentFragment()).refreshGiftEffectSwitch();
	}

	@Override
	public void onQuickReplyToggle() {
		this.listener.fragment.getMvpPresenter().toggleQuickReply(this.listener.fragment.getActivity());
	}

	@Override
	public void onRedPacketClick() {
		StatisticManager.Instance().onEvent("Btn_Room_Red", "直播间-点击红包按钮");
		new RedPacketDialog(this.listener.fragment.getActivity()).openDialog();
	}

	@Override
	public void onLockClick() {
		// A locked room reopens the more menu, and an unlocked one opens the password dialog.
		if (AvRoomDataManager.get().isRoomLock()) {
			this.listener.showMoreMenu();
		} else {
			new RoomPwdDialog(this.listener.fragment.getActivity()).openDialog();
		}
	}

	@Override
	public void onPkModeClick() {
		this.listener.startPk();
	}

	public void clearPublicScreen() {
		// The request is bound to the fragment's DESTROY event, so the callback is dropped if the
		// fragment goes first. The callback dismisses the dialog in either case and toasts the
		// cleared notice only when the request succeeded.
		AvRoomModel.get().clearScreen(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId()).compose(this.listener.fragment.bindUntilEvent(FragmentEvent.DESTROY)).subscribe((info, e) -> {
			this.listener.fragment.getDialogManager().dismissDialog();
			if (e == null) {
				ToastUtils.showToast("通知：公屏内容已清除");
			}
		});
	}

	/**
	 * Called from RoomInfoConfirmCallback; it forwards to the presenter's toggleGiftRecord.
	 */
	public void toggleGiftRecord(RoomInfo roomInfo, boolean giftRecordOn) {
		this.listener.fragment.getMvpPresenter().toggleGiftRecord(this.listener.fragment.getActivity(), roomInfo, giftRecordOn);
	}

	/**
	 * wasAccepting is the value stored before the change. Example: stored true (accepting) gives
	 * wasAccepting true, a room notice that invites are no longer accepted, and a stored false
	 * afterwards.
	 */
	static void updatePkInviteSetting(boolean wasAccepting) {
		RoomSettingModel.get().updateRoomInfo(wasAccepting, AuthModel.get().getCurrentUid()).subscribe(info -> {
            RoomInfo currentRoom = AvRoomDataManager.get().mCurrentRoomInfo;
            if (currentRoom != null) {
                IMNetEaseManager.get().closeInviteSpanPkScreen(currentRoom.getRoomId(), wasAccepting ? "当前房间不接收来自其他房间的跨房PK邀请" : "当前房间接收来自其他房间的跨房PK邀请", wasAccepting).subscribe(result -> {
                }, error -> {
                });
            }
            // The preference is written only in the callback, after the room update reports back,
            // not when the dialog closes.
            SharedPreferenceUtils.put("PK_ROOM_INVITE", !wasAccepting);
        }, e -> {
        });
	}
}
