package com.dratavan.cutesound;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.hubert.guide.model.HighLight;
import com.microquation.linkedme.android.LinkedME;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactEventListener;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.bean.HMNoticeItem;
import com.netease.nim.uikit.business.recent.v2.RecentContactsFragmentEx;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.common.ui.drop.DropCover;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nim.uikit.common.util.NimSystemUtils;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.tencent.bugly.Bugly;
import com.tiaopi.live.R;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.dratavan.cutesound.application.XChatApplication;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.base.BaseMvpActivity;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.event.FamilyRefreshEvent;
import com.dratavan.cutesound.event.MsgTabShowEvent;
import com.dratavan.cutesound.event.RoomBlockEvent;
import com.dratavan.cutesound.home.fragment.HomeMeFragment;
import com.dratavan.cutesound.home.fragment.MsgFragment2;
import com.dratavan.cutesound.home.presenter.MainPresenter;
import com.dratavan.cutesound.home.weight.LoadingDialog;
import com.dratavan.cutesound.home.weight.TeenagerModeDialog;
import com.dratavan.cutesound.luckymoney.viewholder.LuckyMoneyMsgViewHolder;
import com.dratavan.cutesound.luckymoney.viewholder.LuckyMoneyTipsViewHolder;
import com.dratavan.cutesound.dialogs.FirstChargeGetDialog;
import com.dratavan.cutesound.q0.listener.RoomInfoListener;
import com.dratavan.cutesound.public_chat_hall.msg.viewholder.MsgViewHolderAitMe;
import com.dratavan.cutesound.room.view.RoomFragment;
import com.dratavan.cutesound.service.DaemonService;
import com.dratavan.cutesound.service.OpenBoxService;
import com.dratavan.cutesound.share.viewholder.InAppSharingMsgViewHolder;
import com.dratavan.cutesound.share.viewholder.InAppSharingMsgViewHolderVoice;
import com.dratavan.cutesound.ui.im.MsgViewHolderMomentComment;
import com.dratavan.cutesound.ui.im.MsgViewHolderMomentGift;
import com.dratavan.cutesound.ui.im.MsgViewHolderMomentPass;
import com.dratavan.cutesound.ui.im.UnreadCountChangeEvent;
import com.dratavan.cutesound.ui.im.actions.EFTAction;
import com.dratavan.cutesound.ui.im.actions.GiftAction;
import com.dratavan.cutesound.ui.im.avtivity.NimNotifyMessageActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.dratavan.cutesound.ui.im.chat.GuardOutTimeHolder;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderAllGift;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderCircle;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderContent;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderEFT;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderFace;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderFamilyMsg;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderGift;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderGiftPackeg;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderHomeNotifyMsg;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderLevel;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderLottery;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderOnline;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderRedPacket;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderShareRoom;
import com.dratavan.cutesound.ui.im.chat.MsgViewHolderText;
import com.dratavan.cutesound.ui.im.chat.SysMsgMengShengCommunityViewHolder;
import com.dratavan.cutesound.ui.im.chat.SysMsgMengShengH5ViewHolder;
import com.dratavan.cutesound.ui.im.chat.SysMsgMengShengTopicViewHolder;
import com.dratavan.cutesound.ui.im.chat.SysMsgViewHolder;
import com.dratavan.cutesound.ui.login.BinderPhoneActivity;
import com.dratavan.cutesound.ui.login.LoginActivity;
import com.dratavan.cutesound.ui.login.RecommendUsersActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.LevelUpDialog;
import com.dratavan.cutesound.ui.widget.LotteryDialog;
import com.dratavan.cutesound.ui.widget.MainTabLayout;
import com.dratavan.cutesound.utils.ActivityLifecycleHelper;
import com.dratavan.cutesound.utils.ActivityUtils;
import com.dratavan.cutesound.utils.SysNoticeUtils;
import com.dratavan.xchat_android_core.activity.bean.LotteryInfo;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.auth.event.KickOutEvent;
import com.dratavan.xchat_android_core.auth.event.LoginEvent;
import com.dratavan.xchat_android_core.auth.event.LogoutEvent;
import com.dratavan.xchat_android_core.circle.bean.RedPointInfo;
import com.dratavan.xchat_android_core.circle.bean.ShareCircleAttachment;
import com.dratavan.xchat_android_core.giftpackage.GiftPackageEvent;
import com.dratavan.xchat_android_core.home.NewUserJumpInfo;
import com.dratavan.xchat_android_core.home.event.FirstChargeEvent;
import com.dratavan.xchat_android_core.im.attachment.ShareH5InfoAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.AllGiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.CarAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.EFTAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.FaceAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.FamilyAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.GiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.GiftPackageAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.GuardAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.HomeMsgClearState;
import com.dratavan.xchat_android_core.im.custom.bean.HomeNotifyMsgAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.HomeRecommendAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.InAppSharingFamilyAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.InAppSharingRoomAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.InAppSharingTeamAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.InAppSharingVoiceAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.LevelUpAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.LotteryAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.LuckyMoneyAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.LuckyMoneyTipsAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MomentAuditPassAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MomentCommentAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MomentGiftSendAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MyDecorationNoticeMsgAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.NewbieGuideEvent;
import com.dratavan.xchat_android_core.im.custom.bean.NoticeAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.OpenRoomNotiAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RedPacket3Attachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.SysMsgAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.SysMsgMengShengCommunityAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.SysMsgMengShengH5Attachment;
import com.dratavan.xchat_android_core.im.custom.bean.SysMsgMengShengTopicAttachment;
import com.dratavan.xchat_android_core.im.event.WebTabSwitchEvent;
import com.dratavan.xchat_android_core.level.LevelInfo;
import com.dratavan.xchat_android_core.level.event.CharmLevelUpEvent;
import com.dratavan.xchat_android_core.level.event.LevelUpEvent;
import com.dratavan.xchat_android_core.level.event.MedalEvent;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMMessageManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.manager.RtcEngineManager;
import com.dratavan.xchat_android_core.public_chat_hall.attachment.AitMeAttachment;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.event.AllRedEvent;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.user.event.AutoEnterRoom;
import com.dratavan.xchat_android_core.user.event.CommentCleanEvent;
import com.dratavan.xchat_android_core.user.event.CommentUnReadCountEvent;
import com.dratavan.xchat_android_core.user.event.MainTabClearUnReadEvent;
import com.dratavan.xchat_android_core.user.event.NeedBindPhoneEvent;
import com.dratavan.xchat_android_core.user.event.NeedCompleteInfoEvent;
import com.dratavan.xchat_android_core.user.event.UpdateP2PMsgEvent;
import com.dratavan.xchat_android_core.utils.NewbieGuideSp;
import com.dratavan.xchat_android_core.utils.OrderGrabMsgListUtil;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_core.utils.net.NeedLoginExeption;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.base.annotation.BindPresenter;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_library.utils.pref.PrefsUtils;
import com.mellador.bibi.redpachet.activity.AllRedPacketDialog;
import com.mellador.bibi.redpachet.activity.RedPacketDialog;
import com.mellador.siyu.circle.bean.MsgUnReadCountBean;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

import app.circle.CircleRepository;
import app.circle.dynamic.CircleDynamicFragment;
import app.media.DisplayHelper;

@BindPresenter(MainPresenter.class)
public class MainActivity extends BaseMvpActivity<RoomInfoListener, MainPresenter>
        implements MainTabLayout.OnTabClickListener, RoomInfoListener {
    private static final String TAG = "MainActivity";

    private View avatarLayout;
    private ConstraintLayout rotateLayout;
    private CircleImageView avatarImage;
    private MainTabLayout tabLayout;
    private RelativeLayout avatarContainer;
    private ImageView voiceIcon;
    private int mainPosition = -1;
    private Toolbar toolbar;
    private LoadingDialog loadingDialog;
    private Queue<LevelInfo> levelQueue;
    private boolean levelShowing;

    private CountDownTimer countDownTimer;
    private ObjectAnimator avatarAnimator;


    NewbieGuideEvent msgTopGuide;
    private NewbieGuideEvent circleGuide;
    private NewbieGuideEvent homeRoomGuide;

    private long lastEnterTime;
    private boolean linkedMeHandled;
    private Handler handler = new Handler();
    private ContactEventListener contactListener = new ContactEventListener() {
        @Override
        public void onAvatarClick(Context context, String account) {
            UserProfileLauncher.openUserInfo(MainActivity.this, NumberUtils.toLong(account));
        }

        @Override
        public void onItemClick(Context context, String account) {
            NimP2PMessageActivity.start(context, account);
        }

        @Override
        public void onItemLongClick(Context context, String account) {

        }
    };
    private SessionEventListener sessionListener = new SessionEventListener() {
        @Override
        public void onAvatarClicked(Context context, IMMessage message) {
            if ("90000000".equals(message.getFromAccount())) {
                return;
            }
            if (!RecentContactsFragmentEx.IDS[0].equals(message.getFromAccount()) && !RecentContactsFragmentEx.IDS[2].equals(message.getFromAccount())
                    && !RecentContactsFragmentEx.IDS[3].equals(message.getFromAccount()) &&
                    !message.getFromAccount().equals(String.valueOf(143208L)) &&
                    !message.getFromAccount().equals(String.valueOf(9036174L))) {
                UserProfileLauncher.openUserInfo(MainActivity.this, NumberUtils.toLong(message.getFromAccount()));
            }
        }

        @Override
        public void onAvatarLongClicked(Context context, IMMessage message) {

        }
    };

    public static void start(Context context) {
        launch(context, null);
    }

    public static void launch(Context context, Intent intent) {
        Intent launchIntent = new Intent();
        launchIntent.setClass(context, MainActivity.class);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (intent != null) {
            launchIntent.putExtras(intent);
        }
        context.startActivity(launchIntent);
    }

    private void initP2PSession() {
        // 设置P2P界面定制化信息
        SessionCustomization customization = new SessionCustomization();


        ArrayList<BaseAction> actions = new ArrayList<>();
        actions.add(new ImageAction());
        actions.add(new GiftAction());
        customization.actions = actions;
        customization.withSticker = true;
        NimUIKit.setCommonP2PSessionCustomization(customization);
        NimUIKit.registerMsgItemViewHolder(GiftAttachment.class, MsgViewHolderGift.class);
        NimUIKit.registerMsgItemViewHolder(EFTAttachment.class, MsgViewHolderEFT.class);
        NimUIKit.registerMsgItemViewHolder(HomeNotifyMsgAttachment.class, MsgViewHolderHomeNotifyMsg.class);
        NimUIKit.registerMsgItemViewHolder(FamilyAttachment.class, MsgViewHolderFamilyMsg.class);
        NimUIKit.registerMsgItemViewHolder(OpenRoomNotiAttachment.class, MsgViewHolderOnline.class);
        NimUIKit.registerMsgItemViewHolder(NoticeAttachment.class, MsgViewHolderContent.class);
        NimUIKit.registerMsgItemViewHolder(RedPacket3Attachment.class, MsgViewHolderRedPacket.class);
        NimUIKit.registerMsgItemViewHolder(LotteryAttachment.class, MsgViewHolderLottery.class);
        NimUIKit.registerMsgItemViewHolder(CarAttachment.class, MsgViewHolderText.class);
        NimUIKit.registerMsgItemViewHolder(LevelUpAttachment.class, MsgViewHolderLevel.class);

        NimUIKit.registerMsgItemViewHolder(InAppSharingRoomAttachment.class, InAppSharingMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(InAppSharingFamilyAttachment.class, InAppSharingMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(InAppSharingVoiceAttachment.class, InAppSharingMsgViewHolderVoice.class);
        NimUIKit.registerMsgItemViewHolder(InAppSharingTeamAttachment.class, InAppSharingMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(SysMsgAttachment.class, SysMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(SysMsgMengShengCommunityAttachment.class, SysMsgMengShengCommunityViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(SysMsgMengShengTopicAttachment.class, SysMsgMengShengTopicViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(SysMsgMengShengH5Attachment.class, SysMsgMengShengH5ViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(AitMeAttachment.class, MsgViewHolderAitMe.class);
        NimUIKit.registerMsgItemViewHolder(MyDecorationNoticeMsgAttachment.class, MsgViewHolderText.class);
        NimUIKit.registerMsgItemViewHolder(ShareCircleAttachment.class, MsgViewHolderCircle.class);
        NimUIKit.registerMsgItemViewHolder(RoomInfoAttachment.class, MsgViewHolderShareRoom.class);
        NimUIKit.registerMsgItemViewHolder(ShareH5InfoAttachment.class, MsgViewHolderShareRoom.class);
        NimUIKit.registerMsgItemViewHolder(GiftPackageAttachment.class, MsgViewHolderGiftPackeg.class);
        NimUIKit.registerMsgItemViewHolder(FaceAttachment.class, MsgViewHolderFace.class);
        NimUIKit.registerMsgItemViewHolder(MomentAuditPassAttachment.class, MsgViewHolderMomentPass.class);
        NimUIKit.registerMsgItemViewHolder(MomentGiftSendAttachment.class, MsgViewHolderMomentGift.class);
        NimUIKit.registerMsgItemViewHolder(MomentCommentAttachment.class, MsgViewHolderMomentComment.class);
        NimUIKit.registerMsgItemViewHolder(AllGiftAttachment.class, MsgViewHolderAllGift.class);
        NimUIKit.registerMsgItemViewHolder(GuardAttachment.class, GuardOutTimeHolder.class);

        NimUIKit.setSessionListener(sessionListener);
        NimUIKit.setContactEventListener(contactListener);
    }

    private void initTeamSession() {
        SessionCustomization customization = new SessionCustomization();

        ArrayList<BaseAction> actions = new ArrayList<>();
        actions.add(new ImageAction());

        customization.actions = actions;
        customization.withSticker = true;
        NimUIKit.setCommonTeamSessionCustomization(customization);

        NimUIKit.registerMsgItemViewHolder(LuckyMoneyAttachment.class, LuckyMoneyMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(LuckyMoneyTipsAttachment.class, LuckyMoneyTipsViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(InAppSharingRoomAttachment.class, InAppSharingMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(InAppSharingFamilyAttachment.class, InAppSharingMsgViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(InAppSharingVoiceAttachment.class, InAppSharingMsgViewHolderVoice.class);
        NimUIKit.registerMsgItemViewHolder(InAppSharingTeamAttachment.class, InAppSharingMsgViewHolder.class);

        NimUIKit.setSessionListener(sessionListener);
        NimUIKit.setContactEventListener(contactListener);
    }

    private void initDropManager() {
        DropManager.getInstance().init(this, (DropCover) findView(R.id.drop_cover_view), (id, explosive) -> {
            if (id != null && explosive) {
                if (id instanceof RecentContact) {
                    RecentContact contact = (RecentContact) id;
                    NIMClient.getService(MsgService.class).clearUnreadCount(contact.getContactId(), contact.getSessionType());
                    AbsNimLog.i("HomeFragment", "clearUnreadCount, sessionId=" + contact.getContactId());
                } else if (id instanceof String) {
                    String tag = (String) id;
                    if (tag.contentEquals("0")) {
                        NIMClient.getService(MsgService.class).clearAllUnreadCount();
                        AbsNimLog.i("HomeFragment", "clearAllUnreadCount");
                    } else if (tag.contentEquals("1")) {
                        NIMClient.getService(SystemMessageService.class).resetSystemMessageUnreadCount();
                        AbsNimLog.i("HomeFragment", "clearAllSystemUnreadCount");
                    }

                    EventBus.getDefault().post(new CommentCleanEvent());
                }

            }
        });
    }

    private void showNextLevelUp() {
        if (levelQueue == null) {
            if (!levelShowing) {
                RxBus.get().post("level_big_show");
            }
            return;
        }
        if (levelShowing) return;
        LevelInfo nextLevel = levelQueue.poll();
        if (nextLevel == null) {
            if (!levelShowing) {
                RxBus.get().post("level_big_show");
            }
            return;
        }
        if (levelShowing) return;
        levelShowing = true;
        LevelUpDialog.start(this, nextLevel.getLevelName(), nextLevel.getType(), nextLevel.getLevelUrl());
    }

    private void selectDefaultTabs() {
        this.tabLayout.select(2);
        this.tabLayout.select(1);
        this.tabLayout.select(0);
    }

    private void refreshRoomAvatar() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo != null) {
            ImageLoadUtils.loadAvatar(this, roomInfo.getAvatar(), this.avatarImage);
            if (UserModel.get().getCacheUserInfoByUid(roomInfo.getUid()) != null) {
                this.avatarLayout.setVisibility(View.VISIBLE);
                this.refreshVoiceIcon();
                if (avatarAnimator != null) {
                    avatarAnimator.cancel();
                }
                ObjectAnimator animator = ObjectAnimator.ofFloat(rotateLayout, "rotation", 0f, 360f);
                avatarAnimator = animator;
                animator.setDuration(10000);
                animator.setRepeatMode(ValueAnimator.RESTART);
                animator.setRepeatCount(Animation.INFINITE);
                animator.setInterpolator(new LinearInterpolator());
                animator.start();
            } else {
                NimUserInfo info = NimUserInfoCache.getInstance().getUserInfo(String.valueOf(roomInfo.getUid()));
                if (info == null) {
                    NimUserInfoCache.getInstance().getUserInfoFromRemote(String.valueOf(roomInfo.getUid()), new RequestCallbackWrapper<NimUserInfo>() {
                        @Override
                        public void onResult(int code, NimUserInfo result, Throwable exception) {
                            if (result != null) {
                                startAvatarRotation(result);
                            }
                        }
                    });
                } else {
                    startAvatarRotation(info);
                }
            }
        }
    }

    private void refreshVoiceIcon() {
        if (!RtcEngineManager.get().isRemoteMute) {
            this.voiceIcon.setImageResource(R.drawable.home_ic_voice);
        } else {
            this.voiceIcon.setImageResource(R.drawable.home_ic_voice_close);
        }
    }

    @SuppressLint("CheckResult")
    private void switchMainFragment(int position) {
        if (mainPosition == position) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        fm.executePendingTransactions(); // tabs selected before in the same frame (selectDefaultTabs): their pages are found
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment roomFragment = fm.findFragmentByTag("RoomFragment");
        Fragment circleFragment = fm.findFragmentByTag("CircleDynamicFragment");
        Fragment msgFragment = fm.findFragmentByTag("HomeMsgFragment");
        Fragment meFragment = fm.findFragmentByTag("NewHomeMeFragment");
        if (roomFragment != null && !roomFragment.isHidden()) {
            transaction.hide(roomFragment);
        }
        if (circleFragment != null && !circleFragment.isHidden()) {
            transaction.hide(circleFragment);
        }

        if (msgFragment == null) {
            msgFragment = new MsgFragment2();
            transaction.add(R.id.main_fragment, msgFragment, "HomeMsgFragment");
            transaction.hide(msgFragment);
        }
        if (!msgFragment.isHidden()) {
            transaction.hide(msgFragment);
        }

        if (meFragment != null && !meFragment.isHidden()) {
            transaction.hide(meFragment);
        }

        if (position == 0) {
            if (roomFragment == null) {
                roomFragment = new RoomFragment();
                transaction.add(R.id.main_fragment, roomFragment, "RoomFragment");
            }
            transaction.show(roomFragment);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } else if (position == 1) {
            if (circleFragment == null) {
                circleFragment = CircleDynamicFragment.newInstance(0, null);
                transaction.add(R.id.main_fragment, circleFragment, "CircleDynamicFragment");
            }
            transaction.show(circleFragment);
        } else if (position == 2) {
            transaction.show(msgFragment);
            MsgTabShowEvent event = new MsgTabShowEvent();
            RxBus.get().post(event);
        } else if (position == 3) {
            if (meFragment == null) {
                meFragment = new HomeMeFragment();
                transaction.add(R.id.main_fragment, meFragment, "NewHomeMeFragment");
            }
            transaction.show(meFragment);
            ((HomeMeFragment) meFragment).loadData();
            StatisticManager.Instance().onEvent("Page_Mine", "我的页面");
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }

        transaction.addToBackStack((String) null);
        transaction.commitAllowingStateLoss();
        mainPosition = position;
        if (++switchCount > 6) {
            if (position == 2) {
                showGuide(msgTopGuide);
            } else if (position == 1) {
                showGuide(circleGuide);
            }
        }
    }

    private void initView() {
        this.toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        this.tabLayout = (MainTabLayout) this.findViewById(R.id.main_tab_layout);
        this.avatarContainer = (RelativeLayout) this.findViewById(R.id.ll_avatar);
        this.avatarLayout = this.findViewById(R.id.avatar_image_layout);
        this.rotateLayout = (ConstraintLayout) this.findViewById(R.id.layout_rotate);
        this.avatarImage = (CircleImageView) this.findViewById(R.id.avatar_image);
        this.voiceIcon = (ImageView) this.findViewById(R.id.ic_voice);
        this.tabLayout.setOnTabClickListener(this);
        // force the animator duration scale to 1 regardless of the system setting
        try {
            Field field = ValueAnimator.class.getDeclaredField("sDurationScale");
            field.setAccessible(true);
            field.set(ValueAnimator.class, 1);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    private void onParseIntent() {
        Intent intent = this.getIntent();
        if (intent.hasExtra("APP_QUIT")) {
            this.exitToLogin();
        } else if (intent.hasExtra("EXTRA_JUMP_P2P")) {
            Intent dataIntent = intent.getParcelableExtra("data");
            String account = dataIntent.getStringExtra("account");
            if (TextUtils.isEmpty(account)) {
                return;
            }
            NimP2PMessageActivity.start(this, account);
        } else if (intent.hasExtra("url") && intent.hasExtra("type")) {
            lastEnterTime = System.currentTimeMillis();
        } else if (intent.hasExtra("jumpInfo")) {
            NewUserJumpInfo jumpInfo = (NewUserJumpInfo) intent.getSerializableExtra("jumpInfo");
            if (jumpInfo != null) {
                AVRoomActivity.start2(this, jumpInfo.getUid());
            }
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void clearMainTab(MainTabClearUnReadEvent event) {
        this.tabLayout.setMsgNum(0);
        NIMClient.getService(MsgService.class).clearAllUnreadCount();
    }

    public void selectTab(int position) {
        this.tabLayout.select(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFirstChargeMessage(FirstChargeEvent event) {
        if (!FirstChargeGetDialog.rewardClaimed) {

            FirstChargeGetDialog.rewardClaimed = true;
            if (!(ActivityUtils.ActivityStack.currentActivity() instanceof NimNotifyMessageActivity)
                    && !(ActivityUtils.ActivityStack.currentActivity() instanceof NimRoomP2PMessageActivity)) {
                new FirstChargeGetDialog(ActivityUtils.ActivityStack.currentActivity(), event.getFirstChargeBean()).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 4:
                HomeMeFragment homeMeFragment = (HomeMeFragment) getSupportFragmentManager().findFragmentByTag("NewHomeMeFragment");
                String content = data.getStringExtra("content");
                if (homeMeFragment == null || homeMeFragment.mBinding == null) {
                    return;
                }
                UserModel.get().requestModifyUserInfo(content, 5, 0, "")
                        .compose( bindToLifecycle())
                        .doOnError( (Consumer<Throwable>) throwable -> {
                            onRequestUserInfoUpdateError(throwable.getMessage());
                        })
                        .subscribe( result -> {
                            Toast toast = Toast.makeText(context, "签名审核通过后显示", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        });
                break;
            default:
                break;

        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onAutoEnterRoom(AutoEnterRoom room) {
        if (!TextUtils.isEmpty(room.getCode())) {
            RecommendUsersActivity.start(this, room.getCode());
        }
        try {
            autoEnterRoomFlag = true;
            NewbieGuideSp.closeAll();
            AVRoomActivity.start2(this.getApplicationContext(), Long.parseLong(room.getRoomId()));
        } catch (NumberFormatException e) {
            Log.e("riley", "进房失败。rid=" + room.getRoomId() + ",e=" + e.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAvRoomFinshEvent(RoomBlockEvent event) {
        if (event.getData() == 0) {
            this.hideRoomAvatar();
            this.showRoomBlockDialog(event.getRoomBlock());
        }

    }

    @Override
    public void onBackPressed() {
        if (!this.hasWindowFocus()) {
            return;
        }
        this.moveTaskToBack(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void onCommentUnReadCountEvent(CommentUnReadCountEvent event) {
        refreshMsgBadge(null);
    }

    @Override
    @SuppressLint("CheckResult")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            this.mainPosition = savedInstanceState.getInt("key_main_position");
        }

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.setContentView(R.layout.activity_main);
        ActivityLifecycleHelper.check(getBaseContext(), false, bindToLifecycle());
        checkFluentMode();

        this.setSwipeBackEnable(false);
        AbsNimLog.e("onCreate");
        AbsNimLog.e("onCreate自动登录自动登录自动登录");
        AuthModel.get().autoLogin().doOnError((Consumer<Throwable>) throwable -> {
            if (!(throwable instanceof NeedLoginExeption) && !(throwable instanceof HttpException)) {
                this.toast(throwable.getMessage());
            } else {
                this.navigateToLogin();
            }
        }).subscribe();
        this.initTitleWhiteBar(this.getString(R.string.app_name));
        this.initView();
        this.bindClickListeners();
        this.onParseIntent();
        this.selectDefaultTabs();
        this.refreshRoomAvatar();
        this.initP2PSession();
        this.initTeamSession();
        this.initDropManager();
        io.reactivex.disposables.Disposable disposable = IMNetEaseManager.get().getChatRoomEventObservable().subscribe((Consumer<RoomEvent>) roomEvent -> {
            if (roomEvent != null && roomEvent.getEvent() != RoomEvent.NONE) {
                int eventType = roomEvent.getEvent();
                if (eventType == RoomEvent.ENTER_ROOM) {
                    this.startDaemonForRoom(AvRoomDataManager.get().mCurrentRoomInfo);
                } else if (eventType == RoomEvent.KICK_OUT_ROOM) {
                    ChatRoomKickOutEvent kickOutEvent = roomEvent.getReason();
                    if (kickOutEvent == null) {
                        return;
                    }

                    ChatRoomKickOutEvent.ChatRoomKickOutReason reason = kickOutEvent.getReason();
                    if (reason == ChatRoomKickOutEvent.ChatRoomKickOutReason.BE_BLACKLISTED || reason == ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER || reason == ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_CONFLICT_LOGIN || reason == ChatRoomKickOutEvent.ChatRoomKickOutReason.CHAT_ROOM_INVALID) {
                        this.onRoomInfo(roomEvent.getRoomInfo());
                    }
                } else if (eventType == RoomEvent.ROOM_EXIT) {
                    this.onRoomInfo(roomEvent.getRoomInfo());
                } else if (eventType == RoomEvent.ROOM_CHAT_RECONNECTION) {
                    this.refreshRoomAvatar();
                }
            }

        });
        this.mCompositeDisposable.add(disposable);
        EventBus.getDefault().register(this);
        RxBus.get().toObservable(RedPointInfo.class).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe((Consumer<RedPointInfo>) info -> {
            this.refreshMsgBadge(null);
        });
        RxBus.get().toObservable(AllRedEvent.class).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<AllRedEvent>() {
            @Override
            public void accept(AllRedEvent event) throws Exception {
                if (UserModel.get().getCacheLoginUserInfo() != null) {
                    if (!TextUtils.isEmpty(UserModel.get().getCacheLoginUserInfo().getNick())) {
                        if (event.getRedPacketInfoV3().getRoomUid() == AvRoomDataManager.get().getRoomUid()) {
                            return;
                        }
                        if (!AvRoomDataManager.get().isCloseServerRedPacketNotice() && !AvRoomDataManager.get().isOpenBlind()) {
                            Activity activity = ActivityUtils.ActivityStack.currentActivity();
                            if (activity == null || !activity.getLocalClassName().equals(BuglyUpgradeActivity.class.getName())) {
                                AllRedPacketDialog.start(MainActivity.this, event.getRedPacketInfoV3());
                            }
                        }
                    }
                }
            }
        });
        RxBus.get().toObservable(RedPacketInfoV3.class).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<RedPacketInfoV3>() {
            @Override
            public void accept(RedPacketInfoV3 packetInfo) throws Exception {
                RedPacketDialog.launchWithPacket(MainActivity.this, packetInfo);
            }
        });
        RxBus.get().toObservable(String.class).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe((Consumer<String>) message -> {

            if ("level_small_show".equals(message)) {
                this.showNextLevelUp();
            } else if ("level_small_hide".equals(message)) {
                levelShowing = false;
                RxBus.get().post("level_big_hide");
            } else if ("level_small_next".equals(message)) {
                levelShowing = false;
                this.showNextLevelUp();
            }
        });
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    @SuppressLint("CheckResult")
    public void onCurrentUserInfoUpdate(UserInfo info) {
        this.refreshMsgBadge(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        this.sessionListener = null;
        this.contactListener = null;
        DropManager.getInstance().destroy();
        NimUIKit.setSessionListener(null);
        NimUIKit.setContactEventListener(null);
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        if (this.avatarAnimator != null) {
            this.avatarAnimator.cancel();
            this.avatarAnimator = null;
        }

        handler.removeCallbacksAndMessages(null);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onHomeRecommend(HomeRecommendAttachment.Recommend recommend) {
        LogUtils.info(TAG, ": onHomeRecommend");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!this.hasWindowFocus()) {
            super.onKeyDown(keyCode, event);
        }

        if (KeyEvent.KEYCODE_BACK == keyCode) {
            this.moveTaskToBack(true);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onKickedOutEvent(KickOutEvent event) {
        LoginActivity.start(this);
        this.toast("您已被踢下线，若非正常行为，请及时修改密码");
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onLoginEvent(LoginEvent event) {
        this.selectDefaultTabs();
        this.setBuglyUserAndRoute(AuthModel.get().getCurrentUid());
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onLogoutEvent(LogoutEvent event) {
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismisDialog();
        }

        msgTopGuide = null;
        circleGuide = null;
        homeRoomGuide = null;
        pendingCompleteInfo = null;
        firstCompleteCheck = true;
        NewbieGuideSp.closeAll();
        exitToLogin();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onNeedBindPhoneEvent(NeedBindPhoneEvent event) {
        getDialogManager().dismissDialog();
        BinderPhoneActivity.start(this, 1);
    }

    private boolean autoEnterRoomFlag = false;
    private NeedCompleteInfoEvent pendingCompleteInfo = null;
    private boolean firstCompleteCheck = true;
    private int switchCount = 0;//切换导航栏的次数，不足6次不显示


    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onNeedCompleteInfo(NeedCompleteInfoEvent event) {
        LogUtils.info(TAG, ": onNeedCompleteInfo===" + event);
        if (event.isNeedCompleteInfo()) {
            getDialogManager().dismissDialog();
            UserProfileLauncher.openCompleteInfo(this);
        } else if (NewbieGuideSp.isHomeRoom()) {//如果是第一次完成资料的引导时，先加载引导
            pendingCompleteInfo = event;
            showGuide(homeRoomGuide);
        } else {
            if (firstCompleteCheck) {
                firstCompleteCheck = false;
                pendingCompleteInfo = null;
                NimSystemUtils.getInstance().fetchRemarks(AuthModel.get().getCurrentUid() + "");
                // the teenager mode dialog is shown at most once per day
                String dateStr = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis()));
                String latestLoginTime = (String) SharedPreferenceUtils.get("day_first_show_teenager_dialog", "day_first_show_teenager_dialog");
                if (!latestLoginTime.equals(dateStr)) {
                    SharedPreferenceUtils.put("day_first_show_teenager_dialog", dateStr);
                    handler.postDelayed(() -> {
                        new TeenagerModeDialog(this, null).showDialog();
                    }, 1500);
                }
            }
        }
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onNewIntent(Intent intent) {
        this.setIntent(intent);
        this.onParseIntent();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onNewbieGuide(NewbieGuideEvent event) {
        if (event.getType() == 2) {//消息中心引导
            msgTopGuide = event;
            showGuide(event);
        } else if (event.getType() == 1) { //圈子底部引导
            circleGuide = event;
            showGuide(event);
        } else if (event.getType() == 0) {
            homeRoomGuide = event;
            if (pendingCompleteInfo != null) {
                onNeedCompleteInfo(pendingCompleteInfo);
            }
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onReceiveCharmLevelUpActivity(CharmLevelUpEvent event) {
        if (levelQueue == null) {
            levelQueue = new LinkedList<>();
        }
        LevelInfo info = new LevelInfo();
        info.setType(2);
        info.setLevelName(event.getLevelName());
        info.setLevelUrl(event.image);

        levelQueue.offer(info);
        io.reactivex.Single.timer(30, TimeUnit.SECONDS).compose(MainActivity.this.bindToLifecycle()).compose(RxHelper.handleSchedulers()).subscribe((Long tick) -> {
            if (!levelQueue.isEmpty()) {
                if (levelQueue.size() == 1) {
                    RxBus.get().post("gift_show");
                }
            }
        });
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onReceiveGiftPackage(GiftPackageEvent event) {
        event.getAttachment().prizes.size();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onReceiveLevelUpActivity(LevelUpEvent event) {
        if (levelQueue == null) {
            levelQueue = new LinkedList<>();
        }
        LevelInfo info = new LevelInfo();
        info.setType(1);
        info.setLevelName(event.getLevelName());
        info.setLevelUrl(event.image);

        levelQueue.offer(info);
        showNextLevelUp();

        io.reactivex.Single.timer(30, TimeUnit.SECONDS).compose(MainActivity.this.bindToLifecycle()).compose(RxHelper.handleSchedulers()).subscribe((Long tick) -> {
            if (!levelQueue.isEmpty()) {
                if (levelQueue.size() == 1) {
                    RxBus.get().post("gift_show");
                }
            }
        });
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onReceiveLotteryActivity(LotteryInfo info) {
        LotteryDialog.start(this, info);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onReceiveMedalActivity(MedalEvent event) {
        if (levelQueue == null) {
            levelQueue = new LinkedList<>();
        }
        LevelInfo info = new LevelInfo();
        info.setType(3);
        info.setLevelName(event.getLevelName());
        info.setLevelUrl(event.image);

        levelQueue.offer(info);
        io.reactivex.Single.timer(30, TimeUnit.SECONDS).compose(MainActivity.this.bindToLifecycle()).compose(RxHelper.handleSchedulers()).subscribe((Long tick) -> {
            if (!levelQueue.isEmpty()) {
                if (levelQueue.size() == 1) {
                    RxBus.get().post("gift_show");
                }
            }
        });
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onReceiveRedPacketV3(RedPacketInfoV3 packetInfo) {
        PrefsUtils.getInstance(this).putBoolean("redPacketPoint", true);
        RedPacketDialog.launchWithPacket(this, packetInfo);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onReceiveSysMsg(HMNoticeItem item) {
        SysNoticeUtils.show(XChatApplication.getInstance(), item);
    }


    public void onRequestUserInfoUpdateError(String error) {
        getDialogManager().dismissDialog();
        toast(error);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            this.mainPosition = savedInstanceState.getInt("key_main_position");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.info(TAG, ": onResume");
        LinkedME.getInstance().setImmediate(true);
        this.refreshVoiceIcon();

        if (autoEnterRoomFlag) {
            onNeedCompleteInfo(new NeedCompleteInfoEvent(false));
            autoEnterRoomFlag = false;
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("key_main_position", mainPosition);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onTabClick(int position) {
        this.switchMainFragment(position);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    @SuppressLint("CheckResult")
    public void onUnreadCountChange(UnreadCountChangeEvent event) {
        this.refreshMsgBadge(event);
    }


    @Override
    public void onRoomInfo(RoomInfo roomInfo) {
        this.hideRoomAvatar();
        if (AvRoomDataManager.get().isStartCountdown()) {
            AvRoomModel.get().stopCountdown().subscribe();
        }

        if (OpenBoxService.isRunning) {
            OpenBoxService.stop(this);
        }

        if (this.isValid()) {
            DaemonService.stop(this);
        }

    }

    private void startAvatarRotation(NimUserInfo info) {
        this.avatarLayout.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        animation.setInterpolator(new LinearInterpolator());
        this.rotateLayout.startAnimation(animation);
    }

    private void hideRoomAvatar() {
        this.rotateLayout.clearAnimation();
        if (this.avatarAnimator != null) {
            this.avatarAnimator.cancel();
            this.avatarAnimator = null;
        }
        this.avatarLayout.setVisibility(View.INVISIBLE);
    }

    public void exitToLogin() {
        FamilyRefreshEvent event = new FamilyRefreshEvent();
        event.setVisible(true);
        RxBus.get().post(event);
        getMvpPresenter().exitRoom();
        LoginActivity.start(this);
    }


    public void navigateToLogin() {
        LogUtils.warn(TAG, "onNeedLogin");
        LoginActivity.start(this);
    }

    // tab badge: unread IM messages plus order-grab messages, capped at 99
    @SuppressLint("CheckResult")
    private void refreshMsgBadge(UnreadCountChangeEvent event) {
        io.reactivex.Observable.zip(CircleRepository.getInstance().fetchRedPointInfo(), CircleRepository.getInstance().fetchUnreadCount(), (RedPointInfo info, MsgUnReadCountBean bean) -> {
            return (event != null ? event.getUnreadCount() : IMMessageManager.get().queryUnreadMsg()) + OrderGrabMsgListUtil.getInstance().getUnReadMsgCount();
        }).subscribe((Integer unreadCount) -> {
            if (unreadCount > 99) {
                unreadCount = 99;
            }
            this.tabLayout.setMsgNum(unreadCount);
        });
    }

    private void bindClickListeners() {
        this.avatarLayout.setVisibility(View.INVISIBLE);
        this.avatarLayout.setOnClickListener((View view) -> {
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (roomInfo != null) {
                AVRoomActivity.start2(this, roomInfo.getUid());
            }
        });
        this.voiceIcon.setOnClickListener((View view) -> {
            RtcEngineManager.get().setMuteAllRemoteAudio(!RtcEngineManager.get().isRemoteMute);
            this.refreshVoiceIcon();
        });
        this.avatarContainer.setOnClickListener((View view) -> {
            this.hideRoomAvatar();
            this.getMvpPresenter().exitRoom();
        });
    }

    public void setBuglyUserAndRoute(long uid) {
        Bugly.setUserId(this, String.valueOf(uid));
        refreshMsgBadge(null);
        if (!linkedMeHandled && (System.currentTimeMillis() - lastEnterTime <= 2000) && this.getIntent().hasExtra("url") && this.getIntent().hasExtra("type")) {
            linkedMeHandled = true;
            int type = this.getIntent().getIntExtra("type", 0);
            String url = this.getIntent().getStringExtra("url");
            LogUtils.debug("LinkedME-Demo", "type = " + type + "url = " + url);
            if (type == 3) {
                Intent it = new Intent(MainActivity.this, CommonWebViewActivity.class);
                it.putExtra("url", url);
                MainActivity.this.startActivity(it);
            } else if (type == 2) {
                AVRoomActivity.start2(this, Long.valueOf(url));
            }
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void updateP2PMsg(UpdateP2PMsgEvent event) {
        SessionCustomization customization = new SessionCustomization();
        ArrayList<BaseAction> actions = new ArrayList<>();
        actions.add(new ImageAction());
        actions.add(new EFTAction());
        actions.add(new GiftAction());
        customization.actions = actions;
        customization.withSticker = true;
        NimUIKit.setCommonP2PSessionCustomization(customization);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void webSwitchFragment(WebTabSwitchEvent event) {
        this.selectTab(event.mPosition);
    }


    public void startDaemonForRoom(RoomInfo roomInfo) {
        this.refreshRoomAvatar();
        if (this.isValid()) {
            DaemonService.start(this, roomInfo);
        }

    }

    @SuppressLint("CheckResult")
    private void checkFluentMode() {
        Integer mode = SharedPreferenceUtils.getAppFluentModeStatus(0);
        if (mode > 0) {
            ToastUtils.showToast("流畅模式已" + (mode == 1 ? "开启" : "关闭"));
            SharedPreferenceUtils.setAppFluentModeStatus(0);
        }
    }

    @Override
    protected boolean needSteepStateBar() {
        return true;
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onUpHomeMsgClearState(HomeMsgClearState state) {
    }

    private void showGuide(NewbieGuideEvent event) {
        if (event == null) return;
        if (event.getType() == 2 && event.getType() == mainPosition && NewbieGuideSp.isMsgTop()) {//如果在消息中心时，显示引导
            NewbieGuideSp.closeMsgTop();
            if (event.getView() != null)
                event.getView().post(() -> {
                    com.app.hubert.guide.core.Builder builder = com.app.hubert.guide.NewbieGuide.with(this);
                    builder.setLabel("msg_top");
                    builder.alwaysShow(true);
                    builder.setOnGuideChangedListener(new MsgTopGuideCallback(this));
                    com.app.hubert.guide.model.GuidePage guidePage = com.app.hubert.guide.model.GuidePage.newInstance();
                    guidePage.addHighLight(event.getView(), HighLight.Shape.ROUND_RECTANGLE, 30, 15, null);
                    guidePage.setEverywhereCancelable(true);
                    guidePage.setLayoutRes(R.layout.view_turntable_guide_msg_top, new int[0]);
                    guidePage.setOnLayoutInflatedListener((layoutView, guideController) -> {
                        View backView = layoutView.findViewById(R.id.view_back);
                        backView.setOnClickListener(v -> {
                            guideController.remove();
                        });
                        ImageView guide_iv = layoutView.findViewById(R.id.iv_guide1);
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) guide_iv.getLayoutParams();
                        layoutParams.topMargin = (int) (event.getView().getBottom() + event.getView().getPivotY() + DisplayHelper.getInstance().dipToPxInt(15));
                        guide_iv.setLayoutParams(layoutParams);
                    });
                    builder.addGuidePage(guidePage);
                    builder.show();
                });
        } else if (event.getType() == 1 && event.getType() == mainPosition && NewbieGuideSp.isCircle()) {//如果圈子底部引导，并且为圈子页面时，显示引导
            NewbieGuideSp.closeCircle();
            com.app.hubert.guide.core.Builder builder = com.app.hubert.guide.NewbieGuide.with(this);
            builder.setLabel("circle");
            builder.alwaysShow(true);
            builder.setOnGuideChangedListener(new com.app.hubert.guide.listener.OnGuideChangedListener() {
                @Override
                public void onRemoved(com.app.hubert.guide.core.Controller guideController) {
                    circleGuide = null;
                }

                @Override
                public void onShowed(com.app.hubert.guide.core.Controller guideController) {
                }
            });
            com.app.hubert.guide.model.GuidePage guidePage = com.app.hubert.guide.model.GuidePage.newInstance();
            guidePage.addHighLight(event.getView(), HighLight.Shape.RECTANGLE);
            guidePage.setEverywhereCancelable(true);
            guidePage.setLayoutRes(R.layout.view_turntable_guide_circle, new int[]{R.id.iv_guide1});
            guidePage.setOnLayoutInflatedListener((layoutView, guideController) -> {
                ImageView guide_iv = layoutView.findViewById(R.id.iv_guide1);
                View backView = layoutView.findViewById(R.id.view_back);
                backView.setOnClickListener(v -> {
                    guideController.remove();
                });
                guide_iv.post(() -> {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) guide_iv.getLayoutParams();
                    layoutParams.topMargin = layoutView.getHeight() - event.getView().getHeight() - guide_iv.getBottom() - DisplayHelper.getInstance().dipToPxInt(50);
                    guide_iv.setLayoutParams(layoutParams);
                });
            });
            builder.addGuidePage(guidePage);
            builder.show();
        } else if (event.getType() == 0 && NewbieGuideSp.isHomeRoom()) {
            NewbieGuideSp.closeHomeRoom();
            com.app.hubert.guide.core.Builder builder = com.app.hubert.guide.NewbieGuide.with(this);
            builder.setLabel("room_home");
            builder.alwaysShow(true);
            builder.setOnGuideChangedListener(new com.app.hubert.guide.listener.OnGuideChangedListener() {
                @Override
                public void onRemoved(com.app.hubert.guide.core.Controller guideController) {
                    if (pendingCompleteInfo != null) {
                        onNeedCompleteInfo(pendingCompleteInfo);
                        pendingCompleteInfo = null;
                    }
                }

                @Override
                public void onShowed(com.app.hubert.guide.core.Controller guideController) {
                }
            });
            com.app.hubert.guide.model.GuidePage guidePage = com.app.hubert.guide.model.GuidePage.newInstance();
            guidePage.addHighLight(event.getView(), HighLight.Shape.ROUND_RECTANGLE, 25, 0, null);
            guidePage.setEverywhereCancelable(true);
            guidePage.setLayoutRes(R.layout.view_turntable_guide_home_room, new int[]{});
            guidePage.setOnLayoutInflatedListener((layoutView, guideController) -> {
                View backView = layoutView.findViewById(R.id.view_back);
                backView.setOnClickListener(v -> {
                    guideController.remove();
                });
                ImageView guide_iv = layoutView.findViewById(R.id.iv_guide1);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) guide_iv.getLayoutParams();
                layoutParams.topMargin = (int) (event.getView().getPivotY() + event.getView().getHeight()) + DisplayHelper.getInstance().dipToPxInt(126);
                guide_iv.setLayoutParams(layoutParams);
            });
            builder.addGuidePage(guidePage);
            builder.show();
        }

    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();

    }

}
