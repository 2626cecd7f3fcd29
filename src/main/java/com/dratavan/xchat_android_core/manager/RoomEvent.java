/*
 * Carries one room notification from whoever raises it to its listeners as a plain value object:
 * an int event code taken from the constants below, plus whichever payload fields that kind of
 * event needs. Producers build it by chaining the setters, each of which stores one value and
 * returns this, for example new RoomEvent().setEvent(RECEIVE_GIFT).setGiftReceiveInfo(info).
 * Consumers read getEvent() to decide which payload getters to read. Every field not set for a
 * given event keeps its default. Nothing checks payloads against the event code.
 */
package com.dratavan.xchat_android_core.manager;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.dratavan.xchat_android_core.im.custom.bean.CarAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.NobleAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomGiftAllNotificaiton;
import com.dratavan.xchat_android_core.magic.bean.MagicReceivedInfo;
import com.dratavan.xchat_android_core.magic.bean.MultiMagicReceivedInfo;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.room.auction.bean.AuctionInfo;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;

import java.util.List;

/**
 * Holds storage only, with no behaviour. One instance can carry several payloads at once, so a
 * producer may attach a gift, a chat message and a room info to the same event, and listeners must
 * pick by event code.
 */
public class RoomEvent {

    /**
     * Value a freshly built event keeps until setEvent is called, so a listener that sees 0 got an
     * event whose kind was never assigned.
     */
    public static final int NONE = 0;
    public static final int ENTER_ROOM = 1;
    public static final int KICK_OUT_ROOM = 2;
    public static final int RECEIVE_MSG = 3;
    public static final int KICK_DOWN_MIC = 4;
    public static final int INVITE_UP_MIC = 5;
    public static final int DOWN_MIC = 6;
    public static final int MIC_QUEUE_STATE_CHANGE = 7;
    public static final int ADD_BLACK_LIST = 8;
    public static final int UP_MIC = 9;
    public static final int ROOM_INFO_UPDATE = 10;
    public static final int ROOM_MANAGER_ADD = 11;
    public static final int ROOM_MANAGER_REMOVE = 12;
    public static final int SPEAK_STATE_CHANGE = 13;
    public static final int FOLLOW = 14;
    public static final int UNFOLLOW = 15;
    public static final int RECHARGE = 16;
    public static final int AUCTION_START = 17;
    public static final int AUCTION_FINISH = 18;
    public static final int AUCTION_UPDATE = 19;
    public static final int ROOM_EXIT = 20;
    public static final int AUCTION_UPDATE_FAIL = 21;
    public static final int ROOM_MEMBER_IN = 22;
    public static final int ROOM_MEMBER_EXIT = 23;
    public static final int ROOM_CHAT_RECONNECTION = 24;
    public static final int DOWN_CROWDED_MIC = 25;
    public static final int RTC_ENGINE_NETWORK_BAD = 26;
    public static final int RTC_ENGINE_NETWORK_CLOSE = 27;
    public static final int METHOD_ON_AUDIO_MIXING_FINISHED = 28;
    public static final int ON_NOBLE_CAN_USE = 29;
    public static final int ON_NOBLE_MEMBER_IN = 30;
    public static final int ON_OPEN_NOBLE_NOTICE = 31;
    public static final int ON_QUEUE_MEMBER_INFO_UPDATE = 32;


    /**
     * 排麦,解排麦等导致的汽车效果出现
     */
    public static final int CAR_MEMBER_IN = 33;

    /**
     * 单个礼物接收
     */
    public static final int RECEIVE_GIFT = 34;

    /**
     * 礼物打包数量
     */
    public static final int RECEIVE_MULTI_GIFT = 35;

    /**
     * 礼物有效期
     */
    public static final int GIFT_OUT_OF_DATE = 36;

    /**
     * 钱包更新
     */
    public static final int WALLET_UPDATE = 37;

    /**
     * 魔法棒到期
     */
    public static final int MAGIC_OUT_OF_DATE = 38;

    /**
     * 接收到单人魔法棒
     */
    public static final int RECEIVED_SINGLE_MAGIC = 39;

    /**
     * 接收到全麦魔法棒、群魔法棒
     */
    public static final int RECEIVED_ALL_MIC_MAGIC = 40;

    /**
     * 猎人上麦
     */
    public static final int MONSTER_HUNTING = 41;

    /**
     * 火龙柱NEW
     */
    public static final int DRAGON_BAR_START = 45;

    /**
     * 火龙柱END
     */
    public static final int DRAGON_BAR_END = 46;

    /**
     * 自生范围内火龙柱start
     */
    public static final int DRAGON_BAR_SELF_START = 47;
    /**
     * 火龙柱取消
     */
    public static final int DRAGON_BAR_CANCEL = 48;
    /**
     * 宝盒消息
     */
    public static final int BOX_NOTIFY = 49;

    /**
     * 宝盒暴击消息
     */
    public static final int BOX_GIFT = 50;

    /**
     * 幸运礼物消息
     */
    public static final int RECEIVE_LUCKY_GIFT = 51;

    /**
     * 幸运多维礼物消息
     */
    public static final int RECEIVE_MULTI_LUCKY_GIFT = 52;
    /**
     * 幸运礼物全服广播
     */
    public static final int BOX_LUCKY_GIFT = 53;

    /**
     * 普通房间宝盒暴击开始消息
     */
    public static final int BOX_CRIT_ACT_START = 60;

    /**
     * 普通房间宝盒暴击结束消息
     */
    public static final int BOX_CRIT_ACT_END = 61;

    /**
     * 普通房间宝盒暴击获奖消息
     */
    public static final int BOX_CRIT_ACT_WIN = 62;

    /**
     * 宝猫活动开始消息通知
     */
    public static final int BOX_CAT_ACT_START = 63;


    /**
     * 宝猫活动结束消息通知
     */
    public static final int BOX_CAT_ACT_END = 64;


    /**
     * 宝猫活动获奖消息（个人&全服）
     */
    public static final int BOX_CAT_ACT_WIN = 65;

    /**
     * 通知房间iou奖池减少
     */
    public static final int CUSTOM_MESS_ROOM_BLOCK = 58;

    /**
     * 转盘活动屏蔽时间倒计时（消息通知）
     */
    public static final int COUNT_DOWN_TURN_TABLE = 75;


    /**
     * 转盘活动
     */
    public static final int TURN_TABLE = 72;

    /**
     * 盲盒活动
     */
    public static final int BLIND_DATE = 71;

    /**
     * 退出包厢
     */
    public static final int LEAVE_MODE = 70;


    /**
     * 水晶房间结束消息通知
     */
    public static final int CRIT_ROOM_NOTICE = 73;

    /**
     * 水晶房间中红包消息（IOU）
     */
    public static final int CRIT_ROOM_OPEN = 74;

    /**
     * 水晶房间彩蛋道具消息主要通知按道具房间里加主持人魅力值
     */
    public static final int CRIT_ROOM_EGG = 76;

    /**
     * 水晶房间游戏结束消息通知
     */
    public static final int CRIT_ROOM_OVER = 77;

    /**
     * 魅力等级升级提示
     */
    public static final int CHARM_UPGRADE = 82;

    /**
     * 虚拟等级升级提示
     */
    public static final int EXPER_UPGRADE = 83;
    /**
     * 财富等级升级提示
     */
    public static final int WEALTH_UPGRADE = 84;
    /**
     * 个性铭牌-赠送
     */
    public static final int NAMEPLATE_GIVE_SEND = 85;
    /**
     * 个性铭牌-接收
     */
    public static final int NAMEPLATE_GIVE_RECEIVE = 86;
    /**
     * 宾客tb
     */
    public static final int GUEST_CARD = 87;
    /**
     * 自定义卡片
     */
    public static final int CUSTOM_CARD = 89;
    /**
     * 自定义PK有礼
     */
    public static final int CUSTOM_PK_BANNER = 90;
    /**
     * Codes are compared by value, and the numbering is not contiguous. It runs 0 to 41, then 45
     * to 53, 58, 60 to 65, 70 to 77 and 82 to 90, then higher values such as 271, 301, 536, 610
     * and up, 700, 891 and 8003. A new constant must take a value that no existing one uses, or
     * getEvent could not tell the two apart.
     */
    public static final int TOP_SENDER = 536;


    //交友房
    public static final int PK_SETUP = 610;
    public static final int PK_JOIN = 611;

    //房主踢人
    public static final int PK_KICK_OUT = 612;

    //pk开始
    public static final int PK_BEGIN = 613;
    public static final int PK_FINISH = 614;
    public static final int PK_CANCEL = 615;
    //pk中
    public static final int PK_RUNNING = 616;

    /**
     * A second family of PK codes starting at 620, kept apart from the 610 to 616 block above so
     * the two ranges never overlap.
     */
    public static final int PK_V3_BEGIN = 620;
    public static final int PK_V3_FINISH = 621;

    public static final int PK_V3_RUNNING = 622;
    /**
     * 礼物列表变化
     */
    public static final int GIFT_BAG_DATE_CHANGE = 8003;
    /**
     * 转盘喜报
     */
    public static final int CUSTOM_TURNTABLE_NOTICE = 271;
    /**
     * 转盘惊喜
     */
    public static final int CUSTOM_TURNTABLE_JOY = 891;
    /**
     * 抽大奖10连中大奖  心动魔法-抽奖的消息
     */
    public static final int BIG_GIFT_RECEIVE = 301;
    /**
     * Sits alone at 700, outside both PK ranges.
     */
    public static final int INVITE_PK = 700;

    /**
     * Starts at NONE. setEvent may be called more than once, and the last value wins.
     */
    private int event = NONE;
    private ChatRoomKickOutEvent reason;
    /**
     * Stored by reference exactly as passed; the setter makes no copy, so a caller changing the
     * list afterwards changes what listeners read.
     */
    private List<Integer> micPositionList;
    private ChatRoomMessage chatRoomMessage;
    private String account;
    private String showToastTips;
    /**
     * 排麦队列更新时返回当前排麦用户
     */
    public RoomQueueInfo roomQueueInfo;

    /**
     * 汽车效果排麦返回
     */
    public CarAttachment mRoomCarMsgAttachment;
    /**
     * Public and set through setRoomNobleMsgAttachment, with no getter, like roomQueueInfo and
     * mRoomCarMsgAttachment above. Listeners read these three fields directly.
     */
    public NobleAttachment mRoomNobleMsgAttachment;
    /**
     * Same type as multiGiftReceiveInfo but filled by a different setter. A listener must read the
     * getter that matches the event code, because the other slot stays null.
     */
    private GiftReceiveInfo giftReceiveInfo;
    private GiftReceiveInfo multiGiftReceiveInfo;
    private MagicReceivedInfo magicReceivedInfo;
    /**
     * Stays null unless setMultiLuckyGiftReceiveInfos was called, so readers must handle a missing
     * list as well as an empty one.
     */
    private List<GiftReceiveInfo> multiLuckyGiftReceiveInfos;
    private WalletInfo walletInfo;
    /**
     * Integer.MIN_VALUE marks "no position given", so a real position 0 can be told apart from an
     * unset one. Test against MIN_VALUE, not against 0 or below.
     */
    private int micPosition = Integer.MIN_VALUE;
    /**
     * Defaults to -1, which marks a state that was never set.
     */
    private int posState = -1;
    /**
     * Defaults to false, so a listener cannot tell a reported failure from an event that never set
     * this flag.
     */
    private boolean success;

    private RoomInfo roomInfo;

    /**
     * Written only by setBigGiftReceive and read through getRoomGiftAllNotification; no setter
     * carries this field's own name.
     */
    private RoomGiftAllNotificaiton roomGiftAllNotification;
    private MultiMagicReceivedInfo multiMagicReceivedInfo;

    private RoomQueueMsgAttachment roomQueueMsgAttachment;
    private CustomAttachment customAttachment;
    private AuctionInfo auctionInfo;

    /**
     * Separate from event and defaulting to 0. It holds a result code from the producer, not the
     * kind of event.
     */
    private int code;

    public CustomAttachment getCustomAttachment() {
        return customAttachment;
    }

    public RoomEvent setCustomAttachment(CustomAttachment customAttachment) {
        this.customAttachment = customAttachment;
        return this;
    }

    public int getEvent() {
        return event;
    }

    /**
     * Fills roomGiftAllNotification, the field that getRoomGiftAllNotification returns.
     */
    public RoomEvent setBigGiftReceive(RoomGiftAllNotificaiton notificaiton) {
        this.roomGiftAllNotification = notificaiton;
        return this;
    }

    public int getMicPosition() {
        return micPosition;
    }

    public RoomEvent setMicPosition(int micPosition) {
        this.micPosition = micPosition;
        return this;
    }

    public int getPosState() {
        return posState;
    }

    public RoomEvent setPosState(int posState) {
        this.posState = posState;
        return this;
    }

    /**
     * No setter reads event, so it may be set before or after the payload setters in a chain.
     */
    public RoomEvent setEvent(int event) {
        this.event = event;
        return this;
    }

    public ChatRoomKickOutEvent getReason() {
        return reason;
    }

    public RoomEvent setReason(ChatRoomKickOutEvent reason) {
        this.reason = reason;
        return this;
    }

    public List<Integer> getMicPositionList() {
        return micPositionList;
    }

    public RoomEvent setMicPositionList(List<Integer> micPositionList) {
        this.micPositionList = micPositionList;
        return this;
    }

    public ChatRoomMessage getChatRoomMessage() {
        return chatRoomMessage;
    }

    public RoomEvent setChatRoomMessage(ChatRoomMessage chatRoomMessage) {
        // A null argument is ignored, so passing null never clears a message already stored; a
        // reused instance keeps its earlier message.
        if (chatRoomMessage != null) {
            this.chatRoomMessage = chatRoomMessage;
        }
        return this;
    }

    public String getAccount() {
        return account;
    }

    public RoomEvent setAccount(String account) {
        this.account = account;
        return this;
    }

    public String getShowToastTips() {
        return showToastTips;
    }

    public RoomEvent setShowToastTips(String showToastTips) {
        this.showToastTips = showToastTips;
        return this;
    }

    public RoomEvent setRoomQueueInfo(RoomQueueInfo roomQueueInfo) {
        this.roomQueueInfo = roomQueueInfo;
        return this;
    }

    public RoomEvent setGiftReceiveInfo(GiftReceiveInfo giftReceiveInfo) {
        this.giftReceiveInfo = giftReceiveInfo;
        return this;
    }

    public GiftReceiveInfo getGiftReceiveInfo() {
        return giftReceiveInfo;
    }

    public RoomEvent setMultiGiftReceiveInfo(GiftReceiveInfo giftReceiveInfo) {
        this.multiGiftReceiveInfo = giftReceiveInfo;
        return this;
    }

    public GiftReceiveInfo getMultiGiftReceiveInfo() {
        return multiGiftReceiveInfo;
    }

    public RoomEvent setMultiLuckyGiftReceiveInfos(List<GiftReceiveInfo> giftReceiveInfos) {
        this.multiLuckyGiftReceiveInfos = giftReceiveInfos;
        return this;
    }

    public RoomEvent setMagicReceivedInfo(MagicReceivedInfo magicReceivedInfo) {
        this.magicReceivedInfo = magicReceivedInfo;
        return this;
    }

    public MagicReceivedInfo getMagicReceivedInfo() {
        return magicReceivedInfo;
    }

    public RoomEvent setMultiMagicReceivedInfo(MultiMagicReceivedInfo receivedInfo) {
        this.multiMagicReceivedInfo = receivedInfo;
        return this;
    }

    public MultiMagicReceivedInfo getMultiMagicReceivedInfo() {
        return multiMagicReceivedInfo;
    }

    public List<GiftReceiveInfo> getMultiLuckyGiftReceiveInfos() {
        return multiLuckyGiftReceiveInfos;
    }

    public RoomEvent setWalletInfo(WalletInfo walletInfo) {
        this.walletInfo = walletInfo;
        return this;
    }

    public WalletInfo getWalletInfo() {
        return walletInfo;
    }

    public RoomEvent setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public boolean isSuccess() {
        return success;
    }

    public RoomEvent setRoomInfo(RoomInfo info) {
        this.roomInfo = info;
        return this;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public RoomGiftAllNotificaiton getRoomGiftAllNotification() {
        return roomGiftAllNotification;
    }

    /**
     * Stores a queue attachment apart from the public roomQueueInfo; the two are set and read
     * independently.
     */
    public RoomEvent setQueueMsgAttachment(RoomQueueMsgAttachment roomQueueMsgAttachment) {
        this.roomQueueMsgAttachment = roomQueueMsgAttachment;
        return this;
    }

    public RoomQueueMsgAttachment getQueueMsgAttachment() {
        return roomQueueMsgAttachment;
    }

    public RoomEvent setAuctionInfo(AuctionInfo auctionInfo) {
        this.auctionInfo = auctionInfo;
        return this;
    }

    public AuctionInfo getAuctionInfo() {
        return auctionInfo;
    }

    public RoomEvent setCode(int code) {
        this.code = code;
        return this;
    }

    public int getCode() {
        return code;
    }

    public RoomEvent setRoomNobleMsgAttachment(NobleAttachment roomNobleMsgAttachment) {
        this.mRoomNobleMsgAttachment = roomNobleMsgAttachment;
        return this;
    }

    /**
     * Along with setRoomNobleMsgAttachment and setRoomQueueInfo, the only writer for a public
     * field that has no getter.
     */
    public RoomEvent setRoomCarMsgAttachment(CarAttachment carAttachment) {
        this.mRoomCarMsgAttachment = carAttachment;
        return this;
    }
}
