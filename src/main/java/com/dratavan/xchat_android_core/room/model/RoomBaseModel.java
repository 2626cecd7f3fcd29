/*
 * Runs room-level actions for a voice chat room: moving the current user between mic seats,
 * managing member roles, listing members, and calling server endpoints. Mic seats and member lists
 * go through the NetEase chat room SDK. Server calls go through the nested Api interface, built
 * once into mRoomService. Shared state comes from AvRoomDataManager (current room info, mic queue
 * map, room uid) and AuthModel (current uid and ticket). Many calls therefore need a current room
 * to be set, and those that check for it fail with "50012" when it is missing. A seat move always
 * vacates the user's current seat first and writes the new queue entry only after that succeeds;
 * SDK callbacks are turned into reactive results through emitters.
 */
package com.dratavan.xchat_android_core.room.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.util.Entry;
import com.dratavan.xchat_android_core.UserUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.RoomMicInfo;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.bean.noticeAfterOperationResult;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.exception.ErrorThrowable;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.dratavan.xchat_android_core.room.bean.GuardianMedal;
import com.dratavan.xchat_android_core.room.bean.GuardianMedalRank;
import com.dratavan.xchat_android_core.room.bean.IsVipInfo;
import com.dratavan.xchat_android_core.room.bean.MineGuardianMedal;
import com.dratavan.xchat_android_core.room.bean.NimMembersInfo;
import com.dratavan.xchat_android_core.room.bean.RoomInInfo;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.bean.RoomResult;
import com.dratavan.xchat_android_core.room.bean.RoomSettingTabInfo;
import com.dratavan.xchat_android_core.room.model.inteface.IRoomBaseModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.rxnet.ServiceCreator;
import com.dratavan.xchat_android_library.net.rxnet.callback.HttpCallback;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_library.utils.LogUtils;

import io.reactivex.c0.h_2;
import io.reactivex.n;
import io.reactivex.o;
import io.reactivex.p;
import io.reactivex.u;
import io.reactivex.v;
import io.reactivex.x;
import io.reactivex.y;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.q.b;
import retrofit2.q.c_2;
import retrofit2.q.d_2;
import retrofit2.q.e_2;
import retrofit2.q.l;
import retrofit2.q.q;

/**
 * The protected members (mRoomService, fetchRoomMembers, updateQueueEx, checkRoomInfoNull,
 * ROOM_MEMBER_SIZE) are visible to subclasses, which can build on the same room checks and SDK
 * adapters.
 */
public class RoomBaseModel extends BaseModel implements IRoomBaseModel {
    private static final String TAG = "RoomBaseModel";
    /**
     * Created once per instance from the Api interface; every HTTP wrapper below calls through
     * this object, and getmRoomService hands the same object out.
     */
    protected final Api mRoomService = ServiceCreator.create(Api.class);

    /**
     * Operation kind codes, 1 to 4, for muting, blacklisting, adding a manager and removing a
     * manager.
     */
    public static final int Type_Mute = 1;
    public static final int Type_Black = 2;
    public static final int Type_setManager = 3;//设为管理员
    public static final int Type_Delmanager = 4;//去除管理员

    protected static final int ROOM_MEMBER_SIZE = 50;

    @Override
    public void downMicroPhone(final int micPosition, HttpCallback<String> httpCallback) {
        IMNetEaseManager.get().downMicroPhoneBySdk(micPosition, httpCallback);
    }

    @Override
    public n<ChatRoomInfo> startGetOnlineMemberNumberJob(final long roomId) {
        return n.a(new p<ChatRoomInfo>() {

            @Override
            public void subscribe(final o<ChatRoomInfo> e) throws Exception {
                NIMChatRoomSDK.getChatRoomService().fetchRoomInfo(String.valueOf(roomId))
                        .setCallback(new RequestCallback<ChatRoomInfo>() {
                            @Override
                            public void onSuccess(ChatRoomInfo param) {
                                e.onNext(param);
                                e.onComplete();
                            }

                            @Override
                            public void onFailed(int code) {
                                // The SDK failure code is folded into the error message, so code
                                // 414 becomes the message "错误码:414" and the caller only sees it as
                                // text.
                                e.onError(new Throwable("错误码:" + code));
                            }

                            @Override
                            public void onException(Throwable exception) {
                                e.onError(exception);
                            }
                        });
            }
        }).b(io.reactivex.g0.a.a()).c(io.reactivex.g0.a.a());
    }

    @Override
    public void jumpMicroPhone(int sourceMicPosition, String micAccount, final String roomUid, boolean isFobid, HttpCallback<String> httpCallback) {
        final int micPosition = sourceMicPosition;
        final HttpCallback<String> callBack = httpCallback;
        // The seat must already be present in the mic queue map; positions missing from it stop
        // the jump with no callback.
        final RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(micPosition);
        if (roomQueueInfo == null) {
            return;
        }
        final ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
        RoomMicInfo roomMicInfo = roomQueueInfo.mRoomMicInfo;
        boolean proceed = false;
        // When mic info is null, proceed stays false, so only seat 8 can get past the check below.
        if (roomMicInfo != null) {

            // Proceed is false 跳转的时候, 如果这个麦是锁麦的话, 然后你又不是房主, 那就不可以跳转
            if (!roomMicInfo.isMicLock() || AvRoomDataManager.get().isRoomOwner(micAccount) || AvRoomDataManager.get().isRoomAdmin(micAccount) || isFobid) {
                proceed = true;
            }
        }

        //表示有麦,且要跳转的麦没人,则开始跳转
        if (!proceed || chatRoomMember != null) {

            // can't process jumpMicroPhone
            if (micPosition != 8) {
                return;
            }
        }

        // The cached login user supplies the uid, nick, avatar and gender written into the queue
        // entry; without it nothing happens.
        final UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();

        // 跳转前,先判断,当前自己在哪个麦位上,更新自己的队列
        if (userInfo == null) {
            return;
        }

        // If the user already holds a seat, the SDK jump from tempPosition to micPosition runs
        // first. The new queue entry is written only after it succeeds; on failure the caller gets
        // code -1 and the new seat is not written.
        if (AvRoomDataManager.get().isOnMic(userInfo.getUid())) {
            // 如果你已经在麦上了,首先取消上麦,取消成功再重新上麦
            int tempPosition = AvRoomDataManager.get().getMicPosition(userInfo.getUid());
            IMNetEaseManager.get().jumpMicroPhoneBySdk(micPosition, tempPosition, new HttpCallback<String>() {

                @Override
                public void onSuccess(String data) {
                    updateQueueEx(micPosition, roomUid, callBack, userInfo);
                }

                @Override
                public void onFail(int code, String error) {
                    if (null != callBack) {
                        callBack.onFail(-1, "上麦导致下麦失败");
                    }
                }
            });
        } else {
            // A user who is not on any mic needs no vacating step, so the queue entry is written
            // straight away.
            updateQueueEx(micPosition, roomUid, callBack, userInfo);
        }
    }

    @Override
    public void upMicroPhone(final int sourceMicPosition, String micAccount, String roomUid, boolean isFobid, HttpCallback<String> httpCallback) {
        if (sourceMicPosition < -1 || sourceMicPosition > 8) {
            return;
        }
        final int micPosition = sourceMicPosition;
        final String roomId = roomUid;
        final HttpCallback<String> callBack = httpCallback;

        // As in jumpMicroPhone, the target seat must be in the mic queue map, and a null
        // roomMicInfo leaves only seat 8 able to continue.
        final RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(micPosition);
        if (roomQueueInfo == null) {
            return;
        }
        final ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
        RoomMicInfo roomMicInfo = roomQueueInfo.mRoomMicInfo;
        boolean proceed = false;
        if (roomMicInfo != null) {

            // Proceed is false 跳转的时候, 如果这个麦是锁麦的话, 然后你又不是房主, 那就不可以跳转
            if (!roomMicInfo.isMicLock() || AvRoomDataManager.get().isRoomOwner(micAccount) || AvRoomDataManager.get().isRoomAdmin(micAccount) || isFobid) {
                proceed = true;
            }
        }

        //要上的麦不可用或已有人, 则禁止上麦(8号麦除外)
        if (!proceed || chatRoomMember != null) {
            // so we can't process upMicroPhone
            if (micPosition != 8) {
                return;
            }
        }

        final UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        // 跳转前,先判断,当前自己在哪个麦位上,更新自己的队列
        if (userInfo == null) {
            return;
        }

        // 如果你已经在麦上了,首先取消上麦,取消成功再重新上麦
        if (AvRoomDataManager.get().isOnMic(userInfo.getUid())) {
            int tempPosition = AvRoomDataManager.get().getMicPosition(userInfo.getUid());
            // Leaving the old seat must succeed before the new entry is written; if it fails, the
            // caller gets code -1 and stays off the new seat.
            downMicroPhone(tempPosition, new HttpCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    updateQueueEx(micPosition, roomId, callBack, userInfo);
                }

                @Override
                public void onFail(int code, String error) {
                    if (null != callBack) {
                        callBack.onFail(-1, "上麦导致下麦失败");
                    }
                }

            });
        } else {
            updateQueueEx(micPosition, roomId, callBack, userInfo);
        }
    }

    /**
     * Writes this user's seat entry to the chat room queue through the SDK. The key is the seat
     * number as a decimal string, and the value is a JSON object with uid (as a string), nick,
     * avatar and gender. For example, seat 3 gives the key "3" and a value such as
     * {"uid":"1001",...}. This is the same key and value format that queryRoomMicInfo later reads
     * back.
     */
    protected void updateQueueEx(final int micPosition, String roomId, final HttpCallback<String> httpCallback, UserInfo userInfo) {
        JSONObject object = new JSONObject();
        object.put("uid", String.valueOf(userInfo.getUid()));
        object.put("nick", userInfo.getNick());
        object.put("avatar", userInfo.getAvatar());
        object.put("gender", userInfo.getGender());
        String position = String.valueOf(micPosition);
        String context = object.toJSONString();
        NIMChatRoomSDK.getChatRoomService().updateQueueEx(roomId, position, context, true)
                .setCallback(new RequestCallback<Void>() {

                    // Each of the three SDK outcomes is passed to httpCallback when it is
                    // non-null; both failure paths report code -1, so the SDK's own code never
                    // reaches the caller.
                    @Override
                    public void onSuccess(Void param) {
                        LogUtils.info(TAG, "updateQueueEx: onSuccess");
                        if (null != httpCallback) {
                            httpCallback.onSuccess("上麦成功");
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtils.info(TAG, "updateQueueEx: onFailed");
                        if (null != httpCallback) {
                            httpCallback.onFail(-1, "上麦失败");
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogUtils.info(TAG, "updateQueueEx: throwable=" + exception);
                        if (null != httpCallback) {
                            httpCallback.onFail(-1, "上麦异常");
                        }
                    }
                });
    }

    /**
     * 邀请上麦
     */
    @Override
    public u<ChatRoomMessage> inviteMicroPhone(long uid, int position) {
        // Delegates to IMNetEaseManager; the uid and seat position are passed through unchanged.
        return IMNetEaseManager.get().inviteMicroPhoneBySdk(uid, position);
    }

    @Override
    public void markBlackList(long uid, String roomId, boolean isAddBlackList, HttpCallback<ChatRoomMember> httpCallback) {
        IMNetEaseManager.get().markBlackListBySdk(String.valueOf(uid), roomId, isAddBlackList, httpCallback);
    }

    @Override
    public void markMuteList(long uid, String roomId, boolean isAddMuteList, HttpCallback<ChatRoomMember> httpCallback) {
        IMNetEaseManager.get().markChatRoomMutedList(String.valueOf(uid), roomId, isAddMuteList, httpCallback);
    }

    @Override
    public void markManagerList(long uid, String roomId, boolean isAddManagerList, HttpCallback<ChatRoomMember> httpCallback) {
        IMNetEaseManager.get().markManagerListBySdk(String.valueOf(uid), roomId, isAddManagerList, httpCallback);
    }

    @Override
    public u<List<ChatRoomMember>> queryGuestList(final int max) {
        return queryGuestList(max, 0);
    }

    @Override
    public u<List<ChatRoomMember>> queryGuestList(final int max, final long time) {
        return fetchRoomMembers(MemberQueryType.GUEST, time, max);
    }

    @Override
    public u<List<ChatRoomMember>> queryOnlineList(final int max) {
        return fetchRoomMembers(MemberQueryType.ONLINE_NORMAL, 0, max);
    }

    /**
     * 标记成黑名单
     *
     * @param account
     * @param black   false为取消黑名单，true为加入黑名单
     */
    @Override
    public u<ChatRoomMember> markMemberBlack(final String account, final boolean black) {
        final RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return u.a(new ErrorThrowable("50012"));
        }
        return u.a(new x<ChatRoomMember>() {

            @Override
            public void subscribe(final v<ChatRoomMember> emitter) throws Exception {
                NIMClient.getService(ChatRoomService.class)
                        .markChatRoomBlackList(black, new MemberOption(String.valueOf(roomInfo.getRoomId()), account))
                        .setCallback(new RequestCallback<ChatRoomMember>() {
                            @Override
                            public void onSuccess(ChatRoomMember param) {
                                emitter.onSuccess(param);
                            }

                            @Override
                            public void onFailed(int code) {
                                emitter.onError(new Throwable(String.valueOf(code)));
                            }

                            @Override
                            public void onException(Throwable exception) {
                                emitter.onError(exception);
                            }
                        });
            }
        }).b(io.reactivex.g0.a.b()).c(io.reactivex.g0.a.b());
    }


    /**
     * @return 会议室黑名单列表
     */
    @Override
    public u<List<ChatRoomMember>> queryBlackList(final int max) {
        // Filters the members that queryNormalList returns (capped by max) to those the SDK marks
        // as blacklisted, so blacklisted members beyond that page are not seen.
        return queryNormalList(max).b(new h_2<List<ChatRoomMember>, List<ChatRoomMember>>() {
            @Override
            public List<ChatRoomMember> apply(List<ChatRoomMember> chatRoomMembers) throws Exception {
                List<ChatRoomMember> members = null;
                if (!CollectionUtils.isEmpty(chatRoomMembers)) {
                    members = new ArrayList<>();
                    for (ChatRoomMember member : chatRoomMembers) {
                        if (member.isInBlackList()) {
                            members.add(member);
                        }
                    }
                }
                return members;
            }
        });
    }

    /**
     * @return 会议室管理员列表
     */
    @Override
    public u<List<ChatRoomMember>> queryManagerList(final int max) {

        // The max argument is not used here; managers come from the server role query rather than
        // from the SDK member list.
        return queryServerManagerList();
    }

    /**
     * @return 会议室成员列表
     */
    @Override
    public u<List<ChatRoomMember>> queryNormalList(final int max) {
        // Fetches NORMAL-type members from time 0, i.e. the first page only.
        return fetchRoomMembers(MemberQueryType.NORMAL, 0, max);
    }


    @Override
    public n<List<Entry<String, String>>> queryRoomMicInfo(final String roomId) {
        return n.a(new p<List<Entry<String, String>>>() {
            @Override
            public void subscribe(final o<List<Entry<String, String>>> emitter) throws Exception {
                NIMChatRoomSDK.getChatRoomService().fetchQueue(roomId).setCallback(new RequestCallback<List<Entry<String, String>>>() {
                    @Override
                    public void onSuccess(List<Entry<String, String>> param) {
                        emitter.onNext(param);
                        emitter.onComplete();
                    }

                    @Override
                    public void onFailed(int code) {
                        emitter.onError(new Throwable(String.valueOf(code)));
                    }

                    @Override
                    public void onException(Throwable exception) {
                        emitter.onError(exception);
                    }
                });
            }
        }).b(io.reactivex.g0.a.a()).c(io.reactivex.g0.a.a());
    }

    /**
     * @param type  成员类型
     * @param time  时间标记
     * @param max   总大小
     *
     * @return 会议室成员列表
     */
    protected u<List<ChatRoomMember>> fetchRoomMembers(final MemberQueryType type, final long time, final int max) {
        final RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return u.a(new ErrorThrowable("50012"));
        }
        return u.a(new x<List<ChatRoomMember>>() {

            @Override
            public void subscribe(final v<List<ChatRoomMember>> emitter) throws Exception {
                NIMChatRoomSDK.getChatRoomService()
                        .fetchRoomMembers(String.valueOf(roomInfo.getRoomId()), type, time, max)
                        .setCallback(new RequestCallback<List<ChatRoomMember>>() {
                            @Override
                            public void onSuccess(List<ChatRoomMember> param) {
                                emitter.onSuccess(param);
                            }

                            @Override
                            public void onFailed(int code) {
                                emitter.onError(new Throwable(String.valueOf(code)));
                            }

                            @Override
                            public void onException(Throwable exception) {
                                emitter.onError(exception);
                            }
                        });
            }
        }).b(io.reactivex.g0.a.b()).c(io.reactivex.g0.a.b());
    }

    @Override
    public u<RoomInfo> closeScreen(long uid, boolean isCloseScreen) {
        return mRoomService.closeScreen(uid, AuthModel.get().getCurrentUid(), isCloseScreen, AuthModel.get().getTicket())
                .a(RxHelper.handleBeanData()).a(RxHelper.handleSchedulers());
    }

    /**
     * 开始倒计时
     *
     * @param second 秒
     */
    @Override
    public u<String> startCountdown(int second) {
        return mRoomService.startCountdown(UserUtils.getCurrentRoomUid(), UserUtils.getUserUid(), UserUtils.getUserUid(),
                AvRoomDataManager.get().getMicPosition(UserUtils.getUserUid()), second, AuthModel.get().getTicket())
                .a(RxHelper.handleStringData()).a(RxHelper.handleSchedulers());
    }

    /**
     * 停止倒计时
     */
    @Override
    public u<String> stopCountdown() {
        return mRoomService.stopCountdown(UserUtils.getCurrentRoomUid(), UserUtils.getUserUid(), UserUtils.getUserUid(),
                AvRoomDataManager.get().getMicPosition(UserUtils.getUserUid()), AuthModel.get().getTicket())
                .a(RxHelper.handleStringData()).a(RxHelper.handleSchedulers());
    }

    /**
     * Asks the server for the blacklist role only, then turns the returned accids into UserInfo
     * objects through UserModel.loadUserInfoByUids. The accid order is kept in the uid list; max
     * is not sent.
     */
    public u<List<UserInfo>> queryServerBlackList(int max) {
        // 获取黑名单列表接口
        return mRoomService
                .getMembersByRole(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid(), true, false, false, false, AuthModel.get().getTicket())
                .a(RxHelper.singleMainResult())
                .a(RxHelper.<List<NimMembersInfo>>handleSchedulers())
                .a(new h_2<List<NimMembersInfo>, y<List<UserInfo>>>() {
                    @Override
                    public y<List<UserInfo>> apply(List<NimMembersInfo> success) throws Exception {
                        List<String> uids = new ArrayList<>();
                        for (NimMembersInfo nimMembersInfo : success) {
                            uids.add(nimMembersInfo.getAccid());
                        }
                        return UserModel.get().loadUserInfoByUids(uids);
                    }
                });

    }

    /**
     * Selects only the manager flag in the four role flags.
     */
    public u<List<ChatRoomMember>> queryServerManagerList() {
        return queryServerMemberList(false, false, true, false);
    }

    /**
     * Converts the server's role records into SDK ChatRoomMember objects for callers that expect
     * the SDK type. Type "CREATOR" maps to CREATOR, "MANAGER" to ADMIN and "LIMITED" to LIMITED.
     * Any other type leaves the member type as the new object's default.
     */
    public u<List<ChatRoomMember>> queryServerMemberList(Boolean blacklist, Boolean creator, Boolean manager, Boolean mute) {
        return mRoomService
                .getMembersByRole(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid(), blacklist, creator, manager, mute, AuthModel.get().getTicket())
                .a(RxHelper.singleMainResult())
                .a(RxHelper.<List<NimMembersInfo>>handleSchedulers())
                .b(new h_2<List<NimMembersInfo>, List<ChatRoomMember>>() {
                    @Override
                    public List<ChatRoomMember> apply(List<NimMembersInfo> success) throws Exception {
                        List<ChatRoomMember> roomMembers = null;
                        if (!CollectionUtils.isEmpty(success)) {
                            roomMembers = new ArrayList<>();
                            for (NimMembersInfo nimMembersInfo : success) {
                                ChatRoomMember roomMember = new ChatRoomMember();
                                roomMember.setAccount(nimMembersInfo.getAccid());
                                roomMember.setNick(nimMembersInfo.getNick());
                                roomMember.setAvatar(nimMembersInfo.getAvator());
                                roomMember.setOnline(nimMembersInfo.isOnlineStat());
                                // A single check covers both CREATOR and MANAGER, and the inner
                                // expression picks between them, e.g. "MANAGER" ends up as ADMIN.
                                if (nimMembersInfo.getType().equals("CREATOR") || nimMembersInfo.getType().equals("MANAGER")) {
                                    roomMember.setMemberType(nimMembersInfo.getType().equals("CREATOR") ? MemberType.CREATOR : MemberType.ADMIN);
                                } else if (nimMembersInfo.getType().equals("LIMITED")) {
                                    roomMember.setMemberType(MemberType.LIMITED);
                                }
                                roomMembers.add(roomMember);
                            }
                        }
                        return roomMembers;
                    }
                });

    }

    /**
     * Queries the current user's status in the current room; no scheduler step is added here,
     * unlike closeScreen.
     */
    public u<IsVipInfo> isVip() {
        return mRoomService.isVip(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid(), AuthModel.get().getTicket())
                .a(RxHelper.singleMainResult());
    }

    /**
     * 清屏
     */
    public u<RoomInfo> clearScreen(long roomId) {
        return mRoomService.clearScreen(roomId, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .a(RxHelper.handleBeanData()).a(RxHelper.handleSchedulers());
    }

    /**
     * Needs no uid or ticket; only the room uid is sent.
     */
    public u<UserInfo> getRoomTopSender(long roomUid) {
        return mRoomService.getRoomTopSender(roomUid).a(RxHelper.singleMainResult());
    }

    /**
     * Adds the room to the current user's favourites; removeStarRoom below undoes it and takes the
     * ids as strings.
     */
    public u<String> starRoom(long roomUid) {
        return mRoomService.starRoom(roomUid, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket()).a(RxHelper.singleMainResult());
    }

    public u<String> removeStarRoom(String roomUid) {
        return mRoomService.removeStarRoom(roomUid, String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket()).a(RxHelper.singleMainResult());
    }

    /**
     * Always sends flag 0, with the current room uid and the current user as the caller.
     */
    public u<String> signUp(long uid) {
        return mRoomService.signUp(AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), 0, uid)
                .a(RxHelper.singleMainResult());
    }

    @Override
    public u<RoomResult> openRoom(long uid, int type, String title, String roomDesc, String backPic, String rewardId) {
        String roomTitle = title;
        if (TextUtils.isEmpty(title)) {
            UserInfo userInfoCache = UserModel.get().getCacheUserInfoByUid(uid);
            if (userInfoCache != null) {
                roomTitle = userInfoCache.getNick() + "的房间";
            } else {
                roomTitle = "房间";
            }
        }

        return mRoomService.openRoom(uid, AuthModel.get().getTicket(), "", type, roomTitle,
                roomDesc, backPic, rewardId)
                .b(io.reactivex.g0.a.b())
                .c(io.reactivex.g0.a.b())
                .a(io.reactivex.a0.b.a.a());
    }

    /**
     * 关闭或打开房间里的大红包通知
     */
    public u<String> closeOrOpenRedDialog() {

        // Fails early when no room is entered, since the request needs the room uid.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return u.a(new Throwable("房间信息为空"));
        }

        // Sends the opposite of the current state: when notices are currently closed it sends 0,
        // otherwise 1, so each call flips the setting.
        int isClose = AvRoomDataManager.get().isCloseServerRedPacketNotice() ? 0 : 1;
        return mRoomService.closeOrOpenRedDialog(AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid(),
                AuthModel.get().getTicket(), isClose)
                .a(RxHelper.singleMainResult(true));
    }

    /**
     * roomUid and status are discarded; the request always uses the current room from
     * AvRoomDataManager.
     */
    public u<noticeAfterOperationResult> noticeAfterOperation(int duration, long roomUid, long targetUid, int type, int status, HttpCallback httpCallback) {
        return noticeAfterOperation(duration, targetUid, type, httpCallback);
    }

    /**
     * The callback is invoked inside the mapping step with the unwrapped result, and the result is
     * then passed on. It fires only once the chain is subscribed and must be non-null, or the
     * mapping step throws.
     */
    public u<noticeAfterOperationResult> noticeAfterOperation(final int duration, final long targetUid, final int type, final HttpCallback<noticeAfterOperationResult> httpCallback) {
        return mRoomService.noticeAfterOperation(duration,
                AvRoomDataManager.get().getRoomUid(),
                targetUid,
                type,
                AuthModel.get().getCurrentUid())
                .a(RxHelper.<noticeAfterOperationResult>singleMainResult())
                .a(RxHelper.<noticeAfterOperationResult>handleSchedulers())
                .b(result -> {
                    httpCallback.onSuccess(result);
                    return result;
                });
    }

    public u<String> shareRoomToHome(String plaTId) {
        // The plaTId argument is sent in the endpoint's "text" field together with the current
        // room uid.
        return mRoomService.shareRoomToHome(AvRoomDataManager.get().getRoomUid(), plaTId)
                .a(RxHelper.<String>singleMainResultToast());
    }

    /**
     * 计算房间热度值的接口
     */
    public u<ServiceResult<String>> calculateHotValue(int number) {
        // Unlike the other wrappers, this keeps the ServiceResult wrapper, so the caller must
        // check it.
        return mRoomService.calculateHotValue(number).a(RxHelper.handleSchedulers());
    }

    /**
     * Gives subclasses the same "50012" guard in reactive form: when a current room exists, it is
     * emitted as the success value.
     */
    protected u<RoomInfo> checkRoomInfoNull() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return u.a(new ErrorThrowable("50012"));
        }
        return u.a(roomInfo);
    }

    /**
     * Exposes the same Api instance so code outside this class can call endpoints that have no
     * wrapper here.
     */
    public Api getmRoomService() {
        return mRoomService;
    }

    /**
     * Declares the server endpoints behind mRoomService; the path string in each method's
     * annotation names the endpoint, and each parameter annotation gives the field name it is sent
     * under.
     */
    public interface Api {

        /**
         * 获取房间信息
         */
        @e_2("/room/get")
        u<RoomResult> getRoomInfo(
                @q("uid") String uid,
                @q("roomUid") String roomUid
        );

        @e_2("/userroom/get")
        u<RoomResult> getUserRoom(
                @q("uid") String uid
        );

        /**
         * The room password is checked on the server, together with the room uid, the user's uid
         * and ticket.
         */
        @d_2
        @l("room/passwd/check")
        u<ServiceResult<String>> checkRoomPwd(
                @b("roomUid") long roomUid,
                @b("uid") long uid,
                @b("ticket") String ticket,
                @b("roomPwd") String roomPwd
        );

        /**
         * 打开房间/创建房间
         */
        @l("room/open")
        @d_2
        u<RoomResult> openRoom(
                @b("uid") long uid,
                @b("ticket") String ticket,
                @b("roomPwd") String roomPwd,
                @b("type") int type,
                @b("title") String title,
                @b("roomDesc") String roomDesc,
                @b("backPic") String backPic,
                @b("rewardId") String rewardId
        );

        /**
         * Takes only the room uid, like getRoomTopSender further down.
         */
        @e_2("room/richest")
        u<ServiceResult<UserInfo>> roomRichest(
                @q("roomUid") long uid
        );

        @l("/basicusers/record")
        u<RoomResult> roomStatistics(
                @q("uid") String uid,
                @q("roomUid") String roomUid,
                @q("ticket") String ticket
        );

        /**
         * Sends an arbitrary map of string fields, so callers decide which statistics keys go in.
         */
        @d_2
        @l("basicusers/record")
        u<ServiceResult<Object>> sendStatisticToService(
                @c_2 Map<String, String> map
        );

        /**
         * source is sent as an int alongside the room uid, user uid and ticket.
         */
        @d_2
        @l("/userroom/in")
        u<ServiceResult<RoomInInfo>> userRoomIn(@b("uid") String uid,
                                                 @b("ticket") String ticket,
                                                 @b("roomUid") String roomUid,
                                                 @b("source") int source
        );

        /**
         * This and the two room-leaving declarations below use the same result wrapper as
         * getActionDialog, not the one most endpoints here use.
         */
        @l("userroom/out")
        @d_2
        n<ServiceResult<String>> quitUserRoom(@b("uid") String uid,
                                              @b("ticket") String ticket,
                                              @b("roomUid") String roomUid
        );

        @l("room/close")
        @d_2
        n<ServiceResult<String>> quiteRoomForOurService(@b("uid") String uid,
                                                        @b("ticket") String ticket
        );

        /**
         * Differs from quitUserRoom in taking the room uid as a long and placing the ticket last.
         */
        @l("userroom/outV2")
        @d_2
        n<ServiceResult<String>> quitUserRoomV2(@b("uid") String uid,
                                                @b("roomUid") long roomUid,
                                                @b("ticket") String ticket
        );

        @l("userroom/inV2")
        @d_2
        u<ServiceResult<RoomInfo>> userRoomInV2(@b("uid") String uid,
                                                 @b("ticket") String ticket,
                                                 @b("roomUid") String roomUid
        );

        /**
         * Carries the seat position and the uid of the user on that seat, plus a duration; no
         * ticket is sent.
         */
        @l("userroom/kick")
        @d_2
        u<ServiceResult<String>> userRoomKick(
                @b("roomUid") long roomUid,
                @b("uid") long uid,
                @b("micUid") long micUid,
                @b("position") int position,
                @b("duration") long duration
        );

        /**
         * 更新房间信息
         */
        @l("room/update")
        @d_2
        u<ServiceResult<RoomInfo>> updateRoomInfo(@b("title") String title,
                                                   @b("roomDesc") String roomDesc,
                                                   @b("roomPwd") String roomPwd,
                                                   @b("roomTag") String roomTag,
                                                   @b("tagId") int tagId,
                                                   @b("uid") long uid,
                                                   @b("ticket") String ticket,
                                                   @b("hasAnimationEffect") boolean hasAnimationEffect,
                                                   @b("audioQuality") int audioQuality
        );


        /**
         * Takes no parameters and returns a list of strings.
         */
        @e_2("/room/mic/list")
        u<ServiceResult<List<String>>> getRadioMicInfo();

        /**
         * Takes the same fields as updateRoomInfo plus roomUid, which names the room being edited.
         */
        @l("room/updateByAdmin")
        @d_2
        u<ServiceResult<RoomInfo>> updateByAdmin(
                @b("roomUid") long roomUid,
                @b("title") String title,
                @b("roomDesc") String roomDesc,
                @b("roomPwd") String roomPwd,
                @b("roomTag") String roomTag,
                @b("tagId") int tagId,
                @b("uid") long uid,
                @b("ticket") String ticket,
                @b("hasAnimationEffect") boolean hasAnimationEffect,
                @b("audioQuality") int audioQuality

        );


        /**
         * Used by closeScreen above, which fills roomId from its uid argument.
         */
        @l("room/setCloseScreen")
        u<ServiceResult<RoomInfo>> closeScreen(
                @q("roomId") long roomId,
                @q("uid") long uid,
                @q("isCloseScreen") boolean isCloseScreen,
                @q("ticket") String ticket
        );

        @l("room/cleanScreen")
        u<ServiceResult<RoomInfo>> clearScreen(
                @q("roomId") long roomId,
                @q("uid") long uid,
                @q("ticket") String ticket
        );


        /**
         * Only the ticket is sent.
         */
        @l("/room/tag/all")
        u<ServiceResult<List<RoomSettingTabInfo>>> getRoomTagList(
                @q("ticket") String ticket
        );

        /**
         * The signUp wrapper above always sends flag 0 and passes its uid argument as targetUid.
         */
        @l("/room/dating/signup")
        @d_2
        u<ServiceResult<String>> signUp(@b("roomUid") long roomUid,
                                         @b("uid") long uid,
                                         @b("ticket") String ticket,
                                         @b("flag") int flag,
                                         @b("targetUid") long targetUid
        );

        /**
         * uid and targetUid both receive the current user's uid from startCountdown, and the
         * seconds field carries the countdown length.
         */
        @l("room/mic/countdown/start")
        @d_2
        u<ServiceResult<String>> startCountdown(@b("roomUid") long roomUid,
                                                 @b("uid") long uid,
                                                 @b("targetUid") long targetUid,
                                                 @b("position") int position,
                                                 @b("seconds") int seconds,
                                                 @b("ticket") String ticket
        );

        @l("room/mic/countdown/stop")
        @d_2
        u<ServiceResult<String>> stopCountdown(@b("roomUid") long roomUid,
                                                @b("uid") long uid,
                                                @b("targetUid") long targetUid,
                                                @b("position") int position,
                                                @b("ticket") String ticket
        );

        /**
         * Used by starRoom; the path has no leading slash, unlike the remove endpoint below.
         */
        @l("user/favorite/room/add")
        @d_2
        u<ServiceResult<String>> starRoom(
                @b("roomUid") long roomUid,
                @b("uid") long uid,
                @b("ticket") String ticket);


        @l("/user/favorite/room/remove")
        @d_2
        u<ServiceResult<String>> removeStarRoom(
                @b("roomUid") String roomUid,
                @b("uid") String uid,
                @b("ticket") String ticket);

        /**
         * 关闭或打开房间里的大红包通知
         */
        @l("/room/isClose/redPacketNotice")
        @d_2
        u<ServiceResult<String>> closeOrOpenRedDialog(@b("roomUid") long roomUid,
                                                       @b("uid") long uid,
                                                       @b("ticket") String ticket,
                                                       @b("flag") int isClose
        );

        /**
         * Used by isVip with the current uid and room uid.
         */
        @e_2("room/dating/isVip")
        u<ServiceResult<IsVipInfo>> isVip(@q("uid") long uid,
                                           @q("roomUid") long roomUid,
                                           @q("ticket") String ticket
        );

        /**
         * 房间相关操作 提示
         */
        @l("/room/noticeAfterOperation")
        u<ServiceResult<noticeAfterOperationResult>> noticeAfterOperation(@q("duration") int duration,
                                                                           @q("roomUid") long roomUid,
                                                                           @q("targetUid") long targetUid,
                                                                           @q("type") int type,
                                                                           @q("uid") long meuid
        );

        /**
         * 房间相关操作 提示
         */
        @l("room/noticeAfterOperation")
        @d_2
        u<ServiceResult<String>> roomNoticeAfterOperation(@b("roomUid") long roomUid,
                                                           @b("uid") long meuid,
                                                           @b("targetUid") long targetUid,
                                                           @b("type") int type);

        /**
         * type is sent as a string query value.
         */
        @e_2("activity/query")
        n<ServiceResult<List<ActionDialogInfo>>> getActionDialog(
                @q("type") String type
        );

        /**
         * Search is paged by pageNum and pageSize.
         */
        @e_2("search/room")
        u<ServiceResult<List<UserInfo>>> roomSearch(@q("key") String key,
                                                     @q("pageNum") int pageNum,
                                                     @q("pageSize") int pageSize
        );

        /**
         * 获取守护徽章列表
         */
        @e_2("/room/radio/guardianMedal")
        u<ServiceResult<List<GuardianMedal>>> getGuardianMedalList();

        /**
         * 获取我的徽章
         */
        @e_2("/room/radio/guardianMedal/mine")
        u<ServiceResult<List<MineGuardianMedal>>> getGuardianMedalMine(@q("uid") long uid,
                                                                        @q("pub_ticket") String ticket
        );

        /**
         * 购买守护
         */
        @d_2
        @l("room/radio/guardianMedal/buy")
        u<ServiceResult<String>> buyGuardianMeal(@b("goldNum") int goldNum,
                                                  @b("guardianMedalId") int guardianMedalId,
                                                  @b("guardianUid") String guardianUid,
                                                  @b("pub_ticket") String ticket,
                                                  @b("roomUid") long roomUid,
                                                  @b("uid") long uid

        );

        /**
         * The four Boolean flags pick which roles are returned: queryServerBlackList sets only
         * blacklist, and queryServerManagerList sets only manager.
         */
        @e_2("/room/queryMembersByRole")
        u<ServiceResult<List<NimMembersInfo>>> getMembersByRole(@q("uid") long uid,
                                                                 @q("roomUid") long roomUid,
                                                                 @q("blacklist") Boolean blacklist,
                                                                 @q("creator") Boolean creator,
                                                                 @q("manager") Boolean manager, @q("mute") Boolean mute,
                                                                 @q("ticket") String ticket
        );

        /**
         * 获取房间内用户信息
         */
        @e_2("room/user/get")
        u<ServiceResult<UserInfo>> getRoomUserInfo(@q("uid") String uid,
                                                    @q("targetUid") String targetUid,
                                                    @q("roomUid") String roomUid
        );


        /**
         * 获取守护排行
         */
        @e_2("/room/radio/guardianMedal/{guardianUid}")
        u<ServiceResult<GuardianMedalRank>> getGuardianMedalRankList(@retrofit2.q.p("guardianUid") String guardianUid,
                                                                      @q("uid") String uid,
                                                                      @q("pageNum") int pageNum,
                                                                      @q("pageSize") int pageSize

        );

        /**
         * Used by getRoomTopSender; the returned UserInfo is unwrapped there.
         */
        @e_2("/room/top/sender")
        u<ServiceResult<UserInfo>> getRoomTopSender(@q("roomUid") long uid);

        /**
         * Used by shareRoomToHome, which puts its plaTId argument in the text field.
         */
        @l("room/personal/push")
        @d_2
        u<ServiceResult<String>> shareRoomToHome(@b("roomUid") long uid,
                                                  @b("text") String text
        );


        /**
         * 计算房间热度值的接口
         */
        @e_2("/room/calculateHotValue")
        u<ServiceResult<String>> calculateHotValue(@q("value") int number);
    }
}
