/*
 * The voice room as the user goes in and out of it. Entering joins the room's IM chat room with
 * the user's decorations in the member extension (keyed by the user's account, as NobleUtil reads
 * it back); leaving quits the chat room, tells the server and wipes AvRoomDataManager. Room
 * information, the room-in record, kicks, searches, the password check and activity pop-ups go
 * through the room service of RoomBaseModel.
 */
package com.dratavan.xchat_android_core.room.model;

import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.im.custom.bean.InAppSharingRoomAttachment;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.dratavan.xchat_android_core.room.bean.RoomInInfo;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.bean.RoomResult;
import com.dratavan.xchat_android_core.room.model.inteface.IAvRoomModel;
import com.dratavan.xchat_android_core.share.bean.InAppSharingRoomInfo;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.GuestCardInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.Callbacks.HttpCallback;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A single instance is handed out by get(); server calls go through mRoomService and the member
 * queries inherited from RoomBaseModel, while chat room entry, exit and history go straight to the
 * IM SDK or IMNetEaseManager.
 */
public class AvRoomModel extends RoomBaseModel implements IAvRoomModel {
    /** How many history messages are pulled on entering a room. */
    private static final int HISTORY_LIMIT = 50;
    /** Router type that opens a room from a shared card. */
    private static final int ROUTER_TYPE_ROOM = 2;

    /** Set from the IM when the room's web pages are closed, so banners stop opening them. */
    public boolean isH5Close;

    /**
     * Holder idiom: the JVM creates Helper.INSTANCE once, on the first call, with no locking
     * needed here.
     */
    public static AvRoomModel get() {
        return Helper.INSTANCE;
    }

    @Override
    public Observable<EnterChatRoomResultData> enterRoom(long roomId, int avatarType, int pkType, int pkModel,
                                                         GuestCardInfo customGuestCard, boolean isSingleGuest) {
        // This may be null when no login user is cached; the room is then entered with no nick,
        // avatar, gender or decorations, only the four room flags below.
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        EnterChatRoomData data = new EnterChatRoomData(String.valueOf(roomId));
        Map<String, Object> member = new HashMap<>();
        if (userInfo != null) {
            data.setNick(userInfo.getNick());
            data.setAvatar(userInfo.getAvatar());
            member.put(UserInfo.GENDER, userInfo.getGender());
            member.put(UserInfo.IS_NEW_USER, userInfo.isNewUser());
            // The level and headwear objects add their own keys into the same member map, so all
            // decorations travel in one nested map.
            if (userInfo.getUserLevelVo() != null) {
                userInfo.getUserLevelVo().toMap(member);
            }
            if (userInfo.getUserHeadwear() != null) {
                userInfo.getUserHeadwear().toMap(member);
            }
        }
        // The guest card is merged after the level and headwear, so the card's keys come later in
        // the map than the user's own decorations.
        if (customGuestCard != null) {
            customGuestCard.toMap(member);
        }
        // These four keys are put after every toMap call, so they replace any same-named key
        // written above.
        member.put("avatarType", avatarType);
        member.put("pkType", pkType);
        member.put("pkModel", pkModel);
        member.put("isSingleGuest", isSingleGuest);
        Map<String, Object> extension = new HashMap<>();
        // The member map sits under the current uid as text rather than at the top level, so a
        // reader must look it up by the member's account.
        extension.put(String.valueOf(AuthModel.get().getCurrentUid()), member);
        data.setExtension(extension);
        // Observable.create defers the SDK call until subscription, and every new subscription
        // enters the chat room again.
        return Observable.<EnterChatRoomResultData>create(emitter ->
                NIMChatRoomSDK.getChatRoomService().enterChatRoom(data)
                        .setCallback(new RequestCallback<EnterChatRoomResultData>() {
                            @Override
                            public void onSuccess(EnterChatRoomResultData result) {
                                // Exactly one item and then completion, so callers can treat the
                                // stream like a single result.
                                emitter.onNext(result);
                                emitter.onComplete();
                            }

                            @Override
                            public void onFailed(int code) {
                                // The presenter tells the failures apart by the code as text.
                                emitter.onError(new Throwable(String.valueOf(code)));
                            }

                            @Override
                            public void onException(Throwable exception) {
                                // SDK exceptions pass through unchanged, unlike onFailed, which
                                // wraps the numeric code in a new Throwable.
                                emitter.onError(exception);
                            }
                        }))
                .subscribeOn(Schedulers.io());
    }

    /** Loads the room's normal members into AvRoomDataManager. */
    @Override
    public void getNormalChatMember(String roomId, long uid) {
        // The results are observed on the main thread, so the shared member list is replaced there
        // rather than on a worker thread.
        queryNormalList(ROOM_MEMBER_SIZE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(members -> {
                    // The list is cleared first so the new page replaces the old one instead of
                    // being appended; on error neither step runs and the previous list stays.
                    AvRoomDataManager.get().mRoomNormalMemberList.clear();
                    AvRoomDataManager.get().mRoomNormalMemberList.addAll(members);
                }, Throwable::printStackTrace);
    }

    /** The latest text messages of the room; the caller drops those older than the clean-screen time. */
    public Single<List<ChatRoomMessage>> pullMessageHistory(String roomId, long cleanScreenTime) {
        // The anchor is the current time, so the newest HISTORY_LIMIT (50) messages before now are
        // asked for; only observeOn is applied, so the SDK call starts on the subscribing thread.
        return Single.<List<ChatRoomMessage>>create(emitter ->
                IMNetEaseManager.get().pullMessageHistory(roomId, System.currentTimeMillis(), HISTORY_LIMIT)
                        .setCallback(new RequestCallback<List<ChatRoomMessage>>() {
                            @Override
                            public void onSuccess(List<ChatRoomMessage> messages) {
                                emitter.onSuccess(messages);
                            }

                            @Override
                            public void onFailed(int code) {
                                // The failure code becomes the Throwable's message as text, the
                                // same way as in enterRoom.
                                emitter.onError(new Throwable(String.valueOf(code)));
                            }

                            @Override
                            public void onException(Throwable exception) {
                                emitter.onError(exception);
                            }
                        }))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void exitRoom(HttpCallback<String> callBack) {
        // The room is read before release() below wipes AvRoomDataManager; with no current room,
        // the IM and server steps are skipped but the data is still released.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo != null) {
            quitRoom(String.valueOf(roomInfo.getRoomId()));
            // quitUserRoom() builds its request with the room uid read right now, so it must run
            // before release(); its answer and errors are not passed on.
            quitUserRoom().subscribe(result -> { }, Throwable::printStackTrace);
        }
        // This runs right after the requests are started, not after they finish.
        AvRoomDataManager.get().release();
        if (callBack != null) {
            // The callback succeeds at once, whether or not the server request later fails.
            callBack.onSuccess("");
        }
    }

    @Override
    public void exitRoom2(HttpCallback<RoomInfo> callBack) {
        // The room is captured before exitRoom(null) releases the data, so the callback gets the
        // room just left, or null if there was none.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        exitRoom(null);
        if (callBack != null) {
            callBack.onSuccess(roomInfo);
        }
    }

    @Override
    public void requestRoomInfoFromService(String roomUid, HttpCallback<RoomInfo> callback) {
        mRoomService.getRoomInfo(String.valueOf(AuthModel.get().getCurrentUid()), roomUid)
                .compose(RxHelper.handleSchedulers())
                .subscribe(result -> {
                    // A null result is reported as code -1 with empty text; otherwise the server's
                    // own code and error are passed on.
                    if (result != null && result.isSuccess()) {
                        callback.onSuccess(result.getData());
                    } else {
                        callback.onFail(result == null ? -1 : result.getCode(),
                                result == null ? "" : result.getError());
                    }
                }, throwable -> callback.onFail(-1, throwable.getMessage()));
    }

    @Override
    public Single<RoomResult> getUserRoom(long uid) {
        return mRoomService.getUserRoom(String.valueOf(uid)).compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<RoomInfo> requestRoomInfo(String roomUid) {
        // An unsuccessful result, or a successful one without data, becomes an error carrying the
        // server's error text, so subscribers only ever receive a non-null room.
        return mRoomService.getRoomInfo(String.valueOf(AuthModel.get().getCurrentUid()), roomUid)
                .flatMap(result -> result.isSuccess() && result.getData() != null
                        ? Single.just(result.getData())
                        : Single.<RoomInfo>error(new Throwable(result.getError())))
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<String> roomNoticeAfterOperation(long uId, long targetUid, long roomId, int operationType) {
        // The service takes roomId first, which is not the order of this method's parameters, so
        // keep both orders in step when changing either.
        return mRoomService.roomNoticeAfterOperation(roomId, uId, targetUid, operationType)
                .compose(RxHelper.singleMainResult());
    }

    /** Takes micUid off seat position and out of the room for duration. */
    @Override
    public Single<String> userRoomKick(long roomUid, long uid, long micUid, int position, long duration) {
        return mRoomService.userRoomKick(roomUid, uid, micUid, position, duration)
                .compose(RxHelper.singleMainResult());
    }

    /** The user targetUid as seen by uid in the current room (role, decorations). */
    @Override
    public Single<UserInfo> getRoomUserInfo(long uid, long targetUid) {
        // The room is the current one from AvRoomDataManager, not a parameter, so the answer
        // depends on which room is active at call time.
        return mRoomService.getRoomUserInfo(String.valueOf(uid), String.valueOf(targetUid),
                String.valueOf(AvRoomDataManager.get().getRoomUid()))
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<List<UserInfo>> roomSearch(String key) {
        // This always asks for the first page, with ROOM_MEMBER_SIZE results.
        return mRoomService.roomSearch(key, 1, ROOM_MEMBER_SIZE).compose(RxHelper.singleMainResult());
    }

    /** Records the entry into the current room from source; the answer is kept in AvRoomDataManager. */
    @Override
    public Single<RoomInInfo> userRoomIn(int source) {
        // The answer is stored only on success, after singleMainResult; an error leaves the
        // earlier mCurrentRoomInInfo in place.
        return mRoomService.userRoomIn(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(),
                String.valueOf(AvRoomDataManager.get().getRoomUid()), source)
                .compose(RxHelper.singleMainResult())
                .doOnSuccess(info -> AvRoomDataManager.get().mCurrentRoomInInfo = info);
    }

    @Override
    public Observable<ServiceResult<String>> quitUserRoom() {
        // The room uid is read at call time, which lets exitRoom call this before releasing the
        // room data.
        return mRoomService.quitUserRoom(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(),
                String.valueOf(AvRoomDataManager.get().getRoomUid()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> quitUserRoomV2() {
        // A failed result maps to an empty string instead of an error, so subscribers must treat
        // empty text as failure.
        return mRoomService.quitUserRoomV2(String.valueOf(AuthModel.get().getCurrentUid()),
                AvRoomDataManager.get().getRoomUid(), AuthModel.get().getTicket())
                .map(result -> result.isSuccess() ? String.valueOf(result.getData()) : "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void getActionDialog(int type, HttpCallback<List<ActionDialogInfo>> callBack) {
        mRoomService.getActionDialog(String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A failed result passes the server's code and message to onFail, while a
                    // thrown error is reported as -1.
                    if (result.isSuccess()) {
                        callBack.onSuccess(result.getData());
                    } else {
                        callBack.onFail(result.getCode(), result.getMessage());
                    }
                }, throwable -> callBack.onFail(-1, throwable.getMessage()));
    }

    @Override
    public void quitRoom(String roomId) {
        // This only leaves the IM chat room; the server is told separately through quitUserRoom.
        NIMChatRoomSDK.getChatRoomService().exitChatRoom(roomId);
    }

    /** Closes the user's own room on the server. */
    @Override
    public void quitRoomForOurService(HttpCallback<String> callBack) {
        // Unlike exitRoom, this leaves AvRoomDataManager untouched, and the callback fires only
        // once the server answers.
        mRoomService.quiteRoomForOurService(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        callBack.onSuccess(result.getData());
                    } else {
                        callBack.onFail(result.getCode(), result.getMessage());
                    }
                }, throwable -> callBack.onFail(-1, throwable.getMessage()));
    }

    /** The password is already encoded by the caller. */
    public Single<ServiceResult<String>> checkRoomPwd(String roomPwd, long roomUid) {
        // Failed results are not turned into errors here, so the caller gets the whole
        // ServiceResult and must check isSuccess itself.
        return mRoomService.checkRoomPwd(roomUid, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), roomPwd)
                .compose(RxHelper.handleSchedulers());
    }

    /** Sends the current room as a card to the friend targetUid. */
    public void shareRoom(String targetUid) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // With no current room, nothing is sent and no callback or error follows.
        if (roomInfo == null) {
            return;
        }
        UserInfo myUserInfo = UserModel.get().getCacheLoginUserInfo();
        InAppSharingRoomInfo sharingInfo = new InAppSharingRoomInfo();
        sharingInfo.setInfo(roomInfo);
        sharingInfo.setTitle(roomInfo.getTitle());
        // The avatar on the card is the sharer's own, or empty if the login user is not cached,
        // while the title comes from the room.
        sharingInfo.setAvatar(myUserInfo != null ? myUserInfo.getAvatar() : "");
        sharingInfo.setRouterType(ROUTER_TYPE_ROOM);
        // The card's router value is roomInfo.getUid() as text, not getRoomId(), so whoever opens
        // the card looks the room up by that uid.
        sharingInfo.setRouterValue(String.valueOf(roomInfo.getUid()));
        InAppSharingRoomAttachment attachment = new InAppSharingRoomAttachment();
        attachment.setUid(String.valueOf(AuthModel.get().getCurrentUid()));
        attachment.setInfo(sharingInfo);
        // The card is sent as a one-to-one custom message; the send result is dropped, so a
        // failure is not reported to the caller.
        IMNetEaseManager.get().sendMessage(MessageBuilder.createCustomMessage(targetUid, SessionTypeEnum.P2P, attachment))
                .subscribe((ok, throwable) -> { });
    }

    private static final class Helper {
        private static final AvRoomModel INSTANCE = new AvRoomModel();
    }
}
