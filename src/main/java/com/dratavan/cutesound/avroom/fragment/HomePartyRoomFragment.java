/*
 * The party room's stage inside RoomMainFragment: mic seats, message list, bottom bar and the
 * floating PK frames (layout fragment_av_room_game). Seat taps go to HomePartyPresenter, whose
 * answers come back through RoomMicView: a manager gets a seat menu (up, lock, close), a user goes
 * up or down, and a seated member's card is asked for on RxBus. Gifts given in the room show as the
 * last gift and, for combo gifts, in two combo lanes. The bottom bar opens the message input, the
 * gift dialog (whose picks are sent as room gifts) and the more menu, and mutes the own mic or the
 * room's sound. The more menu's actions come back here through BottomActionListener.
 * A PK of the room shows from the server's PK messages in the floating frame, or small in the
 * mini frame; members invited to one get its invite, and the managers see how many cross-room PK
 * invites wait for the room on the invite icon, which opens them. The hour band opens the hour rank.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.activity.RoomMsgActivity;
import com.dratavan.cutesound.avroom.activity.RoomShowGiftActivity;
import com.dratavan.cutesound.avroom.adapter.MicActionListener;
import com.dratavan.cutesound.avroom.blind_date.BlindDateJoinListDialog;
import com.dratavan.cutesound.avroom.diamondbox.DiamondBoxDialog;
import com.dratavan.cutesound.avroom.gift.GiftDialog;
import com.dratavan.cutesound.avroom.goldbox.GoldBoxActivity;
import com.dratavan.cutesound.avroom.presenter.HomePartyPresenter;
import com.dratavan.cutesound.avroom.treasurebox.TreasureBoxDialog;
import com.dratavan.cutesound.avroom.widget.GiftComboTopView;
import com.dratavan.cutesound.avroom.widget.RoomMoreDialog;
import com.dratavan.cutesound.base.BaseMvpFragment;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.AvRoomBinding;
import com.dratavan.cutesound.h0.BottomViewListener;
import com.dratavan.cutesound.home.weight.TopUpGuardDialog;
import com.dratavan.cutesound.roomcallback.RoomMicView;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.ButtonItem;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.RoomMicInfo;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.manager.RtcEngineManager;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.dratavan.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.dratavan.cutesound.ui.widget.OtherUserInfoDialog;
import com.dratavan.xchat_android_core.room.box.BoxModel;
import com.dratavan.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.dratavan.xchat_android_core.room.giftvalue.GiftValueModel;
import com.dratavan.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.room.treasure_box.TreasureBoxModel;
import com.dratavan.xchat_android_library.base.annotation.BindPresenter;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.vallatec.live.room.pk.PkMiniViewManager;
import com.vallatec.live.room.pk.PkViewManager;
import com.vallatec.live.room.pk.StarPkDialogFragment;
import com.vallatec.live.room.pk.inroom.InvitePkDialogFragment;
import com.vallatec.live.room.pk.spanroom.InviteSpanPkDialogFragment;
import com.vallatec.live.room.pk.spanroom.SpanRoomManager;
import com.vallatec.live.room.hourRank.HourRankFragment;
import com.dratavan.cutesound.net.api.ApiServiceHolder;
import com.dratavan.xchat_android_core.im.attachment.SpanRoomInviteAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.InvitePkAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.PkV3Attachment;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.vallatec.live.room.turntable.TurntableDialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * HomePartyPresenter is reached through getMvpPresenter(). The fragment serves as its RoomMicView
 * for the answers, and as the MicActionListener that initiate hands to microView for seat taps.
 */
@BindPresenter(HomePartyPresenter.class)
public class HomePartyRoomFragment extends BaseMvpFragment<RoomMicView, HomePartyPresenter>
        implements RoomMicView, MicActionListener {
    /**
     * Bundle key read in onInitArguments.
     */
    private static final String EXTRA_MINIMIZED = "minimized";

    /**
     * Null until onFindViews. Handlers that can run earlier (onRoomEvent, updateOnlineNum,
     * showActionDialogs, onNewIntent) check it first.
     */
    AvRoomBinding binding;
    /** Made on the first tap on the more menu's treasure box and reopened afterwards. */
    TreasureBoxDialog treasureBoxDialog;
    /**
     * Set from the arguments only; when true, initiate scrolls the messages to the bottom.
     */
    private boolean roomMinimized;
    private View guideView;
    /**
     * Kept so that a count given before the views exist is shown when initiate runs.
     */
    private String onlineNum;
    /**
     * Kept for the same reason as onlineNum, and replayed by initiate through showActionDialogs.
     */
    private List<ActionDialogInfo> actionDialogs = new ArrayList<>();
    private final PkViewManager pkViewManager = new PkViewManager();
    private final PkMiniViewManager pkMiniViewManager = new PkMiniViewManager();
    /**
     * Shows the invite icon and its count while invites wait; for example, three invites show "3",
     * and an empty list hides both. It touches binding, so it is added in initiate and removed in
     * onDestroyView.
     */
    private final SpanRoomManager.InviteListener inviteListener = invites -> {
        int visibility = invites.isEmpty() ? View.GONE : View.VISIBLE;
        binding.iconImage2.setVisibility(visibility);
        binding.drawableText.setVisibility(visibility);
        binding.drawableText.setText(String.valueOf(invites.size()));
    };

    /**
     * The flag travels in the arguments, so it is still there when the fragment is recreated from
     * its bundle.
     */
    public static HomePartyRoomFragment newInstance(boolean roomMinimized) {
        HomePartyRoomFragment fragment = new HomePartyRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_MINIMIZED, roomMinimized);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        // With no bundle the flag stays false, and with no key getBoolean gives the default false.
        if (bundle != null) {
            roomMinimized = bundle.getBoolean(EXTRA_MINIMIZED, false);
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_av_room_game;
    }

    @Override
    public void onFindViews() {
        // Binds the already inflated root view rather than inflating a new one.
        binding = DataBindingUtil.bind(mView);
    }

    @Override
    public void initiate() {
        // Seat taps on the mic view come back through the MicActionListener methods below.
        binding.microView.setOnMicroItemClickListener(this);
        // The more menu builds its own BottomActionListener, and both instances act on this same
        // fragment.
        binding.bottomView.setBottomViewListener(new BottomActionListener(this));
        // Only the send action is consumed. Other actions return false, so the editor's default
        // handling runs.
        binding.inputEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendInput();
                return true;
            }
            return false;
        });
        // the binding's first pass puts its (unset) click listener on the tagged views: run it
        // now, so the listeners set here stay
        binding.executePendingBindings();
        binding.lastGiftView.setOnClickListener(v -> RoomShowGiftActivity.start(mContext));
        // the room's games
        binding.iconImage5.setOnClickListener(v -> new GoldBoxActivity(mContext, BoxModel.BOX_TYPE_WISH).show());
        binding.iconImage6.setOnClickListener(v -> new DiamondBoxDialog(mContext).show());
        binding.giftImage.setOnClickListener(v -> TurntableDialogFragment.newInstance().show(getChildFragmentManager(), "turntable"));
        // Starts the countdown listener and the first fetch of the treasure boxes.
        loadTreasureBoxes();
        if (roomMinimized) {
            // Back from the floating avatar: the messages of the visit are still there.
            binding.messageView.scrollToBottomWhenReady();
        }
        // Replays the values stored before the views existed, so they appear now.
        updateOnlineNum(onlineNum);
        showActionDialogs(actionDialogs);
        // The seat state is brought up to date before the first redraw of the mic buttons.
        getMvpPresenter().refreshLeaveMode();
        refreshMicButtons();
        // Room events are handled on the main thread and held in mCompositeDisposable with the
        // other subscriptions.
        mCompositeDisposable.add(IMNetEaseManager.get().getChatRoomEventObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRoomEvent));
        // Any poster of ShowUserInfoDialog, including showUserCard here, ends up opening the card
        // in showUserInfo.
        mCompositeDisposable.add(RxBus.get().toObservable(ShowUserInfoDialog.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showUserInfo));
        // PK: the full view's mini button makes it small, a tap on the small one makes it full again
        pkViewManager.setContainer(binding.dragLayout);
        pkMiniViewManager.setMiniLayout(binding.dragMiniLayout);
        // Each change in the full PK view is passed on to the mini frame, so the mini frame has
        // the data when the PK is made small.
        pkViewManager.setChangeListener(pkMiniViewManager::setPkData);
        // A PK in the mini frame with status 3 opens the result dialog. Any other status puts the
        // PK back into the full frame.
        pkMiniViewManager.setClickListener((data, time) -> {
            if (data.getStatus() == 3) {
                pkViewManager.showResultDialogFor(data, 0, time);
            } else {
                pkViewManager.updatePkData(data);
            }
        });
        mCompositeDisposable.add(IMNetEaseManager.get().getPKEventObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPkEvent));
        // Fetched once per view. Only a record with status 2 is shown, and the empty error
        // consumer keeps a failed request from reaching RxJava's undeliverable-error path.
        mCompositeDisposable.add(ApiServiceHolder.getInstance().getApi().getLastPkRecord(AvRoomDataManager.get().getRoomUid())
                .compose(RxHelper.handleSchedulers())
                .subscribe(result -> {
                    if (result.getData() != null && result.getData().getStatus() == 2) {
                        pkViewManager.updatePkData(result.getData());
                    }
                }, throwable -> { }));
        // The listener is registered first and then called with the current list, so the icon is
        // right before any change arrives.
        SpanRoomManager.getInstance().addListener(inviteListener);
        inviteListener.onInvitesChanged(SpanRoomManager.getInstance().inviteList);
        binding.iconImage2.setOnClickListener(v -> InviteSpanPkDialogFragment.newInstance().show(getChildFragmentManager(), "span-invites"));
        // Only managers ask for the waiting cross-room invites; other users keep whatever list the
        // manager already holds.
        if (AvRoomDataManager.get().isManager()) {
            SpanRoomManager.getInstance().fetchInvites();
        }
        binding.rightLinear.setOnClickListener(v -> HourRankFragment.newInstance().show(getChildFragmentManager(), "hour-rank"));
    }

    /** A PK message of the room (begun, scores changed, over); a PK made small stays small while it runs. */
    private void onPkEvent(RoomEvent event) {
        // Every PK event is read as a PkV3Attachment carrying its PkDataBean.
        PkDataBean data = ((PkV3Attachment) event.getChatRoomMessage().getAttachment()).pkDataBean;
        // With status 2 and a child in the mini frame, the PK stays small. For example, a status 3
        // message while small clears the mini frame and opens the full view with the final data.
        if (data.getStatus() == 2 && binding.dragMiniLayout.getChildCount() > 0) {
            pkMiniViewManager.setPkData(data);
        } else {
            pkMiniViewManager.clearMiniLayout();
            pkViewManager.updatePkData(data);
        }
    }

    /** The user card of a room member (on a seat or not) that a tap anywhere in the room asks for. */
    private void showUserInfo(ShowUserInfoDialog event) {
        // A member who is not on a seat gets a bare ChatRoomMember that holds only the account,
        // and no seat mic info.
        RoomQueueInfo seat = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(event.getAccount());
        ChatRoomMember member = seat != null ? seat.mChatRoomMember : null;
        if (member == null) {
            member = new ChatRoomMember();
            member.setAccount(event.getAccount());
        }
        // The mic position comes from the event; the gift value tap posts -2.
        OtherUserInfoDialog card = new OtherUserInfoDialog(mContext, event.getMicPosition(), member, AvRoomDataManager.get().mCurrentRoomInfo,
                getDialogManager(), seat != null ? seat.mRoomMicInfo : null);
        // Gifts sent from the card take the same room-gift path as the gift dialog.
        card.setGiftDialogBtnClickListener(new RoomGiftActionListener(mContext));
        card.show();
    }

    /** The online-time boxes that the more menu's treasure box shows; one more is claimable when a countdown ends. */
    private void loadTreasureBoxes() {
        // When the countdown ends, onFinish calls this method again, which sets the listener anew
        // and fetches again. The listener is cleared in onDestroyView.
        TreasureBoxModel.get().setRoomListener(new TreasureBoxModel.CountDownListener() {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                loadTreasureBoxes();
            }
        });
        mCompositeDisposable.add(TreasureBoxModel.get().treasureBox().subscribe(result -> {
            // A failed or empty answer keeps the counts from the earlier fetch.
            if (!result.isSuccess() || result.getData() == null) {
                return;
            }
            TreasureBoxModel.get().setmTreasureBoxBean(result.getData());
            // The unclaimed count is stored on the model and also passed to
            // updateCanOpenTreasureBox.
            TreasureBoxModel.get().hasCanOpenNum = result.getData().getUnclaimedNum();
            TreasureBoxModel.get().updateCanOpenTreasureBox(result.getData().getUnclaimedNum());
            // Refreshes the dialog only when the more menu has already made it.
            if (treasureBoxDialog != null) {
                treasureBoxDialog.refreshData();
            }
        }, throwable -> toast(throwable.getMessage())));
    }

    private void onRoomEvent(RoomEvent event) {
        // Events delivered before the views are bound, or null events, are ignored.
        if (event == null || binding == null) {
            return;
        }
        switch (event.getEvent()) {
            case RoomEvent.UP_MIC:
            case RoomEvent.DOWN_MIC:
            case RoomEvent.KICK_DOWN_MIC:
            // Any seat change redraws every seat and the mic buttons.
            case RoomEvent.MIC_QUEUE_STATE_CHANGE:
                onMicQueueRefreshed();
                break;
            case RoomEvent.RECEIVE_GIFT:
                showGift(event.getGiftReceiveInfo());
                break;
            case RoomEvent.RECEIVE_MULTI_GIFT:
                // A gift to several users takes the same display path as a single gift.
                showGift(event.getMultiGiftReceiveInfo());
                break;
            case RoomEvent.ROOM_INFO_UPDATE:
                // A room info update refreshes the dating state and lets the presenter redo the
                // blind and leave modes.
                binding.microView.updateDatingState();
                getMvpPresenter().onBlindModeChanged();
                getMvpPresenter().onLeaveModeChanged();
                break;
            case 7001:
                // invited to take part in a PK of the room
                InvitePkAttachment invite = (InvitePkAttachment) event.getChatRoomMessage().getAttachment();
                InvitePkDialogFragment.newInstance(invite.getDataInfo()).show(getChildFragmentManager(), "pk-invite");
                break;
            case 631:
                // a cross-room PK invite to this room, or its answer
                SpanRoomManager.getInstance().updateInvite(((SpanRoomInviteAttachment) event.getChatRoomMessage().getAttachment()).getInviteBean());
                break;
            default:
                break;
        }
    }

    /**
     * Shows a gift given in the room as the last gift; a combo gift also goes to the combo lane
     * that shows its giver's combo, else to a free lane (the top one when both are busy).
     */
    private void showGift(GiftReceiveInfo info) {
        if (info == null) {
            return;
        }
        // Every gift shows as the last gift, combo or not.
        binding.lastGiftView.showGift(info);
        // When the message carries no GiftInfo, it is looked up by id. An unknown gift then ends
        // here, after the last-gift view.
        GiftInfo gift = info.getGift() != null ? info.getGift() : GiftModel.get().findGiftInfoById(info.getGiftId());
        if (gift == null || !gift.isCombo()) {
            return;
        }
        GiftComboTopView lane = binding.comboTopView;
        // The top lane is used unless it isn't showing this giver and either the bottom lane is
        // showing the giver, or the top lane is busy while the bottom is idle. For example, with
        // top busy and bottom idle the gift goes to the bottom, and with both busy for others it
        // goes to the top.
        if (!lane.isShowing(info) && (binding.comboBottomView.isShowing(info) || !lane.isIdle() && binding.comboBottomView.isIdle())) {
            lane = binding.comboBottomView;
        }
        lane.showCombo(info, gift);
    }

    /** The more button of the room's title bar; RoomMainFragment's own click on it opens the leave dialog. */
    public void setGuideView(View guideView) {
        // Only stored here.
        this.guideView = guideView;
    }

    public void updateOnlineNum(String onlineNum) {
        // The value is stored even before the views exist; a null count leaves the text as it is.
        this.onlineNum = onlineNum;
        if (binding != null && onlineNum != null) {
            binding.countText.setText(onlineNum);
        }
    }

    /** Shows the first activity entry of the room as an icon that opens its page. */
    public void showActionDialogs(List<ActionDialogInfo> list) {
        // A null list becomes empty and hides the icon. Only the first entry is ever shown.
        actionDialogs = list == null ? new ArrayList<>() : list;
        if (binding == null) {
            return;
        }
        if (actionDialogs.isEmpty()) {
            binding.iconImage1.setVisibility(View.GONE);
            return;
        }
        ActionDialogInfo info = actionDialogs.get(0);
        binding.iconImage1.setVisibility(View.VISIBLE);
        ImageLoadUtils.loadImage(binding.iconImage1, info.getAlertWinPic());
        binding.iconImage1.setOnClickListener(v -> {
            // An entry without a skip URL shows its icon, but a tap does nothing.
            if (!TextUtils.isEmpty(info.getSkipUrl())) {
                CommonWebViewActivity.start(mContext, info.getSkipUrl());
            }
        });
    }

    /** The room was opened again: the messages of the earlier visit go. */
    public void onNewIntent(Intent intent) {
        // Before the views exist there are no messages to reset, so the call does nothing.
        if (binding != null) {
            binding.messageView.resetMessages();
            refreshMicButtons();
        }
    }

    private void refreshMicButtons() {
        // The mic button is enabled only for a user on a mic, and shows open only when that user
        // is also not muted. The remote button shows open when remote audio is not muted.
        boolean onMic = AvRoomDataManager.get().isOnMic(AuthModel.get().getCurrentUid());
        binding.bottomView.setMicBtnEnable(onMic);
        binding.bottomView.setMicBtnOpen(onMic && !RtcEngineManager.get().isMute);
        binding.bottomView.setRemoteMuteOpen(!RtcEngineManager.get().isRemoteMute);
    }

    private void showInput() {
        binding.inputEdit.setVisibility(View.VISIBLE);
        binding.inputEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without an input method service the box is still shown and focused, only without the
        // keyboard.
        if (imm != null) {
            imm.showSoftInput(binding.inputEdit, 0);
        }
    }

    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the box's window token before the box goes, while the box
        // is still attached.
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.inputEdit.getWindowToken(), 0);
        }
        binding.inputEdit.setVisibility(View.GONE);
    }

    private void sendInput() {
        // The text is trimmed, so input made only of spaces sends nothing.
        String content = binding.inputEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // While the public chat is closed, the text stays in the box and a toast explains why.
        if (AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().mCurrentRoomInfo.isCloseScreen()) {
            toast("公屏已关闭");
            return;
        }
        // The box is cleared only in onSendTextSuccess, so a failed send keeps the text.
        getMvpPresenter().sendTextMessage(content, false, 0L);
    }

    void showMoreMenu() {
        // The more menu gets one flag, which is true for a room admin or the owner.
        RoomMoreDialog dialog = new RoomMoreDialog(mContext, AvRoomDataManager.get().isRoomAdmin()
                || AvRoomDataManager.get().isRoomOwner());
        dialog.setListener(new RoomMoreMenuListener(new BottomActionListener(this)));
        dialog.show();
    }

    /** Turns the gift values on the seats on or off for the whole room. */
    void toggleGiftValue() {
        // The new state is the opposite of the room's current one. It is applied locally only
        // after the server call succeeds.
        boolean show = !AvRoomDataManager.get().isShowGiftValue();
        mCompositeDisposable.add(GiftValueModel.get().openGiftValue(show).subscribe(result -> {
            GiftValueMrg.get().updateRoomGiftValue(show, null);
            toast(show ? "礼物值已开启" : "礼物值已关闭");
        }, throwable -> toast(throwable.getMessage())));
    }

    /** Closes or opens the room's public chat. */
    void toggleScreen() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        // The chat state flips from the current room info, and the presenter changes the screen
        // only after the server agrees.
        boolean close = !roomInfo.isCloseScreen();
        mCompositeDisposable.add(AvRoomModel.get().closeScreen(roomInfo.getUid(), close).subscribe(
                info -> getMvpPresenter().toggleChatScreen(close),
                throwable -> toast(throwable.getMessage())));
    }

    private void showUserCard(String account, int micPosition) {
        // Goes through RxBus rather than opening the card directly; this fragment's own
        // subscription in initiate picks it up.
        RxBus.get().post(new ShowUserInfoDialog(account, micPosition));
    }

    // seat taps

    @Override
    public void onMicroClick(int position, ChatRoomMember chatRoomMember) {
        // A seat with a member and an account asks the presenter for that member's info, telling
        // it whether the member is the owner. Any other seat goes to onMicMemberClick with no
        // member.
        if (chatRoomMember != null && !TextUtils.isEmpty(chatRoomMember.getAccount())) {
            getMvpPresenter().showMicInfo(position, chatRoomMember.getAccount(),
                    AvRoomDataManager.get().isRoomOwner(chatRoomMember.getAccount()));
        } else {
            getMvpPresenter().onMicMemberClick(position, null);
        }
    }

    @Override
    public void onLockClick(int position) {
        // A tap on a locked seat is handled like a tap on an empty seat.
        getMvpPresenter().onMicMemberClick(position, null);
    }

    @Override
    public void onAvatarClick(int position) {
        // An avatar tap acts only for a seat that has a member, and then takes the seat-tap path.
        RoomQueueInfo info = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position);
        if (info != null && info.mChatRoomMember != null) {
            onMicroClick(position, info.mChatRoomMember);
        }
    }

    @Override
    public void onRoomDescClick() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // A room without a description shows no dialog.
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getRoomDesc())) {
            getDialogManager().showOkDialog(roomInfo.getRoomDesc());
        }
    }

    @Override
    public void onContributeListClick() {
        RoomRankDialogFragment.newInstance().show(getChildFragmentManager(), "room-rank");
    }

    @Override
    public void onWaitClick() {
        new BlindDateJoinListDialog(mContext).show();
    }

    @Override
    public void onGiftValueClick(long uid, String nick) {
        // Gift value taps carry no seat, so the card gets position -2.
        showUserCard(String.valueOf(uid), -2);
    }

    // RoomMicView

    @Override
    public void onUserMicClick(int micPosition, String account, boolean isOn) {
        RoomQueueInfo info = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition);
        // A locked seat stops the action with a toast. Otherwise onMicAction gets the opposite of
        // isOn.
        if (info != null && info.mRoomMicInfo != null && info.mRoomMicInfo.isMicLock()) {
            toast("该麦位已被锁定");
            return;
        }
        getMvpPresenter().onMicAction(micPosition, account, !isOn);
    }

    @Override
    public void showDownMicConfirm(int micPosition, String account, boolean isOn, RoomInfo roomInfo) {
        // The user confirms first because going down clears the gift value. Only OK calls upMic,
        // passing false as the last argument.
        getDialogManager().showOkCancelDialog("下麦后你的礼物值将被清空，确定下麦吗？", true, new DialogManager.ConfirmCallback() {
            @Override
            public void onOk() {
                getMvpPresenter().upMic(micPosition, account, isOn, roomInfo, false);
            }
        });
    }

    @Override
    public void showMicMemberInfo(int micPosition, boolean isMySelf, ChatRoomMember chatRoomMember, RoomInfo roomInfo,
                                  RoomMicInfo roomMicInfo) {
        // A null member opens no card.
        if (chatRoomMember != null) {
            showUserCard(chatRoomMember.getAccount(), micPosition);
        }
    }

    @Override
    public void showMicManagePanel(RoomMicInfo roomMicInfo, int micPosition, String currentUser) {
        List<ButtonItem> buttons = new ArrayList<>();
        // The up button is offered only when the current user is not on a mic yet.
        if (!AvRoomDataManager.get().isOnMic(currentUser)) {
            buttons.add(new ButtonItem("上麦", () -> getMvpPresenter().onMicAction(micPosition, currentUser, true)));
        }
        // Null mic info counts as unlocked here and as open below, so the lock and close actions
        // are offered.
        boolean locked = roomMicInfo != null && roomMicInfo.isMicLock();
        buttons.add(new ButtonItem(locked ? "解锁该麦位" : "锁定该麦位", () -> {
            if (locked) {
                getMvpPresenter().unlockMic(micPosition);
            } else {
                getMvpPresenter().lockMic(micPosition, AuthModel.get().getCurrentUid());
            }
        }));
        boolean muted = roomMicInfo != null && roomMicInfo.isMicMute();
        buttons.add(new ButtonItem(muted ? "开启该麦位" : "关闭该麦位", () -> {
            if (muted) {
                getMvpPresenter().openMic(micPosition);
            } else {
                getMvpPresenter().closeMic(micPosition);
            }
        }));
        // The panel holds two or three actions and a cancel button.
        getDialogManager().showButtonPopupDialog(buttons, "取消");
    }

    @Override
    public void onRadioMicClick(int micPosition, String account, boolean isOn) {
        // The true argument is passed whatever isOn is.
        getMvpPresenter().switchMic(micPosition, account, true);
    }

    @Override
    public void onDownMicSuccess() {
        refreshMicButtons();
    }

    @Override
    public void onEnterGuardianMic() {
        refreshMicButtons();
    }

    @Override
    public void onGuardianMicNotQualified() {
        // Shown when the presenter reports the user can't take the guardian seat.
        new TopUpGuardDialog().show(getChildFragmentManager(), HomePartyRoomFragment.class.getName());
    }

    @Override
    public void onSendTextSuccess() {
        // The box is emptied before it is hidden, so the next open starts blank.
        binding.inputEdit.setText("");
        hideInput();
    }

    @Override
    public void onMicQueueRefreshed() {
        // The whole seat grid is redrawn whenever the queue changes.
        if (binding.microView.getAdapter() != null) {
            binding.microView.getAdapter().notifyDataSetChanged();
        }
        refreshMicButtons();
    }

    @Override
    public void onDestroyView() {
        // The invite listener and the countdown listener both reach these views, so they are
        // detached before the views are released and super runs.
        SpanRoomManager.getInstance().removeListener(inviteListener);
        TreasureBoxModel.get().setRoomListener(null);
        binding.bottomView.release();
        binding.messageView.release();
        super.onDestroyView();
    }

    /**
     * Sends what the gift dialog or a user card picked as gifts of this room: to one user, to
     * several mic users, a VIP card, or the whole backpack. A gift from the backpack (showHint) is paid with its count,
     * any other with its price; the model then posts the gift message to the room.
     */
    static class RoomGiftActionListener implements GiftDialog.GiftActionListener, OtherUserInfoDialog.OnOtherUserInfoDialogBtnClickListener {
        /** Attachment kind of a plain gift message; see GiftModel.sendGiftMessage. */
        private static final int GIFT_MSG = 31;
        /**
         * Used only to open the charge page.
         */
        private final Context context;

        RoomGiftActionListener(Context context) {
            this.context = context;
        }

        /**
         * Shared by every send below. Errors show their message as a toast, and success needs no
         * action here.
         */
        private void onResult(Object result, Throwable error) {
            if (error != null) {
                ToastUtils.showToast(error.getMessage());
            }
        }

        @Override
        public void onSendGiftBtnClick(GiftInfo gift, long uid, int giftCount, String s, boolean showHint) {
            // Sends to one uid with the gift's gold price, the backpack flag and the gift's
            // currency.
            GiftModel.get().sendRoomGift(GIFT_MSG, gift.getGiftId(), uid, AvRoomDataManager.get().getRoomUid(), giftCount,
                    gift.getGoldPrice(), showHint, gift.getCurrency()).subscribe(this::onResult);
        }

        @Override
        public void onSendVipCardBtnClick(GiftInfo gift, long uid, int giftCount, String s) {
            // Only the gift id, the target and the room are sent; the count is not passed.
            GiftModel.get().sendVipCardGift(gift.getGiftId(), uid, AvRoomDataManager.get().getRoomUid()).subscribe(this::onResult);
        }

        @Override
        public void onSendGiftBtnClick(GiftInfo gift, List<MicMemberInfo> selectedTargets, int giftCount, String s, boolean showHint, boolean all) {
            // The selected mic members become uids, in the order the dialog lists them.
            List<Long> targetUids = new ArrayList<>();
            for (MicMemberInfo member : selectedTargets) {
                targetUids.add(member.getUid());
            }
            GiftModel.get().sendRoomMultiGift(GIFT_MSG, gift.getGiftId(), targetUids, AvRoomDataManager.get().getRoomUid(), giftCount,
                    gift.getGoldPrice(), showHint, true, gift.getCurrency()).subscribe(this::onResult);
        }

        @Override
        public void onOneSendAllGiftClick(List<GiftInfo> bagGiftList, long targetUid, String giftAnim, boolean animIsRandom) {
            // The whole backpack goes to the target in one call with the room's uid.
            GiftModel.get().sendAllBackPackGift(targetUid, AvRoomDataManager.get().getRoomUid()).subscribe(this::onResult);
        }

        @Override
        public void onFirstChargeClick() {
            // The first-charge offer opens the charge page from the stored context.
            ChargeActivity.start(context);
        }
    }

    /**
     * Handles the bottom bar of the room; the more menu reaches the fragment through it.
     */
    static class BottomActionListener implements BottomViewListener {
        /**
         * Both the bottom bar and the more menu hold a BottomActionListener, and each one acts on
         * this fragment.
         */
        final HomePartyRoomFragment fragment;

        BottomActionListener(HomePartyRoomFragment fragment) {
            this.fragment = fragment;
        }

        void showMoreMenu() {
            fragment.showMoreMenu();
        }

        /** Starts a PK, or, while a PK inside the room runs, offers to end it now. */
        void startPk() {
            PkDataBean running = fragment.pkViewManager.getPkData();
            // End is true only for a PK with status 2 that is not a cross-room PK. For example, a
            // running cross-room PK opens the start dialog with end false, and the PK id is passed
            // only when end is true.
            boolean end = running != null && running.getStatus() == 2 && running.getPkType() != PkDataBean.PK_TYPE_SPAN_ROOM;
            StarPkDialogFragment.newInstance(end, end ? running.getPkId() : null).show(fragment.getChildFragmentManager(), "star-pk");
        }

        @Override
        public void onOpenMicClick() {
            // A user not on a mic only gets a toast. Otherwise the local mute flips and the
            // buttons are redrawn.
            if (!AvRoomDataManager.get().isOnMic(AuthModel.get().getCurrentUid())) {
                ToastUtils.showToast("上麦后才能开麦");
                return;
            }
            RtcEngineManager.get().setMuteLocalAudio(!RtcEngineManager.get().isMute);
            fragment.refreshMicButtons();
        }

        @Override
        public void onSendMsgClick() {
            fragment.showInput();
        }

        @Override
        public void onFaceClick() {
            // The face button opens the same text input as the message button.
            fragment.showInput();
        }

        @Override
        public void onSendGiftClick() {
            // Gifts picked in the dialog are sent through RoomGiftActionListener, like those from
            // the user card.
            GiftDialog dialog = new GiftDialog(fragment.mContext, 0);
            dialog.setListener(new RoomGiftActionListener(fragment.mContext));
            dialog.show();
        }

        @Override
        public void onMoreClick() {
            showMoreMenu();
        }

        @Override
        public void onRemoteMicClick() {
            // Flips the mute of all remote audio and redraws the buttons so the remote button
            // matches it.
            RtcEngineManager.get().setMuteAllRemoteAudio(!RtcEngineManager.get().isRemoteMute);
            fragment.refreshMicButtons();
        }

        @Override
        public void onRoomMessageClick() {
            // Opens the room message page with the fragment's context.
            RoomMsgActivity.start(fragment.mContext);
        }
    }
}
