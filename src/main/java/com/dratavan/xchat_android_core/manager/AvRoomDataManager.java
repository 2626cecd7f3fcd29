/*
 * Holds one process-wide snapshot of the chat room the user is in: room info, member lists, the
 * mic seat map and a capped, de-duplicated message history. The single instance is created through
 * a holder class; its constructor subscribes to the message flow and event stream exposed by
 * IMNetEaseManager, so incoming messages are stored and re-emitted through a PublishProcessor to
 * anyone subscribed. Most other methods are lookups over mMicQueueMemberMap, whose keys are seat
 * numbers with -1 used as the owner seat, and over the admin, mute and all-member lists. Callers
 * fill mCurrentRoomInfo and the seat map after entering a room. release() leaves the media
 * channel, wipes this state through clear() and reseeds the history with the welcome message.
 */
package com.dratavan.xchat_android_core.manager;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.vallatec.live.bean.ChatRoomMemberEx;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.dratavan.xchat_android_core.UserUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.RoomMicInfo;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.bean.WebGameConfigInfo;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.room.RoomPkInfo;
import com.dratavan.xchat_android_core.room.bean.PkInfoBean;
import com.dratavan.xchat_android_core.room.bean.RoomInInfo;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.CurrentTimeUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;

public final class AvRoomDataManager {

    /**
     * Marked volatile so that a value written on one thread is seen by readers on other threads
     * without extra locking.
     */
    public volatile ChatRoomStatusChangeData chatRoomStatusChangeData;

    public RoomPkInfo roomPkInfo;
    public PkInfoBean newRoomPkInfo;
    /**
     * pk投票总价值
     */
    public int pkVoteCount;

    /**
     * Holder class: INSTANCE is built the first time get() touches Helper, and the JVM's class
     * initialisation makes that creation happen once even with concurrent callers.
     */
    private static final class Helper {
        private static final AvRoomDataManager INSTANCE = new AvRoomDataManager();
    }

    public static AvRoomDataManager get() {
        return Helper.INSTANCE;
    }

    /**
     * Same value that getMicPosition, findFreePosition and findFreePositionNoOwner return when no
     * seat matches, so callers can compare against this constant.
     */
    public static final int POSITON_NOT_ON_MIC = Integer.MIN_VALUE;
    /*进入房间后是否上麦*/
    public boolean mIsNeedOpenMic = false;
    public boolean mIsNeedGiftEffect = true;
    /*房主在房间信息(管理，普通用户...)*/
    public ChatRoomMemberEx mOwnerMember = new ChatRoomMemberEx();
    // 房间的信息
    public RoomInfo mCurrentRoomInfo;
    // 房间详细的信息
    public RoomInInfo mCurrentRoomInInfo;
    // 聊天室进入成功
    public EnterChatRoomResultData mEnterChatRoomResultData;
    /**
     * 聊天室创建者成员信息
     */
    public ChatRoomMember mRoomCreateMember;
    /**
     * 房主，管理员集合列表
     */
    public List<ChatRoomMember> mRoomManagerList = new ArrayList<>();
    /**
     * 房间固定用户，不存在离开房间
     */
    public List<ChatRoomMember> mRoomFixedMemberList = new ArrayList<>();
    /**
     * 房间所有用户(包括在线用户、游客、离线用户)
     */
    public List<ChatRoomMember> mRoomAllMemberList = new ArrayList<>();
    /**
     * 聊天室麦序用户(key为麦位，value为RoomQueueInfo)
     */
    public SparseArray<RoomQueueInfo> mMicQueueMemberMap = new SparseArray<>();
    /**
     * 房间普通用户列表
     */
    public List<ChatRoomMember> mRoomNormalMemberList = new ArrayList<>();
    /**
     * 房间禁止用户
     */
    public List<ChatRoomMember> mRoomLimitMemberList = new ArrayList<>();

    /**
     * Nothing in this class reads or writes it.
     */
    public SparseArray<Point> mMicPointMap;

    public int gender;
    public String avatar;
    public String nick;
    public boolean haveSelfChange;//外层的自己的头像是否改变存在
    /**
     * Scratch map reused and returned by getMemberMapIsGiftWheel; callers receive this same
     * instance on every call, not a copy.
     */
    private SparseArray<RoomQueueInfo> memberMap = new SparseArray<>();
    /**
     * The -2 default marks "no seat" and is restored by clear().
     */
    public int goldPosition = -2;//金猪的位置
    public int boygoldPosition = -2;//蓝猪的位置
    public int crownPosition = -2;//皇冠的位置
    public int shitPosition = -2;//屎的位置
    public boolean haveStartDragon;//是否开启了起龙了(是否存在女神卫士了)
    public boolean isKTV;//是否ktv房间
    public boolean isAttentionRoom;//是否关注的房间 用于房间界面
    public List<String> rankAvatar;
    public List<String> miniWealthRank;
    public UserInfo kryptonRankVo;


    public List<Integer> dragons = new ArrayList<>();
    /**
     * Upper bound enforced by keepSizeUnderLimit after every stored message.
     */
    private static final int MAX_MESSAGE_SIZE = 200;
    /**
     * Starts holding the welcome message placed by chatRoomDataRelease. A LinkedList makes the
     * remove(0) trimming cheap, although checkDuplicateMsg still walks the whole list.
     */
    private List<ChatRoomMessage> chatRoomMessages = new LinkedList<>();

    public HashMap<String, List<Drawable>> mHeadWearMap = new HashMap<>();//保存房间显示的头饰

    // 记录用户进入指定房间的时间
    public HashMap<String, Long> userEnterRecord = new HashMap<>();

    /**
     * Result holder for findFreePositionNoOwnerAndNoVip: girl collects free keys among 0, 1, 4 and
     * 5, boy collects free keys among 2, 3, 6 and 7.
     */
    public static class FreePositionClass {
        public List<Integer> girl = new ArrayList<>();
        public List<Integer> boy = new ArrayList<>();
    }


    /**
     * Private so that only Helper builds the instance. The subscriptions made here live as long as
     * the singleton.
     */
    private AvRoomDataManager() {
        observerChatRoomMessage();
    }

    /**
     * A PublishProcessor delivers only items emitted after a subscriber joins; earlier messages
     * must be read from getChatRoomMessages().
     */
    private PublishProcessor<ChatRoomMessage> chatRoomMsgProcessor = PublishProcessor.create();

    public PublishProcessor<ChatRoomMessage> getChatRoomMsgProcessor() {
        return chatRoomMsgProcessor;
    }

    /**
     * The subscriptions' disposables are discarded on purpose (hence the lint suppression); they
     * are never cancelled.
     */
    @SuppressLint("CheckResult")
    private void observerChatRoomMessage() {
        IMNetEaseManager.get().getChatRoomMsgFlowable()
                .subscribe(chatRoomMessage -> {
                    if (chatRoomMessage == null)
                        return;

                    addChatRoomMessage(chatRoomMessage);

                });
        IMNetEaseManager.get().getChatRoomEventObservable().subscribe(roomEvent -> {
            if (roomEvent == null)
                return;
            // Only these event codes carry a message worth storing. Any other event, or one
            // without a message, is ignored here.
            if (roomEvent.getEvent() == RoomEvent.RECEIVE_MSG || roomEvent.getEvent() == RoomEvent.MONSTER_HUNTING
                    || roomEvent.getEvent() == RoomEvent.KICK_OUT_ROOM
                    || roomEvent.getEvent() == RoomEvent.KICK_DOWN_MIC
                    || roomEvent.getEvent() == RoomEvent.ADD_BLACK_LIST) {
                // 更新房间消息
                ChatRoomMessage chatMsg = roomEvent.getChatRoomMessage();
                if (chatMsg == null)
                    return;

                addChatRoomMessage(chatMsg);
            }

        });
        // Seeds the history with the welcome message at construction, so the list is never empty
        // before the first real message arrives.
        chatRoomDataRelease();
    }

    /**
     * Order matters. The duplicate check runs before the add so a repeated message is neither
     * stored nor emitted twice. The message is emitted before trimming, so subscribers always see
     * it even if the list then drops old entries.
     */
    private void addChatRoomMessage(ChatRoomMessage chatMsg) {
        if (chatMsg == null) {
            return;
        }

        //filter the same msg
        if (checkDuplicateMsg(chatMsg)) {
            return;
        }
        chatRoomMessages.add(chatMsg);
        PublishProcessor<ChatRoomMessage> chatRoomMsgProcessor = getChatRoomMsgProcessor();
        if (chatRoomMsgProcessor != null)
        {
            chatRoomMsgProcessor.onNext(chatMsg);
        }

        // Example: with 200 stored messages, adding one makes 201, and the loop removes index 1
        // (the oldest after the welcome message) once, bringing the size back to 200.
        keepSizeUnderLimit();
    }

    /**
     * Linear scan using the message's own isTheSame comparison. Cost grows with history size, at
     * most MAX_MESSAGE_SIZE comparisons.
     */
    private boolean checkDuplicateMsg(ChatRoomMessage chatMsg) {
        boolean repeat = false;
        for (ChatRoomMessage msg : chatRoomMessages) {
            if (msg.isTheSame(chatMsg)) {
                repeat = true;
                break;
            }
        }
        return repeat;
    }

    /**
     * Returns the live list, not a copy, so callers see later additions and trims.
     */
    public List<ChatRoomMessage> getChatRoomMessages() {
        return chatRoomMessages;
    }

    /**
     * Keeps only the entry at index 0, normally the welcome message. It relies on the list holding
     * at least one element, which chatRoomDataRelease provides.
     */
    public void clearChatRoomMessages() {
        ChatRoomMessage firstMsg = chatRoomMessages.get(0);
        chatRoomMessages.clear();
        chatRoomMessages.add(firstMsg);
    }

    /**
     * Resets the history to exactly one entry, the welcome message supplied by IMNetEaseManager.
     * Called at construction and from release().
     */
    private void chatRoomDataRelease() {
        // 默认有一条  欢迎语
        chatRoomMessages.clear();
        chatRoomMessages.add(IMNetEaseManager.get().getFirstMessageContent());
    }

    private void keepSizeUnderLimit() {
        while (chatRoomMessages.size() > MAX_MESSAGE_SIZE) {
            chatRoomMessages.remove(1);
        }
    }

    /**
     * Compares account strings, so a numeric uid must be converted first, as the long overload
     * does. Seats with no RoomQueueInfo or no member are skipped.
     */
    public boolean isOnMic(String userId) {
        int size = mMicQueueMemberMap.size();
        for (int i = 0; i < size; i++) {
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
            if (roomQueueInfo == null) {
                continue;
            }
            ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
            if (chatRoomMember == null) {
                continue;
            }

            if (Objects.equals(chatRoomMember.getAccount(), userId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks whether the logged-in user, by AuthModel's current uid, holds any seat.
     */
    public boolean myIsOnMic() {

        return isOnMic(String.valueOf(AuthModel.get().getCurrentUid()));
    }

    public boolean isOnMic(long userId) {

        return isOnMic(String.valueOf(userId));
    }

    /**
     * 获取麦位位置
     *
     * @param userId
     * @return
     */
    public int getMicPosition(String userId) {
        // Long.valueOf throws NumberFormatException when userId is null or not numeric, so only
        // pass numeric account strings.
        return getMicPosition(Long.valueOf(userId));
    }


    /**
     * 获取麦位位置
     *
     * @param userId
     * @return
     */
    public int getMicPosition(long userId) {
        int result = POSITON_NOT_ON_MIC;
        int size = mMicQueueMemberMap.size();
        for (int i = 0; i < size; i++) {
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
            if (roomQueueInfo == null) {
                continue;
            }
            ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
            if (chatRoomMember == null) {
                continue;
            }

            if (Objects.equals(chatRoomMember.getAccount(), String.valueOf(userId))) {
                result = mMicQueueMemberMap.keyAt(i);
                break;
            }
        }

        return result;
    }

    /**
     * Despite the name, this and the String overload compare with the logged-in uid, not the room
     * owner. isRoomOwner covers the room owner.
     */
    public boolean isOwner(long userId) {
        return userId == AuthModel.get().getCurrentUid();
    }

    public boolean isOwner(String userId) {
        return Objects.equals(userId, String.valueOf(AuthModel.get().getCurrentUid()));
    }

    public boolean isOwnerOnMic() {
        return isOnMic(AuthModel.get().getCurrentUid());
    }

    /**
     * False when no room is loaded, so calling it before mCurrentRoomInfo is set never throws.
     */
    public boolean isRoomOwner() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getUid() == AuthModel.get().getCurrentUid();
    }

    public boolean isRoomOwner(String userId) {
        return mCurrentRoomInfo != null && Objects.equals(String.valueOf(mCurrentRoomInfo.getUid()), userId);
    }

    public boolean isRoomOwner(long userId) {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getUid() == userId;
    }

    /**
     * Uses mRoomCreateMember only as a presence flag. clearMembers sets it back to null.
     */
    public boolean isRoomOwnnerOnline() {
        return mRoomCreateMember != null;
    }

    /**
     * True when the account is in mRoomManagerList. Otherwise it falls back to the member returned
     * when entering the chat room, which must be this same account with MemberType.ADMIN.
     */
    public boolean isRoomAdmin(String userId) {
        CollectionUtils.isEmpty(mRoomManagerList);
        for (ChatRoomMember member : mRoomManagerList) {
            if (Objects.equals(member.getAccount(), userId)) {
                return true;
            }
        }

        return (mEnterChatRoomResultData != null
                && mEnterChatRoomResultData.getMember() != null
                && Objects.equals(mEnterChatRoomResultData.getMember().getAccount(), userId))
                && mEnterChatRoomResultData.getMember().getMemberType() == MemberType.ADMIN;

    }

    public boolean isRoomAdmin() {
        return isRoomAdmin(String.valueOf(AuthModel.get().getCurrentUid()));
    }

    public boolean isShowGiftValue() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.isShowGiftValue();
    }

    /**
     * Defaults to false when no room is loaded.
     */
    public boolean isCloseServerRedPacketNotice() {
        if (mCurrentRoomInfo == null) {
            return false;
        }
        return mCurrentRoomInfo.isCloseServerRedPacketNotice();
    }

    /**
     * Combines the current user's admin status with room ownership.
     */
    public boolean isManager() {
        return isRoomAdmin() || isRoomOwner();
    }

    /**
     * 获取麦序用户(key为麦位,false为空)
     *
     * @return
     */
    public SparseArray<RoomQueueInfo> getMemberMapIsGiftWheel() {
        memberMap.clear();
        for (int j = -1; j < mMicQueueMemberMap.size() - 1; j++) {
            memberMap.append(j, getRoomQueueMemberInfoByMicPositionIsGiftWheel(j));
        }
        return memberMap;
    }

    /**
     * Walks keys -1 through size-2 and returns the first occupied seat whose mic info is flagged
     * VIP or whose key is 8. It returns null if none matches. It reads the singleton rather than
     * this, which here is the same object.
     */
    public RoomQueueInfo getVipInfo() {
        AvRoomDataManager instance = AvRoomDataManager.get();
        RoomQueueInfo roomQueueInfo;
        for (int j = -1; j < instance.mMicQueueMemberMap.size() - 1; j++) {//-1表示房主
            roomQueueInfo = instance.mMicQueueMemberMap.get(j);
            if (roomQueueInfo != null) {//存在该键(下标)，才获取
                RoomMicInfo roomMicInfo = roomQueueInfo.mRoomMicInfo;
                if (roomMicInfo != null) {
                    if ((roomMicInfo.isVip() || j == 8) && roomQueueInfo.mChatRoomMember != null) {
                        return roomQueueInfo;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Counts occupied seats across all entries. Each stored value must be non-null, since
     * valueAt's result is dereferenced directly.
     */
    public int getMicQueueMemberMapSize() {
        int pos = 0;
        for (int mMapCurrent = 0; mMapCurrent < AvRoomDataManager.get().mMicQueueMemberMap.size(); mMapCurrent++) {
            if (mMicQueueMemberMap.valueAt(mMapCurrent).mChatRoomMember != null) {
                pos++;
            }
        }
        return pos;
    }

    /**
     * False both when the key is absent and when the seat exists but is empty.
     */
    public boolean micHavaUser(int micPosition) {
        return mMicQueueMemberMap.get(micPosition) != null && mMicQueueMemberMap.get(micPosition).mChatRoomMember != null;
    }

    /**
     * 从当前满麦序找出首个不是房主的上麦用户
     */
    public int findFirstHaveUserMic() {
        if (mCurrentRoomInfo != null && mCurrentRoomInfo.getType() == 5) {
            return -1;
        }
        int result = -1;
        if (mMicQueueMemberMap != null) {
            int size = mMicQueueMemberMap.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    int key = mMicQueueMemberMap.keyAt(i);
                    RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
                    ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
                    if (chatRoomMember == null) {
                        continue;
                    }
                    if (NumberUtils.parseLong(chatRoomMember.getAccount()) != AuthModel.get().getCurrentUid()) {
                        result = key;
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * 获取麦序中第一个空闲麦位
     */
    public int findFreePosition() {
        int result = POSITON_NOT_ON_MIC;
        if (mMicQueueMemberMap != null) {
            int size = mMicQueueMemberMap.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    int key = mMicQueueMemberMap.keyAt(i);
                    RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
                    ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
                    if (chatRoomMember == null) {
                        result = key;
                        break;
                    }
                }
            }
        }
        return result;
    }


    /**
     * 返回第一个空的麦位 不包括房主麦以及没有开启的麦位
     *
     * @return 第一个没有人的麦位
     */
    public int findFreePositionNoOwner() {
        int result = POSITON_NOT_ON_MIC;
        if (mMicQueueMemberMap != null) {
            int size = mMicQueueMemberMap.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    int key = mMicQueueMemberMap.keyAt(i);
                    if (key == -1) {
                        continue;
                    }
                    RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
                    ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;

                    if (chatRoomMember != null) {
                        continue;
                    }

                    // 判断麦位是否锁定
                    if (roomQueueInfo.mRoomMicInfo.isMicLock()) {
                        continue;
                    }

                    result = key;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * find女生的麦位和男生的麦位
     *
     * @return
     */
    public FreePositionClass findFreePositionNoOwnerAndNoVip() {
        FreePositionClass freePositionClass;
        int roomQueueSize = this.get().mMicQueueMemberMap.size();
        if (this.get().mMicQueueMemberMap == null || roomQueueSize <= 0) {
            return null;
        } else {
            freePositionClass = new FreePositionClass();
        }
        for (int i = 0; i < roomQueueSize; i++) {
            int key = this.get().mMicQueueMemberMap.keyAt(i);
            if (key == -1) {
                continue;
            }
            if (key == 8) {
                continue;
            }

            RoomQueueInfo roomQueueInfo = this.get().mMicQueueMemberMap.valueAt(i);

            if (roomQueueInfo.mChatRoomMember == null) {
                if (key == 0 || key == 1 || key == 4 || key == 5) {
                    freePositionClass.girl.add(key);
                }
                if (key == 2 || key == 3 || key == 6 || key == 7) {
                    freePositionClass.boy.add(key);
                }
            } else {
                continue;
            }
        }
        return freePositionClass;
    }

    /**
     * Linear search of mRoomAllMemberList by account. It returns the first match, or null when the
     * list is empty or has no match.
     */
    public ChatRoomMember getChatRoomMember(String account) {
        if (!CollectionUtils.isEmpty(mRoomAllMemberList)) {
            for (ChatRoomMember roomMember : mRoomAllMemberList) {
                if (Objects.equals(roomMember.getAccount(), account)) {
                    return roomMember;
                }
            }
        }
        return null;
    }

    /**
     * Moves a member onto a seat. Any other seat already held by the same account is first
     * replaced by an empty RoomQueueInfo that keeps that seat's mic info, then the new entry is
     * put at micPosition. Replacing an existing key with put keeps size and order, so the index
     * loop stays valid. Example: an account on seat 2 added at seat 5 leaves seat 2 empty. Inputs
     * without a member are ignored.
     */
    public void addRoomQueueInfo(String micPosition, RoomQueueInfo roomQueueInfo) {
        if (roomQueueInfo == null || roomQueueInfo.mChatRoomMember == null) {
            return;
        }
        // Throws NumberFormatException when micPosition is not a decimal integer.
        Integer position = Integer.valueOf(micPosition);
        int size = get().mMicQueueMemberMap.size();
        for (int i = 0; i < size; i++) {
            RoomQueueInfo queueInfo = get().mMicQueueMemberMap.valueAt(i);
            ChatRoomMember chatRoomMember = queueInfo.mChatRoomMember;
            // 同一用户已在其他麦位时，清空原麦位上的用户
            if (chatRoomMember != null
                    && Objects.equals(chatRoomMember.getAccount(), roomQueueInfo.mChatRoomMember.getAccount())) {
                mMicQueueMemberMap.put(get().mMicQueueMemberMap.keyAt(i),
                        new RoomQueueInfo(queueInfo.mRoomMicInfo, null));
            }
        }
        mMicQueueMemberMap.put(position, roomQueueInfo);
    }


    /**
     * 根据用户的account 麦位信息
     *
     * @param account
     */
    public RoomQueueInfo getRoomQueueMemberInfoByAccount(String account) {
        if (TextUtils.isEmpty(account))
            return null;
        int size = mMicQueueMemberMap.size();
        for (int i = 0; i < size; i++) {
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
            ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
            if (chatRoomMember == null) {
                continue;
            }
            String key = chatRoomMember.getAccount();
            if (Objects.equals(key, account)) {
                return roomQueueInfo;
            }
        }
        return new RoomQueueInfo(null, null);
    }

    /**
     * Returns null whenever position is not smaller than the number of entries, then looks up by
     * key. With keys -1..8 (10 entries), key 9 returns null before the lookup.
     */
    public RoomQueueInfo getRoomQueueMemberInfoByMicPosition(int position) {
        if (position >= mMicQueueMemberMap.size()) {
            return null;
        }
        return mMicQueueMemberMap.get(position);
    }

    /**
     * 房主不在麦上时，离开模式下用房主信息构造麦位用户
     */
    public RoomQueueInfo getRoomQueueMemberInfoByMicPositionIsGiftWheel(int position) {
        if (position >= mMicQueueMemberMap.size()) {
            return null;
        }
        if (position == -1 && getRoomQueueMemberInfoByAccount("" + mCurrentRoomInfo.getUid()).mChatRoomMember == null) {
            if (AvRoomDataManager.get().isLeaveMode()) {
                ChatRoomMember roomMember = new ChatRoomMember();
                roomMember.setAccount("" + get().getRoomUid());
                roomMember.setAvatar(get().avatar);
                roomMember.setNick(get().nick);
                return new RoomQueueInfo(null, roomMember);
            } else {
                return null;
            }
        }
        return mMicQueueMemberMap.get(position);
    }

    /**
     * Returns the array index of the matching seat, not its key, or -2 when the account holds no
     * seat. With keys starting at -1, index equals key plus one, so seat 0 yields 1.
     */
    public int getRoomQueueMemberPositionByAccount(String account) {
        int position = -2;// because -1 position is owner
        int size = mMicQueueMemberMap.size();
        for (int i = 0; i < size; i++) {
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
            ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
            if (chatRoomMember == null) {
                continue;
            }
            String key = chatRoomMember.getAccount();
            if (Objects.equals(key, account)) {
                position = i;
                break;
            }
        }

        return position;
    }


    /**
     * Returns null both for an unknown position and for an empty seat.
     */
    public String getRoomQueueMemberUidByMicPosition(int position) {
        RoomQueueInfo roomQueueMemberInfo = getRoomQueueMemberInfoByMicPosition(position);
        if (roomQueueMemberInfo != null) {
            ChatRoomMember chatRoomMember = roomQueueMemberInfo.mChatRoomMember;
            if (chatRoomMember != null) {
                return chatRoomMember.getAccount();
            }
        }
        return null;
    }

    /**
     * Silently does nothing before the detailed room info is loaded.
     */
    public void setGameConfig(WebGameConfigInfo config) {
        if (mCurrentRoomInInfo != null) {
            mCurrentRoomInInfo.setGameConfig(config);
        }
    }

    public boolean isPlayingGame() {
        if (mCurrentRoomInInfo != null) {
            return mCurrentRoomInInfo.isGameStarted();
        }
        return false;
    }

    /**
     * True only when the owner seat (-1) is held by the logged-in user who is also room owner or
     * admin. Long.valueOf throws if that seat's account is not numeric.
     */
    public boolean isBlindAuth() {
        RoomQueueInfo info = mMicQueueMemberMap.get(-1);
        if (info == null) {
            return false;
        }
        ChatRoomMember roomMember = info.mChatRoomMember;
        if (roomMember == null) {
            return false;
        }
        return Long.valueOf(roomMember.getAccount()) == AuthModel.get().getCurrentUid()
                && (isRoomOwner() || isRoomAdmin());
    }

    public boolean isOpenBlind() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getType() == 4;
    }

    public boolean isLeaveMode() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.isLeaveMode();
    }

    public boolean openRobot() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getHasWelcomeRobot() == 1;
    }

    public boolean isLicenseRoom() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getIsPermitRoom() == 1;
    }

    public boolean isRadioChannel() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getType() == 5;
    }

    /**
     * Compares the room's PK status against the code 12, and is false with no room loaded.
     */
    public boolean isPking() {
        return mCurrentRoomInfo != null && mCurrentRoomInfo.getRoomPKStatus() == RoomPkInfo.PKING;
    }

    /**
     * A non-empty room password counts as locked.
     */
    public boolean isRoomLock() {
        return mCurrentRoomInfo != null && !TextUtils.isEmpty(mCurrentRoomInfo.getRoomPwd());
    }

    /**
     * Same scan as getVipInfo over keys -1..size-2, but it returns true only when the matching VIP
     * or key-8 seat is held by the current uid. The boxed Boolean is never null here.
     */
    public Boolean isVip() {
        AvRoomDataManager instance = AvRoomDataManager.get();
        long targetUid = AuthModel.get().getCurrentUid();
        RoomQueueInfo roomQueueInfo;
        for (int j = -1; j < instance.mMicQueueMemberMap.size() - 1; j++) {//-1表示房主
            roomQueueInfo = instance.mMicQueueMemberMap.get(j);
            if (roomQueueInfo != null) {//存在该键(下标)，才获取
                RoomMicInfo roomMicInfo = roomQueueInfo.mRoomMicInfo;
                if (roomMicInfo != null) {
                    if ((roomMicInfo.isVip() || j == 8) && roomQueueInfo.mChatRoomMember != null) {
                        String uid = roomQueueInfo.mChatRoomMember.getAccount();
                        if (targetUid == NumberUtils.parseLong(uid)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }


    /**
     * Joins the accounts of occupied seats in ascending key order, each followed by a comma, and
     * in leave mode appends the room owner's uid as well. Example: seats -1 empty, 0 "200", 1
     * "300", leave mode with owner 100 gives "200,300,100,". The result keeps its trailing comma.
     */
    public String getMicUidList() {
        StringBuilder uidList = new StringBuilder();
        SparseArray<RoomQueueInfo> mMicQueueMembers = AvRoomDataManager.get().mMicQueueMemberMap;
        if (mMicQueueMembers == null) {
            mMicQueueMembers = new SparseArray<>();
        }
        for (int i = 0; i < mMicQueueMembers.size(); i++) {
            int index = mMicQueueMembers.keyAt(i);
            ChatRoomMember member = mMicQueueMembers.get(index).mChatRoomMember;
            if (member != null) {
                if (!TextUtils.isEmpty(member.getAccount())) {
                    uidList.append(member.getAccount());
                    uidList.append(",");
                }
            }
        }
        if (AvRoomDataManager.get().isLeaveMode()) {
            uidList.append(AvRoomDataManager.get().getRoomUid());
            uidList.append(",");
        }
        return uidList.toString();
    }

    /**
     * 获取房主uid
     *
     * @return roomUid
     */
    public long getRoomUid() {
        // 0 means no room is loaded.
        return mCurrentRoomInfo == null ? 0 : mCurrentRoomInfo.getUid();
    }

    /**
     * 获取房间id
     *
     * @return roomId
     */
    public long getRoomId() {
        return mCurrentRoomInfo == null ? 0 : mCurrentRoomInfo.getRoomId();
    }

    /**
     * True when no room is loaded yet or the loaded room belongs to a different owner uid.
     */
    public boolean isFirstEnterRoomOrChangeOtherRoom(long roomUid) {
        if (mCurrentRoomInfo == null) {
            return true;
        } else if (mCurrentRoomInfo.getUid() != roomUid) {
            return true;
        }
        return false;
    }


    // 皇冠逻辑
    /**
     * 判断该麦位是否为礼物值最高的麦上用户
     */
    public boolean isCrown(int micPosition) {
        if (micPosition == -1) {
            return false;
        }
        boolean result = false;
        int size = mMicQueueMemberMap.size();
        RoomQueueInfo roomQueueInfo = getRoomQueueMemberInfoByMicPosition(micPosition);
        if (roomQueueInfo == null) {
            return result;
        }
        long tempHighGiftValue = 0;
        int highPosition = -10;
        // The range 1..size-2 leaves out index 0 (owner) and the last index, so with keys -1..8
        // key 8 is never compared.
        for (int i = 1; i < size - 1; i++) {
            RoomQueueInfo seatInfo = mMicQueueMemberMap.valueAt(i);
            if (seatInfo.mChatRoomMember != null) {
                if ((long) (seatInfo.giftValueData.getLdValue().getValue()) > tempHighGiftValue || (highPosition == -10 && seatInfo.mChatRoomMember != null)) {
                    tempHighGiftValue = (long) (seatInfo.giftValueData.getLdValue().getValue());
                    highPosition = i;
                }
            }
        }
        if (tempHighGiftValue == 0) {
            return result;
        }
        if (highPosition == micPosition + 1) {
            result = true;
        }
        return result;
    }

    // 判断屎逻辑
    /**
     * 判断该麦位是否为礼物值最低的麦上用户
     */
    public boolean isShit(int micPosition) {
        if (micPosition == -1) {
            return false;
        }
        boolean result = false;
        int size = mMicQueueMemberMap.size();
        RoomQueueInfo roomQueueInfo = getRoomQueueMemberInfoByMicPosition(micPosition);
        if (roomQueueInfo == null) {
            return result;
        }
        long lowGiftValue = 0;
        long highGiftValue = 0;
        int lowPosition = -10;
        for (int i = 1; i < size - 1; i++) {
            RoomQueueInfo seatInfo = mMicQueueMemberMap.valueAt(i);
            if (seatInfo.mChatRoomMember != null) {
                if ((long) (seatInfo.giftValueData.getLdValue().getValue()) <= lowGiftValue || (lowPosition == -10 && seatInfo.mChatRoomMember != null)) {
                    lowGiftValue = (long) (seatInfo.giftValueData.getLdValue().getValue());
                    lowPosition = i;
                }
                if ((long) (seatInfo.giftValueData.getLdValue().getValue()) > highGiftValue) {
                    highGiftValue = (long) (seatInfo.giftValueData.getLdValue().getValue());
                }
            }
        }
        if (highGiftValue == 0) {
            return result;
        }
        if (lowPosition == micPosition + 1) {
            result = true;
        }
        return result;
    }

    /**
     * 判断该麦位是否为同性别中礼物值最高的用户
     */
    public boolean isGirlGold(int micPosition) {
        if (micPosition == -1) {
            return false;
        }
        boolean result = false;
        int size = mMicQueueMemberMap.size();
        RoomQueueInfo roomQueueInfo = getRoomQueueMemberInfoByMicPosition(micPosition);
        if (roomQueueInfo == null) {
            return result;
        }
        long tempHighGiftValue = 0;
        int highPosition = -10;
        for (int i = 1; i < size; i++) {
            RoomQueueInfo seatInfo = mMicQueueMemberMap.valueAt(i);
            if (seatInfo != null && seatInfo.gender == roomQueueInfo.gender) {//同性别才比较
                if ((long) (seatInfo.giftValueData.getLdValue().getValue()) > tempHighGiftValue) {
                    tempHighGiftValue = (long) (seatInfo.giftValueData.getLdValue().getValue());
                    highPosition = i;
                }
            }
        }
        if (highPosition == micPosition + 1) {
            result = true;
        }
        return result;
    }


    /**
     * Deduplicated by account, so adding the same admin twice keeps one entry.
     */
    public void addAdminMember(ChatRoomMember chatRoomMember) {
        if (chatRoomMember == null) {
            return;
        }

        if (!containsAdminMember(chatRoomMember.getAccount())) {
            get().mRoomManagerList.add(chatRoomMember);
        }
    }

    /**
     * String.valueOf turns a null account into the text "null", so a null argument only matches a
     * member whose account is literally that text.
     */
    public boolean containsAdminMember(String account) {
        for (ChatRoomMember member : mRoomManagerList) {
            if (Objects.equals(member.getAccount(), String.valueOf(account))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Deduplicated by account through containsMember.
     */
    public void addMember(ChatRoomMember chatRoomMember) {
        if (chatRoomMember == null) {
            return;
        }

        if (!containsMember(chatRoomMember)) {
            get().mRoomAllMemberList.add(chatRoomMember);
        }
    }

    public void addMuteMember(ChatRoomMember chatRoomMember) {
        if (chatRoomMember == null) {
            return;
        }

        if (!containsMuteMember(chatRoomMember.getAccount())) {
            get().mRoomLimitMemberList.add(chatRoomMember);
        }
    }

    private boolean containsMuteMember(String account) {
        for (ChatRoomMember member : mRoomLimitMemberList) {
            if (Objects.equals(member.getAccount(), account)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null input returns false, and the lookup compares accounts only.
     */
    public boolean containsMember(ChatRoomMember chatRoomMember) {
        if (chatRoomMember == null) {
            return false;
        }

        for (ChatRoomMember member : mRoomAllMemberList) {
            if (Objects.equals(member.getAccount(), chatRoomMember.getAccount())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Empties the member lists and forgets the creator member. It leaves the seat map alone, which
     * clear() handles.
     */
    public void clearMembers() {
        //清除房间用户列表.
        if (mOwnerMember != null)
            mOwnerMember.setChatRoomMember(null);
        if (mRoomCreateMember != null)
            mRoomCreateMember = null;
        mRoomAllMemberList.clear();
        mRoomFixedMemberList.clear();
        mRoomManagerList.clear();
        mRoomLimitMemberList.clear();
        mRoomNormalMemberList.clear();
    }

    /**
     * Empties every seat in place, keeping keys and mic info, unlike clear() which removes the
     * entries. Each stored value must be non-null.
     */
    public void resetMicMembers() {
        int size = mMicQueueMemberMap.size();
        for (int i = 0; i < size; i++) {
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(i);
            if (roomQueueInfo.mChatRoomMember != null) {
                roomQueueInfo.mChatRoomMember = null;
            }
        }
    }

    /**
     * True while the current user's own seat has an expiry time later than now. An unseated user
     * gets the empty placeholder from getRoomQueueMemberInfoByAccount, whose null mic info makes
     * this false.
     */
    public boolean isStartCountdown() {
        RoomQueueInfo info = getRoomQueueMemberInfoByAccount("" + UserUtils.getUserUid());
        if (info != null) {
            RoomMicInfo micInfo = info.mRoomMicInfo;
            if (micInfo != null && micInfo.getUid() == UserUtils.getUserUid()) {
                long expireTime = micInfo.getExpiredTime();
                long countdown = expireTime - CurrentTimeUtils.getCurrentTime();
                if (countdown > 0)
                    return true;
            }
        }
        return false;
    }

    /**
     * Removes only the first entry with this account. If the account is the logged-in user, the
     * cached owner member's type is reset to 0.
     */
    void removeManagerMember(String account) {
        if (CollectionUtils.isEmpty(mRoomManagerList) || TextUtils.isEmpty(account)) {
            return;
        }
        ListIterator<ChatRoomMember> chatRoomMemberListIterator = get().mRoomManagerList.listIterator();
        while (chatRoomMemberListIterator.hasNext()) {
            String key = chatRoomMemberListIterator.next().getAccount();
            if (Objects.equals(key, account)) {
                chatRoomMemberListIterator.remove();
                break;
            }
        }

        if (get().isOwner(account) && mOwnerMember != null) {//将房主的信息属性拔除
            mOwnerMember.setRoomMemberType(0);
        }
    }

    /**
     * Same pattern as removeManagerMember, applied to mRoomLimitMemberList.
     */
    void removeMuteMember(String account) {
        if (CollectionUtils.isEmpty(mRoomLimitMemberList) || TextUtils.isEmpty(account)) {
            return;
        }
        ListIterator<ChatRoomMember> chatRoomMemberListIterator = get().mRoomLimitMemberList.listIterator();
        while (chatRoomMemberListIterator.hasNext()) {
            String key = chatRoomMemberListIterator.next().getAccount();
            if (Objects.equals(key, account)) {
                chatRoomMemberListIterator.remove();
                break;
            }
        }

        if (get().isOwner(account) && mOwnerMember != null) {
            mOwnerMember.setRoomMemberType(0);
        }
    }

    /**
     * Leaves the media channel before wiping state, then reseeds the welcome message and clears
     * gifts shown in the room. The singleton is reused for the next room.
     */
    public void release() {
        // 离开频道
        RtcEngineManager.get().leaveChannel();
        clear();
        chatRoomDataRelease();
        GiftModel.get().clearGiftShowInRoom();
    }

    /**
     * Resets per-room state to construction defaults, including the -2 seat markers and PK data.
     * The message history is not touched here; release() resets it separately.
     */
    public void clear() {
        clearMembers();
        userEnterRecord.clear();
        if (mEnterChatRoomResultData != null) {
            mEnterChatRoomResultData = null;
        }
        if (mCurrentRoomInfo != null) {
            mCurrentRoomInfo = null;
        }

        // Drops observers registered with GiftValueMrg for the room being left.
        GiftValueMrg.get().clearObsever();
        haveSelfChange = false;
        if (mMicQueueMemberMap != null) {
            mMicQueueMemberMap.clear();
        }
        //清除头饰数据
        if (mHeadWearMap != null) {
            mHeadWearMap.clear();
        }
        haveStartDragon = false;
        isKTV = false;
        goldPosition = -2;
        boygoldPosition = -2;
        crownPosition = -2;
        shitPosition = -2;
        isAttentionRoom = false;
        rankAvatar = null;
        miniWealthRank = null;
        kryptonRankVo = null;
        roomPkInfo = null;
        newRoomPkInfo = null;
        pkVoteCount=0;
    }

    /**
     * Returns false if fromEightMics and seat 8 is taken, or if seat 8 itself is flagged VIP.
     * Otherwise it returns true when any entry among indices 0..size-2 is a VIP seat with a
     * member. Example: seat 8 empty and non-VIP, VIP seat 3 occupied gives true.
     */
    public boolean vipNoinEightMic(boolean fromEightMics) {
        if (mMicQueueMemberMap.get(8) != null && mMicQueueMemberMap.get(8).mChatRoomMember != null && fromEightMics) {
            return false;
        }
        if (mMicQueueMemberMap.get(8) != null && mMicQueueMemberMap.get(8).mRoomMicInfo != null && mMicQueueMemberMap.get(8).mRoomMicInfo.isVip()) {
            return false;
        }
        int microSize = mMicQueueMemberMap.size() - 1;
        for (int micNumber = 0; micNumber < microSize; micNumber++) {
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.valueAt(micNumber);
            if (roomQueueInfo != null) {
                RoomMicInfo roomMicInfo = roomQueueInfo.mRoomMicInfo;
                if (roomMicInfo != null && roomMicInfo.isVip() && roomQueueInfo.mChatRoomMember != null) {
                    return true;
                }

            }
        }
        return false;
    }

    /**
     * Copies the member's extension map onto every seat held by the same account, so seat views
     * see updated attributes. Null members, null extensions and empty accounts are ignored.
     */
    public void updateQueueChatRoomMemberExtension(ChatRoomMember chatRoomMember) {
        int size = mMicQueueMemberMap.size();
        // save to queue mic in members
        if (chatRoomMember == null || chatRoomMember.getExtension() == null
                || TextUtils.isEmpty(chatRoomMember.getAccount())) {
            return;
        }
        for (int i = 0; i < size; i++) {
            int key = mMicQueueMemberMap.keyAt(i);
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(key);
            if (roomQueueInfo != null) {
                if (roomQueueInfo.mChatRoomMember != null) {
                    if (chatRoomMember.getAccount().equals(roomQueueInfo.mChatRoomMember.getAccount())) {
                        roomQueueInfo.mChatRoomMember.setExtension(chatRoomMember.getExtension());
                    }
                }
            }
        }
    }

    /**
     * Same update using a bare account and extension map. A null extension is written as is.
     */
    public void updateQueueChatRoomMemberExtension(String account, Map<String, Object> extension) {
        if (TextUtils.isEmpty(account)) {
            return;
        }
        int size = mMicQueueMemberMap.size();
        // save to queue mic in members
        for (int i = 0; i < size; i++) {
            int key = mMicQueueMemberMap.keyAt(i);
            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(key);
            if (roomQueueInfo != null) {
                if (roomQueueInfo.mChatRoomMember != null) {
                    if (account.equals(roomQueueInfo.mChatRoomMember.getAccount())) {
                        roomQueueInfo.mChatRoomMember.setExtension(extension);
                    }
                }
            }
        }
    }
}
