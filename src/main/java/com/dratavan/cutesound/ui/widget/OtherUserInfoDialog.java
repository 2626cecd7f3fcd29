/*
 * Shows a full-screen card for another chat-room member, with their profile, family, follow state,
 * a gift sender with four tabs, and role-based management actions. onCreate binds the layout, then
 * starts the target's room-profile request (retried on empty replies), reads the viewer's own room
 * role and the target's seat from AvRoomDataManager, refreshes the target's mute flag and builds
 * the gift grid. Gift choice passes from the tab methods into the shared adapter, `current` and
 * `giftNumber`. sendGift then hands these to the listener set through
 * setGiftDialogBtnClickListener. Management entries go through UserManageDialog and
 * UserManageItemManageClickImpl, which confirm with DialogManager, call the room API and then post
 * system notices into the room.
 */
package com.dratavan.cutesound.ui.widget;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.netease.nim.uikit.common.util.NimSystemUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.tiaopi.live.R;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.avroom.gift.GiftDialog;
import com.dratavan.cutesound.avroom.gift.GiftListAdapter2;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.UserHomeBinding2;
import com.dratavan.cutesound.family.activity.MyFamilyActivity;
import com.dratavan.cutesound.family.adapter.FamilyAvatarAdapter;
import com.dratavan.cutesound.home.bean.UserManageItem;
import com.dratavan.cutesound.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.utils.TextViewUtils;
import com.dratavan.xchat_android_core.BR;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.RoomMicInfo;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.kick.KickModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.pay.event.RecieveGiftKnapMsgEvent;
import com.dratavan.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.bean.UpMic;
import com.dratavan.xchat_android_core.room.event.RoomAitEvent;
import com.dratavan.xchat_android_core.room.giftvalue.GiftValueModel;
import com.dratavan.xchat_android_core.room.giftvalue.bean.RoomGiftValue;
import com.dratavan.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.AttentionModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.PreventDoubleClickUtil;
import com.dratavan.xchat_android_core.utils.net.DontWarnObserver;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_core.utils.net.ServerException;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import app.common.ResultCallback;
import chat.im.room.RoomMemberManager;
import com.dratavan.cutesound.net.api.ApiServiceHolder;
import com.orhanobut.logger.Logger;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户信息
 */
public class OtherUserInfoDialog extends AppCompatDialog implements View.OnClickListener, PagerGridLayoutManager.PageListener, GiftListAdapter2.OnGiftClickListener {
    /**
     * Viewer's own room role, filled once in sureMemberType from the member type codes 1 (super
     * admin), 2 (admin) and 3 (owner); these flags are only ever set to true.
     */
    private boolean isRoomOwner = false;
    private boolean isAdmin = false;
    private boolean isSuperAdmin = false;
    /**
     * Clicked user's role, set in requestUserInfo from the same 1/2/3 codes; read by
     * showManagementUi, by the admin toggles and by setMuteAction, which strips admin rights first
     * when either admin flag is true.
     */
    private boolean clickTargetIsRoomAdmin = false;
    private boolean clickTargetIsSuperAdmin = false;
    private boolean clickTargetIsRoomOwner = false;
    /**
     * Whether the clicked account holds a mic seat, taken in sureMemberType; it decides between
     * lowering and raising in both mic menus.
     */
    private boolean clickTargetIsOnMic = false;
    ChatRoomMember chatRoomMember;
    /**
     * Numeric uid parsed from the member's account; sendGift refuses zero, negative values and the
     * viewer's own uid.
     */
    long clickTargetUid;
    RoomInfo currentRoom;
    private DialogManager dialogManager;
    private RoomMicInfo mRoomMicInfo;
    private MicManageOnClickListener micManageOnClickListener;
    /**
     * Zero-based mic slot index handed to the mic listeners and shown as position + 1 in the
     * clear-gift-value notice; a negative value is resolved from the room queue once the profile
     * arrives.
     */
    int position;
    private Context context;
    private UserHomeBinding2 mBinding;
    private UserInfo userInfo;
    private boolean isAttention;
    private long myUid;
    private CompositeDisposable compositeDisposable;
    private GiftListAdapter2 adapter;
    /**
     * Receives send requests; sendGift returns without feedback while this is null, and
     * sendAllBagGifts needs it set.
     */
    private OnOtherUserInfoDialogBtnClickListener giftDialogBtnClickListener;
    private com.zyyoona7.popup.EasyPopup giftNumberEasyPopup;
    /**
     * Count used for each send; it changes only through updateNumber, which ignores values below
     * 1.
     */
    private int giftNumber = 1;
    /**
     * One list per gift tab; bagGiftInfoList stays null until the backpack request in
     * updateGiftView replies.
     */
    private List<GiftInfo> giftInfoList, activityGiftInfoList, luckGiftInfoList, bagGiftInfoList;
    /**
     * Gift highlighted in the grid; it resets to the first entry whenever the grid is rebuilt and
     * is replaced on item taps.
     */
    private GiftInfo current;
    /**
     * 判断当前界面中的gift是 luck  还是 normal
     */
    public int chooseGiftType = GiftDialog.TAB_NORMAL;
    private com.zyyoona7.popup.EasyPopup manageMicEasyPopup;
    private com.zyyoona7.popup.EasyPopup manageUserEasyPopup;
    private UserManageDialog userManageDialog;
    private DialogManager mDialogManager;
    /**
     * Main-thread handler that hides shareIcon two seconds after it is shown.
     */
    private Handler handler = new Handler();
    private FamilyAvatarAdapter familyMemberAdapter;
    //响应用户的重试次数
    private int retryCount;

    /**
     * Parses the member's account into clickTargetUid up front; no view is touched here, since
     * layout binding and all requests start in onCreate.
     */
    public OtherUserInfoDialog(Context context, int position, final ChatRoomMember chatRoomMember, RoomInfo currentRoom, DialogManager dialogManager, RoomMicInfo mRoomMicInfo) {
        super(context, R.style.userinfo_dialog_black);
        this.context = context;
        clickTargetUid = NumberUtils.parseLong(chatRoomMember.getAccount());
        this.chatRoomMember = chatRoomMember;
        this.currentRoom = currentRoom;
        this.dialogManager = dialogManager;
        this.mRoomMicInfo = mRoomMicInfo;
        this.position = position;
    }

    /**
     * Opens the private chat with the clicked account, logs the event and closes the card; it is
     * reached only from the success path of checkPrivateChat.
     */
    private void openPrivateChat() {
        NimRoomP2PMessageActivity.start(context, chatRoomMember.getAccount());
        StatisticManager.Instance().onEvent("Btn_Room_Data_Message", "直播间-房内资料-发私信");
        dismiss();
    }

    /**
     * 改变tab的UI选择
     */
    private void changeChooseTabView() {
        // Each of the four tabs is selected, bolded and underlined only when chooseGiftType
        // matches it, so exactly one tab looks active; the other dividers are INVISIBLE rather
        // than GONE, so the tab row keeps its layout.
        mBinding.hobbyText.setSelected(chooseGiftType == GiftDialog.TAB_LUCKY ? true : false);
        mBinding.jobText.setSelected(chooseGiftType == GiftDialog.TAB_ACTIVITY ? true : false);
        mBinding.tipText.setSelected(chooseGiftType == GiftDialog.TAB_NORMAL ? true : false);
        mBinding.ageText.setSelected(chooseGiftType == GiftDialog.TAB_BAG ? true : false);

        mBinding.hobbyText.setTypeface(Typeface.defaultFromStyle(chooseGiftType == GiftDialog.TAB_LUCKY ? Typeface.BOLD : Typeface.NORMAL));
        mBinding.jobText.setTypeface(Typeface.defaultFromStyle(chooseGiftType == GiftDialog.TAB_ACTIVITY ? Typeface.BOLD : Typeface.NORMAL));
        mBinding.tipText.setTypeface(Typeface.defaultFromStyle(chooseGiftType == GiftDialog.TAB_NORMAL ? Typeface.BOLD : Typeface.NORMAL));
        mBinding.ageText.setTypeface(Typeface.defaultFromStyle(chooseGiftType == GiftDialog.TAB_BAG ? Typeface.BOLD : Typeface.NORMAL));

        mBinding.divider4.setVisibility(chooseGiftType == GiftDialog.TAB_LUCKY ? View.VISIBLE : View.INVISIBLE);
        mBinding.divider1.setVisibility(chooseGiftType == GiftDialog.TAB_ACTIVITY ? View.VISIBLE : View.INVISIBLE);
        mBinding.divider3.setVisibility(chooseGiftType == GiftDialog.TAB_NORMAL ? View.VISIBLE : View.INVISIBLE);
        mBinding.divider2.setVisibility(chooseGiftType == GiftDialog.TAB_BAG ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Asks the server whether a private chat with the target is allowed; the error lambda toasts
     * the error message, and the result lambda opens the chat through openPrivateChat.
     */
    private void checkPrivateChat() {
        UserModel.get().requestPrivateChat(String.valueOf(clickTargetUid))
                .doOnError(e -> ToastUtils.showToast(e.getMessage()))
                .subscribe(result -> OtherUserInfoDialog.this.openPrivateChat());
    }

    /**
     * Each tab handler sets chooseGiftType first, because changeChooseTabView and the later
     * initEasyPop both read it.
     */
    private void chooseActivityGift() {
        chooseGiftType = GiftDialog.TAB_ACTIVITY;
        changeChooseTabView();
        showActivityGift();
    }

    private void chooseBagGift() {
        chooseGiftType = GiftDialog.TAB_BAG;
        changeChooseTabView();
        showBagGift();
    }

    private void chooseLuckGift() {
        chooseGiftType = GiftDialog.TAB_LUCKY;
        changeChooseTabView();
        showLuckGift();
    }

    /**
     * Switches back to the ordinary gift list; while the adapter does not exist yet, only the tab
     * styling changes. The count resets to 1, so an amount picked on another tab, such as a
     * backpack 'all' count, is not reused.
     */
    private void chooseNormalGift() {
        chooseGiftType = GiftDialog.TAB_NORMAL;
        changeChooseTabView();
        showGiftLayout(false);
        if (adapter == null) {
            return;
        }
        adapter.setGiftInfoList(giftInfoList);
        updateGiftAdapter();
        initEasyPop();
        updateNumber(1);
    }

    /**
     * On success it announces a permanent mute to the room using the loaded profile's nickname; on
     * failure it shows the server message only when there is one.
     */
    private void handleMuteResult(ServiceResult result) {
        if (result.isSuccess()) {
            ToastUtils.showToast("操作成功");
            IMNetEaseManager.get().roomInfoMuteNotice(AvRoomDataManager.get()
                    .mCurrentRoomInfo.getRoomId(), "系统：" + userInfo.getNick()
                    + "已被管理员永久禁言", clickTargetUid, "你已被管理员禁言");
        } else {
            if (!TextUtils.isEmpty(result.getMessage())) {
                ToastUtils.showToast(result.getMessage());
            }
        }
    }

    /**
     * Builds a fresh count popup on every call so that the 'all' option matches the tab. The
     * option is visible only on the backpack tab, where it fills in the selected gift's remaining
     * stock. Every option routes back to onClick.
     */
    private void initEasyPop() {
        com.zyyoona7.popup.EasyPopup popup = new com.zyyoona7.popup.EasyPopup(getContext());
        popup.setContentView(R.layout.dialog_gift_number);
        popup.setFocusAndOutsideEnable(true);
        popup.createPopup();
        giftNumberEasyPopup = popup;
        if (chooseGiftType == GiftDialog.TAB_BAG) {
            giftNumberEasyPopup.getView(R.id.tv_all).setVisibility(View.VISIBLE);
        } else {
            giftNumberEasyPopup.getView(R.id.tv_all).setVisibility(View.GONE);
        }
        giftNumberEasyPopup.getView(R.id.number_1).setOnClickListener(this);
        giftNumberEasyPopup.getView(R.id.number_10).setOnClickListener(this);
        giftNumberEasyPopup.getView(R.id.number_99).setOnClickListener(this);
        giftNumberEasyPopup.getView(R.id.number_66).setOnClickListener(this);
        giftNumberEasyPopup.getView(R.id.number_188).setOnClickListener(this);
        giftNumberEasyPopup.getView(R.id.number_520).setOnClickListener(this);
        giftNumberEasyPopup.getView(R.id.number_1314).setOnClickListener(this);
        giftNumberEasyPopup.getView(R.id.tv_all).setOnClickListener(this);
    }

    /**
     * Loads the ordinary, lucky (type 3) and activity lists, wires the adapter's item taps to this
     * dialog and opens on the ordinary tab. The backpack list is requested only when its tab is
     * chosen. Wallet figures here come from the cached wallet and are reloaded after the profile
     * arrives.
     */
    private void initGift() {
        giftInfoList = GiftModel.get().getGiftInfosByType();
        luckGiftInfoList = GiftModel.get().getGiftInfosByType(3);
        activityGiftInfoList = GiftModel.get().getActivityGift();
        adapter = new GiftListAdapter2(getContext(), giftInfoList, 1);
        mBinding.giftList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        chooseNormalGift();

        //刷新钻石豆
        WalletInfo info = PayModel.get().getCurrentWalletInfo();
        if (info != null) {
            setGoldAndDiamonDate(info);
        }
        initEasyPop();
    }

    /**
     * Stores the profile for later clicks and fills the header; the follow button state comes from
     * getFocusStatus.
     */
    private void initUserInfo(UserInfo info) {
        this.userInfo = info;
        showAttention(userInfo.getFocusStatus());
        updateView();
        // A card border image takes the place of head wear; without a border the avatar shows the
        // user's head wear.
        if (TextUtils.isEmpty(userInfo.getCardBorderUrl())) {
            mBinding.avatar.setHeadWear(userInfo.getUserHeadwear());
        } else {
            ImageLoadUtils.loadImage(context, userInfo.getCardBorderUrl(), mBinding.badgeIcon);
        }

        // The nameplate check below runs after this one, so a user with a title but no nameplate
        // ends up with giftLayout hidden.
        if (!TextUtils.isEmpty(userInfo.getUserTitle())) {
            mBinding.giftLayout.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(userInfo.getNameplateUrl())) {
            mBinding.giftLayout.setVisibility(View.GONE);
        } else {
            mBinding.bottomLayout.setVisibility(View.VISIBLE);
            mBinding.levelTagText.setText(userInfo.getNameplateText());
            com.netease.nim.uikit.util.ImageLoadUtils.loadImageBitmap(context, userInfo.getNameplateUrl(), new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.bottomLayout.getLayoutParams();
                    // Scales the nameplate box to the image's aspect ratio at the box's fixed
                    // height; for example, a 300 by 60 bitmap in a 40 px high box gives 300 * 40 /
                    // 60 = 200 px wide.
                    layoutParams.width = bitmap.getWidth() * layoutParams.height / bitmap.getHeight();
                    mBinding.bottomLayout.setLayoutParams(layoutParams);
                    mBinding.titleIcon.setImageBitmap(bitmap);
                }
            });
        }
    }

    /**
     * Lowers the clicked member from the seat found by account. If room info is loaded, it also
     * toasts success and posts a system notice to the room, plus a personal message to the target.
     */
    private void kickDownMicCode() {
        int micPosition = AvRoomDataManager.get().getMicPosition(NumberUtils.parseLong(chatRoomMember.getAccount()));
        IMNetEaseManager.get().downMicroPhoneBySdk(micPosition, null);
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            ToastUtils.showToast("操作成功");
            IMNetEaseManager.get().roomInfoNotice(
                    AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(),
                    "系统：管理员将" + chatRoomMember.getNick() + "轻轻抱下了麦位",
                    clickTargetUid, "你已被轻轻抱下麦位").subscribe();
        }
    }

    /**
     * Asks for confirmation, then removes the member from the room for `time` seconds; stringTime
     * is the readable duration that is appended to the target's message.
     */
    private void kickOutAction(final long time, final String stringTime) {
        getDialogManager().showOkCancelDialog("提示", "踢出后该用户将无法进入本房间", "确认", "取消", new DialogManager.ConfirmCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onOk() {
                // Extra data sent with the kick; a seated member also gets the seat, the account
                // and the kick message, and is lowered from the mic before the kick call goes out.
                final Map map = new HashMap<>(2);
                map.put("reason", "kick");
                if (AvRoomDataManager.get().isOnMic(NumberUtils.parseLong(chatRoomMember.getAccount()))) {
                    int micPosition = AvRoomDataManager.get().getMicPosition(NumberUtils.parseLong(chatRoomMember.getAccount()));
                    map.put("micPosition", micPosition);
                    map.put("account", chatRoomMember.getAccount());
                    map.put("kickOutTime", "你已被请离房间" + stringTime);
                    IMNetEaseManager.get().downMicroPhoneBySdk(micPosition, null);
                }
                IMNetEaseManager.get().kickMemberFromRoomBySdk(NumberUtils
                        .parseLong(String.valueOf(currentRoom.getRoomId())), NumberUtils.parseLong(chatRoomMember.getAccount()), map)
                        .subscribe(new BiConsumer<String, Throwable>() {
                            @Override
                            public void accept(String s, Throwable throwable) throws Exception {
                                // An error whose message contains 404 is shown as the user not
                                // being in the room; any other error shows its own message.
                                if (throwable != null) {
                                    if (throwable.getMessage().contains("404")) {
                                        ToastUtils.showToast(BasicConfig.INSTANCE.getAppContext(), "用户不在房间");
                                    } else {
                                        ToastUtils.showToast(BasicConfig.INSTANCE.getAppContext(),
                                                throwable.getMessage());
                                    }
                                } else {
                                    // After the first kick succeeds, a second kick call carrying
                                    // the nickname follows. Its result posts the room notice,
                                    // fetching the nickname from the server when the member record
                                    // has none, and records the kick with the room uid, the
                                    // operator, the slot and the duration.
                                    IMNetEaseManager.get().kickMemberFromRoomBySdk(Long
                                            .valueOf(String.valueOf(currentRoom.getRoomId())),
                                            Long.valueOf(chatRoomMember.getAccount()), chatRoomMember.getNick())
                                            .subscribe(message -> {
                                                if (TextUtils.isEmpty(chatRoomMember.getNick())) {
                                                    UserModel.get().getUserInfo(Long.parseLong(chatRoomMember.getAccount()), true)
                                                            .subscribe(info -> {
                                                                IMNetEaseManager.get().roomInfoNotice(
                                                                        AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(),
                                                                        "系统：" + info.getNick()
                                                                                + "已被管理员请离本房间",
                                                                        clickTargetUid, "你已被请离房间" + stringTime).subscribe();
                                                            });
                                                } else {
                                                    IMNetEaseManager.get().roomInfoNotice(
                                                            AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(),
                                                            "系统：" + chatRoomMember.getNick()
                                                                    + "已被管理员请离本房间",
                                                            clickTargetUid, "你已被请离房间" + stringTime).subscribe();
                                                }
                                                AvRoomModel.get().userRoomKick(AvRoomDataManager.get().getRoomUid(),
                                                        AuthModel.get().getCurrentUid(),
                                                        clickTargetUid, position, time).subscribe(response -> {
                                                });
                                            }, throwable1 -> throwable1.printStackTrace());
                                    // This log line and the kicked user's exit notice run as soon
                                    // as the first kick succeeds, without waiting for the second
                                    // call.
                                    Logger.i("kick out mic and room: " + s);
                                    //呼叫被踢者退出房间
                                    IMNetEaseManager.get().noticeKickOutChatMember(null, chatRoomMember.getAccount());
                                }
                            }
                        });
                // The statistic is logged on every confirmed kick, before the server answers.
                StatisticManager.Instance().onEvent(
                        "Btn_Room_Data_Kick",
                        "直播间-房内资料-踢出房间");
            }
        });
    }

    /**
     * Maps the role code to the confirmation text: 1 sets super admin, 2 sets admin, 3 removes
     * super admin, and any other code (4 at the call sites) removes admin. The code is passed
     * together with this dialog to OtherUserInfoIndexConfirmListener.
     */
    private void managerAdmin(final int role) {
        String message;
        if (role == 1) {
            message = "是否将该用户设为房间超管";
        } else if (role == 2) {
            message = "是否将该用户设为房间管理";
        } else if (role == 3) {
            message = "是否移除该用户房间超级管理权限";
        } else {
            message = "是否移除该用户房间管理权限";
        }

        dialogManager.showOkCancelDialog("提示", message, "确认", "取消", new OtherUserInfoIndexConfirmListener(this, role));
    }

    /**
     * Fetches fresh member records for the target and the viewer, but copies only the target's
     * muted flag into chatRoomMember; the viewer's record is only logged. UserManageDialog reads
     * that flag when it is first built.
     */
    private void reCheckAdmin() {
        List<String> members = new ArrayList<>();
        members.add(clickTargetUid + "");
        members.add(myUid + "");
        RoomMemberManager.get().fetchRoomMembersByIds(currentRoom.getRoomId() + "", members, new ResultCallback<List<ChatRoomMember>>() {
            @Override
            public void onResult(int code, List<ChatRoomMember> members, Throwable error) {
                if (members != null) {
                    for (int x = 0; x < members.size(); x++) {
                        LogUtils.info("fetchRoomMembersByIds", ":type " + members.get(x).getMemberType() + ",nick=" + members.get(x).getNick());
                        if (members.get(x).getAccount().equals(clickTargetUid + "")) {
                            chatRoomMember.setMuted(members.get(x).isMuted());
                        }
                    }
                }
            }
        });
    }

    /**
     * Reloads the wallet for the signed-in user and writes its gold and red diamond counts to the
     * header.
     */
    private void refreshWalletInfo() {
        //刷新钻石豆
        PayModel.get().getWalletInfo(AuthModel.get().getCurrentUid()).subscribe(info -> setGoldAndDiamonDate(info));
    }

    /**
     * Loads the clicked user's room profile. A null reply triggers another request until three
     * have been made in all, with retryCount going 1, 2, 3 and stopping at 3; a non-null reply
     * resets retryCount to 0.
     */
    @SuppressLint("CheckResult")
    private void requestUserInfo() {
        AvRoomModel.get()
                .getRoomUserInfo(myUid, clickTargetUid)
                .subscribe(info -> {
            if (info != null) {
                retryCount = 0;
                // Passes the nickname through fetchRemarkByUid with the uid before anything
                // displays it, so every later use of info.getNick sees that result.
                info.setNick(NimSystemUtils.getInstance().fetchRemarkByUid(clickTargetUid + "", info.getNick()));
                // An unknown slot is derived from the room queue, whose position is one higher
                // than the index used here; for example, queue position 3 gives position 2.
                if (position < 0) {
                    position = AvRoomDataManager.get().getRoomQueueMemberPositionByAccount(String.valueOf(info.getUid())) - 1;
                }
                initUserInfo(info);
                //刷新钻石豆
                refreshWalletInfo();
                // Role codes 1, 2 and 3 mark the target as super admin, admin or owner; any other
                // value leaves all three flags false. The management entry is shown or hidden only
                // after these flags are set.
                switch (info.getRole()) {
                    case 1:
                        clickTargetIsSuperAdmin = true;
                        break;
                    case 2:
                        clickTargetIsRoomAdmin = true;
                        break;
                    case 3:
                        clickTargetIsRoomOwner = true;
                        break;

                }
                mBinding.roomText.setVisibility(showManagementUi() ? View.VISIBLE : View.GONE);
                // Status 2 shows the account-logged-out toast; the profile is still displayed.
                if(info.getStatus()==2){
                    ToastUtils.showToast(context.getString(R.string.account_logged_out));
                }
            } else {
                retryCount++;
                if (retryCount < 3) {
                    requestUserInfo();
                }
            }
        });
    }

    /**
     * Returns without feedback when there is no gift, no adapter, no listener or no valid uid, and
     * sending to oneself shows a toast. For backpack gifts the count may not exceed the stock, so
     * 10 chosen with 5 left is refused. The custom gift code is always empty.
     */
    private void sendGift(boolean isBag) {
        if (current == null) return;

        if (adapter == null) return;
        if (giftDialogBtnClickListener == null) {
            return;
        }

        if (clickTargetUid <= 0) {
            return;
        }

        if (clickTargetUid == AuthModel.get().getCurrentUid()) {
            ToastUtils.showToast("不能送给自己");
            return;
        }

        if (isBag && giftNumber > current.getCount()) {
            Toast.makeText(context, "礼物数量不足", Toast.LENGTH_SHORT).show();
            return;
        }

        giftDialogBtnClickListener.onSendGiftBtnClick(current, clickTargetUid, giftNumber, "", isBag);
    }

    /**
     * Gold goes to nameText and red diamonds to idText, both formatted by NumberUtils.format.
     */
    private void setGoldAndDiamonDate(WalletInfo info) {
        mBinding.nameText.setText(NumberUtils.format(info.getGoldNum()));
        mBinding.idText.setText(NumberUtils.format(info.getRedDiamondNum()));
    }

    /**
     * The activity and lucky tabs share this flow: swap the list, hide stock counts, rebuild the
     * grid, and rebuild the count popup without the 'all' option.
     */
    private void showActivityGift() {
        if (adapter != null) {
            adapter.setGiftInfoList(activityGiftInfoList);
        }
        mBinding.tagLayout.setEnabled(true);
        showGiftLayout(false);
        updateGiftAdapter();
        initEasyPop();
    }

    /**
     * 0 shows the follow button; 1 shows the followed label, dims it and stops statsLayout from
     * taking clicks; any other value changes nothing.
     */
    private void showAttention(int followStatus) {
        if (followStatus == 0) {
            isAttention = false;
            mBinding.fansCountText.setText("+ 关注");
        } else if (followStatus == 1) {
            isAttention = true;
            mBinding.fansCountText.setText("已关注");
            mBinding.statsLayout.setClickable(false);
            mBinding.fansCountText.setTextColor(context.getResources().getColor(R.color.white_alpha_30));
        }
    }

    /**
     * Shows the cached backpack list first, then requests the latest backpack through
     * updateGiftView, which rebuilds the grid when the reply arrives.
     */
    private void showBagGift() {
        if (adapter != null) {
            adapter.setGiftInfoList(bagGiftInfoList);
        }
        mBinding.tagLayout.setEnabled(true);
        showGiftLayout(true);
        updateGiftView();
        initEasyPop();
    }

    /**
     * Returns while no profile is loaded; hides the family row when the user has no family, and
     * otherwise fills in the name, id, member count, icon and top-three avatars.
     */
    private void showFamilyInfo() {
        if (userInfo == null) {
            return;
        } else if (userInfo.getFamilyInfo() == null) {
            mBinding.actionLayout.setVisibility(View.GONE);
            return;
        }
        mBinding.actionLayout.setVisibility(View.VISIBLE);
        mBinding.bannerText.setText(userInfo.getFamilyInfo().getFamilyName());
        mBinding.visitCountText.setText(userInfo.getFamilyInfo().getFamilyId() + "");
        mBinding.giftCountText.setText(userInfo.getFamilyInfo().getCurrentMemberCount() + "");
        ImageLoadUtils.loadImage(context, userInfo.getFamilyInfo().getIcon(), mBinding.bannerImage);
        mBinding.actionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the viewer's own family with the one shown. With no family or a
                // different family, it opens MyFamilyActivity with false and the shown family;
                // with the same family, it opens it with true and null. The card closes right
                // away, before this reply arrives.
                UserModel.get().getUserInfo(AuthModel.get().getCurrentUid()).subscribe(info -> {

                    if (null == info.getFamilyMember())
                        MyFamilyActivity.start(context, false, userInfo.getFamilyInfo());
                    else if (info.getFamilyMember().getFamilyId() == userInfo.getFamilyInfo().getFamilyId())
                        MyFamilyActivity.start(context, true, null);
                    else
                        MyFamilyActivity.start(context, false, userInfo.getFamilyInfo());
                });
                dismiss();
            }
        });
        familyMemberAdapter = new FamilyAvatarAdapter(R.layout.item_family_avatar_item, BR.avatarString);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.photoList.setLayoutManager(manager);
        mBinding.photoList.setAdapter(familyMemberAdapter);
        mBinding.photoList.setNestedScrollingEnabled(false);
        // The avatar strip stays empty when getTop3 returns null.
        if (userInfo.getFamilyInfo().getTop3() != null)
            familyMemberAdapter.setNewData(Arrays.asList(userInfo.getFamilyInfo().getTop3()));

    }

    /**
     * Turns the stock counts on the gift cells and levelText on or off together; only the backpack
     * tab passes true.
     */
    private void showGiftLayout(boolean isShowCount) {
        if (adapter != null) {
            adapter.setShowCount(isShowCount);
        }
        if (mBinding.levelText != null) {
            if (isShowCount) {
                mBinding.levelText.setVisibility(View.VISIBLE);
            } else {
                mBinding.levelText.setVisibility(View.GONE);
            }
        }

    }

    private void showGiftNumberEasyPopup(View anchor) {
        giftNumberEasyPopup.showAtAnchorView(anchor,
                1, 0, 0, 0);
    }

    private void showLuckGift() {
        if (adapter != null) {
            adapter.setGiftInfoList(luckGiftInfoList);
        }
        mBinding.tagLayout.setEnabled(true);
        showGiftLayout(false);
        updateGiftAdapter();
        initEasyPop();
    }

    /**
     * Reads the viewer's own member type from mOwnerMember using the same 1/2/3 codes, and records
     * whether the clicked account currently holds a seat.
     */
    private void sureMemberType() {
        int type = AvRoomDataManager.get().mOwnerMember.getRoomMemberType();
        switch (type) {
            case 1:
                isSuperAdmin = true;
                break;
            case 2:
                isAdmin = true;
                break;
            case 3:
                isRoomOwner = true;
                break;
        }

        clickTargetIsOnMic = AvRoomDataManager.get().isOnMic(chatRoomMember.getAccount());
    }

    /**
     * Rebuilds the paged grid with ROWS by COLUMNS cells, one row of four per page, so the page
     * count is ceil(size / 4); for example, 9 gifts give 3 indicator dots. It selects and
     * remembers the first gift, and clears the choice when the list is empty.
     */
    private void updateGiftAdapter() {
        PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(
                ROWS, COLUMNS,
                PagerGridLayoutManager.HORIZONTAL);
        layoutManager.setPageListener(this);
        mBinding.giftList.setLayoutManager(layoutManager);
        List<GiftInfo> giftList = adapter.getGiftList();
        int giftCount = giftList == null ? 0 : giftList.size();
        mBinding.pageIndicator.initIndicator((int) Math.ceil(giftCount / 4F),
                R.drawable.shape_indicator_present_33cccccc, R.drawable.shape_indicator_present_ffffffff);
        adapter.setSelectedPosition(0);
        current = giftCount > 0 ? giftList.get(0) : null;
    }

    /**
     * Fetches the backpack; on reply it refreshes the adapter, bagGiftInfoList and the grid with
     * counts shown. The disposable is held in compositeDisposable, so detaching the window drops a
     * reply that is still pending.
     */
    private void updateGiftView() {
        final Disposable disposable = GiftModel.get().requestKnapGiftInfos()
                .compose(RxHelper.handleBeanData())
                .subscribe(data -> {
                    List<GiftInfo> giftInfoList = data.getUserBackpackVos();
                    adapter.setGiftInfoList(giftInfoList);
                    bagGiftInfoList = giftInfoList;
                    adapter.setShowCount(true);
                    updateGiftAdapter();
                    mBinding.levelText.setVisibility(View.VISIBLE);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Values below 1 leave giftNumber and its label unchanged, as with 'all' on a gift with 0
     * left; the popup call after the check runs in either case.
     */
    private void updateNumber(int number) {
        if (number > 0) {
            giftNumber = number;
            mBinding.timeText.setText(giftNumber + "");
        }

        if (null != giftNumberEasyPopup) giftNumberEasyPopup.dismiss();
    }

    /**
     * Binds the profile to the layout and shows the description formatted by TextViewUtils. It
     * colours medalText orange when the user has a pretty number and picks the gender icon for 1
     * or 2; other genders keep the layout default.
     */
    private void updateView() {
        if (userInfo != null) {
            mBinding.setUserInfo(userInfo);
            mBinding.titleText.setText(userInfo.getUserDesc());
            if (userInfo.isHasPrettyErbanNo()) {
                mBinding.medalText.setTextColor(Color.parseColor("#FF9E4F"));
            } else {
                mBinding.medalText.setTextColor(Color.WHITE);
            }
            TextViewUtils.format(mBinding.titleText, 0, "~");
            int gender = userInfo.getGender();
            if (gender == 1) {
                mBinding.editIcon.setImageResource(R.drawable.ic_male);
            } else if (gender == 2) {
                mBinding.editIcon.setImageResource(R.drawable.ic_female);
            }
        }
    }

    /**
     * Hands the whole backpack list to the listener in one call; the listener must already be set.
     */
    public void sendAllBagGifts() {
        giftDialogBtnClickListener.onOneSendAllGiftClick(bagGiftInfoList, clickTargetUid, "", true);
    }

    /**
     * Created on first use and reused by the kick, mute, unmute, admin list and send-all dialogs;
     * taps outside do not cancel them.
     */
    public DialogManager getDialogManager() {
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(context);
            mDialogManager.setCanceledOnClickOutside(false);
        }
        return mDialogManager;
    }

    /**
     * Single handler for the card, the tab row and the count popup options, dispatched by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_content:
                dismiss();
                break;
            case R.id.avatar:
            case R.id.ll_home:
                if (userInfo != null) {
                    UserProfileLauncher.start(context, userInfo.getUid());
                }
                dismiss();
                break;
            case R.id.iv_defuser:
                // Fast repeated taps are ignored; otherwise shareIcon stays visible for 2000 ms.
                if (PreventDoubleClickUtil.isFastClick()) {
                    return;
                }
                mBinding.shareIcon.setVisibility(View.VISIBLE);
                handler.postDelayed(() -> mBinding.shareIcon.setVisibility(View.GONE), 2000);
                break;
            case R.id.btn_send:
                // Both send buttons use backpack mode only while the backpack tab is active.
                if (chooseGiftType != GiftDialog.TAB_BAG) {
                    // 普通送礼
                    sendGift(false);
                } else if (chooseGiftType == GiftDialog.TAB_BAG) {
                    // 背包礼物
                    sendGift(true);
                }
                break;
            case R.id.tv_report:
                // 举报
                CommonWebViewActivity.start(context, UriProvider.JAVA_WEB_URL + "/changwan/app/reportCenter/?reportUid=" + clickTargetUid + "&reportType=6");
                break;
            // The recharge and diamond entries close the card after opening their page.
            case R.id.gp_tv_gold_num: // 去充值
                ChargeActivity.start(getContext());
                dismiss();
                break;
            case R.id.gp_tv_red_diamon: // 钻石豆
                CommonWebViewActivity.start(getContext(), UriProvider.JAVA_WEB_URL + "/changwan/app/ingot/list");
                dismiss();
                break;
            case R.id.gp_tv_send_gift:
                // 普通送礼
                if (chooseGiftType == GiftDialog.TAB_BAG) {
                    // 背包送礼
                    sendGift(true);
                } else {
                    sendGift(false);
                }
                break;
            case R.id.gp_cl_num:
                // 赠送数量
                showGiftNumberEasyPopup(mBinding.tagLayout);
                break;
            // Fills in the selected gift's full remaining stock; this option is visible only in
            // the backpack popup.
            case R.id.tv_all:
                if (current != null) {
                    updateNumber(current.getCount());
                }
                break;
            case R.id.number_1:
                updateNumber(1);
                break;
            case R.id.number_10:
                updateNumber(10);
                break;
            case R.id.number_99:
                updateNumber(99);
                break;
            case R.id.number_66:
                updateNumber(66);
                break;
            case R.id.number_188:
                updateNumber(188);
                break;
            case R.id.number_520:
                updateNumber(520);
                break;
            case R.id.number_1314:
                updateNumber(1314);
                break;
            case R.id.tv_noble_gift_tab:
                chooseBagGift();
                break;
            case R.id.tv_normal_gift_activity:
                chooseActivityGift();
                break;
            case R.id.tv_normal_gift_lucky:
                chooseLuckGift();
                break;
            case R.id.tv_normal_gift_tab:
                chooseNormalGift();
                break;
            // Lock, close and move-to-me hand the slot index to the mic listener when one is set,
            // and always close the card.
            case R.id.ll_user_manage_mic_lock:
                if (micManageOnClickListener != null) {
                    micManageOnClickListener.micLockClick(position);
                }
                dismiss();
                break;
            // A target marked as seated is lowered only if it is still seated now; an unseated
            // target gets an UpMic event carrying its account.
            case R.id.ll_user_manage_Kick_down_mic:
                if (clickTargetIsOnMic) {
                    if (AvRoomDataManager.get().isOnMic(NumberUtils.parseLong(chatRoomMember.getAccount()))) {
                        kickDownMicCode();
                    }
                } else {
                    RxBus.get().post(new UpMic(chatRoomMember.getAccount()));
                }
                dismiss();
                break;
            case R.id.ll_user_manage_set_out:
                if (micManageOnClickListener != null) {
                    micManageOnClickListener.micSetOutClick(position);
                }
                dismiss();
                break;
            case R.id.ll_user_manage_change_me:
                if (micManageOnClickListener != null) {
                    micManageOnClickListener.micChangeMeClick(position);
                }
                dismiss();
                break;
            // The manage dialog is built once, with the role and mute flags as they stand at that
            // moment, and reused on later taps.
            case R.id.tv_management_user:
                if (userManageDialog == null) {
                    userManageDialog = new UserManageDialog(getContext(),
                            mRoomMicInfo,
                            isRoomOwner,
                            isAdmin,
                            clickTargetIsRoomAdmin,
                            clickTargetIsRoomOwner,
                            clickTargetIsOnMic,
                            chatRoomMember.isMuted(),
                            isSuperAdmin,
                            clickTargetIsSuperAdmin);
                    userManageDialog.setUserManageItemManageClick(new UserManageItemManageClickImpl());
                }
                userManageDialog.show();
                break;
            // Follow and unfollow call the server and update the label only on success; only
            // ServerException messages are shown.
            case R.id.ll_case:
                // 关注 or 取消关注
                if (userInfo != null) {
                    if (isAttention) {
                        AttentionModel.get().removeAttention(myUid, clickTargetUid)
                                .subscribe(new SingleObserver<String>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onSuccess(String result) {
                                        ToastUtils.showToast("取消关注成功");
                                        showAttention(0);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        if (e instanceof ServerException) {
                                            String message = ((ServerException) e).getMessage();
                                            if (!TextUtils.isEmpty(message)) {
                                                ToastUtils.showToast(message);
                                            }
                                        }
                                    }
                                });
                    } else {
                        StatisticManager.Instance().onEvent(
                                "Btn_Room_Data_Follow",
                                "直播间-房内资料-关注人");
                        AttentionModel.get().addAttention(myUid, clickTargetUid)
                                .subscribe(new SingleObserver<String>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onSuccess(String result) {
                                        ToastUtils.showToast("关注成功，相互关注可成为好友哦！");
                                        showAttention(1);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        if (e instanceof ServerException) {
                                            String message = ((ServerException) e).getMessage();
                                            if (!TextUtils.isEmpty(message)) {
                                                ToastUtils.showToast(message);
                                            }
                                        }
                                    }
                                });
                    }
                }
                break;
            case R.id.tv_copy:
                //点击复制
                if (userInfo != null) {
                    ClipboardManager cm = (ClipboardManager) getContext()
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("text", userInfo.getErbanNo() + "");
                    if (cm != null) {
                        cm.setPrimaryClip(mClipData);
                        ToastUtils.showToast("复制成功!");
                    }
                }
                break;
            // Sums count times gold price over the current list; for example, 3 of a 10 gold gift
            // and 2 of a 50 gold gift give 130, and that total goes into the confirm text. The sum
            // covers whichever tab's list is shown.
            case R.id.gp_tv_send_all:
                //赠送所有礼物
                long giftCost = 0L;
                if (adapter.getGiftList() == null) {
                    return;
                }
                if (adapter.getGiftList().size() > 0) {
                    List<GiftInfo> giftList = adapter.getGiftList();
                    for (int i = 0; i < giftList.size(); i++) {
                        giftCost += giftList.get(i).getCount() * giftList.get(i).getGoldPrice();
                    }
                }
                getDialogManager().showConfirmDialog("确定一键送出所有背包礼物?\n总价值：" + giftCost + "钻石", false, new OtherUserInfoConfirmListener(this));
                break;
            // The card closes at once; the chat opens only if the server check in checkPrivateChat
            // succeeds afterwards.
            case R.id.ll_message:
                //跳转私信
                checkPrivateChat();
                dismiss();
                break;
            // Posts an @mention of the user, followed by two spaces, for the room's input box.
            case R.id.ll_ait:
                if (userInfo != null) {
                    String content = "@" + userInfo.getNick() + "  ";
                    RxBus.get().post(new RoomAitEvent(userInfo.getUid() + "", content));
                }
                dismiss();
        }
    }

    /**
     * Grid cells per page; updateGiftAdapter divides by 4 directly for the page count, which
     * matches ROWS * COLUMNS.
     */
    public static final int COLUMNS = 4;
    public static final int ROWS = 1;

    @Override
    @SuppressLint("WrongViewCast")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeDisposable = new CompositeDisposable();
        // Registered here and unregistered in onDetachedFromWindow; the two MAIN-thread
        // subscribers below depend on it.
        EventBus.getDefault().register(this);
        // The theme is applied before the layout is inflated so that the layout picks it up.
        getContext().setTheme(R.style.gift_dialog_black);
        setContentView(R.layout.dialog_other_user_info);
        // The root fl_content view is bound, so all views come from mBinding and every bound click
        // goes to onClick.
        mBinding = DataBindingUtil.bind(findViewById(R.id.fl_content));
        mBinding.setClickListener(this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
        }

        //关于高度
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getRealMetrics(dm);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // MATCH_PARENT, so the window covers the whole screen in both directions.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        // myUid is set before requestUserInfo and reCheckAdmin, which send it. sureMemberType
        // fills the viewer's role flags that showManagementUi reads, and initGift runs last to
        // build the grid.
        myUid = AuthModel.get().getCurrentUid();
        requestUserInfo();
        sureMemberType();
        reCheckAdmin();
        initGift();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending backpack requests are disposed and the field is cleared.
        EventBus.getDefault().unregister(this);
        if (null != compositeDisposable) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Highlights the tapped cell and makes its gift the one to send.
     */
    @Override
    public void onItemClick(View view, int position) {
        //设置item的选中背景
        if (null != adapter && null != adapter.getGiftList()) {
            adapter.setSelectedPosition(position);
            adapter.notifyDataSetChanged();
            current = adapter.getGiftList().get(position);
        }
    }

    @Override
    public void onPageSelect(int position) {
        mBinding.pageIndicator.setSelectedPage(position);
    }

    @Override
    public void onPageSizeChanged(int pageSize) {
    }

    /**
     * Subtracts the sent amount from the selected backpack gift's count; for example, 5 left minus
     * 3 sent shows 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecieveGiftKnapMsg(RecieveGiftKnapMsgEvent event) {
        adapter.getGiftList().get(adapter.getSelectedPosition())
                .setCount(adapter.getGiftList().get(adapter.getSelectedPosition()).getCount() - event.getData());
        adapter.notifyDataSetChanged();
    }

    /**
     * Reads the cached wallet rather than anything carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdate(UpdateWalletInfoEvent updateWalletInfoEvent) {
        WalletInfo info = PayModel.get().getCurrentWalletInfo();
        if (info != null) {
            setGoldAndDiamonDate(info);
        }
    }

    /**
     * Announces a new manager (role 1 gives the super admin text, any other role the admin text),
     * fetching the nickname from the server when the member record has none.
     */
    @SuppressLint("CheckResult")
    public void sendMsgWithManager(int role) {
        String msg;
        if (role == 1) {
            msg = "被设置为房间超级管理员";
        } else {
            msg = "被设置为房间管理员";
        }
        if (TextUtils.isEmpty(chatRoomMember.getNick())) {
            UserModel.get().getUserInfo(Long.parseLong(chatRoomMember.getAccount()), true).subscribe(info -> {
                IMNetEaseManager.get().roomInfoNotice(
                        AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(),
                        "系统：" + info.getNick() + msg,
                        clickTargetUid, "", role, 0).subscribe();
            });
        } else {
            IMNetEaseManager.get().roomInfoNotice(
                    AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(),
                    "系统：" + chatRoomMember.getNick() + msg,
                    clickTargetUid, "", role, 0).subscribe();
        }
    }

    public void setGiftDialogBtnClickListener(OnOtherUserInfoDialogBtnClickListener onGiftDialogBtnClickListener) {
        this.giftDialogBtnClickListener = onGiftDialogBtnClickListener;
    }

    public void setMicManageOnClickListener(MicManageOnClickListener micManageOnClickListener) {
        this.micManageOnClickListener = micManageOnClickListener;
    }

    /**
     * Confirms, then mutes permanently. Admins and super admins first lose their role through
     * removeManager, and the mute is requested only if that succeeds. Network errors on either
     * call produce no message.
     */
    public void setMuteAction() {
        getDialogManager().showOkCancelDialog("提示", "禁言后该用户将无法在本房间发言", "确认", "取消", new DialogManager.ConfirmCallback() {
             @Override
             public void onCancel() {
                 getDialogManager().dismissDialog();
             }

             @Override
             public void onOk() {
                 if (!clickTargetIsRoomAdmin && !clickTargetIsSuperAdmin) {
                     ApiServiceHolder.getInstance().getApi().setMemberMute(currentRoom.getUid(),
                             chatRoomMember.getAccount(), myUid, true)
                             .compose(RxHelper.handleSchedulers())
                             .subscribe(new SingleObserver<ServiceResult>() {
                                 @Override
                                 public void onSubscribe(Disposable disposable) {

                                 }

                                 @Override
                                 public void onError(Throwable throwable) {
                                 }

                                 @Override
                                 public void onSuccess(ServiceResult result) {
                                     handleMuteResult(result);
                                 }
                             });

                 } else {
                      // 管理员需先移除管理权限再禁言
                      ApiServiceHolder.getInstance().getApi()
                              .removeManager(AvRoomDataManager.get()
                              .getRoomUid(), chatRoomMember.getAccount() + "", AuthModel.get().getCurrentUid())
                             .flatMap((Function<ServiceResult, SingleSource<ServiceResult>>) result -> {
                                 // A failed removal is wrapped as a source that emits the same
                                 // result, so handleMuteResult shows its server message through
                                 // the same observer.
                                 if (result.isSuccess()) {
                                     return ApiServiceHolder.getInstance().getApi()
                                             .setMemberMute(currentRoom.getUid(),
                                                     chatRoomMember.getAccount(), myUid, true);
                                 } else {
                                     return observer -> observer.onSuccess(result);
                                 }
                             })
                             .compose(RxHelper.handleSchedulers())
                             .subscribe(new SingleObserver<ServiceResult>() {
                                 @Override
                                 public void onSubscribe(Disposable d) {

                                 }

                                 @Override
                                 public void onError(Throwable e) {
                                 }

                                 @Override
                                 public void onSuccess(ServiceResult result) {
                                     handleMuteResult(result);
                                 }
                             });
                 }
             }
         });
    }

    /**
     * Decides whether to show the management entry. Any manager sees it for a seated target while
     * gift values are shown; the owner always sees it. A super admin sees it for anyone but the
     * owner, except unseated super admins. An admin sees it for seated targets or plain users, but
     * not for owners, super admins or unseated admins. For example, a super admin tapping an
     * unseated super admin gets false.
     */
    public boolean showManagementUi() {
        if ((isRoomOwner || isSuperAdmin || isAdmin)
                && clickTargetIsOnMic && AvRoomDataManager.get().isShowGiftValue()) {
            return true;
        } else if (isRoomOwner) {
            // 是房主，点击任何人，展示管理界面
            return true;
        } else if (isSuperAdmin && !clickTargetIsRoomOwner) {
            // 是超管，点击非房主的麦上用户或非超管用户，展示管理界面
            if (clickTargetIsOnMic) {
                return true;
            } else if (!clickTargetIsSuperAdmin) {
                return true;
            }
        } else if (isAdmin && !clickTargetIsRoomOwner && !clickTargetIsSuperAdmin) {
            // 是管理，点击麦上用户或普通用户，展示管理界面
            if (clickTargetIsOnMic) {
                return true;
            } else if (!clickTargetIsRoomAdmin) {
                return true;
            }
        }

        return false;
    }

    /**
     * Codes 3 and 4 remove the target's admin rights; any other code is sent to setManager as the
     * new role and, on success, announced through sendMsgWithManager.
     */
    public void setRoomRole(final int role) {
        if (role == 3 || role == 4) {
            ApiServiceHolder.getInstance().getApi().removeManager(currentRoom.getUid(),
                    chatRoomMember.getAccount(), myUid).compose(RxHelper.handleSchedulers())
                    .subscribe(new SingleObserver<ServiceResult>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onSuccess(ServiceResult result) {
                            if (result.isSuccess()) {
                                ToastUtils.showToast("移除成功");
                            } else {
                                if (!TextUtils.isEmpty(result.getMessage())) {
                                    ToastUtils.showToast(result.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }
                    });
        } else {
            ApiServiceHolder.getInstance().getApi().setManager(currentRoom.getUid(),
                    chatRoomMember.getAccount(), myUid, role).compose(RxHelper.handleSchedulers())
                    .subscribe(new SingleObserver<ServiceResult>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onSuccess(ServiceResult result) {
                            if (result.isSuccess()) {
                                ToastUtils.showToast("设置成功");
                                sendMsgWithManager(role);
                            } else {
                                if (!TextUtils.isEmpty(result.getMessage())) {
                                    ToastUtils.showToast(result.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }
                    });
        }
    }

    /**
     * Implemented by the host; this dialog calls only the single-target send and the send-all
     * methods.
     */
    public interface OnOtherUserInfoDialogBtnClickListener {
        void onSendGiftBtnClick(GiftInfo giftInfo, long targetUid, int giftNum, String customGiftCode, boolean isUsingKnap);

        void onOneSendAllGiftClick(List<GiftInfo> giftInfos, long targetUid, String customGiftCode, boolean isUsingKnap);

        void onSendGiftBtnClick(GiftInfo giftInfo, List<MicMemberInfo> targets,
                                int giftNum, String customGiftCode, boolean isUsingKnap, boolean isDefault);
    }

    /**
     * Slot actions forwarded with the zero-based position; micKickDownMicClick is not called from
     * here.
     */
    public interface MicManageOnClickListener {
        void micChangeMeClick(int position);

        void micSetOutClick(int position);

        void micLockClick(int position);

        void micKickDownMicClick();
    }

    /**
     * Handles a chosen UserManageDialog entry by its id. Items that need confirmation use either a
     * new DialogManager or the shared one, and most items then close this card.
     */
    public class UserManageItemManageClickImpl implements UserManageDialog.UserManageItemManageClick {

        @Override
        public void onUserManageItemManageClick(UserManageItem userManageItem) {
            DialogManager dialogManager = new DialogManager(context);
            switch (userManageItem.getId()) {
                case 0://清空麦位礼物值
                    // Confirmation is handled by UserManageItemPrimaryConfirmListener, which is
                    // given this handler.
                    dialogManager.showOkCancelDialog("提示", "是否清空当前麦位的礼物值？", "确认", "取消", new UserManageItemPrimaryConfirmListener(UserManageItemManageClickImpl.this));
                    break;
                case 1://闭麦
                    if (micManageOnClickListener != null) {
                        micManageOnClickListener.micSetOutClick(position);
                    }
                    dismiss();
                    break;
                case 2://锁麦
                    if (micManageOnClickListener != null) {
                        micManageOnClickListener.micLockClick(position);
                    }
                    dismiss();
                    break;
                case 3://抱下麦 / 抱上麦
                    // Seated targets need confirmation through
                    // UserManageItemSecondaryConfirmListener; unseated ones get an UpMic event
                    // instead.
                    if (clickTargetIsOnMic) {
                        dialogManager.showOkCancelDialog("提示", "是否将该用户抱下麦位？", "确认", "取消", new UserManageItemSecondaryConfirmListener(UserManageItemManageClickImpl.this));
                    } else {
                        RxBus.get().post(new UpMic(chatRoomMember.getAccount()));
                    }
                    dismiss();
                    break;
                case 4://设管 / 移除管理
                    // Toggles admin: 4 removes it from an admin, and 2 grants it otherwise.
                    managerAdmin(clickTargetIsRoomAdmin ? 4 : 2);
                    dismiss();
                    break;
                case 5://禁言
                    setMuteAction();
                    dismiss();
                    break;
                case 6://踢出房间
                    // Durations are in seconds: 600 is 10 minutes, 3600 one hour, 86400 one day
                    // and 30 * 86400 = 2,592,000 thirty days; each label is repeated in the
                    // target's message.
                    ButtonItem button1 = new ButtonItem("10分钟", () -> kickOutAction(600L, "10分钟"));
                    ButtonItem button2 = new ButtonItem("1小时", () -> kickOutAction(3600L, "1小时"));
                    ButtonItem button3 = new ButtonItem("24小时", () -> kickOutAction(86400L, "24小时"));
                    ButtonItem button4 = new ButtonItem("30天", () -> kickOutAction(30 * 86400L, "30天"));
                    List<ButtonItem> buttons = new ArrayList<>();
                    buttons.add(button1);
                    buttons.add(button2);
                    buttons.add(button3);
                    buttons.add(button4);
                    getDialogManager().showButtonListDialog(buttons, "取消");
                    dismiss();
                    break;
                case 7://拉黑
                    // Blacklisting confirms through ManageDialogCallback, which is given this
                    // handler.
                    if (chatRoomMember != null) {
                        dialogManager.showOkCancelDialog("提示", "拉黑后该用户将永久无法进入本房间", "确认", "取消",
                                new ManageDialogCallback(UserManageItemManageClickImpl.this));
                    }
                    dismiss();
                    break;
                case 8://解除禁言
                    getDialogManager().showOkCancelDialog("提示", "是否解除该用户禁言状态", "确认", "取消", new DialogManager.ConfirmCallback() {
                        @Override
                        public void onCancel() {
                            getDialogManager().dismissDialog();
                        }

                        @Override
                        public void onOk() {
                            // Lifts the mute; on success it posts a room notice and a personal
                            // message, otherwise it shows the server message, and network errors
                            // produce no message.
                            ApiServiceHolder.getInstance().getApi().setMemberMute(currentRoom.getUid(),
                                    chatRoomMember.getAccount(), myUid, false).compose(RxHelper.handleSchedulers())
                                    .subscribe(new SingleObserver<ServiceResult>() {
                                        @Override
                                        public void onSubscribe(Disposable disposable) {

                                        }

                                        @Override
                                        public void onSuccess(ServiceResult result) {
                                            if (result.isSuccess()) {
                                                ToastUtils.showToast("操作成功");
                                                IMNetEaseManager.get().roomInfoNotice(
                                                        AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(),
                                                        "系统：" + userInfo.getNick()
                                                                + "已被管理员解除禁言",
                                                        clickTargetUid, "你已被管理员解除禁言").subscribe();
                                            } else {
                                                if (!TextUtils.isEmpty(result.getMessage())) {
                                                    ToastUtils.showToast(result.getMessage());
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable throwable) {

                                        }
                                    });
                        }
                    });
                    dismiss();
                    break;
                case 9://设置管理员 / 超管
                    // The first entry toggles admin like case 4; the second grants super admin.
                    ButtonItem adminButton = new ButtonItem(clickTargetIsRoomAdmin ? "移除管理" : "设为管理",
                            () -> managerAdmin(clickTargetIsRoomAdmin ? 4 : 2));
                    ButtonItem superAdminButton = new ButtonItem("设为超管", () -> managerAdmin(1));
                    List<ButtonItem> adminButtons = new ArrayList<>();
                    adminButtons.add(adminButton);
                    adminButtons.add(superAdminButton);
                    getDialogManager().showButtonListDialog(adminButtons, "取消");
                    dismiss();
                    break;
                case 10://移除超管
                    // Code 3 asks to remove super admin rights.
                    managerAdmin(3);
                    dismiss();
                    break;
                default:
                    break;
            }
        }

        /**
         * Clears the target's slot gift value. If neither a value nor an error text comes back,
         * nothing happens. An error text is shown; otherwise the room totals are updated locally and
         * broadcast, and a notice names the slot as position + 1, so index 0 reads as mic 1. The
         * card closes without waiting.
         */
        public void clearGiftValue() {
            GiftValueModel.get().clearSingleMicValue(clickTargetUid).subscribe(new DontWarnObserver<RoomGiftValue>() {
                @Override
                public void accept(RoomGiftValue roomGiftValue, String throwable) {
                    super.accept(roomGiftValue, throwable);
                    if (roomGiftValue == null && throwable == null) {
                        return;
                    }
                    if (throwable != null) {
                        ToastUtils.showToast(throwable);
                    } else {
                        ToastUtils.showToast("清除成功");
                        GiftValueMrg.get().updateRoomGiftValue(roomGiftValue, true);
                        GiftValueMrg.get().sendRoomGiftValueMsg(roomGiftValue);
                        IMNetEaseManager.get().roomInfoNotice(AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(), "系统：管理员清除了" + (position + 1) + "号麦位礼物值", clickTargetUid, "当前麦位礼物值已被清除").subscribe();
                    }
                }
            });
            dismiss();
        }

        /**
         * Lowers the target only while room data still lists it as seated.
         */
        public void kickDownMic() {
            if (AvRoomDataManager.get().isOnMic(NumberUtils.parseLong(chatRoomMember.getAccount()))) {
                // 管理员，抱下麦
                kickDownMicCode();
            }
        }

        /**
         * Blacklists the target on the server. On success it lowers the target when seated,
         * blacklists them in the chat room with their nickname, forwards the resulting message to
         * KickModel and posts a room notice, fetching the nickname when it is missing. The notice
         * carries uid 0 and no personal text.
         */
        public void muteMember() {
            ApiServiceHolder.getInstance().getApi()
                    .markBlackList(currentRoom.getUid(),
                            chatRoomMember.getAccount(), myUid, true)
                    .compose(RxHelper.handleSchedulers())
                    .subscribe(new SingleObserver<ServiceResult>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onSuccess(ServiceResult result) {
                            if (result.isSuccess()) {
                                // 如果在麦上的话，抱下麦
                                int micPosition = AvRoomDataManager.get().getMicPosition(chatRoomMember.getAccount());
                                // Any seat value above Integer.MIN_VALUE is treated as a real seat
                                // to lower.
                                if (micPosition > Integer.MIN_VALUE) {
                                    IMNetEaseManager.get().downMicroPhoneBySdk(micPosition);
                                }

                                // 拉黑
                                IMNetEaseManager.get().markBlackListBySdk(
                                        String.valueOf(currentRoom.getRoomId()),
                                        chatRoomMember.getAccount(), true, chatRoomMember.getNick())
                                        .subscribe(message -> {
                                            KickModel.get().sendMessage(message);
                                            String nickName = chatRoomMember.getNick();
                                            if (TextUtils.isEmpty(nickName)) {
                                                UserModel.get().getUserInfo(Long.parseLong(chatRoomMember.getAccount()), true)
                                                        .subscribe(info-> {
                                                            //发送广播并提示
                                                            IMNetEaseManager.get().roomInfoNotice(
                                                                    AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(),
                                                                    "系统：" + info.getNick()
                                                                            + "已被管理员关进小黑屋",
                                                                    0, "").subscribe();
                                                        });

                                            } else {
                                                //发送广播并提示
                                                IMNetEaseManager.get().roomInfoNotice(
                                                        AvRoomDataManager.get().mCurrentRoomInfo.getRoomId(),
                                                        "系统：" + nickName
                                                                + "已被管理员关进小黑屋",
                                                        0, "").subscribe();
                                            }
                                        }
                                        , throwable -> throwable.printStackTrace());
                            } else {
                                if (!TextUtils.isEmpty(result.getMessage())) {
                                    ToastUtils.showToast(result.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }
                    });
        }
    }
}
