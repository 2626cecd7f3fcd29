/*
 * Keeps the gift catalogue, backpack list and VIP card list in memory, sends gift requests to the
 * server, and turns each successful send into a chat-room custom message. Every gift attachment,
 * whether sent from this device or received from the room, passes a type filter into giftQueue.
 * UiHandler takes one item off that queue every 150 ms and hands it to parseChatRoomAttachment,
 * which emits a RoomEvent, posts a GiftShowInRoomEvent and updates mic charm. Send methods deduct
 * balance or backpack stock through PayModel and map server codes 2103 and 8000 to room events 16
 * and 36. The class is a lazily built singleton whose constructor starts the catalogue and
 * invalid-gift fetches.
 */
package com.dratavan.xchat_android_core.gift;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.dratavan.xchat_android_core.DemoCache;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.auth.Transformer;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.exception.UnKnowException;
import com.dratavan.xchat_android_core.gift.bean.AllSendBackPackBean;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftListInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.dratavan.xchat_android_core.gift.bean.MultiGiftReceiveInfo;
import com.dratavan.xchat_android_core.gift.bean.OneKeyAllSendInfo;
import com.dratavan.xchat_android_core.gift.bean.ReceiveUserInfo;
import com.dratavan.xchat_android_core.gift.bean.UserBackpackInfo;
import com.dratavan.xchat_android_core.gift.event.GiftShowInRoomEvent;
import com.dratavan.xchat_android_core.gift.exception.GiftOutOfDateException;
import com.dratavan.xchat_android_core.gift.exception.NoGiftDateException;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.GiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MultiLuckyGiftAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomGiftAttachment;
import com.dratavan.xchat_android_core.initial.InitialModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.giftvalue.bean.GiftValueCommonUpdate;
import com.dratavan.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;
import com.dratavan.xchat_android_library.net.RetrofitClient.Callbacks.HttpCallback;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Single shared instance obtained through get(); all gift state lives in its fields, so every
 * caller sees the same catalogue, queue and replayable show event.
 */
public class GiftModel extends BaseModel {
    public static final int SVG_PRICE = 10000;
    private static final String TAG = "GiftModel";
    /**
     * Volatile so the double-checked locking in get() never hands out a reference to a partly
     * built instance.
     */
    private static volatile GiftModel model;
    /**
     * Filled only from the invalid-gifts endpoint on success; findLuckyGiftInfoById searches this
     * list and returns null while it is still unset.
     */
    public List<GiftInfo> mLuckyGiftListInfoList;
    private Api api = ServiceCreator.create(Api.class);
    /**
     * Seeded from DemoCache so lookups work before the first network reply; requestGiftInfos
     * replaces it and writes it back to the cache on every successful fetch.
     */
    private GiftListInfo giftListInfo = DemoCache.readGiftList();
    private List<GiftInfo> vipCardList;
    private GiftShowInRoomEvent cusGiftShowInRoomEvent;
    /**
     * FIFO of gift attachments waiting to be parsed; only addGiftMessage appends and only
     * UiHandler removes, one entry per tick.
     */
    private List<CustomAttachment> giftQueue = new ArrayList<>();
    /**
     * Built in the constructor with the no-argument Handler constructor, so it runs on the looper
     * of whichever thread first calls get().
     */
    private UiHandler handler;
    /**
     * Stays null until requestKnapGiftInfos succeeds; getKnapList uses null to decide whether to
     * start a fetch.
     */
    private List<GiftInfo> knapList;

    /**
     * Both fetches start when the instance is built and their results are applied in doOnSuccess,
     * so the catalogue and invalid-gift list refresh in the background without any caller
     * subscribing.
     */
    private GiftModel() {
        requestGiftInfos().subscribe();
        getInvalidGifts().subscribe();
        // The handler is created after the fetches start, but it is used only by addGiftMessage,
        // so nothing can post to it before it exists.
        handler = new UiHandler(this);
    }

    /**
     * Throttles gift parsing so animations and charm updates arrive about 150 ms apart instead of
     * all at once.
     */
    private void addGiftMessage(CustomAttachment customAttachment) {
        giftQueue.add(customAttachment);
        // A message is scheduled only when the queue goes from empty to one item. While the queue
        // is non-empty a message is already pending and UiHandler reschedules itself. For example,
        // three attachments added together are parsed at about 150, 300 and 450 ms.
        if (giftQueue.size() == 1) {
            handler.sendEmptyMessageDelayed(0, 150);
        }
    }

    /**
     * Lazy singleton that takes the class lock only while the instance is still null.
     */
    public static GiftModel get() {
        if (model == null) {
            synchronized (GiftModel.class) {
                if (model == null) {
                    model = new GiftModel();
                }
            }
        }
        return model;
    }

    /**
     * The result is stored even when the response is not successful, so a failed call can set
     * mLuckyGiftListInfoList to whatever getData returns.
     */
    private Single<ServiceResult<List<GiftInfo>>> getInvalidGifts() {
        return api.getInvalidGifts().compose(RxHelper.handleSchedulers())
                .doOnSuccess(result -> mLuckyGiftListInfoList = result.getData());
    }

    /**
     * Dispatches one queued attachment by its first and second type values. Second values 33 and
     * 122 are tested before any first value, so an attachment whose second value is 33 always
     * takes the first branch, whatever its first value. Each gift branch emits a RoomEvent on the
     * send-gift observable and passes the receive info to GiftValueMrg to update mic charm.
     */
    private void parseChatRoomAttachment(CustomAttachment customAttachment) {
        LogUtils.info(TAG, ": parseChatRoomAttachment=" + customAttachment.toString());
        //送礼成功
        if (customAttachment.getSecond() == 33) {
            // Single gift: emits room event 51, posts and stores a show event, then updates charm.
            GiftAttachment giftAttachment = (GiftAttachment) customAttachment;
            IMNetEaseManager.get().getSendGiftRoomEventObservable()
                    .onNext(new RoomEvent().setEvent(51).setGiftReceiveInfo(giftAttachment.getGiftReceiveInfo()));
            GiftShowInRoomEvent event = new GiftShowInRoomEvent();
            event.setGiftAttachment(giftAttachment);
            notifyGiftShowInRoomEvent(event);
            GiftValueMrg.get()
                    .updateMicQueueCharm(GiftValueCommonUpdate.transformGift(giftAttachment.getGiftReceiveInfo()));
        } else if (customAttachment.getSecond() == 122) {
            // Multi lucky gift: emits event 52 with the full receiver list.
            MultiLuckyGiftAttachment giftAttachment = (MultiLuckyGiftAttachment) customAttachment;
            IMNetEaseManager.get().getSendGiftRoomEventObservable()
                    .onNext(new RoomEvent().setEvent(RoomEvent.RECEIVE_MULTI_LUCKY_GIFT)
                            .setMultiLuckyGiftReceiveInfos(giftAttachment.getMultiLuckyGiftReceiveInfos()));
            GiftShowInRoomEvent event = new GiftShowInRoomEvent();
            event.setMultiLuckyGiftAttachment(giftAttachment);
            // Only the last receive info feeds the charm update. The messages built by
            // sendMultiLuckyGiftMessage carry exactly one entry, so for them this is the only
            // entry. If the list is empty, size - 1 is -1 and get throws.
            int size = giftAttachment.getMultiLuckyGiftReceiveInfos().size();
            GiftValueMrg.get().updateMicQueueCharm(GiftValueCommonUpdate.transformGift(giftAttachment.getMultiLuckyGiftReceiveInfos().get(size - 1)));
            notifyGiftShowInRoomEvent(event);
        } else if (customAttachment.getFirst() == 3) {
            // Reached only when the second value is neither 33 nor 122. An attachment with first
            // value 3 and a second value not listed here, such as 36 from sendComboGiftMessage,
            // passes the queue filter but does nothing here after logging.
            switch (customAttachment.getSecond()) {
                case 31:
                case 33:
                case 38:
                    //送礼成功
                    GiftAttachment giftAttachment = (GiftAttachment) customAttachment;
                    IMNetEaseManager.get().getSendGiftRoomEventObservable()
                            .onNext(new RoomEvent().setEvent(RoomEvent.RECEIVE_GIFT).setGiftReceiveInfo(giftAttachment.getGiftReceiveInfo()));
                    // Attachments of type 38, built by sendVipCardGift, still emit event 34 and
                    // update charm but never post a show event.
                    if (customAttachment.getSecond() != 38) {
                        GiftShowInRoomEvent event = new GiftShowInRoomEvent();
                        event.setGiftAttachment(giftAttachment);
                        notifyGiftShowInRoomEvent(event);
                    }
                    GiftValueMrg.get().updateMicQueueCharm(GiftValueCommonUpdate.transformGift(giftAttachment.getGiftReceiveInfo()));
                    break;
                case 32:
                    //全服特殊礼物
                    RoomGiftAttachment bigRoomGiftAttachment = (RoomGiftAttachment) customAttachment;
                    // Whole-server gift: emits only event 301 and returns, with no show event and
                    // no charm update.
                    IMNetEaseManager.get().getSendGiftRoomEventObservable()
                            .onNext(new RoomEvent().setEvent(RoomEvent.BIG_GIFT_RECEIVE).setBigGiftReceive(bigRoomGiftAttachment.getAllGiftInfo()));
                    return;
            }
        } else if (customAttachment.getFirst() == 12
                || customAttachment.getSecond() == 266) {
            //送礼成功 - 多人送礼
            MultiGiftAttachment multiGiftAttachment = (MultiGiftAttachment) customAttachment;
            // Reached for first value 12 (sendMultiGiftMessage uses 121, sendMultiComboGiftMessage
            // uses 123) and for second value 266; 12/122 was already handled above. Emits event
            // 35, posts the show event and updates charm from the single multi receive info.
            IMNetEaseManager.get().getSendGiftRoomEventObservable()
                    .onNext(new RoomEvent().setEvent(RoomEvent.RECEIVE_MULTI_GIFT).setMultiGiftReceiveInfo(multiGiftAttachment.getMultiGiftReceiveInfo()));
            GiftShowInRoomEvent event = new GiftShowInRoomEvent();
            event.setMultiGiftAttachment(multiGiftAttachment);
            notifyGiftShowInRoomEvent(event);
            GiftValueMrg.get().updateMicQueueCharm(GiftValueCommonUpdate.transformGift(multiGiftAttachment.getMultiGiftReceiveInfo()));
        }
    }

    /**
     * 请求礼物列表
     */
    private Single<ServiceResult<GiftListInfo>> requestGiftInfos() {
        // On success the result both replaces the in-memory catalogue and is saved to DemoCache. A
        // failed response leaves the previous catalogue in place.
        return api.requestGiftInfos()
                .compose(new Transformer<>())
                .doOnSuccess(result -> {
                    if (result.isSuccess()) {
                        this.giftListInfo = result.getData();
                        DemoCache.saveGiftList(giftListInfo);
                    }
                });
    }

    /**
     * 发送魔法棒多人送礼自定义消息
     */
    @SuppressLint("CheckResult")
    private void sendBoxMultiGiftMessage(MultiGiftReceiveInfo multiGiftReceiveInfo) {
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        long uid = AuthModel.get().getCurrentUid();
        if (null == currentRoomInfo || null == multiGiftReceiveInfo) return;
        MultiGiftAttachment attachment = new MultiGiftAttachment(26, 266);
        attachment.setUid(uid + "");
        attachment.setMultiGiftAttachment(multiGiftReceiveInfo);
        //构建聊天室消息
        ChatRoomMessage customMsg = ChatRoomMessageBuilder.createChatRoomCustomMessage(currentRoomInfo.getRoomId() + "", attachment);
        IMNetEaseManager.get().addMessages(customMsg);
        List<ChatRoomMessage> chatRoomMessages = new ArrayList<>();
        chatRoomMessages.add(customMsg);
        onReceiveChatRoomMessages(chatRoomMessages);
        IMNetEaseManager.get().sendChatRoomMessage(customMsg, false).subscribe();
    }

    /**
     * 发送单人和群发一个人送礼自定义消息
     */
    private void sendGiftMessage(GiftReceiveInfo giftReceiveInfo, int chatRoomMsg) {
        // Builds a GiftAttachment with first value 3 for one receiver, queues it locally so the
        // sender sees the effect immediately, adds it to the message list and sends it to the
        // room. Returns silently when there is no current room or no receive info.
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        long uid = AuthModel.get().getCurrentUid();
        if (currentRoomInfo == null || giftReceiveInfo == null) return;
        // Maps chatRoomMsg to the attachment's second value: 38 stays 38, 3 becomes 33, and any
        // other value, including 31 from sendAllBackPackGift, becomes 31. These are the cases
        // parseChatRoomAttachment dispatches on.
        int second = 31;
        if (38 == chatRoomMsg) {
            second = 38;
        } else if (chatRoomMsg == 3) {
            second = 33;
        }
        GiftAttachment attachment = new GiftAttachment(3, second);
        attachment.setUid(uid + "");
        attachment.setGiftReceiveInfo(giftReceiveInfo);

        // VIP card sends keep the gift exactly as the server returned it. Other sends swap in the
        // catalogue entry, falling back to the original gift when the catalogue has no entry with
        // that id or the entry's gift URL is empty.
        if (38 != chatRoomMsg) {
            GiftInfo configGiftInfo = findGiftInfoById(giftReceiveInfo.getGiftId());
            /**
             * 未找到配置或配置缺少礼物地址时，保留原礼物信息
             * */
            configGiftInfo = (configGiftInfo == null || TextUtils.isEmpty(configGiftInfo.getGiftUrl())) ? giftReceiveInfo.getGift() : configGiftInfo;
            giftReceiveInfo.setGift(configGiftInfo);
        }

        //构建聊天室消息
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(currentRoomInfo.getRoomId() + "", attachment);
        get().onSendRoomMessageSuccess(chatRoomMessage);
        // The message is queued for local parsing through onSendRoomMessageSuccess before it is
        // shown or sent. Because parsing is delayed by the handler, the local effect does not wait
        // for the send callback, and both callbacks only log.
        IMNetEaseManager.get().addMessagesImmediately(chatRoomMessage);
        IMNetEaseManager.get().sendChatRoomMessage(chatRoomMessage, new HttpCallback<ChatRoomMessage>() {
            @Override
            public void onFail(int code, String error) {
                LogUtils.print(error);
            }

            @Override
            public void onSuccess(ChatRoomMessage data) {
                LogUtils.print(data.toString());
            }
        });
    }

    /**
     * 发送多人送礼自定义消息
     */
    private void sendMultiGiftMessage(GiftReceiveInfo multiGiftReceiveInfo) {
        // Sends one multi-gift message for all receivers. The first value 12 means the local queue
        // routes it to the multi branch of parseChatRoomAttachment (event 35). Send failures are
        // ignored.
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        long uid = AuthModel.get().getCurrentUid();
        if (currentRoomInfo == null || multiGiftReceiveInfo == null) return;
        int second = 121;

        MultiGiftAttachment attachment = new MultiGiftAttachment(12, second);
        attachment.setUid(uid + "");
        attachment.setMultiGiftAttachment(multiGiftReceiveInfo);

        // Same catalogue substitution as sendGiftMessage: keep the server's gift only when the
        // catalogue has no entry or its URL is empty.
        GiftInfo configGiftInfo = findGiftInfoById(multiGiftReceiveInfo.getGiftId());
        /**
         * 未找到配置或配置缺少礼物地址时，保留原礼物信息
         * */
        configGiftInfo = (configGiftInfo == null || TextUtils.isEmpty(configGiftInfo.getGiftUrl())) ? multiGiftReceiveInfo.getGift() : configGiftInfo;
        multiGiftReceiveInfo.setGift(configGiftInfo);

        //构建聊天室消息
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(currentRoomInfo.getRoomId() + "", attachment);
        get().onSendRoomMessageSuccess(chatRoomMessage);
        IMNetEaseManager.get().addMessagesImmediately(chatRoomMessage);
        IMNetEaseManager.get().sendChatRoomMessage(chatRoomMessage, new HttpCallback<ChatRoomMessage>() {
            @Override
            public void onFail(int code, String error) {
            }

            @Override
            public void onSuccess(ChatRoomMessage data) {
            }
        });
    }

    /**
     * 发送送礼自定义消息
     */
    @SuppressLint("CheckResult")
    private void sendMultiLuckyGiftMessage(List<GiftReceiveInfo> multiLuckGiftReceiveInfos) {
        // Sends one separate 12/122 message per receiver, each with a one-element list, so the
        // room parses them as individual lucky-gift events in arrival order.
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        long uid = AuthModel.get().getCurrentUid();
        if (null == currentRoomInfo || multiLuckGiftReceiveInfos == null) return;
        for (int i = 0; i < multiLuckGiftReceiveInfos.size(); i++) {
            MultiLuckyGiftAttachment attachment = new MultiLuckyGiftAttachment(12, 122);
            attachment.setUid(uid + "");
            List<GiftReceiveInfo> tList = new ArrayList<>();
            // The gift object is cleared on every receive info before it is wrapped, so these
            // messages carry only ids and counts, not the full gift entry.
            multiLuckGiftReceiveInfos.get(i).setGift(null);
            tList.add(multiLuckGiftReceiveInfos.get(i));
            attachment.setMultiLuckyGiftReceiveInfos(tList);
            //构建聊天室消息
            ChatRoomMessage customMsg = ChatRoomMessageBuilder.createChatRoomCustomMessage(currentRoomInfo.getRoomId() + "", attachment);
            IMNetEaseManager.get().addMessages(customMsg);
            List<ChatRoomMessage> chatRoomMessages = new ArrayList<>();
            chatRoomMessages.add(customMsg);
            // Feeding the just-built message through onReceiveChatRoomMessages queues it exactly
            // as if it had arrived from the room. That gives the sender the same animation path as
            // other members.
            onReceiveChatRoomMessages(chatRoomMessages);
            IMNetEaseManager.get().sendChatRoomMessage(customMsg, false).subscribe();
        }
    }

    /**
     * A null gift is refused and a gift that is not a noble gift is always allowed. A noble gift
     * is allowed only with a logged-in uid, a cached user that has noble info, and a noble level
     * at least the gift's level. For example, user level 3 against gift level 5 returns false, and
     * 5 against 5 returns true.
     */
    public boolean canUseNobleGiftOrNot(GiftInfo giftInfo) {
        boolean canUseNobleGift = false;
        if (giftInfo == null) {
            return false;
        }
        if (!giftInfo.isNobleGift()) {//普通礼物
            return true;
        } else { //贵族礼物
            long currentUid = AuthModel.get().getCurrentUid();
            UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(currentUid);
            if (currentUid != 0 && userInfo != null && userInfo.getNobleInfo() != null && (userInfo.getNobleInfo().getLevel() >= giftInfo.getLevel())) {// 自身贵族等级已超过礼物贵族等级要求
                canUseNobleGift = true;
            }
        }
        return canUseNobleGift;
    }

    /**
     * After this, notifyGiftShowInRoomEvent(null) has nothing to repost until a new event is
     * stored.
     */
    public void clearGiftShowInRoom() {
        if (cusGiftShowInRoomEvent != null) {
            cusGiftShowInRoomEvent = null;
        }
    }

    /**
     * 根据礼物id找的对应的{@link GiftInfo}实体
     *
     * @return 查找到的对应的{@link GiftInfo}实体
     */
    public GiftInfo findGiftInfoById(int giftId) {
        // Linear scan that returns the first catalogue entry with a matching id, or null when no
        // catalogue is loaded or no id matches.
        if (giftListInfo != null) {
            for (int i = 0; i < giftListInfo.getGift().size(); i++) {
                GiftInfo giftInfo = giftListInfo.getGift().get(i);
                if (giftInfo.getGiftId() == giftId) {
                    return giftInfo;
                }
            }
        }
        return null;
    }

    /**
     * Same first-match scan over the invalid-gift list; returns null until getInvalidGifts has
     * succeeded.
     */
    public GiftInfo findLuckyGiftInfoById(int giftId) {
        if (mLuckyGiftListInfoList != null) {
            for (int i = 0; i < mLuckyGiftListInfoList.size(); i++) {
                GiftInfo giftInfo = mLuckyGiftListInfoList.get(i);
                if (giftInfo.getGiftId() == giftId) {
                    return giftInfo;
                }
            }
        }
        return null;
    }

    /**
     * 获取活动礼物列表
     */
    public List<GiftInfo> getActivityGift() {
        // When the catalogue is missing or empty, a fetch starts and an empty list comes back at
        // once. Callers must ask again after the fetch completes.
        if (giftListInfo == null || giftListInfo.getGift() == null || giftListInfo.getGift().size() <= 0) {
            requestGiftInfos().subscribe();
            return new ArrayList<>();
        }
        List<GiftInfo> gifts = new ArrayList<>();
        for (int i = 0; i < giftListInfo.getGift().size(); i++) {
            GiftInfo giftInfo = giftListInfo.getGift().get(i);
            // Together with getGiftInfosByType() this splits type-1 gifts by the activity flag, so
            // each type-1 gift appears in exactly one of the two lists.
            if (giftInfo.getGiftType() == 1 && giftInfo.isActivityGift()) {
                gifts.add(giftInfo);
            }
        }
        return gifts;
    }

    public int getDefaultSelectIndexId() {
        // When the server's default index is past the last gift, the method returns 0 as the gift
        // id, not as an index. Otherwise it returns the id of the gift at that index. For example,
        // an index of 5 with 3 gifts gives 0.
        if (giftListInfo == null || giftListInfo.getGift() == null
                || giftListInfo.getDefaultSelectIndex() > giftListInfo.getGift().size() - 1) {
            return 0;
        } else {
            return giftListInfo.getGift().get(giftListInfo.getDefaultSelectIndex()).getGiftId();
        }
    }

    /**
     * 获取礼物列表
     */
    public List<GiftInfo> getGiftInfosByType() {
        // Same empty-catalogue handling as getActivityGift: start a fetch and return an empty list
        // for now.
        if (giftListInfo == null || giftListInfo.getGift() == null || giftListInfo.getGift().size() <= 0) {
            requestGiftInfos().subscribe();
            return new ArrayList<>();
        }
        List<GiftInfo> gifts = new ArrayList<>();
        for (int i = 0; i < giftListInfo.getGift().size(); i++) {
            GiftInfo giftInfo = giftListInfo.getGift().get(i);
            if (giftInfo.getGiftType() == 1 && !giftInfo.isActivityGift()) {
                gifts.add(giftInfo);
            }
        }
        return gifts;
    }

    public List<GiftInfo> getKnapList() {
        // Returns the cached list itself, not a copy. Before the first successful fetch it starts
        // one and returns an empty list.
        if (knapList != null) {
            return knapList;
        }
        requestKnapGiftInfos().subscribe();
        return new ArrayList<>();
    }

    /**
     * 记录并发布房间礼物展示事件，传入 null 时重新发布上一次的事件
     */
    public void notifyGiftShowInRoomEvent(GiftShowInRoomEvent cusGiftShowInRoomEvent) {
        // A non-null argument replaces the stored event. Null reposts the last stored event, if
        // any, so a late subscriber can be re-sent the most recent gift display.
        if (cusGiftShowInRoomEvent != null) {
            this.cusGiftShowInRoomEvent = cusGiftShowInRoomEvent;
        }
        if (this.cusGiftShowInRoomEvent != null) {
            EventBus.getDefault().post(this.cusGiftShowInRoomEvent);
        }
    }

    public void onReceiveChatRoomMessages(List<ChatRoomMessage> messages) {
        // Only custom-type messages are looked at; text and other message types are skipped.
        if (null != messages && messages.size() > 0) {
            for (ChatRoomMessage message : messages) {
                AbsNimLog.i("onReceiveChatRoomMessages", "count--->" + messages.size());
                if (message.getMsgType() == MsgTypeEnum.custom) {
                    CustomAttachment attachment = (CustomAttachment) message.getAttachment();
                    // Keeps attachments whose second value is 33, 122, 266 or 38, or whose first
                    // value is 3 or 12, and skips the rest. Kept attachments go to the throttled
                    // queue instead of being parsed at once.
                    if (attachment.getSecond() != 33
                            && attachment.getSecond() != 122
                            && attachment.getFirst() != 3
                            && attachment.getFirst() != 12
                            && attachment.getSecond() != 266
                            && attachment.getSecond() != 38) {
                        continue;
                    }
                    addGiftMessage(attachment);
                }
            }
        }
    }

    public void onSendRoomMessageSuccess(ChatRoomMessage message) {
        if (message.getMsgType() == MsgTypeEnum.custom) {
            CustomAttachment attachment = (CustomAttachment) message.getAttachment();
            // Same filter as onReceiveChatRoomMessages, for a single message this device has just
            // sent.
            if (attachment.getSecond() != 33
                    && attachment.getSecond() != 122
                    && attachment.getFirst() != 3
                    && attachment.getFirst() != 12
                    && attachment.getSecond() != 266
                    && attachment.getSecond() != 38) {
                return;
            }
            addGiftMessage(attachment);
        }
    }

    /**
     * On success stores the backpack entries so later getKnapList calls return them without
     * another request.
     */
    public Single<ServiceResult<UserBackpackInfo>> requestKnapGiftInfos() {
        long uid = AuthModel.get().getCurrentUid();
        return api.getGiftKnapList(uid + "")
                .compose(new Transformer<>())
                .doOnSuccess(result -> {
                    if (result.isSuccess()) {
                        knapList = result.getData().getUserBackpackVos();
                    }
                });
    }

    /**
     * Stores the VIP card list on success; the result is also passed through to the subscriber.
     */
    public Single<ServiceResult<List<GiftInfo>>> requestVipCardGiftInfos(long roomUid) {
        long uid = AuthModel.get().getCurrentUid();
        return api.getGiftVipCardList(uid + "", roomUid)
                .compose(new Transformer<>())
                .doOnSuccess(result -> {
                    if (result.isSuccess()) {
                        vipCardList = result.getData();
                    }
                });
    }

    /**
     * Sends the whole backpack to one target. On success it announces every returned gift as its
     * own single-gift room message before emitting the result, so subscribers get the result only
     * after the messages are dispatched.
     */
    public Single<ServiceResult<AllSendBackPackBean>> sendAllBackPackGift(long targetUid, long roomUid) {
        String ticket = AuthModel.get().getTicket();
        long uid = AuthModel.get().getCurrentUid();
        return api.sendAllBackPackGift(targetUid, roomUid, 1, "", ticket, uid)
                .compose(new Transformer<>()).flatMap((Function<ServiceResult, SingleSource<? extends ServiceResult<AllSendBackPackBean>>>) result -> {
                    // Codes are turned into typed errors: 8000 gives GiftOutOfDateException, 8001
                    // gives NoGiftDateException, and any other failure gives UnKnowException, so
                    // only real successes reach onSuccess.
                    if (result.isSuccess()) {
                        AllSendBackPackBean backPackBean = (AllSendBackPackBean) result.getData();
                        // The sender, target and gift value details are shared by the whole
                        // response, while gift, id and count come from each backpack entry.
                        for (AllSendBackPackBean.GiftInfoVosBean giftInfoVosBean : backPackBean.getGiftInfoVos()) {
                            GiftReceiveInfo info = new GiftReceiveInfo();
                            info.setAvatar(backPackBean.getAvatar());
                            info.setGift(giftInfoVosBean.getGift());
                            info.setCurrentTime(backPackBean.getCurrentTime());
                            info.setGiftId(giftInfoVosBean.getGiftId());
                            info.setGiftNum(giftInfoVosBean.getGiftNum());
                            info.setGiftValueVos(backPackBean.getGiftValueVos());
                            info.setTargetNick(backPackBean.getTargetNick());
                            info.setTargetUid(backPackBean.getTargetUid());
                            info.setTargetAvatar(backPackBean.getTargetAvatar());
                            info.setNick(backPackBean.getNick());
                            // The value 31 becomes the default second value 31 in sendGiftMessage,
                            // which still swaps in the catalogue gift.
                            sendGiftMessage(info, 31);
                        }
                        return Single.just(result);
                    } else if (result.getCode() == 8000) {
                        return Single.error(new GiftOutOfDateException(result.getMessage()));
                    } else if (result.getCode() == 8001) {
                        return Single.error(new NoGiftDateException(result.getMessage()));
                    } else {
                        return Single.error(new UnKnowException());
                    }
                });
    }

    /**
     * Unlike sendAllBackPackGift, failure codes do not fail the Single. The response is emitted as
     * a success either way, so subscribers must check isSuccess themselves.
     */
    public Single<ServiceResult<OneKeyAllSendInfo>> sendBackpackAllIn(int chatRoomMsg, long targetUid, long roomUid, String msg, String giftNum) {
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        // The request always sends type 1.
        int type = 1;
        return api.sendBackpackAllIn(targetUid, roomUid, type, msg, uid, ticket)
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(result -> {
                    // Each returned gift is announced separately with the caller's chatRoomMsg.
                    // For example, 3 produces 3/33 attachments, and anything other than 3 or 38
                    // produces 3/31.
                    if (result.isSuccess()) {
                        OneKeyAllSendInfo backPackBean = result.getData();
                        for (GiftInfo giftInfo : backPackBean.getGiftInfoVos()) {
                            GiftReceiveInfo info = new GiftReceiveInfo();
                            info.setAvatar(backPackBean.getAvatar());
                            info.setGift(giftInfo);
                            info.setCurrentTime(backPackBean.getCurrentTime());
                            info.setGiftId(giftInfo.getGiftId());
                            info.setGiftNum(giftInfo.getGiftNum());
                            info.setGiftValueVos(backPackBean.getGiftValueVos());
                            info.setTargetNick(backPackBean.getTargetNick());
                            info.setTargetUid(backPackBean.getTargetUid());
                            info.setTargetAvatar(backPackBean.getTargetAvatar());
                            info.setNick(backPackBean.getNick());
                            sendGiftMessage(info, chatRoomMsg);
                        }
                    } else if (result.getCode() == 2103) {
                        //余额不足
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(16));
                    } else if (result.getCode() == 8000) {
                        //礼物已过期
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(36));
                        // Reloads the catalogue so the gift reported by code 8000 disappears from
                        // later lists.
                        this.requestGiftInfos().subscribe();
                    } else {
                        // Any other failure code only shows the server's error text in a short
                        // toast.
                        Toast.makeText(BasicConfig.INSTANCE.getAppContext(), result.getErrorMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 连击自定义消息
     */
    public void sendComboGiftMessage(GiftReceiveInfo comboReceiveInfo) {
        // Announces a combo tap as a 3/36 attachment. It is not placed in the local gift queue, so
        // it produces no local parse, show event or charm update. Send results are ignored.
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo == null || comboReceiveInfo == null) {
            return;
        }
        // The attachment holds a reference to comboReceiveInfo, so the gift substitution below
        // still changes what the message carries.
        GiftAttachment giftAttachment = new GiftAttachment(3, 36);
        giftAttachment.setUid(String.valueOf(AuthModel.get().getCurrentUid()));
        giftAttachment.setGiftReceiveInfo(comboReceiveInfo);
        GiftInfo configGiftInfo = null;
        GiftInfo giftInfo = comboReceiveInfo.getGift();
        // The gift is replaced only when it is missing or has no URL. The replacement can itself
        // be null when the catalogue has no entry with that id.
        if (giftInfo == null || TextUtils.isEmpty(giftInfo.getGiftUrl())) {
            configGiftInfo = get().findGiftInfoById(comboReceiveInfo.getGiftId());
            comboReceiveInfo.setGift(configGiftInfo);
        }
        //构建聊天室消息
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(currentRoomInfo.getRoomId()), giftAttachment);
        IMNetEaseManager.get().addMessagesImmediately(chatRoomMessage);
        IMNetEaseManager.get().sendChatRoomMessage(chatRoomMessage, new HttpCallback<ChatRoomMessage>() {
            @Override
            public void onFail(int code, String error) {
            }

            @Override
            public void onSuccess(ChatRoomMessage data) {
            }
        });
    }

    public Single<ServiceResult<List<GiftReceiveInfo>>> sendLuckyBagToWholeMicro(int giftId, List<Long> micSeatList,
                                                                                 long roomUid, int giftNum, int coin,
                                                                                 String roomTitle) {
        // An empty or null seat list fails at once, before any request, which also guarantees the
        // trailing-comma removal below has a character to delete.
        if (micSeatList == null || micSeatList.size() <= 0) {
            return Single.error(new Throwable("targetUids is useless"));
        }
        long currentId = AuthModel.get().getCurrentUid();
        StringBuilder targetUids = new StringBuilder();
        // Joins the seat uids with commas: for example, [101, 202] becomes "101,202,", and the
        // deleteCharAt call trims the last comma.
        for (int i = 0; i < micSeatList.size(); i++) {
            targetUids.append(micSeatList.get(i).longValue()).append(",");
        }
        targetUids.deleteCharAt(targetUids.length() - 1);
        String ticket = AuthModel.get().getTicket();
        // Sent as a balance gift (source 1) with send type 3 to the given room.
        return api.sendRoomGift(1, giftId, targetUids.toString(), currentId, giftNum, ticket, 3, roomUid)
                .compose(new Transformer<>())
                .doOnSuccess(result -> {
                    // The local balance drops by coin × giftNum × seat count. For example, coin
                    // 10, giftNum 2 and 3 seats deduct 60. Failure codes other than 2103 and 8000
                    // are passed through silently.
                    if (result.isSuccess()) {
                        //扣除余额
                        PayModel.get().minusGold(coin * giftNum * micSeatList.size(), roomTitle);
                        // One lucky-gift message per returned receiver; see
                        // sendMultiLuckyGiftMessage.
                        sendMultiLuckyGiftMessage(result.getData());
                    } else if (result.getCode() == 2103) {
                        //余额不足
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(16));
                    } else if (result.getCode() == 8000) {
                        //礼物已过期
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(36));
                        this.requestGiftInfos().subscribe();
                    }
                });
    }

    /**
     * 群体连击自定义消息
     */
    public void sendMultiComboGiftMessage(GiftReceiveInfo comboReceiveInfo) {
        // Room-wide combo counterpart of sendComboGiftMessage, using a 12/123 multi attachment.
        // Like it, it skips the local queue and ignores the send result.
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (currentRoomInfo == null || comboReceiveInfo == null) {
            return;
        }
        MultiGiftAttachment attachment = new MultiGiftAttachment(12, 123);
        attachment.setUid(String.valueOf(AuthModel.get().getCurrentUid()));
        attachment.setMultiGiftAttachment(comboReceiveInfo);
        GiftInfo configGiftInfo = null;
        GiftInfo giftInfo = comboReceiveInfo.getGift();
        // Replaces the gift only when it is missing or has no URL; the lookup may yield null.
        if (giftInfo == null || TextUtils.isEmpty(giftInfo.getGiftUrl())) {
            configGiftInfo = get().findGiftInfoById(comboReceiveInfo.getGiftId());
            comboReceiveInfo.setGift(configGiftInfo);
        }
        //构建聊天室消息
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(currentRoomInfo.getRoomId()), attachment);
        IMNetEaseManager.get().addMessagesImmediately(chatRoomMessage);
        IMNetEaseManager.get().sendChatRoomMessage(chatRoomMessage, new HttpCallback<ChatRoomMessage>() {
            @Override
            public void onFail(int code, String error) {
            }

            @Override
            public void onSuccess(ChatRoomMessage data) {
            }
        });
    }

    /**
     * One-to-one gift outside a room: send type 2 with room uid 0. No balance, backpack or
     * chat-room bookkeeping happens here, so the subscriber receives the raw success or a typed
     * error.
     */
    public Single<ServiceResult<List<GiftReceiveInfo>>> sendPersonalGift(int giftId, long targetUid, int giftNum, String giftConfigName, boolean knapSend, String coinName) {
        long currentUid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        // Source 2 marks a backpack gift and 1 a balance gift; the same mapping is used by every
        // send call below.
        int giftSource = knapSend ? 2 : 1;
        return api.sendRoomGift(giftSource, giftId, targetUid + "", currentUid, giftNum, ticket, 2, 0)
                .compose(new Transformer<>()).flatMap((Function<ServiceResult, SingleSource<? extends ServiceResult<List<GiftReceiveInfo>>>>) result -> {
                    // 2103 becomes BalanceNotEnoughExeption, 8000 becomes GiftOutOfDateException,
                    // and any other failure becomes UnKnowException.
                    if (result.isSuccess()) {
                        return Single.just(result);
                    } else if (result.getCode() == 2103) {
                        //余额不足
                        return Single.error(new BalanceNotEnoughExeption(result.getMessage()));
                    } else if (result.getCode() == 8000) {
                        //礼物已过期
                        return Single.error(new GiftOutOfDateException(result.getMessage()));
                    } else {
                        return Single.error(new UnKnowException());
                    }
                });
    }


    /**
     * Same as sendPersonalGift but with send type 5 and the public chat hall uid as the room.
     */
    public Single<ServiceResult<List<GiftReceiveInfo>>> sendPersonalGiftInPublicChatHall(int giftId, long targetUid, int giftNum, boolean knapSend, String coinName) {
        long currentUid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        int giftSource = knapSend ? 2 : 1;
        // The hall uid is parsed here, when the method is called, so a non-numeric value throws
        // NumberFormatException to the caller instead of arriving as an error in the Single.
        return api.sendRoomGift(giftSource, giftId, targetUid + "", currentUid, giftNum, ticket, 5, Long.parseLong(InitialModel.get().getPublicChatHallUid()))
                .compose(new Transformer<>()).flatMap((Function<ServiceResult, SingleSource<? extends ServiceResult<List<GiftReceiveInfo>>>>) result -> {
                    if (result.isSuccess()) {
                        return Single.just(result);
                    } else if (result.getCode() == 2103) {
                        //余额不足
                        return Single.error(new BalanceNotEnoughExeption(result.getMessage()));
                    } else if (result.getCode() == 8000) {
                        //礼物已过期
                        return Single.error(new GiftOutOfDateException(result.getMessage()));
                    } else {
                        return Single.error(new UnKnowException());
                    }
                });
    }

    /**
     * 发送礼物网络请求
     *
     * @param chatRoomMsg 决定发送到聊天室的礼物自定义消息类型
     * @param giftId      送的礼物id
     * @param targetUid   送的对方id
     * @param roomUId     房间id
     * @param giftNum     礼物数量
     * @param price       单价
     * @param knapSend    是否是背包内部发送的礼物
     * @param coinName    扣除余额时传入的货币名称
     */
    public Single<ServiceResult<List<GiftReceiveInfo>>> sendRoomGift(int chatRoomMsg, int giftId, long targetUid, long roomUId, int giftNum, int price,
                                                                     boolean knapSend, String coinName) {
        // Single-target room gift (send type 3). On success it deducts locally and announces the
        // gift. Failure codes only raise room events or a toast, and the response is still emitted
        // as a success.
        long currentId = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        int giftSource = knapSend ? 2 : 1;
        return api.sendRoomGift(giftSource, giftId, targetUid + "", currentId, giftNum, ticket, 3, roomUId)
                .compose(new Transformer<>())
                .doOnSuccess(result -> {
                    if (result.isSuccess()) {
                        // Backpack sends reduce the backpack by giftNum. Balance sends deduct
                        // price × giftNum in the given currency, for example 20 × 5 = 100.
                        if (knapSend) {
                            //扣除背包数量
                            PayModel.get().changeGiftKnapMsg(giftNum);
                        } else {
                            //扣除余额
                            PayModel.get().minusGold(price * giftNum, coinName);
                        }
                        //发送自定义消息
                        if (result.getData().get(0).getGiftId() == giftId || chatRoomMsg == 3) {
                            // The message is sent only when the first returned gift matches the
                            // requested id, or when chatRoomMsg is 3, which forces it whatever
                            // gift came back.
                            sendGiftMessage(result.getData().get(0), chatRoomMsg);
                        }
                    } else if (result.getCode() == 2103) {
                        //余额不足
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(16));
                    } else if (result.getCode() == 8000) {
                        //礼物已过期
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(36));
                        // Code 8000 also reloads the catalogue so the expired gift is dropped.
                        this.requestGiftInfos().subscribe();
                    } else {
                        // Any other failure code only shows the server's error text in a short
                        // toast.
                        Toast.makeText(BasicConfig.INSTANCE.getAppContext(), result.getErrorMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * 群发礼物
     *
     * @param chatRoomMsg    决定发送到聊天室的礼物自定义消息类型
     * @param giftId         送的礼物id
     * @param targetUids     送的对方的多个id
     * @param roomUId        房间id
     * @param giftNum        礼物数量
     * @param price          单价
     * @param knapSend       是否是背包内部发送的
     * @param isMultiGift    是否是群发的
     * @param giftConfigName 扣除余额时传入的货币名称
     */
    public Single<ServiceResult<List<GiftReceiveInfo>>> sendRoomMultiGift(int chatRoomMsg, int giftId, List<Long> targetUids, long roomUId, int giftNum, int price,
                                                                          boolean knapSend, boolean isMultiGift, String giftConfigName) {
        // An empty target list fails before any request is made, which also keeps deleteCharAt
        // from running on an empty builder.
        if (targetUids == null || targetUids.size() <= 0) {
            return Single.error(new Throwable("targetUids is useless"));
        }
        long currentId = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        StringBuilder targetsBuilder = new StringBuilder();
        // Builds the comma-joined target string the server expects, for example [7, 8, 9] becomes
        // "7,8,9" once the trailing comma is removed.
        for (int i = 0; i < targetUids.size(); i++) {
            targetsBuilder.append(targetUids.get(i).longValue()).append(",");
        }
        targetsBuilder.deleteCharAt(targetsBuilder.length() - 1);
        String targetUidsStr = targetsBuilder.toString();
        int giftSource = knapSend ? 2 : 1;
        // All targets share one request, so the server charges and answers for the whole group at
        // once.
        return api.sendRoomGift(giftSource, giftId, targetUidsStr, currentId, giftNum, ticket, 3, roomUId)
                .compose(new Transformer<>())
                .doOnSuccess(result -> {
                    if (result.isSuccess()) {
                        // Both deductions scale with the number of targets. For example, price 20,
                        // giftNum 2 and 3 targets deduct 120 coins, or 6 backpack items for a
                        // backpack send.
                        if (knapSend) {
                            //扣除背包数量
                            PayModel.get().changeGiftKnapMsg(giftNum * targetUids.size());
                        } else {
                            //扣除余额
                            PayModel.get().minusGold(price * giftNum * targetUids.size(), giftConfigName);
                        }
                        // The room is notified only when the returned gift id matches the
                        // requested one. The first result entry stands for the whole group.
                        if (result.getData().get(0).getGiftId() == giftId) {
                            GiftReceiveInfo multiInfo = result.getData().get(0);
                            // Combo is switched off on the shared gift object before it is
                            // announced, so group sends are not treated as combos.
                            multiInfo.getGift().setCombo(false);
                            //发送自定义消息
                            if (isMultiGift) {
                                // Group mode sends one 12/121 message for all receivers.
                                this.sendMultiGiftMessage(multiInfo);
                            } else {
                                // Otherwise each receiver gets its own single-gift message, copied
                                // from the first result with that receiver's uid, nick and avatar.
                                // No messages are sent when the server returns no receivers.
                                if (null != result.getData().get(0).getReceivers()) {
                                    for (ReceiveUserInfo receiveUserInfo : result.getData().get(0).getReceivers()) {
                                        GiftReceiveInfo info = new GiftReceiveInfo();
                                        info.setNick(result.getData().get(0).getNick());
                                        info.setTargetUid(receiveUserInfo.getUid());
                                        info.setTargetNick(receiveUserInfo.getNick());
                                        info.setTargetAvatar(receiveUserInfo.getAvatar());
                                        info.setUid(result.getData().get(0).getUid());
                                        info.setAvatar(result.getData().get(0).getAvatar());
                                        info.setGift(result.getData().get(0).getGift());
                                        info.setGiftId(result.getData().get(0).getGiftId());
                                        info.setGiftNum(result.getData().get(0).getGiftNum());
                                        info.setPersonCount(result.getData().get(0).getPersonCount());
                                        info.setTotalCoin(result.getData().get(0).getTotalCoin());
                                        info.setGiftValueVos(result.getData().get(0).getGiftValueVos());
                                        info.setCurrentTime(result.getData().get(0).getCurrentTime());
                                        info.setSendGiftName(result.getData().get(0).getSendGiftName());
                                        info.setSendGiftVggUrl(result.getData().get(0).getSendGiftVggUrl());
                                        info.setKeyNum(result.getData().get(0).getKeyNum());
                                        info.setLotteryTypeName(result.getData().get(0).getLotteryTypeName());
                                        // Each copy goes through sendGiftMessage, so chatRoomMsg
                                        // picks 3/31, 3/33 or 3/38 and the catalogue gift
                                        // substitution applies to every copy.
                                        sendGiftMessage(info, chatRoomMsg);
                                    }
                                }
                            }
                        }
                    } else if (result.getCode() == 2103) {
                        //余额不足
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(16));
                    } else if (result.getCode() == 8000) {
                        //礼物已过期
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(36));
                        this.requestGiftInfos().subscribe();
                    } else {
                        // Unlike the single-target path, this toast shows getMessage rather than
                        // getErrorMessage.
                        ToastUtils.showToast(result.getMessage());
                    }
                });
    }

    /**
     * 广场单独发送礼物
     */
    public Single<GiftReceiveInfo> sendSquarePersonGift(String momentUid, long receiverUid, int giftId, int giftNum, boolean knapSend) {
        // Gift sent to a post on the square. The uid and credential come from AuthModel and the
        // result is unwrapped to the receive info by the composed helper.
        String ticket = AuthModel.get().getTicket();
        long uid = AuthModel.get().getCurrentUid();
        int giftSource = knapSend ? 2 : 1;
        // No local deduction or chat-room message is made for square gifts.
        return api.sendSquarePersonGift(giftSource, momentUid, uid, receiverUid, giftId, giftNum, ticket)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * Sends one VIP card from the backpack (num 1) in the given room. Like sendRoomGift, failure
     * codes are reported through events or a toast while the Single still succeeds.
     */
    public Single<ServiceResult<GiftReceiveInfo>> sendVipCardGift(int cardId, long receiverUid, long roomUid) {
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return api.sendVipCardGift(receiverUid, roomUid, ticket, uid, 1, cardId)
                .compose(new Transformer<>())
                .doOnSuccess(result -> {
                    if (result.isSuccess()) {
                        // Type 38 keeps the server's gift untouched and, once parsed, skips the
                        // show event.
                        sendGiftMessage(result.getData(), 38);
                    } else if (result.getCode() == 2103) {
                        //余额不足
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(16));
                    } else if (result.getCode() == 8000) {
                        //礼物已过期
                        IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(36));
                        this.requestGiftInfos().subscribe();
                    } else {
                        Toast.makeText(BasicConfig.INSTANCE.getAppContext(), result.getErrorMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Filters the catalogue by exact gift type, with no activity-flag split. An empty catalogue
     * gives an empty list.
     */
    public List<GiftInfo> getGiftInfosByType(int giftType) {
        if (giftListInfo == null || giftListInfo.getGift() == null || giftListInfo.getGift().size() <= 0) {
            requestGiftInfos().subscribe();
            return new ArrayList<>();
        }
        List<GiftInfo> gifts = new ArrayList<>();
        for (int i = 0; i < giftListInfo.getGift().size(); i++) {
            GiftInfo giftInfo = giftListInfo.getGift().get(i);
            if (giftInfo.getGiftType() == giftType) {
                gifts.add(giftInfo);
            }
        }
        return gifts;
    }

    /**
     * Drains giftQueue one entry per message. It holds the model weakly so that a pending message
     * does not keep a released model alive.
     */
    private static class UiHandler extends Handler {
        WeakReference<GiftModel> mReference;

        UiHandler(GiftModel model) {
            mReference = new WeakReference<>(model);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the model has been collected, the drain stops and nothing is rescheduled.
            GiftModel model = mReference.get();
            if (null == model) return;
            super.handleMessage(msg);
            // Removes the head before parsing, so an entry is never parsed twice even if parsing
            // queues more items.
            if (model.giftQueue.size() > 0) {
                CustomAttachment attachment = model.giftQueue.remove(0);
                if (attachment != null) {
                    model.parseChatRoomAttachment(attachment);
                }
            }
            // Reschedules only while entries remain; the next addGiftMessage onto an empty queue
            // restarts the cycle.
            if (model.giftQueue.size() > 0) {
                this.sendEmptyMessageDelayed(0, 150);
            }
        }
    }

    /**
     * Inserts a gift pushed from elsewhere into the loaded catalogue at position 1, just after the
     * first entry. It is ignored when the gift is null, no catalogue is loaded, or a gift with the
     * same id already exists.
     */
    public void addNewGift(GiftInfo giftInfo) {
        if (giftInfo != null
                && giftListInfo != null && !CollectionUtils.isEmpty(giftListInfo.getGift())) {
            if (findGiftInfoById(giftInfo.getGiftId()) != null) {
                return;
            }
            // The list is non-empty here, so index 1 is always valid; with a single entry the new
            // gift is appended.
            giftListInfo.getGift().add(1, giftInfo);
            // A full catalogue reload follows. On success it replaces this locally edited list
            // with the server's copy.
            this.requestGiftInfos().subscribe();
        }
    }

    /**
     * Retrofit endpoints used above. Every send goes through /gift/send, with giftSource 1 or 2, a
     * comma-joined targetUids string and sendType 2, 3 or 5.
     */
    private interface Api {
        /**
         * Catalogue fetch used by requestGiftInfos; its result replaces giftListInfo and the
         * DemoCache copy.
         */
        @GET("/gift/list")
        Single<ServiceResult<GiftListInfo>> requestGiftInfos();

        /**
         * 送背包全部礼物
         */
        @FormUrlEncoded
        @POST("/gift/sendBackpackAllIn")
        Single<ServiceResult<AllSendBackPackBean>> sendAllBackPackGift(@Field("targetUid") long targetUid, @Field("roomUid") long roomUid, @Field("type") int type,
                                                                       @Field("msg") String msg, @Field("ticket") String ticket, @Field("uid") long uId);

        /**
         * 背包全部礼物
         */
        @FormUrlEncoded
        @POST("/gift/sendBackpackAllIn")
        Single<ServiceResult<OneKeyAllSendInfo>> sendBackpackAllIn(@Field("targetUid") long targetUid, @Field("roomUid") long roomUid, @Field("type") int type,
                                                                   @Field("msg") String msg, @Field("uid") long uid, @Field("ticket") String ticket);

        /**
         * Backpack contents for a uid passed as a string; read through requestKnapGiftInfos.
         */
        @GET("backpack/listUserBackpackV2")
        Single<ServiceResult<UserBackpackInfo>> getGiftKnapList(@Query("uid") String uid);

        /**
         * Shared send endpoint. targetUids holds one uid or several joined by commas, and roomUid
         * is 0 for personal sends.
         */
        @FormUrlEncoded
        @POST("/gift/send")
        Single<ServiceResult<List<GiftReceiveInfo>>> sendRoomGift(@Field("giftSource") int giftSource, @Field("giftId") int giftId, @Field("targetUids") String targetUids, @Field("uid") long currentId, @Field("giftNum") int giftNum,
                                                                  @Field("ticket") String ticket, @Field("sendType") int sendType, @Field("roomUid") long roomUId);

        /**
         * Square gift endpoint keyed by a post id instead of a room.
         */
        @FormUrlEncoded
        @POST("/moments/send/gift")
        Single<ServiceResult<GiftReceiveInfo>> sendSquarePersonGift(@Field("giftSource") int giftSource, @Field("momentId") String momentUid, @Field("uid") long currentUid, @Field("targetUid") long receiverUid, @Field("giftId") int giftId,
                                                                    @Field("giftNum") int giftNum, @Field("ticket") String ticket);

        /**
         * VIP card send; num is always 1 from sendVipCardGift.
         */
        @FormUrlEncoded
        @POST("/gift/sendRoomVipCard")
        Single<ServiceResult<GiftReceiveInfo>> sendVipCardGift(@Field("receiverUid") long receiverUid, @Field("roomUid") long roomUid, @Field("ticket") String ticket, @Field("uid") long uid, @Field("num") int num, @Field("cardId") int cardId);

        /**
         * VIP cards available to the user in a given room.
         */
        @GET("backpack/userRoomVipCardList")
        Single<ServiceResult<List<GiftInfo>>> getGiftVipCardList(@Query("uid") String uid, @Query("roomUid") long roomUid);

        /**
         * Source of mLuckyGiftListInfoList, fetched once when the model is built.
         */
        @GET("/gift/invalidGifts")
        Single<ServiceResult<List<GiftInfo>>> getInvalidGifts();
    }
}
