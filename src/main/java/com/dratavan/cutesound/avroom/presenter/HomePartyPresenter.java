/*
 * Drives the mic seats and room controls of a voice room for a RoomMicView: locking, unlocking,
 * opening and closing seats, going up and down mic, invites, guardian seats in radio channels,
 * room setting toggles, chat messages and rebuilding the seat queue after a reconnect. Every
 * action reads shared room state from the AvRoomDataManager singleton and sends its request
 * through HomePartyModel, RoomSettingModel, IMNetEaseManager or GiftValueMrg. Results go back to
 * the view through getMvpView(). A seat tap flows onMicAction → switchMic → enterGuardianMic →
 * enterMic → upMic, or enterMic → showDownMicConfirm on the view. Instance state is limited to the
 * lock and unlock gates, the blind-mode and leave-mode snapshots used to detect changes, a lazily
 * created RoomSettingModel and the uuid of the last attention tip.
 */
package com.dratavan.cutesound.avroom.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.util.Entry;
import com.dratavan.cutesound.base.BaseMvpPresenter;
import com.dratavan.cutesound.roomcallback.RoomMicView;
import com.dratavan.cutesound.utils.CurrentUserHelper;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.RoomMicInfo;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.dratavan.xchat_android_core.kick.KickModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RtcEngineManager;
import com.dratavan.xchat_android_core.player.PlayerModel;
import com.dratavan.xchat_android_core.room.bean.CommonLanguageBean;
import com.dratavan.xchat_android_core.room.bean.MineGuardianMedal;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.room.model.HomePartyModel;
import com.dratavan.xchat_android_core.room.model.HomePartyUserListModel;
import com.dratavan.xchat_android_core.room.model.RadioRoomModel;
import com.dratavan.xchat_android_core.room.model.RoomSettingModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.ErrorTipUtils;
import com.dratavan.xchat_android_core.utils.net.BeanObserver;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.Callbacks.HttpCallback;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import app.log.printer.LogPrinter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Presenter bound to a RoomMicView; most callbacks check getMvpView() for null before use because
 * the view may detach while a request is still in flight.
 */
public class HomePartyPresenter extends BaseMvpPresenter<RoomMicView> {
    /**
     * Gate for lockMic: true means a lock request may start. It is set false only after the owner
     * check passes and is set back to true in both HTTP callbacks, so taps made while a request is
     * pending are dropped.
     */
    private boolean lockReady = true;
    /**
     * Gate for unlockMic: set false when an unlock attempt starts and back to true in the success
     * and failure consumers.
     */
    private boolean unlockReady = true;
    /**
     * Blind-mode state captured when the presenter is built; onBlindModeChanged compares against
     * it so the seat clearing runs once per on/off transition.
     */
    private boolean wasBlindMode = AvRoomDataManager.get().isOpenBlind();
    /**
     * Starts false until refreshLeaveMode copies the real value; onLeaveModeChanged acts only when
     * the manager's value differs from this snapshot.
     */
    private boolean wasLeaveMode;
    private final HomePartyModel homePartyModel = new HomePartyModel();
    /**
     * Created on first use by toggleBoxMsg, closeLeaveMode, toggleQuickReply or toggleGiftRecord,
     * then shared by all of them.
     */
    private RoomSettingModel roomSettingModel;
    /**
     * Uuid of the attention tip message last added by scheduleAttentionTip; each firing of the
     * timer overwrites it.
     */
    public String tipMessageUuid;

    public HomePartyPresenter() {
        new AvRoomModel();
        new HomePartyUserListModel();
    }

    /**
     * Sends the unlock for a seat using the room owner's uid and the current ticket. On success it
     * shows a toast, posts a room notice that numbers the seat as position + 1 (position 0 is
     * announced as seat 1) and logs the result.
     */
    public void unlockMic(int position) {
        if (!unlockReady) {
            return;
        }
        unlockReady = false;
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        // The occupant is read before the request, so the notice names whoever held the seat when
        // the unlock was sent; an empty seat yields null here.
        final String micUid = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(position);
        final String uid = String.valueOf(roomInfo.getUid());
        // Only room admins, or a user for whom isRoomOwner holds for the room's own uid, get past
        // this point.
        if (!(AvRoomDataManager.get().isRoomAdmin() || AvRoomDataManager.get().isRoomOwner(uid))) {
            return;
        }

        homePartyModel.unLockMicroPhone(position, uid, AuthModel.get().getTicket()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String data) throws Exception {
                ToastUtils.showToast("解封成功");
                // A null occupant becomes "0", so the notice for an empty seat carries uid 0L.
                IMNetEaseManager.get().roomInfoNotice(AvRoomDataManager
                        .get().mCurrentRoomInfo.getRoomId(), "系统：管理员解封了" + (position + 1) + "号麦位", NumberUtils.toLong(micUid == null ? "0" : micUid), "当前锁麦状态已解封").subscribe();
                LogPrinter.info("用户%1$s解麦成功: %2$s", String.valueOf(uid), data);
                unlockReady = true;
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogPrinter.info("用户%1$s解麦失败: %2$s", String.valueOf(uid), throwable.getMessage());
                unlockReady = true;
            }
        });
    }

    /**
     * Copies the manager's leave-mode value into the snapshot without running the
     * onLeaveModeChanged work. When the user is a manager and someone sits on the host seat, it
     * asks closeLeaveMode to end leave mode. closeLeaveMode returns at once if the room is not in
     * leave mode.
     */
    public void refreshLeaveMode() {
        wasLeaveMode = AvRoomDataManager.get().isLeaveMode();
        // Position -1 is used throughout this class for the host seat.
        RoomQueueInfo hostInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
        if (AvRoomDataManager.get().isManager()
                && hostInfo != null
                && hostInfo.mChatRoomMember != null) {
            // A null uid is passed, so inside closeLeaveMode only the manager check can authorise
            // the request.
            closeLeaveMode(-1, null);
        }
    }

    /**
     * Reacts only to a real leave-mode transition. The snapshot is updated before the gift-value
     * check, so a transition that happens while gift values are hidden is still used up here and
     * will not fire later.
     */
    public void onLeaveModeChanged() {
        if (wasLeaveMode == AvRoomDataManager.get().isLeaveMode()) {
            return;
        }
        wasLeaveMode = AvRoomDataManager.get().isLeaveMode();
        if (!AvRoomDataManager.get().isShowGiftValue()) {
            return;
        }
        // When leave mode turns on, gift values are refreshed with false and the room owner is
        // taken off whatever seat they hold. When it turns off, GiftValueMrg is told the host seat
        // (-1) went down for the room uid.
        if (wasLeaveMode) {
            // Both callbacks are empty, so the outcome of the gift-value refresh is ignored.
            GiftValueMrg.get().updateRoomGiftValue(false, new HttpCallback<String>() {
                @Override
                public void onSuccess(String data) {
                }

                @Override
                public void onFail(int code, String error) {
                }
            });
            RoomInfo mRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (mRoomInfo == null) {
                return;
            }
            // getMicPosition returns Integer.MIN_VALUE when the owner holds no seat; in that case
            // no down-mic request is sent.
            int position = AvRoomDataManager.get().getMicPosition(mRoomInfo.getUid());
            if (position != Integer.MIN_VALUE) {
                IMNetEaseManager.get().downMicroPhoneBySdk(position, new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                    }

                    @Override
                    public void onFail(int code, String error) {
                    }
                });
            }
        } else {
            GiftValueMrg.get().handleDownMic(-1, String.valueOf(AvRoomDataManager.get().getRoomUid()));
        }
    }

    /**
     * On any blind-mode flip, on or off, every occupied seat is emptied. Each occupant is taken
     * down through the SDK, and the gift-value bookkeeping runs only when that succeeds. A kick
     * message is also built and sent for each occupant when a current room exists.
     */
    public void onBlindModeChanged() {
        if (wasBlindMode == AvRoomDataManager.get().isOpenBlind()) {
            return;
        }
        wasBlindMode = AvRoomDataManager.get().isOpenBlind();
        // Keys 0 to size - 1 are looked up. A negative key such as the host's -1 is never visited,
        // and gaps in the keys leave higher positions unvisited.
        for (int i = 0; i < AvRoomDataManager.get().mMicQueueMemberMap.size(); i++) {
            RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(i);
            if (roomQueueInfo == null) continue;
            if (roomQueueInfo.mChatRoomMember == null) continue;
            ChatRoomMember member = roomQueueInfo.mChatRoomMember;
            final String account = member.getAccount();
            String nick = member.getNick();
            // The seat is found again from the account rather than taken from i, so the down-mic
            // targets the position the manager reports for that user.
            final int micPostion = AvRoomDataManager.get().getMicPosition(NumberUtils.toLong(account));
            //下麦
            IMNetEaseManager.get().blindDownMicroPhoneBySdk(micPostion, new HttpCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    // Gift values are updated only after the SDK confirms the user left the seat;
                    // a failure leaves them unchanged.
                    GiftValueMrg.get().handleDownMic(micPostion, account);
                }

                @Override
                public void onFail(int code, String error) {

                }
            });

            //踢用户
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (roomInfo != null) {
                // Long.valueOf throws on a non-numeric account, which would stop the loop for the
                // remaining seats.
                IMNetEaseManager.get().kickMicroPhoneBySdk(Long.valueOf(account), nick, roomInfo.getRoomId()).subscribe(new Consumer<ChatRoomMessage>() {
                    @Override
                    public void accept(ChatRoomMessage chatRoomMessage) throws Exception {
                        KickModel.get().sendMessage(chatRoomMessage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
            }
        }
    }

    /**
     * Radio-channel seat entry. Target -1, the host seat, goes straight to enterMic. Any other
     * seat needs the host to be seated and the current user not to be the host. The guardian check
     * then runs against cached medals, or against medals fetched first when the cache is empty.
     * isAnotherPosition is forwarded as enterMic's isOn flag.
     */
    public void switchMic(int fromPosition, String targetAccount, boolean isAnotherPosition) {
        if (fromPosition != -1) {
            String radioOwnerUid = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(-1);
            if (TextUtils.isEmpty(radioOwnerUid)) {
                ToastUtils.showToast("电台房主持人不在麦位上，无法上麦");
            } else if (String.valueOf(AuthModel.get().getCurrentUid()).equals(radioOwnerUid)) {
                ToastUtils.showToast("不能从电台房主持人直接切换到其他麦位上");
            } else {
                // An empty cached list is treated as not loaded, so a user with no medals triggers
                // a fetch on every attempt.
                if (RadioRoomModel.get().getMineGuardianMedals().size() > 0) {
                    enterGuardianMic(fromPosition, targetAccount, isAnotherPosition, radioOwnerUid);
                } else {
                    RadioRoomModel.get().getGuardianMedalMine()
                            .subscribe(new Consumer<List<MineGuardianMedal>>() {
                                @Override
                                public void accept(List<MineGuardianMedal> mineGuardianMedals) throws Exception {
                                    // The cache is filled before the check, so later switches skip
                                    // the network call.
                                    RadioRoomModel.get().setMineGuardianMedals(mineGuardianMedals);
                                    enterGuardianMic(fromPosition, targetAccount, isAnotherPosition, radioOwnerUid);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    Log.i("HomePartyPresenter", "enterRoom: -根据房间的类型决定要不要先获取电台房的一些必要数据 我的守护类型报错！！！！！！");
                                }
                            });
                }
            }
        } else {
            enterMic(fromPosition, targetAccount, isAnotherPosition, false);
        }
    }

    /**
     * 点击麦位时触发的回调
     *
     * @param micPosition      麦位Id
     * @param chatRoomMember   成员信息
     */
    public void onMicMemberClick(int micPosition, ChatRoomMember chatRoomMember) {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        String currentUid = String.valueOf(AuthModel.get().getCurrentUid());
        if (AvRoomDataManager.get().isRoomOwner(currentUid)
                || AvRoomDataManager.get().isRoomAdmin()) { // 在队列中显示设置面板
            RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition);
            if (roomQueueInfo == null) {
                return;
            }

            if (getMvpView() != null) {
                getMvpView().showMicManagePanel(roomQueueInfo.mRoomMicInfo, micPosition, currentUid);
            }
        } else {
            getMvpView().onUserMicClick(micPosition, currentUid, false);
        }
    }

    /**
     * 麦位上单击事件
     *
     * @param position 麦位Position
     * @param account  用户ID
     * @param isOn     是否在麦上(true:上麦,false:下麦)
     */
    public void onMicAction(int position, String account, boolean isOn) {
        if (AvRoomDataManager.get().isRadioChannel()) {
            if (position == -1 || isOn) { // 上麦操作
                switchMic(position, account, isOn);
            } else {
                getMvpView().onRadioMicClick(position, account, false);
            }
        } else {
            enterMic(position, account, isOn, false);
        }
    }


    /**
     * Refuses to lock a seat held by the room owner unless the given uid is itself the owner. This
     * check runs before the gate is closed, so a refused attempt leaves lockReady true. On success
     * it posts a notice numbered position + 1 and shows a toast, reopens the gate, and then
     * removes the seat's occupant through the SDK with no callback.
     */
    public void lockMic(final int position, final long uid) {
        if (!lockReady) {
            return;
        }

        // Read before the request so the notice names the occupant at lock time; an empty seat
        // gives null and the notice uses uid 0.
        String roomQueueUid = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(position);
        if (AvRoomDataManager.get().isRoomOwner(roomQueueUid) && !AvRoomDataManager.get().isRoomOwner(uid)) {
            ToastUtils.showToast("无法对房主执行锁麦操作");
            return;
        }

        lockReady = false;
        homePartyModel.lockMicroPhone(position, String.valueOf(uid), AuthModel.get().getTicket(), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                IMNetEaseManager.get().roomInfoNotice(AvRoomDataManager
                        .get().mCurrentRoomInfo.getRoomId(), "系统：管理员锁定了" + (position + 1) + "号麦位", NumberUtils.toLong(roomQueueUid == null ? "0" : roomQueueUid), "当前麦位已被锁定").subscribe();
                ToastUtils.showToast("设置成功");
                LogPrinter.info("用户%1$s锁坑成功: %2$s", String.valueOf(uid), data);
                lockReady = true;
                IMNetEaseManager.get().downMicroPhoneBySdk(position, null);
            }

            @Override
            public void onFail(int code, String error) {
                LogPrinter.info("用户%1$s锁坑失败: %2$s", String.valueOf(uid), error);
                lockReady = true;
            }
        });
    }

    // 开麦
    public void openMic(final int position) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        String micUid = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(position);
        homePartyModel.openMicroPhone(position, roomInfo.getUid(), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtils.showToast("解除成功");
                IMNetEaseManager.get().roomInfoNotice(AvRoomDataManager
                        .get().mCurrentRoomInfo.getRoomId(), "系统：管理员解除了" + (position + 1) + "号麦位闭麦状态", NumberUtils.toLong(micUid == null ? "0" : micUid), "当前麦位已开放麦克风").subscribe();
                LogPrinter.info("用户%1$s开麦成功: %2$s", String.valueOf(roomInfo.getUid()), data);
            }

            @Override
            public void onFail(int code, String error) {
                LogPrinter.info("用户%1$s开麦失败: %2$s", String.valueOf(roomInfo.getUid()), error);
            }
        });
    }

    /**
     * Builds a local tip message announcing the chat screen was cleared; setContent replaces the
     * text passed to createTipMessage. The message is queued through addCloseScreenMessages.
     */
    public void sendChatClearedTip() {
        ChatRoomMessage tipMessage = ChatRoomMessageBuilder.createTipMessage("111");
        tipMessage.setContent("消息：管理员已清空聊天公屏");
        IMNetEaseManager.get().addCloseScreenMessages(tipMessage);
    }

    // 重置声网
    public void rejoinChannel() {
        RtcEngineManager.get().resetChannel();
        PlayerModel.get().stop();
        long uid = AuthModel.get().getCurrentUid();
        if (AvRoomDataManager.get().mCurrentRoomInfo.getAudioQuality() == 1) {
            RtcEngineManager.get().reJoinChannel(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(), uid);
        } else if (AvRoomDataManager.get().mCurrentRoomInfo.getAudioQuality() == 2) {
            RtcEngineManager.get().reJoinHighQualityChannel(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(), uid, true);
        }
    }

    // 下麦
    public void downMic(int position, boolean isManuallyChange) {
        RoomInfo mRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (mRoomInfo == null) {
            return;
        }
        final String uid = String.valueOf(AuthModel.get().getCurrentUid());
        homePartyModel.downMicroPhone(position, new HttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                LogPrinter.info("用户%1$s下麦成功：%2$s", uid, data);
                if (!isManuallyChange && getMvpView() != null) {
                    getMvpView().onDownMicSuccess();
                }
            }

            @Override
            public void onFail(int code, String error) {
                LogPrinter.info("用户%1$s下麦失败：%2$s----", uid, error);
            }
        });
    }

    // 坑位操作
    public void enterMic(final int position, final String uid, final boolean isOn, final boolean isManuallyChange) {
        final RoomInfo mRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (mRoomInfo == null) {
            return;
        }
        if (!isOn) { // 下麦
            if (AvRoomDataManager.get().isOwnerOnMic() && AvRoomDataManager.get().isStartCountdown()) {
                AvRoomModel.get().stopCountdown().subscribe();
            }
            if (AvRoomDataManager.get().isShowGiftValue() && AvRoomDataManager.get().isOwnerOnMic()) {
                //告诉view去申请下麻
                if (getMvpView() != null) {
                    getMvpView().showDownMicConfirm(position, uid, isOn, mRoomInfo);
                }
            } else { //可以直接申请下麻
                upMic(position, uid, isOn, mRoomInfo, isManuallyChange);
            }
        } else { // 上麦
            // The haveStartDragon flag is cleared before every up-mic request, whatever its
            // result.
            AvRoomDataManager.get().haveStartDragon = false;
            upMic(position, uid, isOn, mRoomInfo, isManuallyChange);
        }
    }

    /**
     * Flips the room's prize-message switch, for managers only. The owner and admins use different
     * endpoints, and a manager who is neither sends nothing. The toast is chosen from the value
     * before the flip.
     */
    public void toggleBoxMsg(final Context context) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        if (roomSettingModel == null) {
            roomSettingModel = new RoomSettingModel();
        }
        if (AvRoomDataManager.get().isManager()) {
            // 1 when the messages are currently closed, else 0; XOR with 1 sends the opposite, so
            // closed (1) sends 0 and open (0) sends 1.
            final int boxMsgClose = AvRoomDataManager.get().mCurrentRoomInfo.isBoxMsgClose() ? 1 : 0;
            if (AvRoomDataManager.get().isRoomOwner()) {
                roomSettingModel.updateRoomBoxMsg(roomInfo.getUid(), AuthModel.get().getCurrentUid(),
                                                  AuthModel.get().getTicket(), boxMsgClose ^ 1)
                    .subscribe((r, throwable) -> {
                        if (throwable == null) {
                            // boxMsgClose != 0 means they were closed and are now opened, so the
                            // opened message is shown.
                            ToastUtils.showToast(context, boxMsgClose != 0 ? "中奖信息已开启" : "中奖信息已关闭");
                        } else {
                            ErrorTipUtils.showNetErrorTip(throwable);
                        }
                    });
            } else if (AvRoomDataManager.get().isRoomAdmin()) {
                roomSettingModel.updateRoomBoxMsgAdmin(roomInfo.getUid(), AuthModel.get().getCurrentUid(),
                                                       AuthModel.get().getTicket(), boxMsgClose ^ 1)
                    .subscribe((r, throwable) -> {
                        if (throwable == null) {
                            ToastUtils.showToast(context, boxMsgClose != 0 ? "中奖信息已开启" : "中奖信息已关闭");
                        } else {
                            ErrorTipUtils.showNetErrorTip(throwable);
                        }
                    });
            }
        }
    }

    /**
     * 守护位
     *
     * @param fromPosition      麦位号
     * @param targetAccount     目标账号id
     * @param doNotSwitchKey    是否上麦
     * @param radioOwnerUid     电台房主持人id
     */
    private void enterGuardianMic(int fromPosition, String targetAccount, boolean doNotSwitchKey, String radioOwnerUid) {
        if (RadioRoomModel.get().hasQualificationForUserUid(fromPosition, radioOwnerUid)) { // 该位置的可以上
            enterMic(fromPosition, targetAccount, doNotSwitchKey, false);
            if (doNotSwitchKey) {
                getMvpView().onEnterGuardianMic();
            }
        } else {
            ToastUtils.showToast("守护位资格不符合～");
            getMvpView().onGuardianMicNotQualified();
        }
    }

    /**
     * 跳麦
     *
     * @param position    位置
     * @param uid         用户Id
     * @param onWheat     是否在麦上
     * @param roomInfo    房间信息
     * @param callBack    回调
     */
    public void jumpMic(final int position, String uid, boolean onWheat, RoomInfo roomInfo, final HttpCallback<String> callBack) {
        homePartyModel.jumpMicroPhone(position, uid, String.valueOf(roomInfo.getRoomId()), onWheat, new HttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (callBack != null) {
                    callBack.onSuccess("跳麦成功");
                }
            }

            @Override
            public void onFail(int code, String error) {
                if (callBack != null) {
                    callBack.onFail(-1, "跳麦失败");
                }
            }
        });
    }

    /**
     * 上麦
     *
     * @param position 位置
     * @param uid      用户Id
     * @param onWheat   是否上麦
     * @param roomInfo 房间基本信息
     * @param directUpMic 是否直接上麻(无需申请)
     */
    public void upMic(final int position, final String uid, final boolean onWheat, final RoomInfo roomInfo, final boolean directUpMic) {
        //直接申请上麻
        if (directUpMic) {
            homePartyModel.upMicroPhone(position, uid, String.valueOf(roomInfo.getRoomId()), onWheat, new HttpCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    LogPrinter.info("用户%1$s上麦成功：%2$s", uid, data);
                    GiftValueMrg.get().handleReconnect(true);
                }

                @Override
                public void onFail(int code, String error) {
                    LogPrinter.info("用户%1$s上麦失败：%2$s----", uid, error);
                }
            });
        } else {
            GiftValueMrg.get().requestUpMic(position, uid, new HttpCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    homePartyModel.upMicroPhone(position, uid, String.valueOf(roomInfo.getRoomId()), onWheat, new HttpCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            LogPrinter.info("用户%1$s上麦成功：%2$s", uid, data);
                        }

                        @Override
                        public void onFail(int code, String error) {
                            LogPrinter.info("用户%1$s上麦失败：%2$s----", uid, error);
                        }
                    });
                }

                @Override
                public void onFail(int code, String error) {

                }
            });
        }
    }

    /**
     * Does nothing if the user is already on mic. When isOwner holds for the uid, it runs the
     * up-mic path through onMicAction with isOn true instead of an invite. Radio channels get a
     * toast refusing the move and no invite; other rooms send an invite message whose result is
     * only logged.
     */
    public void inviteMic(final long uid, int position) {
        if (AvRoomDataManager.get().isOnMic(uid)) {
            return;
        }
        if (AvRoomDataManager.get().isOwner(uid)) {
            onMicAction(position, String.valueOf(uid), true);
            return;
        }
        AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(-1);
        if (!AvRoomDataManager.get().isRadioChannel()) {
            homePartyModel.inviteMicroPhone(uid, position).subscribe(new BiConsumer<ChatRoomMessage, Throwable>() {
                @Override
                public void accept(ChatRoomMessage chatRoomMessage, Throwable throwable) throws Exception {
                    if (throwable != null) {
                        LogPrinter.info("邀请用户%d上麦失败!!!" + uid);
                    } else {
                        LogPrinter.info("邀请用户%d上麦成功!!!" + uid);
                    }
                }
            });
        } else {
            ToastUtils.showToast("无法抱上守护位");
        }
    }

    /**
     * Works out which member to show for a seat or account. It tries the seat at the position,
     * then the queue entry for the account, then the chat room member. As a last resort it builds
     * a member with just the account and a cached nick. For example, an empty seat whose account
     * "123" is not in the room shows a synthesized member "123" with a null roomMicInfo.
     */
    public void showMicInfo(final int position, final String account, boolean isOwner) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        RoomQueueInfo info = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position);
        if (info == null) {
            info = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(account);
        }

        ChatRoomMember chatRoomMember = null;
        RoomMicInfo roomMicInfo = null;
        if (info == null) {
            chatRoomMember = AvRoomDataManager.get().getChatRoomMember(account);
        } else {
            chatRoomMember = info.mChatRoomMember;
            roomMicInfo = info.mRoomMicInfo;
        }

        if (chatRoomMember == null) {
            chatRoomMember = new ChatRoomMember();
            chatRoomMember.setAccount(account);
            UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(NumberUtils.toLong(account));
            if (userInfo != null) {
                chatRoomMember.setNick(userInfo.getNick());
            }
        }

        // In leave mode the host seat always shows the room owner's uid and nick, overriding
        // whatever member was found.
        if (roomInfo.isLeaveMode() && position == -1) {
            chatRoomMember.setAccount(String.valueOf(roomInfo.getUid()));
            chatRoomMember.setNick(roomInfo.nick);
        }

        // Compared as strings, so the view marks the panel as the user's own whenever the resolved
        // account equals the current uid.
        boolean isMySelf = Objects.equals(String.valueOf(CurrentUserHelper.getCurrentUid()), chatRoomMember.getAccount());
        if (getMvpView() != null) {
            getMvpView().showMicMemberInfo(position, isMySelf, chatRoomMember, roomInfo, roomMicInfo);
        }
    }

    /**
     * Same flow as openMic but closes the seat's microphone. It uses the room owner's uid, takes
     * no gate, and posts a notice numbered position + 1 with the occupant captured before the
     * request.
     */
    public void closeMic(final int position) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        String micUid = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(position);
        homePartyModel.closeMicroPhone(position, roomInfo.getUid(), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtils.showToast("设置成功");
                IMNetEaseManager.get().roomInfoNotice(AvRoomDataManager
                        .get().mCurrentRoomInfo.getRoomId(), "系统：管理员关闭了" + (position + 1) + "号麦位麦克风", NumberUtils.toLong(micUid == null ? "0" : micUid), "当前麦位已关闭麦克风").subscribe();
                LogPrinter.info("用户%1$s闭麦成功: %2$s", String.valueOf(roomInfo.getUid()), data);
            }

            @Override
            public void onFail(int code, String error) {
                LogPrinter.info("用户%1$s闭麦失败: %2$s", String.valueOf(roomInfo.getUid()), error);
            }
        });
    }

    // 发送房间文字消息
    @SuppressLint("CheckResult")
    public void sendTextMessage(String content, boolean isBarrageMsg, long firstWishUid) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo != null && !TextUtils.isEmpty(content) && content.trim().length() != 0) {
            IMNetEaseManager.get().sendTextMsg(roomInfo.getRoomId(), content,
                                               isBarrageMsg, firstWishUid).subscribe(new BiConsumer<ChatRoomMessage, Throwable>() {
                @Override
                public void accept(ChatRoomMessage chatRoomMessage, Throwable throwable) throws Exception {
                    if (throwable != null) {
                        if (throwable.getMessage() != null && throwable.getMessage().contains("13004")) {
                            ToastUtils.showToast("当前账户已被禁言");
                        } else {
                            ToastUtils.showToast("发送房间信息失败:" + throwable.getMessage());
                        }
                    } else {
                        if (getMvpView() != null) {
                            getMvpView().onSendTextSuccess();
                            IMNetEaseManager.get().addMessagesImmediately(chatRoomMessage);
                            LogUtils.info("HomePartyPresenter", ":发送房间信息成功 ");
                        } else {
                            ToastUtils.showToast("信息发送失败getMvpView为空");
                        }
                    }
                }
            });
        } else {
            ToastUtils.showToast("发送房间信息失败:房间信息为空");
        }
    }

    /**
     * Rebuilds the seat queue from the server. The reply is delayed one second and handled on the
     * main thread. Then the view is notified, and if a previous seat is given, the user is put
     * back on it. An exception thrown in the handler, such as a non-numeric key, is routed to the
     * error consumer, which only logs it.
     */
    @SuppressLint("CheckResult")
    public void refreshMicQueue(final RoomQueueInfo roomQueueInfo) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        homePartyModel.queryRoomMicInfo(String.valueOf(roomInfo.getRoomId())).delay(1l, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<Entry<String, String>>>() {
            @Override
            public void accept(List<Entry<String, String>> entries) throws Exception {
                // An empty or null reply means nobody is on mic, so all seat members are reset
                // instead of updated.
                if (!CollectionUtils.isEmpty(entries)) {
                    JsonParser parser = new JsonParser();
                    RoomQueueInfo queueInfo;
                    for (Entry<String, String> entry : entries) {
                        // Keys are seat positions as strings; entries for positions not already in
                        // the map are skipped, so no new seats are created here.
                        queueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(Integer.parseInt(entry.key));
                        if (queueInfo != null) {
                            JsonObject jsonObject = parser.parse(entry.value).getAsJsonObject();
                            if (jsonObject != null) {
                                // A fresh member is built for each entry, so nick or avatar
                                // missing from the JSON are left unset rather than kept from
                                // before. Gender is stored on the queue info and keeps its old
                                // value when absent.
                                ChatRoomMember member = new ChatRoomMember();
                                if (jsonObject.has("uid")) {
                                    // uid is read as an int and turned into a string, so
                                    // {"uid":123} gives account "123"; a value that does not fit
                                    // an int fails the read.
                                    member.setAccount(String.valueOf(jsonObject.get("uid")
                                                                    .getAsInt()));
                                }
                                if (jsonObject.has("nick")) {
                                    member.setNick(jsonObject.get("nick")
                                                   .getAsString());
                                }
                                if (jsonObject.has("avatar")) {
                                    member.setAvatar(jsonObject.get("avatar")
                                                     .getAsString());
                                }
                                if (jsonObject.has("gender")) {
                                    queueInfo.gender = jsonObject.get("gender")
                                        .getAsInt();
                                }
                                queueInfo.mChatRoomMember = member;
                            }
                            // The entry is written back under its original string key after its
                            // member was replaced.
                            AvRoomDataManager.get()
                                .addRoomQueueInfo(entry.key, queueInfo);
                        }
                    }
                } else {
                    // 说明该房间没有一个人上麦
                    AvRoomDataManager.get().resetMicMembers();
                }
                if (getMvpView() != null) {
                    getMvpView().onMicQueueRefreshed();
                }
                // Re-seats the user only when the old seat is now empty or still shows the same
                // account. The stale member is cleared and enterMic is called with
                // isManuallyChange true, which goes straight to upMicroPhone without the
                // gift-value request. A seat taken by someone else is only logged.
                if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null && roomQueueInfo.mRoomMicInfo != null) {
                    RoomQueueInfo tmpQueueInfo = AvRoomDataManager.get()
                        .getRoomQueueMemberInfoByMicPosition(roomQueueInfo.mRoomMicInfo.getPosition());
                    String uid = roomQueueInfo.mChatRoomMember.getAccount();
                    if (tmpQueueInfo != null && (tmpQueueInfo.mChatRoomMember == null || Objects
                        .equals(uid, tmpQueueInfo.mChatRoomMember.getAccount()))) {
                        tmpQueueInfo.mChatRoomMember = null;
                        enterMic(roomQueueInfo.mRoomMicInfo.getPosition(), uid, true, true);
                    } else {
                        LogUtils.debug("HomePartyPresenter", "原来的坑被占用了" + entries);
                    }
                }
                LogUtils.debug("HomePartyPresenter", "断网重连获取队列信息成功...." + entries);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                LogUtils.debug("HomePartyPresenter", "断网重连获取队列信息失败....");
            }
        });
    }

    // 管理员切换聊天公屏
    public void toggleChatScreen(boolean isOpen) {
        if (isOpen) {
            ChatRoomMessage tipMessage = ChatRoomMessageBuilder.createTipMessage("消息：管理员已关闭聊天公屏");
            tipMessage.setContent("消息：管理员已关闭聊天公屏");
            IMNetEaseManager.get().addCloseScreenMessages(tipMessage);
        } else {
            ChatRoomMessage tipMessage = ChatRoomMessageBuilder.createTipMessage("消息：管理员已开启聊天公屏");
            tipMessage.setContent("消息：管理员已开启聊天公屏");
            IMNetEaseManager.get().addCloseScreenMessages(tipMessage);
        }
    }

    // 管理员主动关闭离麦
    public void closeLeaveMode(final int position, final String uid) {
        RoomInfo mRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // getMicPosition of the room owner's uid, so a call for the owner's actual seat also
        // passes the position check.
        int hostPosition = AvRoomDataManager.get().getMicPosition(AvRoomDataManager.get().getRoomUid());
        if (mRoomInfo == null || !mRoomInfo.isLeaveMode() || (position != -1) && position != hostPosition) {
            return;
        }
        if (roomSettingModel == null) {
            roomSettingModel = new RoomSettingModel();
        }
        if (AvRoomDataManager.get().isManager() || String.valueOf(AuthModel.get()
                                                                      .getCurrentUid()).equals(uid)) {
            roomSettingModel.leaveModeClose(mRoomInfo.getUid()).subscribe(new BeanObserver<String>() {
                @Override
                public void onSuccess(String data) {
                    if (AvRoomDataManager.get().isShowGiftValue()) {
                        GiftValueMrg.get().requestDownMic(-1, String.valueOf(AuthModel.get()
                                                                                 .getCurrentUid()));
                    }
                }

                @Override
                public void onErrorMsg(String error) {
                }
            });
        }
    }

    /**
     * For users who neither follow the room nor own it, a tip is scheduled for 40 seconds later.
     * bindToLifecycle ties the timer to the view's lifecycle. The condition is checked again when
     * the timer fires, since following the room in the meantime should stop the tip.
     */
    public void scheduleAttentionTip() {
        if (AvRoomDataManager.get().isAttentionRoom || AvRoomDataManager.get().isRoomOwner()) {
            return;
        }
        Observable.timer(40, TimeUnit.SECONDS).compose(RxHelper.handleSchedulers()).compose(bindToLifecycle())
            .subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    if (AvRoomDataManager.get().isAttentionRoom || AvRoomDataManager.get().isRoomOwner()) {
                        return;
                    }
                    // The custom tip is addressed to the room id as a string. Its uuid is stored
                    // before it is added to the local message list.
                    RoomTipAttachment attachment = new RoomTipAttachment(2, 25);
                    ChatRoomMessage tipMessage = ChatRoomMessageBuilder
                        .createChatRoomCustomMessage("" + AvRoomDataManager.get().getRoomId(), attachment);
                    tipMessageUuid = tipMessage.getUuid();
                    IMNetEaseManager.get().addMessages(tipMessage);
                }
            });
    }

    /**
     * Managers only: sends the opposite of the current quick-reply close flag. The toast is chosen
     * from the old value, so a closed setting reports it was opened.
     */
    public void toggleQuickReply(final Context context) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        if (roomSettingModel == null) {
            roomSettingModel = new RoomSettingModel();
        }
        if (AvRoomDataManager.get().isManager()) {
            final boolean isClose = AvRoomDataManager.get().mCurrentRoomInfo.isCloseQuicklyReply();
            roomSettingModel.closeQuicklyReply(roomInfo.getUid(), AuthModel.get().getCurrentUid(),
                                               AuthModel.get().getTicket(), !isClose)
                .subscribe((r, throwable) -> {
                    if (throwable == null) {
                        ToastUtils.showToast(context, isClose ? "快捷回复已开启" : "快捷回复已关闭");
                    } else {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    }
                });
        }
    }

    /**
     * isOpen is the current state and !isOpen is sent, so true shows the closed toast. There is no
     * role check and roomInfo comes from the caller, so it must not be null.
     */
    public void toggleGiftRecord(final Context context, RoomInfo roomInfo, boolean isOpen) {
        if (roomSettingModel == null) {
            roomSettingModel = new RoomSettingModel();
        }
        roomSettingModel.changeGiftRecordSwitch(roomInfo.getUid(), AuthModel.get().getCurrentUid(),
                                                AuthModel.get().getTicket(), !isOpen)
            .subscribe((r, throwable) -> {
                if (throwable == null) {
                    ToastUtils.showToast(context, isOpen ? "礼物记录已关闭" : "礼物记录已开启");
                } else {
                    ErrorTipUtils.showNetErrorTip(throwable);
                }
            });
    }

    /**
     * Straight pass-through; the callback receives the model's result for this room type
     * unchanged.
     */
    public void loadCommonLanguages(int roomType, HttpCallback<List<CommonLanguageBean>> callback) {
        homePartyModel.getCommonLanguage(roomType, callback);
    }
}
