/*
 * Acts as the app-wide singleton hub between the NIM chat-room and IM services and the rest of the
 * app. The private constructor registers the SDK observers once. Incoming chat-room messages pass
 * through dealChatMessage, which filters out other rooms, updates the shared room state in
 * AvRoomDataManager (mic queue, managers, members, room info) and republishes the results. Results
 * go out as RoomEvent objects on lazily created PublishProcessors, or as ChatRoomMessage items on
 * a PublishSubject for the chat list. Outgoing room messages are built from custom attachments and
 * go through sendChatRoomMessage, which attaches the sender's profile extension before the SDK
 * sends them. After joinAvRoom, a Handler loop reports room-stay statistics every minute.
 */
package com.dratavan.xchat_android_core.manager;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.common.util.AntiSpamUtil;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMemberUpdate;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.nimlib.sdk.util.api.RequestResult;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.RoomMicInfo;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.exception.ErrorThrowable;
import com.dratavan.xchat_android_core.family.bean.FamilyInfo;
import com.dratavan.xchat_android_core.family.event.FamilyMineEvent;
import com.dratavan.xchat_android_core.friendscircle.WorksInfo;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.im.attachment.RoomTipsAttachment;
import com.dratavan.xchat_android_core.im.attachment.ScreenTipsAttachment;
import com.dratavan.xchat_android_core.im.attachment.SpanRoomInviteAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.CarAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.EFTAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.EFTRedPacketInfo;
import com.dratavan.xchat_android_core.im.custom.bean.FirstChargeAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.GuestCardAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.H5RunAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.InAppSharingFamilyAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.InAppSharingTeamAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.InAppSharingVoiceAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.InvitePkAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.LeaveModeAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.LevelUpAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.LuckyMoneyAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.LuckyMoneyTipsAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MagicAllMicAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MagicAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.NobleAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.PkAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RedPacket3Attachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomBoxGiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomGiftValueAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomQuitAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomSysMsgAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomTurnTableAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RouterType;
import com.dratavan.xchat_android_core.im.custom.bean.SysMsgAttachment;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.dratavan.xchat_android_core.magic.MagicModel;
import com.dratavan.xchat_android_core.msg.sys.ErbanSysMsgInfo;
import com.dratavan.xchat_android_core.noble.NobleInfo;
import com.dratavan.xchat_android_core.noble.NobleUtil;
import com.dratavan.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.dratavan.xchat_android_core.room.CloseH5BeanEvent;
import com.dratavan.xchat_android_core.room.bean.PrizeBean;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.event.AllRedEvent;
import com.dratavan.xchat_android_core.room.face.DynamicFaceModel;
import com.dratavan.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.share.bean.InAppSharingFamilyInfo;
import com.dratavan.xchat_android_core.share.bean.InAppSharingTeamInfo;
import com.dratavan.xchat_android_core.share.bean.InAppSharingVoiceInfo;
import com.dratavan.xchat_android_core.share.bean.SessionType;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.statistic.protocol.StatisticsProtocol;
import com.dratavan.xchat_android_core.team.bean.TeamInfo;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.Callbacks.HttpCallback;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.NetworkUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 文件描述：消息处理中心
 */
public final class IMNetEaseManager {
    private final static String TAG = "IMNetEaseManager";
    /**
     * 当前日期roomId
     */
    public final static String ROOM_ENTER_DAY = "current_day_room_id";
    /**
     * 断网时缓存在麦上用户信息，重连后刷新本地麦上数据
     */
    public RoomQueueInfo mCacheRoomQueueInfo;
    /**
     * General RoomEvent stream, created lazily in getChatRoomEventObservable; most notice methods
     * and the static postRoomEvent publish here.
     */
    private PublishProcessor<RoomEvent> roomProcessor;
    /**
     * Separate RoomEvent stream for PK messages, fed by noticePKEvent and created lazily in
     * getPKEventObservable.
     */
    private PublishProcessor<RoomEvent> pkProcessor;
    /**
     * RoomEvent stream handed out by getSendGiftRoomEventObservable, created lazily on first
     * request.
     */
    private PublishProcessor<RoomEvent> sendGiftProcessor;
    /**
     * RoomEvent stream for turntable messages, fed by noticeTurntableJoyTimeMsg (first 89, second
     * 891) and noticeTurntableNoticeMsg (box second 271).
     */
    private PublishProcessor<RoomEvent> turnTableJoyTimeProcessor;
    /**
     * Subject carrying the chat messages to be shown in the room chat list; addMessages and
     * addCloseScreenMessages feed it, and getChatRoomMsgFlowable exposes it.
     */
    private PublishSubject<ChatRoomMessage> msgProcessor;
    /**
     * 人际关系处理
     */
    private PublishProcessor<RelationShipEvent> relationShipProcessor;
    /**
     * Drives the once-a-minute statistics report. It uses the no-argument Handler constructor, so
     * it binds to the Looper of the thread that first calls get(), and that thread must have a
     * Looper.
     */
    private MessageHandler handler = new MessageHandler();
    /**
     * Initialization-on-demand holder: the class loader creates INSTANCE on the first call to
     * get(), so the constructor and its SDK observer registration run once per process.
     */
    private static final class Helper {
        private static final IMNetEaseManager INSTANCE = new IMNetEaseManager();
    }
    /**
     * Ignores the message content: each message with what 0 triggers sendStatistics and then
     * queues the next one, so the loop runs until removeMessages(0) is called. Being a static
     * nested class, it holds no reference to the outer instance and reaches the manager through
     * get().
     */
    private static class MessageHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            get().sendStatistics();
            // Rescheduling from inside the handler keeps the report periodic at 60 * 1000 = 60,000
            // ms.
            sendEmptyMessageDelayed(0,60 * 1000);
        }
    }
    public static IMNetEaseManager get() {
        return Helper.INSTANCE;
    }

    /**
     * Lets other classes push a RoomEvent onto the general room stream without holding the
     * instance. PublishProcessor.onNext delivers on the caller's thread unless a subscriber adds
     * its own observeOn.
     */
    public static void postRoomEvent(RoomEvent event) {
        get().getChatRoomEventObservable().onNext(event);
    }

    /**
     * Each SDK observer is registered with register=true. The holder runs this constructor only
     * once, and nothing here unregisters them, so they stay active for the life of the process.
     */
    private IMNetEaseManager() {
        //register comming chat room message
        registerInComingRoomMessage();
        //register kick out event
        registerKickoutEvent();
        //register online status change
        registerOnlineStatusChange();
        //register serve message(gift,room info update...)
        registerServerMessage();
        //register message filter
        registerMessageFilter();
    }

    /**
     * Routes chat-room connection state changes to dealChatRoomOnlineStatus.
     */
    private void registerOnlineStatusChange() {
        Observer<ChatRoomStatusChangeData> onlineStatus = this::dealChatRoomOnlineStatus;
        NIMChatRoomSDK.getChatRoomServiceObserve().observeOnlineStatus(onlineStatus, true);
    }

    private void registerServerMessage() {
        // Observes ordinary IM (not chat-room) messages after IMMessageManager.filterMessage and
        // reacts to only a few attachment types; every other type passes through the loop with no
        // action.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(imMessages -> {
            for (IMMessage msg : IMMessageManager.filterMessage(imMessages)) {
                MsgAttachment msgAttachment = msg.getAttachment();
                if (msgAttachment instanceof NobleAttachment) {
                    NobleAttachment attachment = (NobleAttachment) msgAttachment;
                    // Only first code 14 with second 142 or 145 refreshes the member role. That
                    // happens only while a room with a non-zero id is held; otherwise the loop
                    // moves on to the next message.
                    if (attachment.getFirst() == 14) {
                        //有房间信息时才更新角色
                        int type = attachment.getSecond();
                        if (type == 142 || type == 145) {
                            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                            if (roomInfo != null && roomInfo.getRoomId() != 0) {
                                updateMyRoomRole();
                            } else {
                                continue;
                            }
                        }
                    }
                } else if (msgAttachment instanceof CarAttachment) {
                    CarAttachment carAttachment = (CarAttachment) msgAttachment;
                    if (carAttachment.getFirst() == 15) {
                        carAttachment.getSecond();
                    }
                } else if (msgAttachment instanceof SysMsgAttachment) {
                    // A system message whose params hold both familyId and actionType becomes a
                    // FamilyMineEvent on RxBus, with actionType parsed through
                    // NumberUtils.toInteger.
                    ErbanSysMsgInfo msgInfo = ((SysMsgAttachment) msgAttachment).getErbanSysMsgInfo();
                    Map<String, String> params = msgInfo.getParams();
                    if (params != null && params.get("familyId") != null && params.get("actionType") != null) {
                        FamilyMineEvent family = new FamilyMineEvent()
                                .setFamilyId(String.valueOf(params.get("familyId")))
                                .setType(NumberUtils.toInteger(params.get("actionType")));
                        RxBus.get().post(family);
                    }
                } else if (msgAttachment instanceof RoomTurnTableAttachment) {
                    //大礼物转盘中奖信息不处理
                } else if (msgAttachment instanceof RedPacket3Attachment) {
                    AbsNimLog.e("RedPacket3Attachment");
                    RedPacket3Attachment redPacket3Attachment = (RedPacket3Attachment) msgAttachment;
                    RedPacketInfoV3 redPacketInfoV3 = redPacket3Attachment.getRedPacketInfo();
                    // Posts only red packets whose send time is within 30 minutes (1000 * 60 * 30
                    // = 1,800,000 ms) of the local clock. Math.abs makes the window two-sided. A
                    // message 40 minutes old gives 2,400,000 ms and is dropped.
                    if (Math.abs(System.currentTimeMillis() - msg.getTime()) < 1000 * 60 * 30) {
                        RxBus.get().post(new AllRedEvent(redPacketInfoV3));
                    }
                }
            }
        }, true);
    }

    private void registerMessageFilter() {
        // SDK message filter: returning true makes the SDK drop the message, returning false keeps
        // it. Only custom messages can be dropped.
        NIMClient.getService(MsgService.class).registerIMMessageFilter(iMMessage -> {
            if (iMMessage.getMsgType() == MsgTypeEnum.custom) {
                // Every custom attachment is assumed to be a CustomAttachment; a message whose
                // attachment is null is kept.
                CustomAttachment attachment = (CustomAttachment) iMMessage.getAttachment();
                if (attachment == null) {
                    return false;
                }
                // For 21/212 the attachment is cast to LuckyMoneyTipsAttachment and the uids are
                // compared as strings. With current uid 100 and receiver 100 the tip is kept; with
                // current 300, receiver 100 and sender 200 it is dropped.
                if (attachment.getFirst() == 21) {
                    if (attachment.getSecond() == 212) {
                        //本人和红包发送者才显示
                        LuckyMoneyInfo luckyMoneyInfo = ((LuckyMoneyTipsAttachment) iMMessage.getAttachment()).getLuckyMoneyInfo();
                        String uid = String.valueOf(AuthModel.get().getCurrentUid());
                        if (Objects.equals(uid, String.valueOf(luckyMoneyInfo.getReceiveUid()))
                                || Objects.equals(uid, String.valueOf(luckyMoneyInfo.getSenderUid()))) {
                            return false;
                        }
                        Log.e(TAG, "registerMessageFilter: " );
                        return true;
                    }
                }
            }
            return false;
        });
    }

    private void updateMyRoomRole() {
        // Pushes the current user's level and headwear fields into their chat-room member
        // extension, so other clients see updated profile data. Nothing happens when no user is
        // logged in (uid <= 0). The chain emits an error when the fetched user info is null or no
        // room is held.
        long currentUid = AuthModel.get().getCurrentUid();
        if (currentUid <= 0) {
            return;
        }

        //获取用户信息
        UserModel.get().getUserInfo(currentUid, true)
                .flatMap((Function<UserInfo, SingleSource<?>>) userInfo -> {
                    if (userInfo == null) {
                        return Single.error(new Exception("获取用户的信息字段为空"));
                    }

                    // The room is read again inside the inner Single because the user-info request
                    // is asynchronous and the user may have left the room in the meantime.
                    return Single.create((SingleOnSubscribe<Object>) emitter -> {
                                RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                                if (roomInfo == null || roomInfo.getRoomId() == 0) {
                                    emitter.onError(new Exception("不在房间内或房间信息为空"));
                                    return;
                                }

                                long roomId = roomInfo.getRoomId();
                                UserLevelVo userLevelVo = userInfo.getUserLevelVo();
                                HeadWearInfo headWearInfo = userInfo.getUserHeadwear();
                                ChatRoomMemberUpdate cmu = new ChatRoomMemberUpdate();
                                // extension设置用户的成员信息，更新时会覆盖原有的成员信息
                                Map<String, Object> memberInfo = new HashMap<>(1);
                                new HashMap<>();

                                // The extension always starts with the IS_NEW_USER flag; the level
                                // and headwear maps are merged in after it when present.
                                Map<String, Object> extension = new HashMap<>();
                                extension.put(UserInfo.IS_NEW_USER, userInfo.isNewUser());
                                if (userLevelVo != null) {
                                    // The return value of toMap replaces extension, so whatever
                                    // map toMap returns is the one that gets sent.
                                    extension = userLevelVo.toMap(extension);
                                }
                                if (headWearInfo != null) {
                                    extension = headWearInfo.toMap(extension);
                                }

                                // Stored under the current uid's string key only when non-empty;
                                // memberInfo ends up keyed by uid, with the extension map as its
                                // value.
                                if (extension != null && extension.size() > 0) {
                                    memberInfo.put(String.valueOf(currentUid), extension);
                                }
                                cmu.setExtension(memberInfo);
                                // The same memberInfo map goes in as both the member update
                                // extension and the notification extension; needNotify is true.
                                NIMChatRoomSDK.getChatRoomService().updateMyRoomRole(String.valueOf(roomId), cmu, true, memberInfo);
                            }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                })
                .subscribe();
    }

    /**
     * Handles link states for the current room only. The key side effect is on
     * mCacheRoomQueueInfo. UNLOGIN and NET_BROKEN snapshot the user's own mic slot when they are
     * on mic, or clear it when not. LOGINED publishes the snapshot as ROOM_CHAT_RECONNECTION.
     * LOGINED does not clear the snapshot, so a later LOGINED republishes it unless another
     * UNLOGIN or NET_BROKEN overwrites it first.
     */
    private void dealChatRoomOnlineStatus(ChatRoomStatusChangeData statusChange) {
        if (filterAnotherChatRoom(statusChange)) return;

        LogUtils.info("RoomOnlineStatus", statusChange.status.name());
        long currentUid = AuthModel.get().getCurrentUid();
        if (statusChange.status == StatusCode.CONNECTING) {
            LogUtils.debug(TAG, "连接中...");

        } else if (statusChange.status == StatusCode.UNLOGIN) {
            // The room's enter error code is compared with 13002 only to choose an extra warning
            // log; the flow is the same either way.
            if (NIMChatRoomSDK.getChatRoomService().getEnterErrorCode(statusChange.roomId) == 13002) {
                LogUtils.warn(TAG, "聊天室状态异常！");
            }
            LogUtils.warn(TAG, "聊天室在线状态变为UNLOGIN！");
            if (AvRoomDataManager.get().isOnMic(currentUid)) {
                //缓存在麦上数据，重连刷新
                RoomQueueInfo roomQueueMemberInfoByAccount = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(String.valueOf(currentUid));
                if (roomQueueMemberInfoByAccount != null && roomQueueMemberInfoByAccount.mRoomMicInfo != null) {
                    // A new RoomQueueInfo is built from the live entry's mic info and member, so
                    // later reassignment of the live entry's fields does not replace the cached
                    // ones.
                    mCacheRoomQueueInfo = new RoomQueueInfo(roomQueueMemberInfoByAccount.mRoomMicInfo, roomQueueMemberInfoByAccount.mChatRoomMember);
                }
            } else {
                mCacheRoomQueueInfo = null;
            }

        } else if (statusChange.status == StatusCode.LOGINING) {
            LogUtils.debug(TAG, "登录中...");
        } else if (statusChange.status == StatusCode.LOGINED) {
            LogUtils.debug(TAG, "云信聊天室已登录成功==" + mCacheRoomQueueInfo);
            noticeImNetReLogin(mCacheRoomQueueInfo);
        } else if (statusChange.status.wontAutoLogin()) {
            LogUtils.debug(TAG, "需要重新登录（被踢或验证信息错误）...");
        } else if (statusChange.status == StatusCode.NET_BROKEN) {
            //统计事件，断网事件
            Map<String, String> params = new HashMap<>(4);
            params.put("user_id", String.valueOf(currentUid));
            params.put("net_type", String.valueOf(NetworkUtils.getNetworkType(BasicConfig.INSTANCE.getAppContext())));
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (roomInfo != null) {
                params.put("room_id", String.valueOf(roomInfo.getRoomId()));
            }
            LogUtils.debug(TAG, "网络断开...");
            if (AvRoomDataManager.get().isOnMic(currentUid)) {
                RoomQueueInfo info = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(String.valueOf(currentUid));
                // When the user is on mic but has no queue entry or mic info, the method returns
                // here: it writes no cache and reports no event.
                if (info == null || info.mRoomMicInfo == null) {
                    params.put("is_on_mic", "1");
                    return;
                }
                params.put("is_on_mic", "2");
                mCacheRoomQueueInfo = new RoomQueueInfo(info.mRoomMicInfo, info.mChatRoomMember);
                LogUtils.debug(TAG, "网络断开...==" + mCacheRoomQueueInfo);
            } else {
                mCacheRoomQueueInfo = null;
                params.put("is_on_mic", "0");
            }

            StatisticManager.Instance().onEvent(BasicConfig.INSTANCE.getAppContext(), StatisticsProtocol.Event.EVENT_LOST_NETWORK, "断网事件", params);
        }
    }

    private void registerKickoutEvent() {
        // Handles a kick-out for the current room. It reads the optional account from the event
        // extension, asks the server to quit the room if room info is still held, publishes
        // KICK_OUT_ROOM, and only then releases the local room data.
        Observer<ChatRoomKickOutEvent> kickOutObserver = chatRoomKickOutEvent -> {
            if (filterAnotherChatRoom(chatRoomKickOutEvent))
                return;
            AbsNimLog.e(TAG, "收到踢人信息");

            String account = null;
            Map<String, Object> extension = chatRoomKickOutEvent.getExtension();
            if (extension != null) {
                account = (String) extension.get("account");
            }
            if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                // The quit request is fire-and-forget; release() below does not wait for its
                // result.
                AvRoomModel.get().quitUserRoom().subscribe();
            }
            noticeKickOutChatMember(chatRoomKickOutEvent, account);
            AvRoomDataManager.get().release();
        };
        NIMChatRoomSDK.getChatRoomServiceObserve().observeKickOutEvent(kickOutObserver, true);
    }

    private void registerInComingRoomMessage() {
        // Null or empty batches are dropped before they reach dealChatMessage.
        Observer<List<ChatRoomMessage>> incomingChatRoomMsg = messages -> {
            if (CollectionUtils.isEmpty(messages)) return;
            dealChatMessage(messages);
        };
        NIMChatRoomSDK.getChatRoomServiceObserve().observeReceiveMessage(incomingChatRoomMsg, true);
    }

    /**
     * Each overload takes the room id from its SDK object and defers to
     * filterAnotherChatRoomInternal; a null input is never filtered.
     */
    private boolean filterAnotherChatRoom(ChatRoomStatusChangeData data) {
        return data != null && filterAnotherChatRoomInternal(data.roomId);
    }

    private boolean filterAnotherChatRoom(ChatRoomKickOutEvent event) {
        return event != null && filterAnotherChatRoomInternal(event.getRoomId());
    }

    private boolean filterAnotherChatRoom(ChatRoomMessage message) {
        return message != null && filterAnotherChatRoomInternal(message.getSessionId());
    }

    /**
     * 公聊大厅或非当前房间的聊天室消息过滤掉，非当前房间时退出该聊天室
     */
    private boolean filterAnotherChatRoomInternal(String sessionId) {
        // Messages for the public chat hall are always filtered, even when no room is open.
        if (Objects.equals(sessionId, String.valueOf(PublicChatHallDataManager.get().getPublicChatHallId()))) {
            return true;
        }
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // With no current room, nothing apart from the hall is filtered, so the event is handled
        // as if it belonged to the current room.
        if (roomInfo == null) {
            return false;
        }
        String roomId = String.valueOf(roomInfo.getRoomId());
        System.out.println("roomId: " + roomId + ", sessionId: " + sessionId);
        boolean isAnotherRoom = !Objects.equals(roomId, sessionId);
        // Side effect: leaves the other chat room. This also runs when sessionId is empty,
        // although the method then returns false.
        if (isAnotherRoom) {
            NIMChatRoomSDK.getChatRoomService().exitChatRoom(sessionId);
        }
        // With current room 500: sessionId "501" exits room 501 and returns true, while sessionId
        // "500" returns false.
        return !TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(roomId) && isAnotherRoom;
    }

    /**
     * 处理聊天室消息
     *
     * @param messages
     */
    private void dealChatMessage(List<ChatRoomMessage> messages) {
        // Gift messages (first 3 or 12, and box second 266) and dynamic-face messages (first 9)
        // are collected and handed over in one batch after the loop, not one at a time.
        boolean fromGiftSystem = false;
        boolean fromDynamicFaceSystem = false;
        List<ChatRoomMessage> messagesFromSystem = new ArrayList<>();
        List<ChatRoomMessage> faceMessagesFromSystem = new ArrayList<>();
        for (ChatRoomMessage msg : messages) {
            LogUtils.info(TAG, ": chatRoomMessages-----  msg=" + msg);
            // A message from another room ends the whole batch: the rest of the list and the
            // batched gift and face dispatch after the loop are skipped.
            if (filterAnotherChatRoom(msg)) return;
            if (msg.getMsgType() == MsgTypeEnum.notification) {//聊天室通知类型消息
                NotificationAttachment notifiAttach = (NotificationAttachment) msg.getAttachment();
                if (notifiAttach == null) continue;
                if (notifiAttach.getType() == NotificationType.ChatRoomQueueChange) {
                    //通知麦序变化
                    chatRoomQueueChangeNotice(msg);
                } else if (notifiAttach.getType() == NotificationType.ChatRoomInfoUpdated) {
                    //通知聊天室信息更新
                    chatRoomInfoUpdate(msg);
                } else if (notifiAttach.getType() == NotificationType.ChatRoomMemberIn) {
                    //有新成员进入聊天室
                    sendDescMessage(msg);
                    // Only the first target account and its nick are used for the entry handling.
                    String account = ((ChatRoomNotificationAttachment) notifiAttach).getTargets().get(0);
                    String nick = ((ChatRoomNotificationAttachment) notifiAttach).getTargetNicks().get(0);
                    chatRoomMemberIn(account, msg, nick);
                } else if (notifiAttach.getType() == NotificationType.ChatRoomMemberExit) {
                    //成员退出
                    String account = ((ChatRoomNotificationAttachment) notifiAttach).getTargets().get(0);
                    chatRoomMemberExit(account);
                } else if (notifiAttach.getType() == NotificationType.ChatRoomManagerAdd) {
                    //添加管理员
                    String account = ((ChatRoomNotificationAttachment) notifiAttach).getTargets().get(0);
                    addManagerMember(account, null);
                } else if (notifiAttach.getType() == NotificationType.ChatRoomManagerRemove) {
                    //移除管理员
                    String account = ((ChatRoomNotificationAttachment) notifiAttach).getTargets().get(0);
                    removeManagerMember(account, true);
                } else if (notifiAttach.getType() == NotificationType.ChatRoomMemberBlackAdd) {
                    noticeChatMemberBlackAdd(((ChatRoomNotificationAttachment) notifiAttach).getTargets().get(0));
                } else if(notifiAttach.getType() ==  NotificationType.ChatRoomMyRoomRoleUpdated){
                    // Uses the attachment's own extension when it is a
                    // ChatRoomQueueChangeAttachment, and falls back to the message's sender
                    // extension. If neither exists, nothing is updated and no event is published.
                    ChatRoomMessageExtension chatRoomMessageExtension = msg.getChatRoomMessageExtension();
                    Map<String, Object> attachExt = null;
                    if(notifiAttach instanceof  ChatRoomQueueChangeAttachment) {
                        attachExt = ((ChatRoomQueueChangeAttachment)notifiAttach).getExtension();
                    }
                    if (attachExt == null && chatRoomMessageExtension != null) {
                        attachExt = chatRoomMessageExtension.getSenderExtension();
                    }
                    // 设置成员状态变化
                    if(attachExt != null) {
                        AvRoomDataManager.get().updateQueueChatRoomMemberExtension(msg.getFromAccount(), attachExt);
                        noticeQueueMemberInfoUpdate();
                    }
                }
            } else if (msg.getMsgType() == MsgTypeEnum.custom) {
                //自定义消息类型
                MsgAttachment msgAttachment = msg.getAttachment();
                if (msgAttachment == null) {
                    continue;
                }
                // Messages with these first codes are added to the chat list before the
                // type-specific handling below. A first-3 gift message, for example, is both
                // displayed and batched to GiftModel.
                if (((CustomAttachment) msg.getAttachment()).getFirst() == 1
                        || ((CustomAttachment) msg.getAttachment()).getFirst() == 3
                        || ((CustomAttachment) msg.getAttachment()).getFirst() == 2
                        || ((CustomAttachment) msg.getAttachment()).getFirst() == 16 || ((CustomAttachment) msg.getAttachment()).getFirst() == 12
                        || ((CustomAttachment) msg.getAttachment()).getFirst() == 18
                ) {
                    addMessages(msg);
                }

                // The second code selects the sub-type within each first-code case below; 8 and 61
                // read it again or compare it directly.
                int second = ((CustomAttachment) msg.getAttachment()).getSecond();
                LogUtils.info(TAG, ": chatRoomMessages---custom--second=" + second);
                switch (((CustomAttachment) msg.getAttachment()).getFirst()) {
                    case 3:
                    case 12:  //礼物系统消息
                        messagesFromSystem.add(msg);
                        fromGiftSystem = true;
                        break;
                    case 9:
                        faceMessagesFromSystem.add(msg);
                        fromDynamicFaceSystem = true;
                        break;
                    // Seconds 181 and 182 both publish event code 40 with the attachment. The copy
                    // shown in the chat list above is suppressed by checkNoNeedMsg when targetNick
                    // is an empty string.
                    case 18: {
                        if (second == 181) {
                            noticeReceivedKickRoom((RoomQueueMsgAttachment) msgAttachment);
                        } else if (second == 182) {
                            noticeReceivedAddBlack((RoomQueueMsgAttachment) msgAttachment);
                        }
                        break;
                    }
                    case 20: {
                        // Second 202 is displayed only while the room's audio quality is 2. Second
                        // 201 shows a local tip only while gift effects are turned off. Second 206
                        // stores the PK invite preference and displays the message.
                        if (second == 202 &&
                                AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().mCurrentRoomInfo.getAudioQuality() == 2) {
                            addMessages(msg);
                        } else if (second == 201) {
                            if (!AvRoomDataManager.get().mIsNeedGiftEffect) {
                                ChatRoomMessage tip = ChatRoomMessageBuilder.createTipMessage("礼物特效");
                                tip.setContent("礼物特效");
                                addMessages(tip);
                            }
                        } else if (second == 206) {
                            //点击屏蔽邀请，存储状态
                            SharedPreferenceUtils.put("PK_ROOM_INVITE",!((ScreenTipsAttachment) msgAttachment).isNotAcceptPkInvite());
                            addMessages(msg);
                        }
                        // Every second other than 204, including 201, 202 and 206 above, falls to
                        // noticeUpdateRoomInfo and publishes event 3. 204 is displayed in all of
                        // its branches.
                        if (second == 204) {
                            //Toast
                            RoomTipsAttachment attachment = (RoomTipsAttachment) msgAttachment;
                            // Tips type 1 addressed to this user only shows the target toast.
                            // Otherwise role 1 or 2 from the owner or a manager adds the target as
                            // a manager. Any other 204 shows the target toast to the target user
                            // when that toast is non-empty.
                            if (attachment.getTipsType() == 1
                                    && AuthModel.get().getCurrentUid() == ((RoomTipsAttachment) msgAttachment).getTargetUid()) {
                                ToastUtils.showToast(((RoomTipsAttachment) msgAttachment).getTargetToast());
                            } else {
                                //修改管理员
                                if ((attachment.getRole() == 1
                                        || attachment.getRole() == 2) && isSentByRoomManager(msg)) {
                                    String toastTips = null;
                                    if (AuthModel.get().getCurrentUid() == attachment.getTargetUid()) {
                                        // The role value is written straight in as the local
                                        // member type. Type 1 then selects the super-manager toast
                                        // and any other value the manager toast.
                                        AvRoomDataManager.get().mOwnerMember.setRoomMemberType(attachment.getRole());
                                        if (AvRoomDataManager.get().mOwnerMember.getRoomMemberType() == 1) {
                                            toastTips = "你被设置为房间超级管理员";
                                        } else {
                                            toastTips = "你被设置为房间管理员";
                                        }
                                    }
                                    addManagerMember(attachment.getTargetUid() + "", toastTips);
                                } else {
                                    if (!TextUtils.isEmpty(attachment.getTargetToast())
                                            && AuthModel.get().getCurrentUid() == ((RoomTipsAttachment) msgAttachment).getTargetUid()) {
                                        ToastUtils.showToast(((RoomTipsAttachment) msgAttachment).getTargetToast());
                                    }
                                }
                            }
                            addMessages(msg);
                        } else {
                            noticeUpdateRoomInfo((CustomAttachment) msgAttachment);
                        }
                        break;
                    }
                    // Prize lists are split so that each prize becomes its own locally built chat
                    // message. Each copy carries a one-item list and keeps the uid and boxType; it
                    // is shown locally and not sent.
                    case 26: {
                        //房间百宝箱
                        switch (second) {
                            case 261: {
                                // Second 261 is processed only on the winner's own client (uid
                                // equals the current uid), and the room's box-message switch is
                                // not checked. Three prizes give three chat lines.
                                if (AuthModel.get().getCurrentUid() == ((RoomBoxPrizeAttachment) msgAttachment).getUid()) {
                                    RoomBoxPrizeAttachment roomBoxPrizeAttachment = (RoomBoxPrizeAttachment) msgAttachment;
                                    ArrayList<PrizeBean> list = roomBoxPrizeAttachment.getMsgList();
                                    if (list != null && !list.isEmpty()) {
                                        for (int i = 0, size = list.size(); i < size; i++) {
                                            PrizeBean prizeBean = list.get(i);
                                            RoomBoxPrizeAttachment prizeAttachment = new RoomBoxPrizeAttachment(26, 261);
                                            prizeAttachment.setUid(roomBoxPrizeAttachment.getUid());
                                            ArrayList<PrizeBean> onePrizeList = new ArrayList<>();
                                            onePrizeList.add(prizeBean);
                                            prizeAttachment.setMsgList(onePrizeList);
                                            prizeAttachment.setBoxType(roomBoxPrizeAttachment.boxType);
                                            ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), prizeAttachment);//房间消息构造
                                            addMessages(message);
                                        }
                                    }
                                }
                                break;
                            }
                            case 262: {
                                RoomBoxPrizeAttachment roomBoxPrizeAttachment = (RoomBoxPrizeAttachment) msgAttachment;
                                // Skipped unless the attachment is marked sendMessage or belongs
                                // to this user, and also skipped while the room has box messages
                                // turned off (isBoxMsgClose). With no room info, only the first
                                // check applies.
                                if (!roomBoxPrizeAttachment.sendMessage && (roomBoxPrizeAttachment.uid != AuthModel.get().getCurrentUid())) {
                                    break;
                                }
                                if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                                    if (AvRoomDataManager.get().mCurrentRoomInfo.isBoxMsgClose()) {
                                        break;
                                    }
                                }

                                ArrayList<PrizeBean> list = roomBoxPrizeAttachment.getMsgList();
                                if (list != null && !list.isEmpty()) {
                                    for (int i = 0, size = list.size(); i < size; i++) {
                                        PrizeBean prizeBean = list.get(i);
                                        RoomBoxPrizeAttachment prizeAttachment = new RoomBoxPrizeAttachment(26, 262);
                                        prizeAttachment.setUid(roomBoxPrizeAttachment.getUid());
                                        ArrayList<PrizeBean> onePrizeList = new ArrayList<>();
                                        onePrizeList.add(prizeBean);
                                        prizeAttachment.setMsgList(onePrizeList);
                                        prizeAttachment.setBoxType(roomBoxPrizeAttachment.boxType);
                                        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), prizeAttachment);//房间消息构造
                                        addMessages(message);
                                    }
                                }
                                break;
                            }
                            case 263: {
                                // Same gating and per-prize split as 262, with each copy tagged
                                // 263.
                                RoomBoxPrizeAttachment roomBoxPrizeAttachment = (RoomBoxPrizeAttachment) msgAttachment;
                                if (!roomBoxPrizeAttachment.sendMessage && (roomBoxPrizeAttachment.uid != AuthModel.get().getCurrentUid())) {
                                    break;
                                }
                                if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                                    if (AvRoomDataManager.get().mCurrentRoomInfo.isBoxMsgClose()) {
                                        break;
                                    }
                                }

                                ArrayList<PrizeBean> list = roomBoxPrizeAttachment.getMsgList();
                                if (list != null && !list.isEmpty()) {
                                    for (int i = 0, size = list.size(); i < size; i++) {
                                        PrizeBean prizeBean = list.get(i);
                                        RoomBoxPrizeAttachment prizeAttachment = new RoomBoxPrizeAttachment(26, 263);
                                        prizeAttachment.setUid(roomBoxPrizeAttachment.getUid());
                                        ArrayList<PrizeBean> onePrizeList = new ArrayList<>();
                                        onePrizeList.add(prizeBean);
                                        prizeAttachment.setMsgList(onePrizeList);
                                        prizeAttachment.setBoxType(roomBoxPrizeAttachment.boxType);
                                        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), prizeAttachment);//房间消息构造
                                        addMessages(message);
                                    }
                                }
                                break;
                            }
                            case 264: {
                                // Same gating and split as 262 and 263, followed by a BOX_NOTIFY
                                // event that carries the original message.
                                RoomBoxPrizeAttachment roomBoxPrizeAttachment = (RoomBoxPrizeAttachment) msgAttachment;
                                if (!roomBoxPrizeAttachment.sendMessage && (roomBoxPrizeAttachment.uid != AuthModel.get().getCurrentUid())) {
                                    break;
                                }
                                if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                                    if (AvRoomDataManager.get().mCurrentRoomInfo.isBoxMsgClose()) {
                                        break;
                                    }
                                }

                                ArrayList<PrizeBean> list = roomBoxPrizeAttachment.getMsgList();
                                if (list != null && !list.isEmpty()) {
                                    for (int i = 0, size = list.size(); i < size; i++) {
                                        PrizeBean prizeBean = list.get(i);
                                        RoomBoxPrizeAttachment prizeAttachment = new RoomBoxPrizeAttachment(26, 264);
                                        prizeAttachment.setUid(roomBoxPrizeAttachment.getUid());
                                        ArrayList<PrizeBean> onePrizeList = new ArrayList<>();
                                        onePrizeList.add(prizeBean);
                                        prizeAttachment.setMsgList(onePrizeList);
                                        prizeAttachment.setBoxType(roomBoxPrizeAttachment.boxType);
                                        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), prizeAttachment);//房间消息构造
                                        addMessages(message);
                                    }
                                }

                                noticeRoomEvent(msg, RoomEvent.BOX_NOTIFY);
                                break;
                            }
                            case 265: {
                                // Only the recipient's own client publishes BOX_GIFT; other
                                // clients ignore 265.
                                if (AuthModel.get().getCurrentUid() == ((RoomBoxGiftAttachment) msgAttachment).getUid()) {
                                    noticeRoomEvent(msg, RoomEvent.BOX_GIFT);
                                }
                                break;
                            }
                            case 266: {
                                // 266 is both displayed and batched with the gift-system messages
                                // for GiftModel after the loop.
                                addMessages(msg);
                                messagesFromSystem.add(msg);
                                fromGiftSystem = true;
                                break;
                            }
                            // The crit-activity start (267) and win (269) messages are displayed
                            // and published; the end (268) is only published.
                            case 267:
                                addMessages(msg);
                                noticeBoxCritAct(msg, RoomEvent.BOX_CRIT_ACT_START);
                                break;
                            case 268:
                                noticeBoxCritAct(msg, RoomEvent.BOX_CRIT_ACT_END);
                                break;
                            case 269:
                                addMessages(msg);
                                noticeBoxCritAct(msg, RoomEvent.BOX_CRIT_ACT_WIN);
                                break;
                            case 270: {
                                // Same gating as 262; on passing, BOX_LUCKY_GIFT is published with
                                // the message and nothing is displayed.
                                RoomBoxPrizeAttachment roomBoxPrizeAttachment = (RoomBoxPrizeAttachment) msgAttachment;
                                if (!roomBoxPrizeAttachment.sendMessage && (roomBoxPrizeAttachment.uid != AuthModel.get().getCurrentUid())) {
                                    break;
                                }
                                if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                                    if (AvRoomDataManager.get().mCurrentRoomInfo.isBoxMsgClose()) {
                                        break;
                                    }
                                }
                                noticeRoomEvent(msg, RoomEvent.BOX_LUCKY_GIFT);
                                break;
                            }
                            case 271:
                                // 271 goes to the turntable stream, not the general room stream.
                                noticeTurntableNoticeMsg(msg);
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case 50: {
                        // 501 posts the red packet info to RxBus with no age check, unlike the IM
                        // path in registerServerMessage; 502 is only displayed.
                        if (second == 501) {
                            RedPacket3Attachment redPacket3Attachment = (RedPacket3Attachment) msg.getAttachment();
                            RxBus.get().post(redPacket3Attachment.getRedPacketInfo());
                        } else if (second == 502) {
                            addMessages(msg);
                        }
                        break;
                    }
                    case 53: {
                        // Seconds 531, 532 and 534 map to charm, experience and wealth upgrade
                        // events; 535 and 536 publish GUEST_CARD and TOP_SENDER with the message.
                        if (second == 531) {
                            noticeRoomLevelUpgrade(((LevelUpAttachment) msg.getAttachment()), RoomEvent.CHARM_UPGRADE);
                        } else if (second == 532) {
                            noticeRoomLevelUpgrade(((LevelUpAttachment) msg.getAttachment()), RoomEvent.EXPER_UPGRADE);
                        } else if (second == 534) {
                            noticeRoomLevelUpgrade(((LevelUpAttachment) msg.getAttachment()), RoomEvent.WEALTH_UPGRADE);
                        } else if (second == 535) {
                            GuestCardAttachment attachment = ((GuestCardAttachment) msg.getAttachment());
                            noticeRoomEvent(msg, RoomEvent.GUEST_CARD);
                        } else if (second == 536) {
                            noticeRoomEvent(msg, RoomEvent.TOP_SENDER);
                        }
                        break;
                    }
                    case 700: {
                        //PK邀请
                        InvitePkAttachment invitePkAttachment = (InvitePkAttachment) msgAttachment;
                        // Only the invited user (targetUid equals the current uid) reacts here:
                        // 7005 and 7004 show toasts and any other second is published. For other
                        // users, only 7006 matters, and it shows a cancel toast to each client
                        // listed in targetUids.
                        if (Objects.equals("" + invitePkAttachment.dataInfo.getTargetUid(), String.valueOf(AuthModel.get().getCurrentUid()))) {
                            if (second == 7005) {
                                ToastUtils.showToast("参加PK资格已被取消");
                            } else if (second == 7004) {
                                ToastUtils.showToast("该PK已失效");
                            } else {
                                // The second code doubles as the RoomEvent event code here, and
                                // the sender uid becomes the event account.
                                noticeRoomEvent(msg, second, invitePkAttachment.dataInfo.getSendUid());
                            }
                        } else if (second == 7006) {
                            //邀请PK点击取消
                            String[] targetUids = invitePkAttachment.getDataInfo().getTargetUids();
                            for (int i = 0; i < targetUids.length; i++) {
                                if (Objects.equals(targetUids[i], String.valueOf(AuthModel.get().getCurrentUid()))) {
                                    ToastUtils.showToast("PK已取消~！");
                                }
                            }
                        }
                        break;
                    }
                    case 800: {
                        // Clearing the entry record lets this user's next entry pass the 60-second
                        // check in chatRoomMemberIn.
                        String uid = ((RoomQuitAttachment) msgAttachment).getUid();
                        chatRoomMemberQuit(uid);
                        break;
                    }
                    case 8: {
                        // 81 acts only on the invited user's client and publishes INVITE_UP_MIC
                        // with the slot. 82 makes the target publish KICK_DOWN_MIC with their
                        // current position, and every client displays it.
                        RoomQueueMsgAttachment queueMsgAttachment = (RoomQueueMsgAttachment) msgAttachment;
                        long currentUid = AuthModel.get().getCurrentUid();
                        if (((CustomAttachment) msg.getAttachment()).getSecond() == 81) {
                            if (Objects.equals(queueMsgAttachment.uid, String.valueOf(currentUid))) {
                                noticeInviteUpMic(queueMsgAttachment.micPosition, queueMsgAttachment.uid);
                            }
                        } else if (((CustomAttachment) msg.getAttachment()).getSecond() == 82) {
                            if (Objects.equals(queueMsgAttachment.uid, String.valueOf(currentUid))) {
                                noticeKickDownMic(AvRoomDataManager.get().getMicPosition(currentUid));
                            }
                            addMessages(msg);
                        }
                        break;
                    }
                    case 15: {
                        CarAttachment carAttachment = (CarAttachment) msgAttachment;
                        // Only 159 publishes CAR_MEMBER_IN, with the attachment and message; other
                        // seconds are ignored.
                        if (second == 159) {
                            noticeCarMemberIn(carAttachment, msg);
                        }
                        break;
                    }
                    case 16:
                        // Each magic message first refreshes the local magic list. After 161 or
                        // 162 is dispatched, the attachment goes to MagicModel for gift-value
                        // handling whatever the second.
                        MagicModel.get().getLocalMagicList().subscribe();
                        if (second == 161) {
                            //单个魔法
                            noticeReceivedSingleMagic((MagicAttachment) msgAttachment);
                        } else if (second == 162) {
                            //房间内全麦魔法
                            noticeReceivedAllMicMagic((MagicAllMicAttachment) msgAttachment);
                        }
                        MagicModel.get().handleMagicGiftValue((CustomAttachment) msg.getAttachment());
                        break;
                    case 42: {
                        // The update applies only when the attachment has the expected class and
                        // carries a non-null gift value.
                        if (second == 421 && msg.getAttachment() instanceof RoomGiftValueAttachment) {
                            RoomGiftValueAttachment giftValueAttachment = (RoomGiftValueAttachment) msg.getAttachment();
                            if (giftValueAttachment.getRoomGiftValue() != null) {
                                GiftValueMrg.get().updateRoomGiftValue(giftValueAttachment.getRoomGiftValue(), true);
                            }
                        }
                        break;
                    }
                    case 43: {
                        if (second == 431) {
                            // 431 copies nick, gender and avatar into AvRoomDataManager and
                            // publishes LEAVE_MODE through sendLeaveModeEvent.
                            LeaveModeAttachment leaveModeAttachment = (LeaveModeAttachment) msg.getAttachment();
                            sendLeaveModeEvent(leaveModeAttachment.nick, leaveModeAttachment.gender, leaveModeAttachment.avatar);
                        }
                        break;
                    }
                    case 45:{
                        if (second == 451) {
                            // 451 publishes event code 71 with the message on the general stream.
                            noticeBoxCatAct(msg, 71);
                        }
                        break;
                    }
                    case 46: {
                        // System room messages are displayed only when their text is non-empty.
                        if (!TextUtils.isEmpty(((RoomSysMsgAttachment) msg.getAttachment()).getMsg())) {
                            addMessages(msg);
                        }
                        break;
                    }
                    case 89: {
                        //欢乐时光转盘消息
                        if (second == 890) {
                            // 890 goes to the general stream with event code 89, while 891 goes to
                            // the turntable stream.
                            noticeRoomEvent(msg, 89);
                        } else if (second == 891) {
                            noticeTurntableJoyTimeMsg(msg);
                        }
                        break;
                    }
                    case 90:
                        // Every first-90 message publishes CUSTOM_PK_BANNER, whatever its second.
                        noticePKBanner(msg);
                        break;
                    case 61: {
                        // Each recognised second stores the attachment's roomPkInfo in
                        // AvRoomDataManager before publishing on the PK stream. noticePKEvent may
                        // drop a stale message, but the store has already happened by then. Only
                        // 614 is also displayed.
                        if (second == 610) {
                            AvRoomDataManager.get().newRoomPkInfo = ((PkAttachment) msg.getAttachment()).roomPkInfo;
                            noticePKEvent(msg, RoomEvent.PK_SETUP);
                        } else if (second == 611) {
                            AvRoomDataManager.get().newRoomPkInfo = ((PkAttachment) msg.getAttachment()).roomPkInfo;
                            noticePKEvent(msg, RoomEvent.PK_JOIN);
                        } else if (second == 612) {
                            AvRoomDataManager.get().newRoomPkInfo = ((PkAttachment) msg.getAttachment()).roomPkInfo;
                            noticePKEvent(msg, RoomEvent.PK_KICK_OUT);
                        } else if (second == 613) {
                            AvRoomDataManager.get().newRoomPkInfo = ((PkAttachment) msg.getAttachment()).roomPkInfo;
                            noticePKEvent(msg, RoomEvent.PK_BEGIN);
                        } else if (second == 614) {
                            AvRoomDataManager.get().newRoomPkInfo = ((PkAttachment) msg.getAttachment()).roomPkInfo;
                            noticePKEvent(msg, RoomEvent.PK_FINISH);
                            addMessages(msg);
                        } else if (second == 615) {
                            AvRoomDataManager.get().newRoomPkInfo = ((PkAttachment) msg.getAttachment()).roomPkInfo;
                            noticePKEvent(msg, RoomEvent.PK_CANCEL);
                        } else if (second == 616) {
                            AvRoomDataManager.get().newRoomPkInfo = ((PkAttachment) msg.getAttachment()).roomPkInfo;
                            noticePKEvent(msg, RoomEvent.PK_RUNNING);
                        }
                        break;
                    }
                    case 62: {//邀请
                        // Unlike case 61, nothing is stored here. The seconds map to begin,
                        // running and finish events, and only finish is displayed.
                        if (second == 620) {
                            noticePKEvent(msg, RoomEvent.PK_V3_BEGIN);
                        } else if (second == 622) {
                            noticePKEvent(msg, RoomEvent.PK_V3_RUNNING);
                        } else if (second == 621) {
                            noticePKEvent(msg, RoomEvent.PK_V3_FINISH);
                            addMessages(msg);
                        }
                        break;
                    }
                    case 63: {//跨房间邀请
                        // Cross-room invites are handled only by managers, and only when the
                        // invite targets this room's owner uid and the PK_ROOM_INVITE preference
                        // (default true) allows them; event 631 is then published.
                        if (!AvRoomDataManager.get().isManager()) {
                            break;
                        }
                        if (((SpanRoomInviteAttachment) msgAttachment).getInviteBean().getTargetRoomUid().equals(AvRoomDataManager.get().getRoomUid() + "")
                                &&(Boolean)SharedPreferenceUtils.get("PK_ROOM_INVITE",true)) {
                            //直接在当前房间提醒去邀请
                            noticeRoomEvent(msg, 631);
                        }
                        break;
                    }
                    default:
                        break;
                }
            } else if (msg.getMsgType() == MsgTypeEnum.text) {
                //文本消息类型
                addMessages(msg);
            }
        }
        // Batched handoffs run once per call, after every message has been examined.
        if (fromDynamicFaceSystem) {
            DynamicFaceModel.get().onReceiveChatRoomMessages(faceMessagesFromSystem);
        }
        if (fromGiftSystem) {
            GiftModel.get().onReceiveChatRoomMessages(messagesFromSystem);
        }
    }

    private boolean needToHideEnterMessage(ChatRoomMessage message) {
        // Returns false for every message, so chatRoomMemberIn always passes the message itself to
        // addMessagesImmediately.
        return false;
    }

    /**
     * 消息发送者是否为房主或管理员
     */
    private boolean isSentByRoomManager(ChatRoomMessage message) {
        // The owner check compares the sender account with the room uid as strings. For anyone
        // else it relies on the cached member type, so a sender missing from the local member
        // cache counts as not a manager.
        String from = message.getFromAccount();
        if (TextUtils.isEmpty(from)) {
            return false;
        }
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo != null && Objects.equals(from, String.valueOf(roomInfo.getUid()))) {
            return true;
        }
        ChatRoomMember member = AvRoomDataManager.get().getChatRoomMember(from);
        return member != null && (member.getMemberType() == MemberType.CREATOR
                || member.getMemberType() == MemberType.ADMIN);
    }

    private void handleFirstChargeMessage(FirstChargeAttachment attachment){
    }

    private void changeH5RunCanOpen(H5RunAttachment attachment) {
        // An h5RunClose value of 1 means closed; the flag is stored on AvRoomModel and broadcast
        // through EventBus as a CloseH5BeanEvent.
        AvRoomModel.get().isH5Close = attachment.h5RunClose == 1;
        EventBus.getDefault().post(new CloseH5BeanEvent(attachment.h5RunClose == 1));
    }

    /**
     * 执行加入聊天室
     */
    public void joinAvRoom() {
        // Call after entering the chat room. It publishes ENTER_ROOM, restarts the 60-second
        // statistics loop and starts the timing statistics.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        noticeEnterMessages();
        // Removing the pending tick first keeps a second joinAvRoom call from starting two
        // interleaved loops.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0,60 * 1000);
        if (roomInfo != null) {
            long currentUid = AuthModel.get().getCurrentUid();
            // When the current user owns the room, an extra timer starts under the same event id
            // as the enter-room timer below.
            if (roomInfo.getUid() == currentUid) {
                StatisticManager.Instance().onEventStart(BasicConfig.INSTANCE.getAppContext(), StatisticsProtocol.Event.EVENT_OPENROOM, "开房");
            }
        }
        //进入房间计时统计
        StatisticManager.Instance().onEventStart(BasicConfig.INSTANCE.getAppContext(), StatisticsProtocol.Event.EVENT_OPENROOM, "进入房间");
    }

    private void noticeEnterMessages() {
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(RoomEvent.ENTER_ROOM));
    }


    /**
     * 插入欢迎语
     */
    private void addWelcome(String name) {
        // Builds a local-only 2/26 tip with the given nick and displays it; it is never sent to
        // the room.
        RoomTipAttachment attachment = new RoomTipAttachment(2, 26);
        attachment.setNick(name);
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), attachment);//房间消息构造
        IMNetEaseManager.get().addMessages(message);
    }

    private void sendDescMessage(ChatRoomMessage msg) {
        // Shows the room title and introduction once per room per day to non-owners, when their
        // own entry notification arrives. Because of the short-circuit ||, saveCurrentDayRoomId,
        // which both checks and records the visit, runs only for the user's own entry. The record
        // is keyed by the room owner uid (roomInfo.getUid()).
        if (AvRoomDataManager.get().isRoomOwner()) return;
        //是否是自己进入聊天室通知
        String account = msg.getFromAccount();
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;

        if (!String.valueOf(AuthModel.get().getCurrentUid()).equals(account)
                || saveCurrentDayRoomId(roomInfo.getUid())) {
            return;
        }

        if (!TextUtils.isEmpty(account) && account.equals(String.valueOf(AuthModel.get().getCurrentUid()))) {
            String roomTitle = roomInfo.getRoomDesc();
            String roomDesc = roomInfo.getIntroduction();
            // Both title and introduction must be non-empty for the description tip; otherwise a
            // fixed hint tip with subtype 52414 is shown.
            if (!TextUtils.isEmpty(roomTitle) && !TextUtils.isEmpty(roomDesc)) {
                ChatRoomMessage tip = ChatRoomMessageBuilder.createTipMessage(roomDesc);
                tip.setContent("[" + roomTitle + "]\n" + roomDesc);   //会话内容
                // The immediate path goes out as a RECEIVE_MSG RoomEvent on the general stream,
                // not through the chat-message subject.
                addMessagesImmediately(tip);
            } else {
                ChatRoomMessage tip = ChatRoomMessageBuilder.createTipMessage("可点击房间公告查看本房间玩法");
                tip.setContent("可点击房间公告查看本房间玩法");
                tip.setSubtype(52414);
                addMessagesImmediately(tip);
            }
        }
    }

    /**
     * 记录今天进入的房间ID，进入过则返回true
     *
     * @param roomId
     */
    private boolean saveCurrentDayRoomId(long roomId) {
        // The stored value has the form "day,id,id,...", where day is whole days since the Unix
        // epoch, under a key ending in the current uid. Stored "2,123" on day 2 with id 456
        // becomes "2,123,456" and returns false; id 123 on the same day returns true; on day 3 the
        // value resets to "3,456" and returns false.
        String mData = (String) SharedPreferenceUtils.get(ROOM_ENTER_DAY + AuthModel.get().getCurrentUid(), "");
        if (!TextUtils.isEmpty(mData)) {
            String[] split = mData.split(",");
            // Integer division goes from ms to s to min to h to days, so 172,800,000 ms gives "2".
            // The day boundary is midnight UTC.
            String currentDayTime = String.valueOf(System.currentTimeMillis() / 1000 / 60 / 60 / 24);
            String roomIdData = String.valueOf(roomId);
            if (split[0].equals(currentDayTime)) {
                boolean isShow = false;
                for (String id : split) {
                    if (id.equals(roomIdData)) {
                        isShow = true;//已经有当前房间ID
                        break;
                    }
                }
                if (isShow) {
                    return true;
                } else {
                    SharedPreferenceUtils.put(ROOM_ENTER_DAY + AuthModel.get().getCurrentUid(), mData + "," + roomId);
                    return false;
                }
            } else {
                resetCurrentDayRoomId(roomId);
                return false;
            }
        } else {
            resetCurrentDayRoomId(roomId);
            return false;
        }
    }

    /**
     * 重置本日房间ID
     *
     * @param roomId
     */
    private void resetCurrentDayRoomId(long roomId) {
        // Starts a fresh record that holds only today's day number and this id.
        String mData = String.valueOf(System.currentTimeMillis() / 1000 / 60 / 60 / 24) + "," + String.valueOf(roomId);
        SharedPreferenceUtils.put(ROOM_ENTER_DAY + AuthModel.get().getCurrentUid(), mData);
    }

    private void sendStatistics(){
        // Sends uid, room owner uid and the auth ticket on each tick while a room is held. With no
        // room the tick does nothing, but the Handler keeps rescheduling.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if(roomInfo != null) {
            long uid = AuthModel.get().getCurrentUid();
            long roomUid = roomInfo.getUid();
            String ticket = AuthModel.get().getTicket();
            Map<String, String> map = new HashMap<>(3);
            map.put("uid", String.valueOf(uid));
            map.put("roomUid", String.valueOf(roomUid));
            map.put("ticket", ticket);
            StatisticManager.Instance().sendStatisticToService(map);
        }
    }

    /**
     * 处理聊天室信息更新
     *
     * @param msg
     */
    private void chatRoomInfoUpdate(ChatRoomMessage msg) {
        // The extension's "type" picks the handler: 2 for a single mic, 1 for room info, 3 for all
        // mics, and other values are ignored. Unboxing with (int) needs an Integer value, and a
        // missing key throws NullPointerException.
        ChatRoomNotificationAttachment attachment = (ChatRoomNotificationAttachment) msg.getAttachment();
        Map<String, Object> extension = attachment.getExtension();
        if (extension != null) {
            // One Gson instance is shared by the selected handler for this notification.
            Gson gson = new Gson();
            int type = (int) extension.get("type");
            //处理麦上信息通知
            if (type == 2) {
                roomQueueMicUpdate(extension, gson);
            }
            //更新房间信息
            else if (type == 1) {
                roomInfoUpdate(extension, gson);
            }
            //处理所有麦的信息通知
            else if (type == 3) {
                roomQueueAllMicUpdate(extension, gson);
            }
        }
    }

    /**
     * 处理房间信息通知
     *
     * @param extension
     * @param gson
     */
    private void roomInfoUpdate(Map<String, Object> extension, Gson gson) {
        // Replaces the whole current RoomInfo with the parsed JSON rather than merging fields,
        // then publishes ROOM_INFO_UPDATE. An empty string, or a parse result of null, leaves the
        // state unchanged.
        String value = (String) extension.get("roomInfo");
        LogUtils.debug(TAG, "房间信息更新:roomInfoUpdate " + value);
        RoomInfo roomInfo;
        if (!TextUtils.isEmpty(value)) {
            roomInfo = gson.fromJson(value, RoomInfo.class);
            if (roomInfo != null) {
                AvRoomDataManager.get().mCurrentRoomInfo = roomInfo;
                noticeRoomInfoUpdate(roomInfo);
            }
        }
    }

    /**
     * 处理单个麦位信息通知
     *
     * @param extension
     * @param gson
     */
    private void roomQueueMicUpdate(Map<String, Object> extension, Gson gson) {
        // Replaces the mic info of the slot at micInfo.getPosition(). The event reports position +
        // 1, so slot 0 is reported as 1. Unknown positions are ignored.
        String value = (String) extension.get("micInfo");
        RoomMicInfo micInfo;
        if (!TextUtils.isEmpty(value)) {
            micInfo = gson.fromJson(value, RoomMicInfo.class);
            if (micInfo != null) {
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(micInfo.getPosition());
                //更新麦序信息
                if (roomQueueInfo != null) {
                    roomQueueInfo.mRoomMicInfo = micInfo;
                    // When the current user sits in that slot, the RTC role becomes 1. Local audio
                    // is muted when the user chose not to open the mic or the slot itself is
                    // muted.
                    if (roomQueueInfo.mChatRoomMember != null && AvRoomDataManager.get().isOwner(roomQueueInfo.mChatRoomMember.getAccount())) {
                        RtcEngineManager.get().setRole(1);
                        RtcEngineManager.get().setMuteLocalAudio(!AvRoomDataManager.get().mIsNeedOpenMic || roomQueueInfo.mRoomMicInfo.isMicMute());
                    }
                    noticeMicPosStateChange(micInfo.getPosition() + 1, roomQueueInfo);
                }
            }
        }
    }

    /**
     * 处理房间麦序信息通知-修改所有麦的信息
     *
     * @param extension
     * @param gson
     */
    private void roomQueueAllMicUpdate(Map<String, Object> extension, Gson gson) {
        // The value is a JSON object that maps slot position strings to mic-info JSON strings.
        // Each known slot's mic info is replaced, and unknown positions are skipped.
        // Integer.valueOf throws on a non-numeric key.
        String value = (String) extension.get("micInfo");
        if (!TextUtils.isEmpty(value)) {
            Map<String, String> roomAllMicInfo = gson.fromJson(value, new TypeToken<Map<String, String>>() {
            }.getType());
            Set<Map.Entry<String, String>> entries = roomAllMicInfo.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                String key = entry.getKey();
                String info = entry.getValue();
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(Integer.valueOf(key));
                if (roomQueueInfo != null) {
                    RoomMicInfo roomMicInfo = gson.fromJson(info, RoomMicInfo.class);
                    roomQueueInfo.mRoomMicInfo = roomMicInfo;
                }
            }
            //更新房间麦序列表
            noticeMicPosStateChange(0, new RoomQueueInfo(null, null));
        }
    }

    /**
     * 通知下麦
     *
     * @param key     下麦位
     * @param account
     */
    private void noticeDownMic(String key, String account) {
        // Publishes DOWN_MIC and tells GiftValueMrg about the slot. Integer.valueOf and
        // NumberUtils.toInteger parse the same key.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(RoomEvent.DOWN_MIC).setAccount(account).setMicPosition(Integer.valueOf(key)));
        GiftValueMrg.get().handleDownMic(NumberUtils.toInteger(key), account);
    }

    /**
     *  拉取聊天室文本历史消息
     * @return
     */
    public InvocationFuture<List<ChatRoomMessage>> pullMessageHistory(String roomId,
                                                                      long time,
                                                                      int limit) {
        // Returns the SDK future directly: at most limit text messages older than time, newest
        // first by the QUERY_OLD direction.
        QueryDirectionEnum direction = QueryDirectionEnum.QUERY_OLD;
        return NIMClient.getService(ChatRoomService.class).pullMessageHistoryExType(roomId,time,limit,direction,MsgTypeEnum.text);
    }

    /**
     * 下麦队列
     */
    private void downMicroQueue(String key) {
        // Handles a queue POLL. It clears the member from the slot with the parsed position and
        // publishes DOWN_MIC. If that member is the current user, any running countdown is stopped
        // and the RTC role is set to 2. An empty slot or unknown key is ignored, and a non-numeric
        // key throws NumberFormatException.
        SparseArray<RoomQueueInfo> roomQueueInfoList = AvRoomDataManager.get().mMicQueueMemberMap;
        if (!TextUtils.isEmpty(key) && roomQueueInfoList != null) {
            RoomQueueInfo roomQueueInfo = roomQueueInfoList.get(Integer.parseInt(key));
            if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                String account = roomQueueInfo.mChatRoomMember.getAccount();
                if (AvRoomDataManager.get().isOwner(account)) {
                    if(AvRoomDataManager.get().isStartCountdown()){
                        AvRoomModel.get().stopCountdown().subscribe();
                    }
                    RtcEngineManager.get().setRole(2);
                }
                // The member is cleared before publishing, so listeners see the slot already
                // empty.
                roomQueueInfo.mChatRoomMember = null;
                noticeDownMic(key, account);
            }
        }
    }

    /**
     * @param key     上麦位
     * @param content
     */
    private synchronized void upMicroQueue(String content, String key, Map<String, Object> senderExtension) {
        // Handles a queue OFFER. content is JSON user data for the member now taking slot key. The
        // method is synchronized on the manager instance, so concurrent OFFERs update the queue
        // one at a time.
        SparseArray<RoomQueueInfo> roomQueueInfoList = AvRoomDataManager.get().mMicQueueMemberMap;
        // Empty content only resets the local RTC role to 2; the queue is left unchanged.
        if (TextUtils.isEmpty(content)) {
            RtcEngineManager.get().setRole(2);
            return;
        }
        JsonParser parser = new JsonParser();
        // getAsJsonObject throws if content is not a JSON object, so malformed queue content fails
        // here.
        JsonObject userObject = parser.parse(content).getAsJsonObject();
        if (userObject != null) {
            int micPosition = Integer.parseInt(key);
            RoomQueueInfo roomQueueInfo = roomQueueInfoList.get(micPosition);
            if (roomQueueInfo == null) {
                return;
            }
            ChatRoomMember chatRoomMember = parseChatRoomMember(userObject, roomQueueInfo);
            //清空本房间上麦记录
            int size = roomQueueInfoList.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    RoomQueueInfo info = roomQueueInfoList.valueAt(i);
                    // Clears this account from every slot, the target slot included. The later
                    // occupant check therefore fires only for a different account, and moving
                    // between slots leaves a single entry.
                    if (info.mChatRoomMember != null && Objects.equals(info.mChatRoomMember.getAccount(), chatRoomMember.getAccount())) {
                        info.mChatRoomMember = null;
                    }
                    // Unmutes remote audio for the member left in each slot, which is null for
                    // slots that were just emptied.
                    RtcEngineManager.get().setMuteRemoteAudioWithUid(info.mChatRoomMember, false);
                }
            }

            // A different occupant of the target slot is pushed off and reported with
            // DOWN_CROWDED_MIC before the new member is seated.
            if (roomQueueInfo.mChatRoomMember != null && !Objects.equals(roomQueueInfo.mChatRoomMember.getAccount(), chatRoomMember.getAccount())) {
                //有人在该麦位，则下麦
                noticeDownCrowdedMic(micPosition, roomQueueInfo.mChatRoomMember.getAccount());
            }

            LogUtils.info(TAG, ": micPosition=" + micPosition + "，--chatRoomMember nick=" + chatRoomMember.getNick());
            // The sender extension from the OFFER message becomes the member extension, replacing
            // anything parsed from content.
            chatRoomMember.setExtension(senderExtension);
            //赋值
            roomQueueInfo.mChatRoomMember = chatRoomMember;
            RtcEngineManager.get().setMuteRemoteAudioWithUid(chatRoomMember, false);
            // Demotes this client to role 2 whenever the current user is on no mic. The next check
            // promotes it to role 1 if the member just seated is this user.
            if (!AvRoomDataManager.get().isOwnerOnMic()) {
                //自己没在麦上，设置为观众
                RtcEngineManager.get().setRole(2);
            }
            if (AvRoomDataManager.get().isOwner(chatRoomMember.getAccount())) {
                RtcEngineManager.get().setRole(1);
                // Local audio is muted when the user did not choose to open the mic or the slot
                // itself is muted.
                if (!AvRoomDataManager.get().mIsNeedOpenMic || roomQueueInfo.mRoomMicInfo.isMicMute()) {
                    RtcEngineManager.get().setMuteLocalAudio(true);
                }
            }
            noticeUpMic(micPosition, chatRoomMember.getAccount());
        }
    }

    /**
     * 从麦序内容解析成员信息，性别写入麦序信息
     */
    private ChatRoomMember parseChatRoomMember(JsonObject userObject, RoomQueueInfo roomQueueInfo) {
        // Only uid, nick and avatar are copied to the new member; gender goes onto the queue
        // entry. The uid is read as an int and turned into the account string, so 12345 becomes
        // "12345".
        ChatRoomMember chatRoomMember = new ChatRoomMember();
        if (userObject.has("uid")) {
            chatRoomMember.setAccount(String.valueOf(userObject.get("uid").getAsInt()));
        }
        if (userObject.has("nick")) {
            chatRoomMember.setNick(userObject.get("nick").getAsString());
        }
        if (userObject.has("avatar")) {
            chatRoomMember.setAvatar(userObject.get("avatar").getAsString());
        }
        if (userObject.has("gender")) {
            roomQueueInfo.gender = userObject.get("gender").getAsInt();
        }
        return chatRoomMember;
    }

    private void noticeUpdateRoomInfo(CustomAttachment msgAttachment) {
        // Publishes event code 3 with the raw attachment, for every 20-series second other than
        // 204.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(3).setCustomAttachment(msgAttachment));
    }

    private void noticeDownCrowdedMic(int micPos, String account) {
        // Also tells GiftValueMrg that the previous occupant left the slot.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(RoomEvent.DOWN_CROWDED_MIC).setMicPosition(micPos).setAccount(account));
        GiftValueMrg.get().handleDownCrowdedMic(micPos, account);
    }

    private void noticeReceivedAllMicMagic(MagicAllMicAttachment magicAllMicAttachment) {
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(RoomEvent.RECEIVED_ALL_MIC_MAGIC).setMultiMagicReceivedInfo(magicAllMicAttachment.getMultiMagicReceivedInfo()));
    }

    private void noticeReceivedSingleMagic(MagicAttachment magicAttachment) {
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(RoomEvent.RECEIVED_SINGLE_MAGIC).setMagicReceivedInfo(magicAttachment.getMagicReceivedInfo()));
    }

    private void noticeReceivedKickRoom(RoomQueueMsgAttachment queueMsgAttachment) {
        // Kick and blacklist share event code 40; subscribers tell them apart by the attachment's
        // own second code.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(40).setQueueMsgAttachment(queueMsgAttachment));
    }

    private void noticeReceivedAddBlack(RoomQueueMsgAttachment queueMsgAttachment) {
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(40).setQueueMsgAttachment(queueMsgAttachment));
    }

    private void noticeKickDownMic(int index) {
        // index comes from getMicPosition for the current user, looked up when the 82 message
        // arrives.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(RoomEvent.KICK_DOWN_MIC).setMicPosition(index));
    }

    private void noticeInviteUpMic(int index, String account) {
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(RoomEvent.INVITE_UP_MIC).setAccount(account).setMicPosition(index));
    }

    private void noticeUpMic(int index, String account) {
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(RoomEvent.UP_MIC).setMicPosition(index).setAccount(account));
    }

    public void noticeKickOutChatMember(ChatRoomKickOutEvent chatRoomKickOutEvent, String account) {
        // account comes from the kick event's extension and may be null.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(RoomEvent.KICK_OUT_ROOM).setReason(chatRoomKickOutEvent).setAccount(account));
    }

    private void noticeChatMemberBlackAdd(String account) {
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(RoomEvent.ADD_BLACK_LIST).setAccount(account));
    }

    /**
     * @param add     true:添加管理员,false:移除管理员
     * @param account uid
     */
    public void noticeManagerChange(boolean add, String account, String showToastTips) {
        // showToastTips may be null, and a remove with notice=false always passes null.
        LogUtils.info(TAG, ": isAdd=" + add + ",account=" + account + ",showToastTips=" + showToastTips);
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(add ? RoomEvent.ROOM_MANAGER_ADD : RoomEvent.ROOM_MANAGER_REMOVE).setShowToastTips(showToastTips).setAccount(account));
    }

    public void noticeManagerChange() {
        // Publishes ROOM_MANAGER_ADD with no account and no toast.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(RoomEvent.ROOM_MANAGER_ADD));
    }

    /**
     * 通知刷新麦上队员信息
     */
    private void noticeQueueMemberInfoUpdate() {
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(RoomEvent.ON_QUEUE_MEMBER_INFO_UPDATE));
    }

    /**
     * 处理重登录
     *
     * @param roomQueueInfo
     */
    public void noticeImNetReLogin(RoomQueueInfo roomQueueInfo) {
        // Always publishes ROOM_CHAT_RECONNECTION, and attaches the queue snapshot only when one
        // was cached.
        if (roomQueueInfo != null) {
            //断网前在麦上的用户信息，连接后刷新本地麦上数据
            getChatRoomEventObservable().onNext(new RoomEvent().setEvent(RoomEvent.ROOM_CHAT_RECONNECTION).setRoomQueueInfo(roomQueueInfo));
        } else {
            getChatRoomEventObservable().onNext(new RoomEvent().setEvent(RoomEvent.ROOM_CHAT_RECONNECTION));
        }
    }

    public void noticeMicPosStateChange(int position, RoomQueueInfo roomQueueInfo) {
        // position 0 with an empty RoomQueueInfo is what roomQueueAllMicUpdate publishes;
        // single-slot updates pass slot position + 1.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(RoomEvent.MIC_QUEUE_STATE_CHANGE).setMicPosition(position)
                .setRoomQueueInfo(roomQueueInfo));
    }

    public void noticeRoomInfoUpdate(RoomInfo roomInfo) {
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(RoomEvent.ROOM_INFO_UPDATE).setRoomInfo(roomInfo));
    }

    /**
     * 处理聊天室队列变化通知
     *
     * @param msg
     */
    private void chatRoomQueueChangeNotice(ChatRoomMessage msg) {
        // Only POLL and OFFER change the local queue; other change types are only logged. OFFER
        // reads the sender extension, so such a message must carry a ChatRoomMessageExtension.
        ChatRoomQueueChangeAttachment queueChange = (ChatRoomQueueChangeAttachment) msg.getAttachment();
        String content = queueChange.getContent();
        String key = queueChange.getKey();
        LogUtils.info(TAG, "chatRoomQueueChangeNotice: " + "type=" + queueChange.getChatRoomQueueChangeType() + ",key=" + key + ",content=" + content);
        switch (queueChange.getChatRoomQueueChangeType()) {
            case POLL://下麦
                downMicroQueue(key);
                break;
            case OFFER: //上麦
                upMicroQueue(content, key, msg.getChatRoomMessageExtension().getSenderExtension());
                break;
            default:
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void chatRoomMemberIn(String account, ChatRoomMessage message, String nick) {
        // An entry is skipped when NobleUtil finds no room extension for the account. An account
        // seen within the last 60,000 ms is ignored entirely: no event, no display.
        if (NobleUtil.getRoomExtension(message, account) == null) return;
        //60s内进房防刷
        if (AvRoomDataManager.get().userEnterRecord.containsKey(account)) {
            // An entry recorded at t = 0 and repeated at t = 30,000 ms is dropped; one at t =
            // 61,000 ms is handled. chatRoomMemberQuit removes the record early.
            if (System.currentTimeMillis() - AvRoomDataManager.get().userEnterRecord.get(account) < 1000 * 60) {
                return;
            }
        }

        // The time is recorded before publishing, so an entry notice repeated during handling is
        // already throttled.
        AvRoomDataManager.get().userEnterRecord.put(account, System.currentTimeMillis());
        noticeRoomMemberChange(true, account, message);

        // The member's wealthLevelSeq is read from the message's extension through NobleUtil and
        // parsed with NumberUtils.toInteger.
        int userRoomExp = NumberUtils.toInteger(NobleUtil.getLevel("wealthLevelSeq", message));
        long currentTimeMillis = System.currentTimeMillis();
        // The display throttle is shared by all members through lastClickTime. An entry is shown
        // if more than 1000 ms have passed since the last shown entry, or if the wealth level is
        // at least 2. With level 1, entries at 0, 400 and 1500 ms show the first and third.
        // Throttled entries skip the robot welcome.
        if (currentTimeMillis - lastClickTime > 1000 || userRoomExp >= 2) {
            lastClickTime = currentTimeMillis;
            addMessagesImmediately(needToHideEnterMessage(message) ? null : message);
            // ON_NOBLE_MEMBER_IN follows 500 ms after the entry line, on the schedulers
            // RxHelper.handleSchedulers applies.
            Single.just("").delay(500, TimeUnit.MILLISECONDS).compose(RxHelper.handleSchedulers())
                    .subscribe(s -> getChatRoomEventObservable().onNext(new RoomEvent().setEvent(RoomEvent.ON_NOBLE_MEMBER_IN).setChatRoomMessage(message)));

        } else {
            return;
        }
        addRobotWelcome(nick);

    }

    /**
     * 机器人入房间欢迎语
     */
    private void addRobotWelcome(String nick) {
        // A local 2/23 tip carrying the entering nick is added only while the room has its robot
        // turned on.
        if (AvRoomDataManager.get().openRobot()) {
            RoomTipAttachment attachment = new RoomTipAttachment(2, 23);
            attachment.setNick(nick);
            ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), attachment);//房间消息构造
            IMNetEaseManager.get().addMessages(message);
        }
    }

    /**
     * Time of the last displayed entry line, read and written only by chatRoomMemberIn; it starts
     * at 0, so the first entry always passes the timing check.
     */
    private long lastClickTime;

    /**
     * 成员进入或离开聊天室，通知监听者
     *
     * @param account
     */
    private void noticeRoomMemberChange(boolean isIn, String account, ChatRoomMessage message) {
        // account is set for both directions, but exit passes a null message.
        getChatRoomEventObservable().onNext(new RoomEvent().setAccount(account).setChatRoomMessage(message).setEvent(isIn ? RoomEvent.ROOM_MEMBER_IN : RoomEvent.ROOM_MEMBER_EXIT));
    }

    /**
     * 有成员退出聊天室
     *
     * @param account
     */
    private void chatRoomMemberExit(String account) {
        // Ignored when no room is held. Clears the leaving account's first matching mic slot and
        // publishes DOWN_MIC for its key, removes the first matching entry from the full member
        // list, then publishes ROOM_MEMBER_EXIT. Long.valueOf throws for a non-numeric account.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;
        if (AvRoomDataManager.get().isOnMic(Long.valueOf(account))) {
            SparseArray<RoomQueueInfo> mics = AvRoomDataManager.get().mMicQueueMemberMap;
            int size = mics.size();
            for (int i = 0; i < size; i++) {
                RoomQueueInfo info = mics.valueAt(i);
                ChatRoomMember chatRoomMember = info.mChatRoomMember;
                if (chatRoomMember != null && Objects.equals(chatRoomMember.getAccount(), account)) {
                    info.mChatRoomMember = null;
                    noticeDownMic(String.valueOf(mics.keyAt(i)), account);
                    break;
                }
            }
        }
        ListIterator<ChatRoomMember> iterator = AvRoomDataManager.get().mRoomAllMemberList.listIterator();
        while (iterator.hasNext()) {
            ChatRoomMember next = iterator.next();
            if (Objects.equals(next.getAccount(), account)) {
                iterator.remove();
                break;
            }
        }
        noticeRoomMemberChange(false, account, null);
    }

    /**
     * 成员退出房间，清除进房记录
     *
     * @param uid
     */
    private void chatRoomMemberQuit(String uid) {
        // Lets the next entry by this uid pass the 60-second check immediately.
        AvRoomDataManager.get().userEnterRecord.remove(uid);
    }

    /**
     * 添加禁言成员
     *
     * @param chatRoomMember
     */
    private void addMuterMember(ChatRoomMember chatRoomMember) {
        AvRoomDataManager.get().addMuteMember(chatRoomMember);
    }

    /**
     * 删除禁言成员
     *
     * @param chatRoomMember
     */
    private void removeMuterMember(ChatRoomMember chatRoomMember) {
        // A null member is ignored; only the account string reaches AvRoomDataManager.
        if (chatRoomMember == null) return;
        String account = chatRoomMember.getAccount();
        AvRoomDataManager.get().removeMuteMember(account);
    }

    /**
     * 添加管理员 异步
     */
    @SuppressLint("CheckResult")
    private void addManagerMember(String account, String showToastTips) {
        // Fetches the member from the SDK, stores it as an admin and publishes ROOM_MANAGER_ADD
        // with the toast. A failed or empty fetch does nothing, because only members is examined
        // and throwable is not.
        LogUtils.info(TAG, ": addManagerMember");
        List<String> accountList = new ArrayList<>(1);
        accountList.add(account);
        fetchRoomMembersByIds(accountList)
                .subscribe((members, throwable) -> {
                    LogUtils.info(TAG, ": fetchRoomMembersByIds chatRoomMembers=" + String.valueOf(members));
                    if (!CollectionUtils.isEmpty(members)) {
                        ChatRoomMember chatRoomMember = members.get(0);
                        AvRoomDataManager.get().addAdminMember(chatRoomMember);
                        noticeManagerChange(true, account, showToastTips);
                    }
                });
    }

    /**
     * 添加管理员
     */
    private void addManagerMember(ChatRoomMember chatRoomMember) {
        // Synchronous variant used after markChatRoomManager succeeds; it publishes no event.
        AvRoomDataManager.get().addAdminMember(chatRoomMember);
    }

    /**
     * 移除管理员
     */
    private void removeManagerMember(ChatRoomMember chatRoomMember) {
        if (chatRoomMember == null) return;
        String account = chatRoomMember.getAccount();
        AvRoomDataManager.get().removeManagerMember(account);
    }


    /**
     * 移除管理员 异步
     */
    @SuppressLint("CheckResult")
    private void removeManagerMember(String account, boolean notice) {
        // An empty account is ignored. A failed or empty fetch publishes nothing.
        if (TextUtils.isEmpty(account)) return;
        List<String> accountList = new ArrayList<>(1);
        accountList.add(account);
        fetchRoomMembersByIds(accountList)
                .subscribe((members, throwable) -> {
                    if (!CollectionUtils.isEmpty(members)) {
                        ChatRoomMember chatRoomMember = members.get(0);
                        String showToastTips = null;
                        //自己被移除管理员，修改角色
                        if (AvRoomDataManager.get().isOwner(chatRoomMember.getAccount())) {
                            // Read before the reset below, so the toast reflects the old role:
                            // type 1 gets the super-manager text.
                            if (AvRoomDataManager.get().mOwnerMember.getRoomMemberType() == 1) {
                                showToastTips = "你已被移除房间超管";
                            } else {
                                showToastTips = "你已被移除房间管理";
                            }
                            // The local role drops to type 0, and the member stored from room
                            // entry becomes GUEST, so later manager checks see the user as a
                            // guest.
                            AvRoomDataManager.get().mOwnerMember.setRoomMemberType(0);
                            if (AvRoomDataManager.get().mEnterChatRoomResultData != null
                                    && AvRoomDataManager.get().mEnterChatRoomResultData.getMember() != null) {
                                AvRoomDataManager.get().mEnterChatRoomResultData.getMember()
                                        .setMemberType(MemberType.GUEST);
                            }
                        }
                        removeManagerMember(chatRoomMember);
                        // notice=false drops the toast but still publishes ROOM_MANAGER_REMOVE.
                        showToastTips = !notice ? null : showToastTips;
                        noticeManagerChange(false, account, showToastTips);
                    }
                });
    }

    /**
     * 获取聊天室成员信息
     */
    public Single<List<ChatRoomMember>> fetchRoomMembersByIds(List<String> accounts) {
        // Wraps the SDK callback in a Single. The room id is read at subscribe time, not call
        // time. Subscribing with no current room, or with a null or empty account list, fails with
        // IllegalArgumentException.
        return Single.create((SingleOnSubscribe<List<ChatRoomMember>>) emitter -> {
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (roomInfo != null && !CollectionUtils.isEmpty(accounts)) {
                NIMChatRoomSDK.getChatRoomService()
                        .fetchRoomMembersByIds(String.valueOf(roomInfo.getRoomId()), accounts)
                        .setCallback(new RequestCallback<List<ChatRoomMember>>() {
                            @Override
                            public void onSuccess(List<ChatRoomMember> param) {
                                emitter.onSuccess(param);
                            }

                            @Override
                            public void onFailed(int code) {
                                emitter.onError(new Exception("错误码: " + code));
                            }

                            @Override
                            public void onException(Throwable exception) {
                                emitter.onError(exception);
                            }
                        });
                // Returning here keeps the argument error below from being emitted after the
                // request has started.
                return;
            }
            emitter.onError(new IllegalArgumentException("RoomInfo is null or accounts is null"));
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 处理聊天室消息Flowable
     *
     * @return
     */
    public io.reactivex.Observable<ChatRoomMessage> getChatRoomMsgFlowable() {
        // Converts the subject to a Flowable with BUFFER backpressure and back, delivering on the
        // main thread. Only messages published after subscription arrive, since a PublishSubject
        // does not replay.
        return getChatRoomMsgPublisher().toFlowable(BackpressureStrategy.BUFFER)
                .toObservable()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 本地静默创建一条消息，显示到聊天列表中
     *
     * @param msg
     */
    public void addCloseScreenMessages(ChatRoomMessage msg) {
        // Unlike addMessages, this skips both the null check and checkNoNeedMsg.
        noticeReceiverMessage(msg);
    }

    /**
     * 处理接收的聊天消息
     */
    public void addMessages(ChatRoomMessage msg) {
        // Main entry point for chat-list display; null messages and those matched by
        // checkNoNeedMsg are dropped.
        if (msg == null || checkNoNeedMsg(msg)) return;
        noticeReceiverMessage(msg);
    }

    /**
     * Same filtering as addMessages, but delivery goes through the general RoomEvent stream as
     * RECEIVE_MSG, with no BUFFER conversion or main-thread hop.
     */
    public void addMessagesImmediately(ChatRoomMessage msg) {
        if (msg == null || checkNoNeedMsg(msg)) return;
        noticeReceiverMessageImmediately(msg);
    }

    /**
     * 通知收到进出场消息
     *
     * @param msg
     */
    private void noticeReceiverMessageImmediately(ChatRoomMessage msg) {
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(RoomEvent.RECEIVE_MSG).setChatRoomMessage(msg));
    }

    /**
     * 通知收到消息
     *
     * @param msg
     */
    private void noticeReceiverMessage(ChatRoomMessage msg) {
        getChatRoomMsgPublisher().onNext(msg);
    }

    /**
     * Created lazily with a check inside a block synchronized on the class object, so concurrent
     * first calls still create one subject.
     */
    private PublishSubject<ChatRoomMessage> getChatRoomMsgPublisher() {
        if (msgProcessor == null) {
            synchronized (IMNetEaseManager.class) {
                if (msgProcessor == null) {
                    msgProcessor = PublishSubject.create();
                    msgProcessor.subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            }
        }
        return msgProcessor;
    }

    /**
     * 搞个发布者，订阅收到的房间信息
     *
     * @return
     */
    public PublishProcessor<RoomEvent> getChatRoomEventObservable() {
        // Main RoomEvent stream. PublishProcessor is hot, so subscribers miss every event
        // published before they subscribe.
        if (roomProcessor == null) {
            synchronized (IMNetEaseManager.class) {
                if (roomProcessor == null) {
                    roomProcessor = PublishProcessor.create();
                    roomProcessor.subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            }
        }
        return roomProcessor;
    }

    /**
     * 搞个pk发布者，订阅收到的房间信息
     *
     * @return
     */
    public PublishProcessor<RoomEvent> getPKEventObservable() {
        // PK events from noticePKEvent go here, separate from the general stream.
        if (pkProcessor == null) {
            synchronized (IMNetEaseManager.class) {
                if (pkProcessor == null) {
                    pkProcessor = PublishProcessor.create();
                    pkProcessor.subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            }
        }
        return pkProcessor;
    }

    /**
     * 订阅人际关系通知
     *
     * @return
     */
    public PublishProcessor<RelationShipEvent> getRelationShipEventObservable() {
        // Stream of RelationShipEvent, created lazily in the same way as the others.
        if (relationShipProcessor == null) {
            synchronized (IMNetEaseManager.class) {
                if (relationShipProcessor == null) {
                    relationShipProcessor = PublishProcessor.create();
                    relationShipProcessor.subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            }
        }
        return relationShipProcessor;
    }

    /**
     * 送礼
     *
     * @return
     */
    public PublishProcessor<RoomEvent> getSendGiftRoomEventObservable() {
        // Created lazily in the same way as the other room streams.
        if (sendGiftProcessor == null) {
            synchronized (IMNetEaseManager.class) {
                if (sendGiftProcessor == null) {
                    sendGiftProcessor = PublishProcessor.create();
                    sendGiftProcessor.subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            }
        }
        return sendGiftProcessor;
    }

    /**
     * 欢乐时光转盘的监听
     * @return
     */
    public PublishProcessor<RoomEvent> getTurnTableJoyTimeEventObservable() {
        // Fed by the 89/891 messages and the box second 271.
        if (turnTableJoyTimeProcessor == null) {
            synchronized (IMNetEaseManager.class) {
                if (turnTableJoyTimeProcessor == null) {
                    turnTableJoyTimeProcessor = PublishProcessor.create();
                    turnTableJoyTimeProcessor.subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            }
        }
        return turnTableJoyTimeProcessor;
    }

    /**
     * 邀请上麦
     *
     * @param micCon      要邀请的麦序
     * @param accountUid
     */
    public Single<ChatRoomMessage> inviteMicroPhoneBySdk(long accountUid, int micCon) {
        // Builds an 8/81 invite for accountUid at slot micCon and sends it; receivers handle it in
        // case 8. With no room it fails at once with ErrorThrowable. The filter passes only when
        // the target is not on mic or the sender is owner or admin, and micCon is not
        // Integer.MIN_VALUE. Otherwise toSingle() fails with NoSuchElementException.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if(roomInfo == null){
            return Single.error(new ErrorThrowable("50012"));
        }
        return Single.create((SingleOnSubscribe<ChatRoomMessage>) e -> {
            RoomQueueMsgAttachment attachment = new RoomQueueMsgAttachment(8, 81);
            attachment.uid = String.valueOf(accountUid);
            attachment.micPosition = micCon;
            ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()), attachment);
            e.onSuccess(message);
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .filter(message1 -> (!AvRoomDataManager.get().isOnMic(accountUid) || AvRoomDataManager.get().isRoomOwner() || AvRoomDataManager.get().isRoomAdmin())
                        && micCon != Integer.MIN_VALUE)
                .toSingle()
                .flatMap(message -> sendChatRoomMessage(message, false));
    }

    /**
     * 下麦,通过SDK消息
     *
     * @param micPosition
     */
    public void downMicroPhoneBySdk(int micPosition, HttpCallback<String> callBack) {
        // Polls the slot's queue key, which the SDK answers with a POLL that downMicroQueue
        // handles. The occupant uid is captured before the request so GiftValueMrg receives it
        // after the slot has emptied.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;
        String roomQueueMemberUidByMicPosition = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(micPosition);
        NIMChatRoomSDK.getChatRoomService()
                .pollQueue(String.valueOf(roomInfo.getRoomId()), String.valueOf(micPosition))
                .setCallback(new RequestCallback<Entry<String, String>>() {
                    @Override
                    public void onSuccess(Entry<String, String> result) {
                        LogUtils.info(TAG, "downMicroPhoneBySdk: onSuccess");
                        if (callBack != null) {
                            callBack.onSuccess("下麦成功");
                        }
                        GiftValueMrg.get().requestDownMic(micPosition, roomQueueMemberUidByMicPosition);
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtils.info(TAG, "downMicroPhoneBySdk: onFailed code=" + code);
                        if (callBack != null) {
                            callBack.onFail(-1, "下麦失败");
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogUtils.info(TAG, "downMicroPhoneBySdk: throwable==" + exception);
                        if (callBack != null) {
                            callBack.onFail(-1, "下麦异常:" + exception.getMessage());
                        }
                    }
                });
    }

    /**
     * 下麦
     *
     * @param micCon
     * @return
     */
    public Single<String> downMicroPhoneBySdk(int micCon) {
        // Returns null rather than a Single when no room is held, so callers must check before
        // subscribing. Runs syncRequest on an io thread, and any response code other than 200
        // becomes an error.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return null;
        final String roomQueueMemberUidByMicPosition = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(micCon);
        return Single.create((SingleOnSubscribe<String>) emitter -> {
            RequestResult<Entry<String, String>> requestResult = NIMClient.syncRequest(NIMChatRoomSDK.getChatRoomService()
                    .pollQueue(String.valueOf(roomInfo.getRoomId()), String.valueOf(micCon)));
            Throwable throwable = requestResult.exception;
            if (throwable != null) {
                emitter.onError(throwable);//错误信息
            } else if (requestResult.code != 200) {
                emitter.onError(new Throwable("错误码: " + requestResult.code));
            } else {
                emitter.onSuccess("下麦回调成功");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(s -> {
                    AbsNimLog.e("downMicroPhoneBySdk------------");
                    GiftValueMrg.get().requestDownMic(micCon, roomQueueMemberUidByMicPosition);
                });
    }


    /**
     * 通过SDK下麦
     *
     * @param micPosition 麦位
     */
    public void blindDownMicroPhoneBySdk(int micPosition, HttpCallback<String> callBack) {
        // Same poll as downMicroPhoneBySdk, but it tells GiftValueMrg nothing and logs nothing.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;
        NIMChatRoomSDK.getChatRoomService()
                .pollQueue(String.valueOf(roomInfo.getRoomId()), String.valueOf(micPosition))
                .setCallback(new RequestCallback<Entry<String, String>>() {
                    @Override
                    public void onSuccess(Entry<String, String> result) {
                        if (callBack != null) {
                            callBack.onSuccess("下麦成功");
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        if (callBack != null) {
                            callBack.onFail(-1, "下麦失败");
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        if (callBack != null) {
                            callBack.onFail(-1, "下麦异常:" + exception.getMessage());
                        }
                    }
                });
    }


    /**
     * 跳麦 通过SDK
     *
     * @param newPosition 跳转麦位
     * @param oldPosition 当前麦位
     */
    public void jumpMicroPhoneBySdk(int newPosition, int oldPosition, HttpCallback<String> callBack) {
        // Only polls the old slot. On success GiftValueMrg.requestJumpMic receives both positions
        // and the old occupant's uid, captured before the poll.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;
        final String roomQueueMemberUidByMicPosition = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(oldPosition);
        NIMChatRoomSDK.getChatRoomService()
                .pollQueue(String.valueOf(roomInfo.getRoomId()), String.valueOf(oldPosition))
                .setCallback(new RequestCallback<Entry<String, String>>() {
                    @Override
                    public void onSuccess(Entry<String, String> result) {
                        LogUtils.info(TAG, "jumpMicroPhoneBySdk: onSuccess");
                        if (callBack != null) {
                            callBack.onSuccess("下麦成功");
                        }
                        GiftValueMrg.get().requestJumpMic(newPosition, oldPosition, roomQueueMemberUidByMicPosition);
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtils.info(TAG, "jumpMicroPhoneBySdk: onFailed code=" + code);
                        if (callBack != null) {
                            callBack.onFail(-1, "下麦失败");
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogUtils.info(TAG, "jumpMicroPhoneBySdk: onFailed throwable=" + exception);
                        if (callBack != null) {
                            callBack.onFail(-1, "下麦异常:" + exception.getMessage());
                        }
                    }
                });
    }

    /**
     * 加入或移出黑名单
     */
    public void markBlackListBySdk(String chatRoomId, String account, boolean addBlackList, HttpCallback<ChatRoomMember> callBack) {
        // Failures show a retry toast and pass the code, or -1 for exceptions. Success changes no
        // local state, unlike mute and manager marking.
        NIMClient.getService(ChatRoomService.class)
                .markChatRoomBlackList(addBlackList,
                        new MemberOption(chatRoomId, account))
                .setCallback(new RequestCallback<ChatRoomMember>() {
                    @Override
                    public void onSuccess(ChatRoomMember param) {
                        if (callBack != null) {
                            callBack.onSuccess(param);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        ToastUtils.showToast(BasicConfig.INSTANCE.getAppContext(), "操作失败，请重试");
                        if (callBack != null) {
                            callBack.onFail(code, "");
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        ToastUtils.showToast(BasicConfig.INSTANCE.getAppContext(), "操作失败，请重试");
                        if (callBack != null) {
                            callBack.onFail(-1, exception.getMessage());
                        }
                    }
                });
    }

    /**
     * 禁言或解除禁言，通过SDK
     */
    public void markChatRoomMutedList(String chatRoomId, String account, boolean mark, HttpCallback<ChatRoomMember> callBack) {
        // On success the callback runs first and the local mute list is updated afterwards.
        NIMClient.getService(ChatRoomService.class)
                .markChatRoomMutedList(mark,
                        new MemberOption(chatRoomId, account))
                .setCallback(new RequestCallback<ChatRoomMember>() {
                    @Override
                    public void onSuccess(ChatRoomMember param) {
                        if (callBack != null) {
                            callBack.onSuccess(param);
                        }
                        if (mark) {
                            addMuterMember(param);
                        } else {
                            removeMuterMember(param);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        ToastUtils.showToast(BasicConfig.INSTANCE.getAppContext(), "操作失败，请重试");
                        if (callBack != null) {
                            callBack.onFail(code, "");
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        ToastUtils.showToast(BasicConfig.INSTANCE.getAppContext(), "操作失败，请重试");
                        if (callBack != null) {
                            callBack.onFail(-1, exception.getMessage());
                        }
                    }
                });
    }

    /**
     * 设置或取消管理员，通过SDK
     */
    public void markManagerListBySdk(String chatRoomId, String account, boolean mark, HttpCallback<ChatRoomMember> callBack) {
        // On success the callback runs first and the local admin list is updated afterwards,
        // without publishing a manager event.
        NIMClient.getService(ChatRoomService.class)
                .markChatRoomManager(mark,
                        new MemberOption(chatRoomId, account))
                .setCallback(new RequestCallback<ChatRoomMember>() {
                    @Override
                    public void onSuccess(ChatRoomMember param) {
                        if (callBack != null) {
                            callBack.onSuccess(param);
                        }
                        if (mark) {
                            addManagerMember(param);
                        } else {
                            removeManagerMember(param);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        ToastUtils.showToast(BasicConfig.INSTANCE.getAppContext(), "操作失败，请重试");
                        if (callBack != null) {
                            callBack.onFail(code, "");
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        ToastUtils.showToast(BasicConfig.INSTANCE.getAppContext(), "操作失败，请重试");
                        if (callBack != null) {
                            callBack.onFail(-1, exception.getMessage());
                        }
                    }
                });
    }

    /**
     * 踢人出房间，通过SDK
     */
    public Single<String> kickMemberFromRoomBySdk(long roomId, long account, Map<String, Object> notifyExtension) {
        // Server-side kick passed to the SDK with notifyExtension. The failure code becomes an
        // Exception message.
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> e) throws Exception {
                NIMChatRoomSDK.getChatRoomService()
                        .kickMember(String.valueOf(roomId), String.valueOf(account), notifyExtension)
                        .setCallback(new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                                e.onSuccess("踢人出房间回调成功");
                            }

                            @Override
                            public void onFailed(int code) {
                                e.onError(new Exception("错误码: " + code));
                            }

                            @Override
                            public void onException(Throwable exception) {
                                e.onError(exception);
                            }
                        });
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发送踢人出房间消息
     */
    public Single<ChatRoomMessage> kickMemberFromRoomBySdk(long roomId, long account, String targetNick) {
        // Only broadcasts an 18/181 notice with both nicks; removing the member is the job of the
        // three-argument Map overload. getCacheLoginUserInfo() is dereferenced, so a cached login
        // user is required.
        RoomQueueMsgAttachment attachment = new RoomQueueMsgAttachment(18, 181);
        attachment.uid = String.valueOf(account);
        attachment.handleUid = AuthModel.get().getCurrentUid();
        attachment.targetNick = targetNick;
        attachment.handleNick = UserModel.get().getCacheLoginUserInfo().getNick();
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId), attachment);
        return sendChatRoomMessage(message, false);
    }

    /**
     * 发送抱下麦消息
     */
    public Single<ChatRoomMessage> kickMicroPhoneBySdk(long account, String targetNick, long roomId) {
        // Broadcasts an 8/82 notice that the target's client turns into KICK_DOWN_MIC. It does not
        // poll the queue itself.
        RoomQueueMsgAttachment attachment = new RoomQueueMsgAttachment(8, 82);
        attachment.uid = String.valueOf(account);
        attachment.handleUid = AuthModel.get().getCurrentUid();
        attachment.targetNick = targetNick;
        attachment.handleNick = UserModel.get().getCacheLoginUserInfo().getNick();
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId), attachment);
        return sendChatRoomMessage(message, false);
    }

    /**
     * 发送拉黑消息
     */
    public Single<ChatRoomMessage> markBlackListBySdk(String roomId, String account, boolean addBlackList, String targetNick) {
        // Broadcasts an 18/182 notice only; it changes no blacklist. Receivers publish event 40.
        RoomQueueMsgAttachment attachment = new RoomQueueMsgAttachment(18, 182);
        attachment.uid = String.valueOf(account);
        attachment.handleUid = AuthModel.get().getCurrentUid();
        attachment.targetNick = targetNick;
        attachment.handleNick = UserModel.get().getCacheLoginUserInfo().getNick();
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId), attachment);
        return sendChatRoomMessage(message, false);
    }

    /**
     * 同步请求加入或移出黑名单
     *
     * @param chatRoomId
     * @param account
     * @param addBlackList
     * @return
     */
    public Single<String> markBlackListBySdk(String chatRoomId, String account, boolean addBlackList) {
        // Synchronous blacklist request on an io thread; response codes other than 200 are errors.
        return Single.create((SingleOnSubscribe<String>) emitter -> {
            RequestResult<ChatRoomMember> requestResult = NIMClient.syncRequest(NIMClient.getService(ChatRoomService.class)
                    .markChatRoomBlackList(addBlackList,
                            new MemberOption(chatRoomId, account)));
            Throwable throwable = requestResult.exception;
            if (throwable != null) {
                emitter.onError(throwable);//错误信息
            } else if (requestResult.code != 200) {
                emitter.onError(new Exception("错误码: " + requestResult.code));
            } else {
                emitter.onSuccess("黑名单处理回调成功");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发送文本消息
     *
     * @param content
     */
    public Single<ChatRoomMessage> sendTextMsg(long roomId, String content, boolean isTip, long targetUid) {
        // Whitespace-only content fails at once. When the local anti-spam check matches,
        // AntiSpamUtil's replacement goes out as plain text and isTip is ignored. Otherwise a tip
        // sends a 2/27 custom message carrying sender, target and content in place of the text.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
            return Single.error(new ErrorThrowable("message == null !!!"));
        } else {
            ChatRoomMessage textMsg = ChatRoomMessageBuilder.createChatRoomTextMessage(String.valueOf(roomId), content);
            if (AntiSpamUtil.checkLocalAntiSpam(textMsg)) {
                return sendChatRoomMessage(AntiSpamUtil.getMsg(textMsg), false);
            }
            ChatRoomMessage message = textMsg;
            if (isTip) {
                RoomTipAttachment attachment = new RoomTipAttachment(2, 27);
                attachment.setUid(AuthModel.get().getCurrentUid());
                attachment.setTargetUid(targetUid);
                attachment.setContent(content);
                message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId), attachment);
            }
            return sendChatRoomMessage(message, false);
        }
    }

    /**
     * 发送文本消息
     *
     * @param content
     */
    public Single<ChatRoomMessage> sendTextMsg(long roomId, String content) {
        // Always sends AntiSpamUtil.getMsg's version of the text message, with no separate
        // anti-spam check.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
            return Single.error(new ErrorThrowable("message == null !!!"));
        } else {
            ChatRoomMessage textMsg = ChatRoomMessageBuilder.createChatRoomTextMessage(String.valueOf(roomId), content);
            return sendChatRoomMessage(AntiSpamUtil.getMsg(textMsg), false);
        }
    }

    /**
     * 发送欢迎消息
     *
     * @param targetUid
     */
    public void sendWelcomeMsg(String targetNick, long targetUid) {
        // Sends a 2/24 welcome with a random phrase and displays it locally only after a
        // successful send; failures are ignored.
        RoomTipAttachment attachment = new RoomTipAttachment(2, 24);
        attachment.nick = UserModel.get().getCacheLoginUserInfo().getNick();
        attachment.uid = AuthModel.get().getCurrentUid();
        attachment.targetNick = targetNick;
        attachment.targetUid = targetUid;
        attachment.welcome = randWelcome();
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(AvRoomDataManager.get().getRoomId() + "", attachment);
        sendChatRoomMessage(message, new HttpCallback<ChatRoomMessage>() {
            @Override
            public void onSuccess(ChatRoomMessage data) {
                addMessages(data);
            }

            @Override
            public void onFail(int code, String error) {

            }
        });
    }

    public void sendTipsMsg(String content) {
    }


    public void sendFavorites() {
        // Sends a 2/28 tip with the user's nick and uid and displays it once sent.
        RoomTipAttachment attachment = new RoomTipAttachment(2, 28);
        attachment.setNick(UserModel.get().getCacheLoginUserInfo().getNick());
        attachment.setUid(AuthModel.get().getCurrentUid());
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(AvRoomDataManager.get().getRoomId() + "", attachment);
        sendChatRoomMessage(message, new HttpCallback<ChatRoomMessage>() {
            @Override
            public void onSuccess(ChatRoomMessage data) {
                addMessages(data);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    private String randWelcome() {
        String[] msg = new String[]{
                "，欢迎小可爱、(*^▽^*)，",
                "，欢迎小可爱闪亮登场，",
                "，欢迎你的到来~~(*^▽^*)，",
                "，,终于等到你啦,交个朋友好吗 (〃'▽'〃)，",
                "，小可爱，你来啦，我们等你很久了(〃'▽'〃) ，",
                "，热烈鼓掌欢迎(〃'▽'〃)，"
        };
        // nextInt(6) matches the six phrases, giving an index from 0 to 5.
        return msg[new Random().nextInt(6)];
    }

    public Single<ChatRoomMessage> closeInviteSpanPkScreen(long roomId,String tips,boolean closeInvite) {
        // Displays the 20/206 message locally before sending. Receivers handle it in case 20/206
        // and save the PK_ROOM_INVITE preference there.
        ScreenTipsAttachment attachment = new ScreenTipsAttachment(20, 206);
        attachment.setTips(tips);
        attachment.setNotAcceptPkInvite(closeInvite);
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId), attachment);//房间消息构造
        IMNetEaseManager.get().addCloseScreenMessages(message);
        return sendChatRoomMessage(message,false);
    }

    /**
     * 发送房间信息变更消息
     *
     * @param roomId
     * @param roomInfo
     * @return
     */
    public Single<ChatRoomMessage> closeOpenScreen(long roomId, RoomInfo roomInfo) {
        // Sends the given RoomInfo as 20/203; receivers publish event 3 with it through
        // noticeUpdateRoomInfo.
        RoomInfoAttachment attachment = new RoomInfoAttachment(20, 203);
        attachment.roomInfo = roomInfo;
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId), attachment);//房间消息构造
        return sendChatRoomMessage(message, false);
    }

    /**
     * 告诉房间，修改为音质模式
     */
    public Single<ChatRoomMessage> updateAudiouality(long roomId) {
        // Sends 20/202 with the current RoomInfo; receivers display it only while the room's audio
        // quality is 2.
        RoomInfoAttachment attachment = new RoomInfoAttachment(20, 202);
        attachment.roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId), attachment);//房间消息构造
        return sendChatRoomMessage(message, false);
    }

    /**
     * 告诉房间，修改为礼物动画模式
     */
    public Single<ChatRoomMessage> updateGiftEffect(long roomId) {
        // Sends 20/201 with the current RoomInfo; receivers show a local tip when their gift
        // effects are off.
        RoomInfoAttachment attachment = new RoomInfoAttachment(20, 201);
        attachment.roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId), attachment);//房间消息构造
        return sendChatRoomMessage(message, false);
    }

    public void receiveMomentPassMessage(String from, long imId, String content) {
    }

    /**
     * 发送离开的消息
     *
     * @param roomId
     * @param callback
     */
    public void sendRoomQuitMsg(String roomId, HttpCallback<ChatRoomMessage> callback) {
        // Sends an 800/800 quit notice; receivers clear this uid's entry record in
        // chatRoomMemberQuit.
        RoomQuitAttachment attachment = new RoomQuitAttachment(800, 800);
        attachment.setUid(AuthModel.get().getCurrentUid() + "");
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, attachment);//房间消息构造
        sendChatRoomMessage(message, callback);
    }


    public void sendChatRoomMessage(ChatRoomMessage message, HttpCallback<ChatRoomMessage> callback) {
        get().sendChatRoomMessage(message, false).subscribe((chatRoomMessage, throwable) -> {
            if (callback != null)
                if (throwable == null) callback.onSuccess(message);
                else callback.onFail(0, throwable.getMessage());
        });
    }

    /**
     * 统一聊天室发送消息处理
     *
     * @param message
     * @return
     */
    public Single<ChatRoomMessage> sendChatRoomMessage(ChatRoomMessage message, boolean resend) {
        // Common send path. Step one, on io, splits the sender and each seated mic member into
        // cached and uncached extensions. Step two fetches the uncached members. Step three builds
        // one extension map from the logged-in user's cached profile and sends. The member lists
        // only size the map, so its content depends on the current user alone.
        if (message == null)
            throw new IllegalArgumentException("ChatRoomMessage can't be null!");
        // These lists are captured by the lambdas and filled at subscription time, so each
        // subscription to the returned Single appends to the same lists.
        final List<String> notSavedAccount = new ArrayList<>(10);
        final List<ChatRoomMember> savedAccount = new ArrayList<>(10);
        return Single.create((SingleOnSubscribe<List<ChatRoomMember>>) e -> {
            ChatRoomMember roomMember = AvRoomDataManager.get().getChatRoomMember(message.getFromAccount());
            if (roomMember != null && roomMember.getExtension() != null) {
                savedAccount.add(roomMember);
            } else {
                notSavedAccount.add(message.getFromAccount());
            }
            SparseArray<RoomQueueInfo> roomQueueInfoList = AvRoomDataManager.get().mMicQueueMemberMap;
            RoomQueueInfo roomQueueInfo;
            for (int i = 0; i < roomQueueInfoList.size(); i++) {
                roomQueueInfo = roomQueueInfoList.get(roomQueueInfoList.keyAt(i));
                if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                    if (roomQueueInfo.mChatRoomMember.getExtension() != null) {
                        savedAccount.add(roomQueueInfo.mChatRoomMember);
                    } else {
                        notSavedAccount.add(roomQueueInfo.mChatRoomMember.getAccount());
                    }
                }
            }
            e.onSuccess(savedAccount);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(savedMembers -> {
                            //将没有数据的从网络获取后放置
                            if (!CollectionUtils.isEmpty(notSavedAccount))
                                return fetchRoomMembersByIds(notSavedAccount);
                            return Single.just(savedMembers);
                        }
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(chatRoomMembers -> {
                    savedAccount.addAll(chatRoomMembers);
                    Map<String, Object> map = new HashMap<>(savedAccount.size());
                    UserInfo myUserInfo = UserModel.get().getCacheLoginUserInfo();
                    if (myUserInfo != null) {
                        map.put("roomNickName", myUserInfo.getNick());
                        map.put("roomAvatar", myUserInfo.getAvatar());
                    }
                    if (myUserInfo != null && myUserInfo.getUserLevelVo() != null) {
                        // Level fields are merged through toMap, and its result replaces map.
                        map = myUserInfo.getUserLevelVo().toMap(map);
                    }
                    if(myUserInfo != null && myUserInfo.getUserBubbleVo() != null){
                        map.put("bubble_url_android",myUserInfo.getUserBubbleVo().getEffect());
                        map.put("bubble_url_ios",myUserInfo.getUserBubbleVo().getPic());
                    }
                    if (myUserInfo != null && !TextUtils.isEmpty(myUserInfo.getUserTitle())) {
                        map.put("userTitle", myUserInfo.getUserTitle());
                    }

                    if (myUserInfo != null && myUserInfo.getUserNamePlate() != null) {
                        map.put("nameplateTextDesc", myUserInfo.getNameplateText());
                        map.put("nameplatePic", myUserInfo.getNameplateUrl());
                    }

                    if(myUserInfo != null) {
                        map.put("defUser", myUserInfo.getDefUser());
                    }

                    if(myUserInfo != null){
                        if (myUserInfo.getUserLevelVo() != null) {
                            myUserInfo.getUserLevelVo().toMap(map);
                        }
                        Map<String,Object> sourceUser = new HashMap<>();
                        sourceUser.put("nick",myUserInfo.getNick());
                        sourceUser.put("uid",myUserInfo.getUid() + "");
                        // sourceUser carries the sender's nick and uid (as a string) as a nested
                        // map.
                        map.put("sourceUser",sourceUser);
                    }


                    final ChatRoomMember member = AvRoomDataManager.get().getChatRoomMember(message.getFromAccount());
                    if (member != null && member.getMemberType() != null) {
                        // The member type comes from the local cache; a sender missing from the
                        // cache has no roomMemberType.
                        map.put("roomMemberType", member.getMemberType().getValue());
                    }
                    message.setLocalExtension(map);
                    // The same map becomes both the local and the remote extension of the message.
                    message.setRemoteExtension(map);
                    // The resend flag passes straight to the SDK; failures surface as errors
                    // carrying the code.
                    return Single.create((SingleOnSubscribe<ChatRoomMessage>) e -> NIMChatRoomSDK.getChatRoomService().sendMessage(message, resend).setCallback(new RequestCallback<Void>() {

                        @Override
                        public void onSuccess(Void param) {
                            e.onSuccess(message);
                        }

                        @Override
                        public void onFailed(int code) {
                            e.onError(new Exception("错误码: " + code));
                        }

                        @Override
                        public void onException(Throwable exception) {
                            e.onError(exception);
                        }
                    }));
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发送房间提示消息
     */
    public Single<ChatRoomMessage> sendChatRoomTipMsg(long targetUid, int type) {
        // Needs a room and cached user info for both users; otherwise it fails with an Exception.
        // type becomes the attachment's second code under first code 2.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        UserInfo targetUserInfo = UserModel.get().getCacheUserInfoByUid(targetUid);
        long currentUid = AuthModel.get().getCurrentUid();
        UserInfo myUserInfo = UserModel.get().getCacheUserInfoByUid(currentUid);
        if (roomInfo != null && targetUserInfo != null && myUserInfo != null) {
            RoomTipAttachment attachment = new RoomTipAttachment(2, type);
            attachment.setUid(currentUid);
            attachment.setNick(myUserInfo.getNick());
            attachment.setTargetUid(targetUid);
            attachment.setTargetNick(targetUserInfo.getNick());
            ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage("" + roomInfo.getRoomId(), attachment);
            return sendChatRoomMessage(message, false);
        }
        return Single.error(new Exception("roomInfo or userInfo or myUserInfo is null !"));
    }

    public Single<ChatRoomMessage> sendCarPlayRoomMsgBySdk(String effect, long uid, String nick) {
        // Builds a 15/159 car entry message. An empty effect, an empty nick or uid 0 empties the
        // filter, and toSingle() then fails with NoSuchElementException.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if(roomInfo == null){
            return Single.error(new ErrorThrowable("50012"));
        }
        return Single.create((SingleOnSubscribe<ChatRoomMessage>) e -> {
            CarAttachment carAttachment = new CarAttachment(15, 159);
            carAttachment.uid = uid;
            carAttachment.nick = nick;
            carAttachment.effect = effect;
            ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()), carAttachment);
            e.onSuccess(message);
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .filter(message -> !TextUtils.isEmpty(effect) && !TextUtils.isEmpty(nick) && uid != 0)
                .toSingle()
                .flatMap(message -> sendChatRoomMessage(message, false));
    }

    /**
     * 发送贵族进房消息
     *
     * @param nobleInfo
     * @param nick
     * @param uid
     * @return
     */
    public Single<ChatRoomMessage> sendNobleInRoomMsgBySdk(NobleInfo nobleInfo, String nick, long uid) {
        // Builds a 14/141 message with uid and nick only. An empty nick or uid 0 fails through
        // toSingle() with NoSuchElementException.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if(roomInfo == null){
            return Single.error(new ErrorThrowable("50012"));
        }
        return Single.create((SingleOnSubscribe<ChatRoomMessage>) e -> {
            NobleAttachment nobleAttachment = new NobleAttachment(14, 141);
            nobleAttachment.uid = uid;
            nobleAttachment.nick = nick;
            ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()), nobleAttachment);
            e.onSuccess(message);
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .filter(message -> !TextUtils.isEmpty(nick) && uid != 0)
                .toSingle()
                .flatMap(message -> sendChatRoomMessage(message, false));
    }


    /**
     * 通知收到PK等信息变化
     *
     * @param msg
     */
    public void noticePKEvent(ChatRoomMessage msg, int key) {
        // Messages older than 60,000 ms by the local clock are dropped, such as a replay 90
        // seconds old. Messages stamped later than the local time have a negative age and pass.
        LogUtils.info(TAG, ": time==" + (System.currentTimeMillis() - msg.getTime()));
        if (System.currentTimeMillis() - msg.getTime() > 60 * 1000)//超过60s不处理
            return;
        getPKEventObservable().onNext(new RoomEvent().setEvent(key).setChatRoomMessage(msg));
    }

    private void noticePKBanner(ChatRoomMessage msg) {
        // Every first-90 message is forwarded with the full message for the banner.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(RoomEvent.CUSTOM_PK_BANNER).setChatRoomMessage(msg));
    }

    public void noticeRoomEvent(ChatRoomMessage msg, int key, String senderId) {
        // The caller's code becomes the event code, and senderId becomes the account.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(key).setAccount(senderId)
                .setChatRoomMessage(msg));
    }

    public void noticeRoomEvent(ChatRoomMessage msg, int key) {
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(key).setChatRoomMessage(msg));
    }

    public void noticeBoxCatAct(ChatRoomMessage msg,int key){
        // Publishes with the caller's code on the general stream, the same way as
        // noticeRoomEvent(msg, key).
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(key).setChatRoomMessage(msg));
    }

    private void noticeBoxCritAct(ChatRoomMessage msg,int key){
        // Carries the box crit start, end or win code chosen in the 26 case.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(key).setChatRoomMessage(msg));
    }

    /**
     * 欢乐时光的消息通知
     * @param msg
     */
    private void noticeTurntableJoyTimeMsg(ChatRoomMessage msg){
        // Sent on the turntable stream rather than the general one.
        getTurnTableJoyTimeEventObservable().onNext(new RoomEvent().setEvent(RoomEvent.CUSTOM_TURNTABLE_JOY).setChatRoomMessage(msg));
    }

    /**
     * 房间转盘提示消息
     * @param msg
     */
    private void noticeTurntableNoticeMsg(ChatRoomMessage msg){
        // Box second 271 is routed here, onto the turntable stream.
        getTurnTableJoyTimeEventObservable().onNext(new RoomEvent().setEvent(RoomEvent.CUSTOM_TURNTABLE_NOTICE).setChatRoomMessage(msg));
    }

    /**
     * 坐骑入场
     *
     * @param msg
     */
    private void noticeCarMemberIn(CarAttachment attachment, ChatRoomMessage msg) {
        // Carries both the parsed car attachment and the raw message.
        getChatRoomEventObservable().onNext(new RoomEvent()
                .setEvent(RoomEvent.CAR_MEMBER_IN)
                .setRoomCarMsgAttachment(attachment)
                .setChatRoomMessage(msg));
    }


    /**
     * 通知收到等级变化
     *
     * @param upAttachment
     */
    private void noticeRoomLevelUpgrade(LevelUpAttachment upAttachment, int key) {
        // key distinguishes charm, experience and wealth upgrades; the attachment carries the
        // details.
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(key).setCustomAttachment(upAttachment));
    }


    /**
     * 忽略不需要处理的消息
     */
    private boolean checkNoNeedMsg(ChatRoomMessage message) {
        // Drops custom messages with second 82, 181 or 182 whose targetNick is exactly the empty
        // string. Those seconds are cast to RoomQueueMsgAttachment. A null targetNick passes.
        if (message == null) return true;
        if (message.getMsgType() == MsgTypeEnum.custom) {
            CustomAttachment attachment = (CustomAttachment) message.getAttachment();
            if ((attachment.getSecond() == 82
                    || attachment.getSecond() == 181
                    || attachment.getSecond() == 182)
                    && Objects.equals("", ((RoomQueueMsgAttachment)attachment).targetNick)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 插入启动房间时的提示消息
     */
    public ChatRoomMessage getFirstMessageContent() {
        String text = "温馨提示：官方人员不会要求您提供个人信息相关内容，平台倡导健康绿色聊天，若聊天内容或者用户行为涉及任何违反国家法律法规、平台用户管理规则、暴力、涉黄、低俗、欺诈等任何违规信息，平台官方将采取封号处理，若发现违规行为，请积极联系官方处理。";
        // A local tip message built from the text; the caller decides where to show it.
        ChatRoomMessage tip = ChatRoomMessageBuilder.createTipMessage(text);
        tip.setContent(text);
        return tip;
    }

    /**
     * 记录离开模式的用户信息并通知
     */
    public void sendLeaveModeEvent(String nick, int gender, String avatar) {
        // Fills the shared leave-mode fields before publishing, so LEAVE_MODE subscribers can read
        // them from AvRoomDataManager.
        AvRoomDataManager.get().nick = nick;
        AvRoomDataManager.get().gender = gender;
        AvRoomDataManager.get().avatar = avatar;
        getChatRoomEventObservable().onNext(new RoomEvent().setEvent(RoomEvent.LEAVE_MODE));
    }

    public Single<ChatRoomMessage> leaveModeMessage(long roomId, String nick, int gender, String avatar) {
        // Updates local state and publishes LEAVE_MODE before sending. String.valueOf turns a null
        // nick into "null".
        sendLeaveModeEvent(nick, gender, avatar);
        LeaveModeAttachment attachment = new LeaveModeAttachment();
        attachment.nick = String.valueOf(nick);
        attachment.gender = gender;
        attachment.avatar = avatar;
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId), attachment);
        return sendChatRoomMessage(message, false);
    }

    public Single<ChatRoomMessage> roomInfoNotice(long roomId, String content, long targetUid, String targetToast) {
        // Defaults to role 0 and notice type 0.
        return roomInfoNotice(roomId,content,targetUid,targetToast,0,0);
    }

    public void roomInfoMuteNotice(long roomId, String content, long targetUid, String targetToast) {
        // Sends notice type 1, and after a successful send removes the target from the local
        // managers without a toast, which still publishes ROOM_MANAGER_REMOVE.
        roomInfoNotice(roomId,content,targetUid,targetToast,0,1)
                .subscribe(chatRoomMessage -> removeManagerMember(targetUid + "",false));
    }

    /**
     * role,0普通管理员,1房间超级管理员
     */
    public Single<ChatRoomMessage> roomInfoNotice(long roomId, String content, long targetUid, String targetToast,int role,int noticeType) {
        LogUtils.info(TAG, ":CustomAttachment CUSTOM_MSG_UPDATE_ROOM_INFO_NOTICE======");
        // Displays the 20/204 message locally, then sends it; receivers take the case 20/204 path
        // in dealChatMessage.
        RoomTipsAttachment attachment = new RoomTipsAttachment(20, 204);
        attachment.setTips(content);
        attachment.setTargetUid(targetUid);
        attachment.setTargetToast(targetToast);
        attachment.setRole(role);
        attachment.setTipsType(noticeType);
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId), attachment);//房间消息构造
        get().addMessages(message);
        return sendChatRoomMessage(message, false);
    }

    public void updateLuckyMoneyMessage(String uuid, LuckyMoneyInfo info) {
        // Looks the stored IM message up by uuid with a blocking query, replaces its local
        // extension and saves it. A missing message is ignored.
        IMMessage message = queryMessageByUuid(uuid);
        if (message != null) {
            message.setLocalExtension(LuckyMoneyInfo.convertToMap(info));
            NIMClient.getService(MsgService.class).updateIMMessage(message);
        }
    }

    public void updateErbanSysMsgInfoMessage(String uuid, ErbanSysMsgInfo sysMsgInfo) {
        // Same lookup as updateLuckyMoneyMessage, storing the system-message info as the local
        // extension.
        IMMessage message = queryMessageByUuid(uuid);
        if (message != null) {
            message.setLocalExtension(ErbanSysMsgInfo.convertToMap(sysMsgInfo));
            NIMClient.getService(MsgService.class).updateIMMessage(message);
        }
    }

    public void sendLuckyMoneyMessage(int sessionType, String sessionId, String groupId, LuckyMoneyInfo info) {
        // Sets claim status 1 on the caller's info object. The send is fire-and-forget, and the
        // message is inserted into the open list at once, without waiting for the result.
        info.setClaimStatus(1);
        LuckyMoneyAttachment attachment = new LuckyMoneyAttachment();
        attachment.setUid(groupId);
        attachment.setLuckyMoneyInfo(info);
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, SessionType.get(sessionType), attachment);
        sendMessage(message)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
        MessageListPanelHelper.getInstance().notifyAddMessage(message);
    }

    public void receiveLuckyMoneyMessage(int sessionType, String sessionId, String groupId, LuckyMoneyInfo info) {
        // Builds a lucky-money tips message, sends it fire-and-forget and inserts it into the open
        // list at once.
        LuckyMoneyTipsAttachment attachment = new LuckyMoneyTipsAttachment();
        attachment.setUid(groupId);
        attachment.setLuckyMoneyInfo(info);
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, SessionType.get(sessionType), attachment);
        sendMessage(message)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
        MessageListPanelHelper.getInstance().notifyAddMessage(message);
    }

    public void sendEFTRedpacketMsg(EFTRedPacketInfo info,String imId){
        // 60/601 P2P message sent with push disabled and fixed content text, then inserted into
        // the open list at once.
        EFTAttachment attachment = new EFTAttachment(60,601);
        attachment.setInfo(info);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enablePush = false;
        IMMessage message = MessageBuilder.createCustomMessage(imId,SessionType.get(SessionType.P2P)
        ,"转账",attachment,config);
        sendMessage(message)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
        MessageListPanelHelper.getInstance().notifyAddMessage(message);
    }

    /**
     * 分享家族
     */
    public void sendSharingFamilyMessage(int sessionType, String sessionId, FamilyInfo info) {
        //复制一份家族信息，去掉列表数据
        FamilyInfo familyInfo = new Gson().fromJson(new Gson().toJson(info), FamilyInfo.class);
        // The Gson round trip builds a separate FamilyInfo, so clearing the groups, games and
        // members lists leaves the caller's object unchanged.
        familyInfo.setGroups(new ArrayList<>());
        familyInfo.setGames(new ArrayList<>());
        familyInfo.setMembers(new ArrayList<>());
        InAppSharingFamilyInfo sharingInfo = new InAppSharingFamilyInfo();
        UserInfo myUserInfo = UserModel.get().getCacheLoginUserInfo();
        sharingInfo.setInfo(familyInfo);
        // %1$s takes the family name; the router value is the family id.
        sharingInfo.setTitle(String.format("我想邀请你加入：%1$s, 和我一起愉快的玩耍~", familyInfo.getFamilyName()));
        sharingInfo.setAvatar(myUserInfo != null ? myUserInfo.getAvatar() : "");
        sharingInfo.setActionName("立即加入");
        sharingInfo.setRouterType(RouterType.FAMILY);
        sharingInfo.setRouterValue(familyInfo.getFamilyId());
        InAppSharingFamilyAttachment attachment = new InAppSharingFamilyAttachment();
        attachment.setUid(String.valueOf(AuthModel.get().getCurrentUid()));
        attachment.setInfo(sharingInfo);
        sendMessage(MessageBuilder.createCustomMessage(sessionId, SessionType.get(sessionType), attachment))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * 分享群组
     */
    public void sendSharingTeamMessage(int sessionType, String sessionId, TeamInfo info) {
        // Embeds the caller's TeamInfo as is; the router value is the team id.
        InAppSharingTeamInfo sharingInfo = new InAppSharingTeamInfo();
        UserInfo myUserInfo = UserModel.get().getCacheLoginUserInfo();
        sharingInfo.setInfo(info);
        sharingInfo.setTitle(String.format("我想邀请你加入：%1$s, 和我一起愉快的玩耍~", info.getName()));
        sharingInfo.setAvatar(myUserInfo != null ? myUserInfo.getAvatar() : "");
        sharingInfo.setActionName("立即加入");
        sharingInfo.setRouterType(RouterType.TEAM);
        sharingInfo.setRouterValue(info.getId());
        InAppSharingTeamAttachment attachment = new InAppSharingTeamAttachment();
        attachment.setUid(String.valueOf(AuthModel.get().getCurrentUid()));
        attachment.setInfo(sharingInfo);
        sendMessage(MessageBuilder.createCustomMessage(sessionId, SessionType.get(sessionType), attachment))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * 分享声音作品
     */
    public void sendSharingVoiceMessage(int sessionType, String sessionId, WorksInfo info) {
        // Voice shares carry a fixed title and no action name; the router value is the works id.
        InAppSharingVoiceInfo sharingInfo = new InAppSharingVoiceInfo();
        UserInfo myUserInfo = UserModel.get().getCacheLoginUserInfo();
        sharingInfo.setInfo(info);
        sharingInfo.setTitle("我给你分享了一段好声音");
        sharingInfo.setAvatar(myUserInfo != null ? myUserInfo.getAvatar() : "");
        sharingInfo.setRouterType(RouterType.VOICE_IN_APP);
        sharingInfo.setRouterValue(info.getId());
        InAppSharingVoiceAttachment attachment = new InAppSharingVoiceAttachment();
        attachment.setUid(String.valueOf(AuthModel.get().getCurrentUid()));
        attachment.setInfo(sharingInfo);
        sendMessage(MessageBuilder.createCustomMessage(sessionId, SessionType.get(sessionType), attachment))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * 发送并插入消息
     *
     * @param message
     */
    public Single<Boolean> sendMessage(IMMessage message) {
        // Nothing is sent until subscription; failures with a code become a generic Exception
        // without the code.
        return Single.create((SingleOnSubscribe<Boolean>) emitter -> NIMClient.getService(MsgService.class)
                .sendMessage(message, true).setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        emitter.onSuccess(true);
                    }

                    @Override
                    public void onFailed(int code) {
                        emitter.onError(new Exception("消息发送失败"));
                    }

                    @Override
                    public void onException(Throwable exception) {
                        emitter.onError(exception);
                    }
                }));
    }

    /**
     * Runs a blocking query on the calling thread and returns the first match, or null when none
     * exists.
     */
    public IMMessage queryMessageByUuid(String uuid) {
        List<String> list = new ArrayList<>();
        list.add(uuid);
        List<IMMessage> messages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(list);
        return messages != null && messages.size() > 0 ? messages.get(0) : null;
    }

    public void saveMessageToLocal(IMMessage message) {
        // Saves with the message's own time, with false as the notify flag.
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(message, false, message.getTime());
    }
}
