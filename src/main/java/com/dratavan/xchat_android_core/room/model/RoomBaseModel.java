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
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;
import com.dratavan.xchat_android_library.net.RetrofitClient.Callbacks.HttpCallback;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_library.utils.LogUtils;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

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
    public Observable<ChatRoomInfo> startGetOnlineMemberNumberJob(final long roomId) {
        return Observable.create(new ObservableOnSubscribe<ChatRoomInfo>() {

            @Override
            public void subscribe(final ObservableEmitter<ChatRoomInfo> e) throws Exception {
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
        }).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).unsubscribeOn(io.reactivex.schedulers.Schedulers.computation());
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

        // If the user already holds a seat, the SDK jump from currentPosition to micPosition runs
        // first. The new queue entry is written only after it succeeds; on failure the caller gets
        // code -1 and the new seat is not written.
        if (AvRoomDataManager.get().isOnMic(userInfo.getUid())) {
            // 如果你已经在麦上了,首先取消上麦,取消成功再重新上麦
            int currentPosition = AvRoomDataManager.get().getMicPosition(userInfo.getUid());
            IMNetEaseManager.get().jumpMicroPhoneBySdk(micPosition, currentPosition, new HttpCallback<String>() {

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
            int currentPosition = AvRoomDataManager.get().getMicPosition(userInfo.getUid());
            // Leaving the old seat must succeed before the new entry is written; if it fails, the
            // caller gets code -1 and stays off the new seat.
            downMicroPhone(currentPosition, new HttpCallback<String>() {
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
        NIMChatRoomSDK.getChatRoomService().updateQueueEx(roomId, String.valueOf(micPosition), object.toJSONString(), true)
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
    public Single<ChatRoomMessage> inviteMicroPhone(long uid, int position) {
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
    public Single<List<ChatRoomMember>> queryGuestList(final int max) {
        return queryGuestList(max, 0);
    }

    @Override
    public Single<List<ChatRoomMember>> queryGuestList(final int max, final long time) {
        return fetchRoomMembers(MemberQueryType.GUEST, time, max);
    }

    @Override
    public Single<List<ChatRoomMember>> queryOnlineList(final int max) {
        return fetchRoomMembers(MemberQueryType.ONLINE_NORMAL, 0, max);
    }

    /**
     * 标记成黑名单
     *
     * @param account
     * @param black   false为取消黑名单，true为加入黑名单
     */
    @Override
    public Single<ChatRoomMember> markMemberBlack(final String account, final boolean black) {
        final RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return Single.error(new ErrorThrowable("50012"));
        }
        return Single.create(new SingleOnSubscribe<ChatRoomMember>() {

            @Override
            public void subscribe(final SingleEmitter<ChatRoomMember> emitter) throws Exception {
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
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).unsubscribeOn(io.reactivex.schedulers.Schedulers.io());
    }


    /**
     * @return 会议室黑名单列表
     */
    @Override
    public Single<List<ChatRoomMember>> queryBlackList(final int max) {
        // Filters the members that queryNormalList returns (capped by max) to those the SDK marks
        // as blacklisted, so blacklisted members beyond that page are not seen.
        return queryNormalList(max).map(new Function<List<ChatRoomMember>, List<ChatRoomMember>>() {
            @Override
            public List<ChatRoomMember> apply(List<ChatRoomMember> chatRoomMembers) throws Exception {
                List<ChatRoomMember> members = new ArrayList<>();
                if (!CollectionUtils.isEmpty(chatRoomMembers)) {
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
    public Single<List<ChatRoomMember>> queryManagerList(final int max) {

        // The max argument is not used here; managers come from the server role query rather than
        // from the SDK member list.
        return queryServerManagerList();
    }

    /**
     * @return 会议室成员列表
     */
    @Override
    public Single<List<ChatRoomMember>> queryNormalList(final int max) {
        // Fetches NORMAL-type members from time 0, i.e. the first page only.
        return fetchRoomMembers(MemberQueryType.NORMAL, 0, max);
    }


    @Override
    public Observable<List<Entry<String, String>>> queryRoomMicInfo(final String roomId) {
        return Observable.create(new ObservableOnSubscribe<List<Entry<String, String>>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<Entry<String, String>>> emitter) throws Exception {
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
        }).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).unsubscribeOn(io.reactivex.schedulers.Schedulers.computation());
    }

    /**
     * @param type  成员类型
     * @param time  时间标记
     * @param max   总大小
     *
     * @return 会议室成员列表
     */
    protected Single<List<ChatRoomMember>> fetchRoomMembers(final MemberQueryType type, final long time, final int max) {
        final RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return Single.error(new ErrorThrowable("50012"));
        }
        return Single.create(new SingleOnSubscribe<List<ChatRoomMember>>() {

            @Override
            public void subscribe(final SingleEmitter<List<ChatRoomMember>> emitter) throws Exception {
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
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).unsubscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public Single<RoomInfo> closeScreen(long uid, boolean isCloseScreen) {
        return mRoomService.closeScreen(uid, AuthModel.get().getCurrentUid(), isCloseScreen, AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData()).compose(RxHelper.handleSchedulers());
    }

    /**
     * 开始倒计时
     *
     * @param second 秒
     */
    @Override
    public Single<String> startCountdown(int second) {
        return mRoomService.startCountdown(UserUtils.getCurrentRoomUid(), UserUtils.getUserUid(), UserUtils.getUserUid(),
                AvRoomDataManager.get().getMicPosition(UserUtils.getUserUid()), second, AuthModel.get().getTicket())
                .compose(RxHelper.handleStringData()).compose(RxHelper.handleSchedulers());
    }

    /**
     * 停止倒计时
     */
    @Override
    public Single<String> stopCountdown() {
        return mRoomService.stopCountdown(UserUtils.getCurrentRoomUid(), UserUtils.getUserUid(), UserUtils.getUserUid(),
                AvRoomDataManager.get().getMicPosition(UserUtils.getUserUid()), AuthModel.get().getTicket())
                .compose(RxHelper.handleStringData()).compose(RxHelper.handleSchedulers());
    }

    /**
     * Asks the server for the blacklist role only, then turns the returned accids into UserInfo
     * objects through UserModel.loadUserInfoByUids. The accid order is kept in the uid list; max
     * is not sent.
     */
    public Single<List<UserInfo>> queryServerBlackList(int max) {
        // 获取黑名单列表接口
        return mRoomService
                .getMembersByRole(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid(), true, false, false, false, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult())
                .compose(RxHelper.<List<NimMembersInfo>>handleSchedulers())
                .flatMap(new Function<List<NimMembersInfo>, SingleSource<List<UserInfo>>>() {
                    @Override
                    public SingleSource<List<UserInfo>> apply(List<NimMembersInfo> memberInfos) throws Exception {
                        List<String> uids = new ArrayList<>();
                        for (NimMembersInfo nimMembersInfo : memberInfos) {
                            uids.add(nimMembersInfo.getAccid());
                        }
                        return UserModel.get().loadUserInfoByUids(uids);
                    }
                });

    }

    /**
     * Selects only the manager flag in the four role flags.
     */
    public Single<List<ChatRoomMember>> queryServerManagerList() {
        return queryServerMemberList(false, false, true, false);
    }

    /**
     * Converts the server's role records into SDK ChatRoomMember objects for callers that expect
     * the SDK type. Type "CREATOR" maps to CREATOR, "MANAGER" to ADMIN and "LIMITED" to LIMITED.
     * Any other type leaves the member type as the new object's default.
     */
    public Single<List<ChatRoomMember>> queryServerMemberList(Boolean blacklist, Boolean creator, Boolean manager, Boolean mute) {
        return mRoomService
                .getMembersByRole(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid(), blacklist, creator, manager, mute, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult())
                .compose(RxHelper.<List<NimMembersInfo>>handleSchedulers())
                .map(new Function<List<NimMembersInfo>, List<ChatRoomMember>>() {
                    @Override
                    public List<ChatRoomMember> apply(List<NimMembersInfo> memberInfos) throws Exception {
                        List<ChatRoomMember> roomMembers = new ArrayList<>();
                        if (!CollectionUtils.isEmpty(memberInfos)) {
                            for (NimMembersInfo nimMembersInfo : memberInfos) {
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
    public Single<IsVipInfo> isVip() {
        return mRoomService.isVip(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid(), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 清屏
     */
    public Single<RoomInfo> clearScreen(long roomId) {
        return mRoomService.clearScreen(roomId, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData()).compose(RxHelper.handleSchedulers());
    }

    /**
     * Needs no uid or ticket; only the room uid is sent.
     */
    public Single<UserInfo> getRoomTopSender(long roomUid) {
        return mRoomService.getRoomTopSender(roomUid).compose(RxHelper.singleMainResult());
    }

    /**
     * Adds the room to the current user's favourites; removeStarRoom below undoes it and takes the
     * ids as strings.
     */
    public Single<String> starRoom(long roomUid) {
        return mRoomService.starRoom(roomUid, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket()).compose(RxHelper.singleMainResult());
    }

    public Single<String> removeStarRoom(String roomUid) {
        return mRoomService.removeStarRoom(roomUid, String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket()).compose(RxHelper.singleMainResult());
    }

    /**
     * Always sends flag 0, with the current room uid and the current user as the caller.
     */
    public Single<String> signUp(long uid) {
        return mRoomService.signUp(AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), 0, uid)
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<RoomResult> openRoom(long uid, int type, String title, String roomDesc, String backPic, String rewardId) {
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
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 关闭或打开房间里的大红包通知
     */
    public Single<String> closeOrOpenRedDialog() {

        // Fails early when no room is entered, since the request needs the room uid.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return Single.error(new Throwable("房间信息为空"));
        }

        // Sends the opposite of the current state: when notices are currently closed it sends 0,
        // otherwise 1, so each call flips the setting.
        int isClose = AvRoomDataManager.get().isCloseServerRedPacketNotice() ? 0 : 1;
        return mRoomService.closeOrOpenRedDialog(AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid(),
                AuthModel.get().getTicket(), isClose)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * roomUid and status are discarded; the request always uses the current room from
     * AvRoomDataManager.
     */
    public Single<noticeAfterOperationResult> noticeAfterOperation(int duration, long roomUid, long targetUid, int type, int status, HttpCallback httpCallback) {
        return noticeAfterOperation(duration, targetUid, type, httpCallback);
    }

    /**
     * The callback is invoked inside the mapping step with the unwrapped result, and the result is
     * then passed on. It fires only once the chain is subscribed and must be non-null, or the
     * mapping step throws.
     */
    public Single<noticeAfterOperationResult> noticeAfterOperation(final int duration, final long targetUid, final int type, final HttpCallback<noticeAfterOperationResult> httpCallback) {
        return mRoomService.noticeAfterOperation(duration,
                AvRoomDataManager.get().getRoomUid(),
                targetUid,
                type,
                AuthModel.get().getCurrentUid())
                .compose(RxHelper.<noticeAfterOperationResult>singleMainResult())
                .compose(RxHelper.<noticeAfterOperationResult>handleSchedulers())
                .map(result -> {
                    httpCallback.onSuccess(result);
                    return result;
                });
    }

    public Single<String> shareRoomToHome(String plaTId) {
        // The plaTId argument is sent in the endpoint's "text" field together with the current
        // room uid.
        return mRoomService.shareRoomToHome(AvRoomDataManager.get().getRoomUid(), plaTId)
                .compose(RxHelper.<String>singleMainResultToast());
    }

    /**
     * 计算房间热度值的接口
     */
    public Single<ServiceResult<String>> calculateHotValue(int number) {
        // Unlike the other wrappers, this keeps the ServiceResult wrapper, so the caller must
        // check it.
        return mRoomService.calculateHotValue(number).compose(RxHelper.handleSchedulers());
    }

    /**
     * Gives subclasses the same "50012" guard in reactive form: when a current room exists, it is
     * emitted as the success value.
     */
    protected Single<RoomInfo> checkRoomInfoNull() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return Single.error(new ErrorThrowable("50012"));
        }
        return Single.just(roomInfo);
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
        @GET("/room/get")
        Single<RoomResult> getRoomInfo(
                @Query("uid") String uid,
                @Query("roomUid") String roomUid
        );

        @GET("/userroom/get")
        Single<RoomResult> getUserRoom(
                @Query("uid") String uid
        );

        /**
         * The room password is checked on the server, together with the room uid, the user's uid
         * and ticket.
         */
        @FormUrlEncoded
        @POST("room/passwd/check")
        Single<ServiceResult<String>> checkRoomPwd(
                @Field("roomUid") long roomUid,
                @Field("uid") long uid,
                @Field("ticket") String ticket,
                @Field("roomPwd") String roomPwd
        );

        /**
         * 打开房间/创建房间
         */
        @POST("room/open")
        @FormUrlEncoded
        Single<RoomResult> openRoom(
                @Field("uid") long uid,
                @Field("ticket") String ticket,
                @Field("roomPwd") String roomPwd,
                @Field("type") int type,
                @Field("title") String title,
                @Field("roomDesc") String roomDesc,
                @Field("backPic") String backPic,
                @Field("rewardId") String rewardId
        );

        /**
         * Takes only the room uid, like getRoomTopSender further down.
         */
        @GET("room/richest")
        Single<ServiceResult<UserInfo>> roomRichest(
                @Query("roomUid") long uid
        );

        @POST("/basicusers/record")
        Single<RoomResult> roomStatistics(
                @Query("uid") String uid,
                @Query("roomUid") String roomUid,
                @Query("ticket") String ticket
        );

        /**
         * Sends an arbitrary map of string fields, so callers decide which statistics keys go in.
         */
        @FormUrlEncoded
        @POST("basicusers/record")
        Single<ServiceResult<Object>> sendStatisticToService(
                @FieldMap Map<String, String> map
        );

        /**
         * source is sent as an int alongside the room uid, user uid and ticket.
         */
        @FormUrlEncoded
        @POST("/userroom/in")
        Single<ServiceResult<RoomInInfo>> userRoomIn(@Field("uid") String uid,
                                                 @Field("ticket") String ticket,
                                                 @Field("roomUid") String roomUid,
                                                 @Field("source") int source
        );

        /**
         * This and the two room-leaving declarations below use the same result wrapper as
         * getActionDialog, not the one most endpoints here use.
         */
        @POST("userroom/out")
        @FormUrlEncoded
        Observable<ServiceResult<String>> quitUserRoom(@Field("uid") String uid,
                                              @Field("ticket") String ticket,
                                              @Field("roomUid") String roomUid
        );

        @POST("room/close")
        @FormUrlEncoded
        Observable<ServiceResult<String>> quiteRoomForOurService(@Field("uid") String uid,
                                                        @Field("ticket") String ticket
        );

        /**
         * Differs from quitUserRoom in taking the room uid as a long and placing the ticket last.
         */
        @POST("userroom/outV2")
        @FormUrlEncoded
        Observable<ServiceResult<String>> quitUserRoomV2(@Field("uid") String uid,
                                                @Field("roomUid") long roomUid,
                                                @Field("ticket") String ticket
        );

        @POST("userroom/inV2")
        @FormUrlEncoded
        Single<ServiceResult<RoomInfo>> userRoomInV2(@Field("uid") String uid,
                                                 @Field("ticket") String ticket,
                                                 @Field("roomUid") String roomUid
        );

        /**
         * Carries the seat position and the uid of the user on that seat, plus a duration; no
         * ticket is sent.
         */
        @POST("userroom/kick")
        @FormUrlEncoded
        Single<ServiceResult<String>> userRoomKick(
                @Field("roomUid") long roomUid,
                @Field("uid") long uid,
                @Field("micUid") long micUid,
                @Field("position") int position,
                @Field("duration") long duration
        );

        /**
         * 更新房间信息
         */
        @POST("room/update")
        @FormUrlEncoded
        Single<ServiceResult<RoomInfo>> updateRoomInfo(@Field("title") String title,
                                                   @Field("roomDesc") String roomDesc,
                                                   @Field("roomPwd") String roomPwd,
                                                   @Field("roomTag") String roomTag,
                                                   @Field("tagId") int tagId,
                                                   @Field("uid") long uid,
                                                   @Field("ticket") String ticket,
                                                   @Field("hasAnimationEffect") boolean hasAnimationEffect,
                                                   @Field("audioQuality") int audioQuality
        );


        /**
         * Takes no parameters and returns a list of strings.
         */
        @GET("/room/mic/list")
        Single<ServiceResult<List<String>>> getRadioMicInfo();

        /**
         * Takes the same fields as updateRoomInfo plus roomUid, which names the room being edited.
         */
        @POST("room/updateByAdmin")
        @FormUrlEncoded
        Single<ServiceResult<RoomInfo>> updateByAdmin(
                @Field("roomUid") long roomUid,
                @Field("title") String title,
                @Field("roomDesc") String roomDesc,
                @Field("roomPwd") String roomPwd,
                @Field("roomTag") String roomTag,
                @Field("tagId") int tagId,
                @Field("uid") long uid,
                @Field("ticket") String ticket,
                @Field("hasAnimationEffect") boolean hasAnimationEffect,
                @Field("audioQuality") int audioQuality

        );


        /**
         * Used by closeScreen above, which fills roomId from its uid argument.
         */
        @POST("room/setCloseScreen")
        Single<ServiceResult<RoomInfo>> closeScreen(
                @Query("roomId") long roomId,
                @Query("uid") long uid,
                @Query("isCloseScreen") boolean isCloseScreen,
                @Query("ticket") String ticket
        );

        @POST("room/cleanScreen")
        Single<ServiceResult<RoomInfo>> clearScreen(
                @Query("roomId") long roomId,
                @Query("uid") long uid,
                @Query("ticket") String ticket
        );


        /**
         * Only the ticket is sent.
         */
        @POST("/room/tag/all")
        Single<ServiceResult<List<RoomSettingTabInfo>>> getRoomTagList(
                @Query("ticket") String ticket
        );

        /**
         * The signUp wrapper above always sends flag 0 and passes its uid argument as targetUid.
         */
        @POST("/room/dating/signup")
        @FormUrlEncoded
        Single<ServiceResult<String>> signUp(@Field("roomUid") long roomUid,
                                         @Field("uid") long uid,
                                         @Field("ticket") String ticket,
                                         @Field("flag") int flag,
                                         @Field("targetUid") long targetUid
        );

        /**
         * uid and targetUid both receive the current user's uid from startCountdown, and the
         * seconds field carries the countdown length.
         */
        @POST("room/mic/countdown/start")
        @FormUrlEncoded
        Single<ServiceResult<String>> startCountdown(@Field("roomUid") long roomUid,
                                                 @Field("uid") long uid,
                                                 @Field("targetUid") long targetUid,
                                                 @Field("position") int position,
                                                 @Field("seconds") int seconds,
                                                 @Field("ticket") String ticket
        );

        @POST("room/mic/countdown/stop")
        @FormUrlEncoded
        Single<ServiceResult<String>> stopCountdown(@Field("roomUid") long roomUid,
                                                @Field("uid") long uid,
                                                @Field("targetUid") long targetUid,
                                                @Field("position") int position,
                                                @Field("ticket") String ticket
        );

        /**
         * Used by starRoom; the path has no leading slash, unlike the remove endpoint below.
         */
        @POST("user/favorite/room/add")
        @FormUrlEncoded
        Single<ServiceResult<String>> starRoom(
                @Field("roomUid") long roomUid,
                @Field("uid") long uid,
                @Field("ticket") String ticket);


        @POST("/user/favorite/room/remove")
        @FormUrlEncoded
        Single<ServiceResult<String>> removeStarRoom(
                @Field("roomUid") String roomUid,
                @Field("uid") String uid,
                @Field("ticket") String ticket);

        /**
         * 关闭或打开房间里的大红包通知
         */
        @POST("/room/isClose/redPacketNotice")
        @FormUrlEncoded
        Single<ServiceResult<String>> closeOrOpenRedDialog(@Field("roomUid") long roomUid,
                                                       @Field("uid") long uid,
                                                       @Field("ticket") String ticket,
                                                       @Field("flag") int isClose
        );

        /**
         * Used by isVip with the current uid and room uid.
         */
        @GET("room/dating/isVip")
        Single<ServiceResult<IsVipInfo>> isVip(@Query("uid") long uid,
                                           @Query("roomUid") long roomUid,
                                           @Query("ticket") String ticket
        );

        /**
         * 房间相关操作 提示
         */
        @POST("/room/noticeAfterOperation")
        Single<ServiceResult<noticeAfterOperationResult>> noticeAfterOperation(@Query("duration") int duration,
                                                                           @Query("roomUid") long roomUid,
                                                                           @Query("targetUid") long targetUid,
                                                                           @Query("type") int type,
                                                                           @Query("uid") long meuid
        );

        /**
         * 房间相关操作 提示
         */
        @POST("room/noticeAfterOperation")
        @FormUrlEncoded
        Single<ServiceResult<String>> roomNoticeAfterOperation(@Field("roomUid") long roomUid,
                                                           @Field("uid") long meuid,
                                                           @Field("targetUid") long targetUid,
                                                           @Field("type") int type);

        /**
         * type is sent as a string query value.
         */
        @GET("activity/query")
        Observable<ServiceResult<List<ActionDialogInfo>>> getActionDialog(
                @Query("type") String type
        );

        /**
         * Search is paged by pageNum and pageSize.
         */
        @GET("search/room")
        Single<ServiceResult<List<UserInfo>>> roomSearch(@Query("key") String key,
                                                     @Query("pageNum") int pageNum,
                                                     @Query("pageSize") int pageSize
        );

        /**
         * 获取守护徽章列表
         */
        @GET("/room/radio/guardianMedal")
        Single<ServiceResult<List<GuardianMedal>>> getGuardianMedalList();

        /**
         * 获取我的徽章
         */
        @GET("/room/radio/guardianMedal/mine")
        Single<ServiceResult<List<MineGuardianMedal>>> getGuardianMedalMine(@Query("uid") long uid,
                                                                        @Query("pub_ticket") String ticket
        );

        /**
         * 购买守护
         */
        @FormUrlEncoded
        @POST("room/radio/guardianMedal/buy")
        Single<ServiceResult<String>> buyGuardianMeal(@Field("goldNum") int goldNum,
                                                  @Field("guardianMedalId") int guardianMedalId,
                                                  @Field("guardianUid") String guardianUid,
                                                  @Field("pub_ticket") String ticket,
                                                  @Field("roomUid") long roomUid,
                                                  @Field("uid") long uid

        );

        /**
         * The four Boolean flags pick which roles are returned: queryServerBlackList sets only
         * blacklist, and queryServerManagerList sets only manager.
         */
        @GET("/room/queryMembersByRole")
        Single<ServiceResult<List<NimMembersInfo>>> getMembersByRole(@Query("uid") long uid,
                                                                 @Query("roomUid") long roomUid,
                                                                 @Query("blacklist") Boolean blacklist,
                                                                 @Query("creator") Boolean creator,
                                                                 @Query("manager") Boolean manager, @Query("mute") Boolean mute,
                                                                 @Query("ticket") String ticket
        );

        /**
         * 获取房间内用户信息
         */
        @GET("room/user/get")
        Single<ServiceResult<UserInfo>> getRoomUserInfo(@Query("uid") String uid,
                                                    @Query("targetUid") String targetUid,
                                                    @Query("roomUid") String roomUid
        );


        /**
         * 获取守护排行
         */
        @GET("/room/radio/guardianMedal/{guardianUid}")
        Single<ServiceResult<GuardianMedalRank>> getGuardianMedalRankList(@retrofit2.http.Path("guardianUid") String guardianUid,
                                                                      @Query("uid") String uid,
                                                                      @Query("pageNum") int pageNum,
                                                                      @Query("pageSize") int pageSize

        );

        /**
         * Used by getRoomTopSender; the returned UserInfo is unwrapped there.
         */
        @GET("/room/top/sender")
        Single<ServiceResult<UserInfo>> getRoomTopSender(@Query("roomUid") long uid);

        /**
         * Used by shareRoomToHome, which puts its plaTId argument in the text field.
         */
        @POST("room/personal/push")
        @FormUrlEncoded
        Single<ServiceResult<String>> shareRoomToHome(@Field("roomUid") long uid,
                                                  @Field("text") String text
        );


        /**
         * 计算房间热度值的接口
         */
        @GET("/room/calculateHotValue")
        Single<ServiceResult<String>> calculateHotValue(@Query("value") int number);
    }
}
