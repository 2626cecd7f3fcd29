/*
 * Drives entering, polling and leaving a voice room for a RoomActionView, and keeps the shared
 * room state in AvRoomDataManager in step. enterRoom stores the chosen room as current and
 * requests its message history. It then chains the server entry through handleEnterRoomResult,
 * parseQueueMemberInfo and fetchQueueMembers before it starts the RTC engine and joins the room.
 * Any failure in that chain lands in handleEnterRoomError, which maps the error message to a view
 * reaction, a log entry and a room event. A polling subscription started with the presenter
 * refreshes the online count every ten seconds while a current room exists, and onDestroyPresenter
 * disposes it; the other public methods send a single request and pass its result to the view.
 */
package com.dratavan.cutesound.avroom.presenter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.util.Entry;
import com.dratavan.cutesound.base.BaseMvpPresenter;
import com.dratavan.cutesound.roomcallback.RoomActionView;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.RoomMicInfo;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.manager.RtcEngineManager;
import com.dratavan.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.dratavan.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.dratavan.xchat_android_core.room.bean.GuardianMedal;
import com.dratavan.xchat_android_core.room.bean.MineGuardianMedal;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.room.model.RadioRoomModel;
import com.dratavan.xchat_android_core.statistic.LogFactory;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.statistic.protocol.LogProtocol;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_library.base.PresenterEvent;
import com.dratavan.xchat_android_library.net.RetrofitClient.Callbacks.HttpCallback;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class AvRoomPresenter extends BaseMvpPresenter<RoomActionView> {
    private final AvRoomModel roomModel = new AvRoomModel();
    /**
     * One parser is shared for the room info and mic queue JSON carried in the chat room
     * extension.
     */
    private final Gson gson = new Gson();


    /**
     * Applies the per-position member JSON from the mic query to positions already stored in
     * mMicQueueMemberMap, and returns the uids it finds for fetchQueueMembers to look up. Each key
     * is a mic position, and keys with no entry in the map are skipped, so handleEnterRoomResult
     * must fill the map first. For example, key "2" with value {"uid":100,"nick":"a"} gives
     * position 2 a member with account "100" and nick "a", and adds "100" to the result.
     */
    private List<String> parseQueueMemberInfo(List<Entry<String, String>> infos) {
        final List<String> uids = new ArrayList<>();
        if (!CollectionUtils.isEmpty(infos)) {
            final JsonParser parser = new JsonParser();
            for (Entry<String, String> pair : infos) {
                // A non-numeric key throws here, which fails the enter chain and reaches the
                // default branch of handleEnterRoomError.
                final RoomQueueInfo queueInfo = AvRoomDataManager.get().mMicQueueMemberMap.get(Integer.parseInt(pair.key));
                if (queueInfo != null) {
                    JsonObject jsonObject = parser.parse(pair.value).getAsJsonObject();
                    if (jsonObject != null) {
                        final ChatRoomMember member = new ChatRoomMember();
                        // A member JSON without a uid still replaces the position's member but
                        // adds nothing to the returned list, so that member is never fetched.
                        if (jsonObject.has("uid")) {
                            int nUid = jsonObject.get("uid").getAsInt();
                            uids.add(String.valueOf(nUid));
                            member.setAccount(String.valueOf(nUid));
                        }
                        if (jsonObject.has("nick")) {
                            member.setNick(jsonObject.get("nick").getAsString());
                        }
                        if (jsonObject.has("avatar")) {
                            member.setAvatar(jsonObject.get("avatar").getAsString());
                        }
                        if (jsonObject.has("gender")) {
                            // Gender is stored on the queue entry itself, not on the member
                            // object.
                            queueInfo.gender = jsonObject.get("gender").getAsInt();
                        }
                        queueInfo.mChatRoomMember = member;
                    }
                    AvRoomDataManager.get().mMicQueueMemberMap.put(Integer.valueOf(pair.key), queueInfo);
                }
            }
        }
        return uids;
    }

    /**
     * Subscription of the online-count poll; it is set in onSubscribe and released in
     * onDestroyPresenter.
     */
    private Disposable disposable;

    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        super.onCreatePresenter(savedInstanceState);
        // Polling starts with the presenter, before any room is entered; ticks that find no
        // current room do nothing.
        startOnlineMemberPolling();
    }

    @Override
    public void onDestroyPresenter() {
        super.onDestroyPresenter();
        // Stops the interval itself; the per-tick requests are also bound to DESTROY.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Enters the given room and reports the outcome to the view: success hides the loading state,
     * and every failure goes through handleEnterRoomError. type and quickMode are passed to the
     * model unchanged.
     */
    public void enterRoom(RoomInfo roomInfo, int type, int quickMode) {
        // With no room there is nothing to enter, so the view is only told the action is finished.
        if (roomInfo == null) {
            if (getMvpView() != null) {
                getMvpView().onActionDone();
            }
            return;
        }
        // The public chat hall is refused up front by raising the same "13002" code that the error
        // handler turns into onActionDone.
        if (!TextUtils.isEmpty(PublicChatHallDataManager.get().getPublicChatHallUid()) &&
                Objects.equals(roomInfo.getUid(),
                        Long.parseLong(PublicChatHallDataManager.get().getPublicChatHallUid()))) {
            handleEnterRoomError(new Throwable("13002"));
            return;
        }
        final RoomInfo currentRoom = AvRoomDataManager.get().mCurrentRoomInfo;
        // Entering the room that is already current does nothing; any other current room is exited
        // first, so the shared state then describes only the new room.
        if (currentRoom != null){
            if (currentRoom.getUid() == roomInfo.getUid()){
                return;
            }
            exitRoom();
        }
        LogUtils.info("TAG", ":mCurrentRoomInfo=== " + roomInfo.getCleanScreenTime());
        // The room becomes current before the server confirms entry, because handleEnterRoomResult
        // reads its onlineNum and cleanScreenTime and then replaces it with the server's copy.
        AvRoomDataManager.get().mCurrentRoomInfo = roomInfo;

        AvRoomDataManager.get().nick = roomInfo.getNick();
        AvRoomDataManager.get().gender = roomInfo.getGender();
        AvRoomDataManager.get().avatar = roomInfo.getAvatar();

        // Radio channels reload both guardian medal lists. The full list is set to null first, and
        // errors are ignored, so a failed request leaves it null.
        if (AvRoomDataManager.get().isRadioChannel()) {
            RadioRoomModel.get().setAllGuardianMedal(null);
            RadioRoomModel.get().getAllGuardianMeadl().subscribe(new Consumer<List<GuardianMedal>>() {
                @Override
                public void accept(List<GuardianMedal> guardianMedals) throws Exception {
                    RadioRoomModel.get().setAllGuardianMedal(guardianMedals);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {

                }
            });

            RadioRoomModel.get().getGuardianMedalMine().subscribe(new Consumer<List<MineGuardianMedal>>() {
                @Override
                public void accept(List<MineGuardianMedal> mineGuardianMedals) {
                    RadioRoomModel.get().setMineGuardianMedals(mineGuardianMedals);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                }
            });
        }
        // History is requested before the entry request starts.
        loadRoomMessageHistory(roomInfo);

        // Becomes true when the current uid appears in the room's comma-separated rich group list:
        // for "12,34" and uid 34 the loop stops at the second item. A null list throws inside the
        // try and leaves the flag false.
        boolean isfRichGroup = false;
        try {
            String[] mRichGroupUidStrArray = roomInfo.getRichGroup().split(",");
            for (String richGroupUidStrFor : mRichGroupUidStrArray) {
                if (NumberUtils.toLong(richGroupUidStrFor) == AuthModel.get().getCurrentUid()) {
                    isfRichGroup = true;
                    break;
                }
            }

        } catch (Exception e) {
            // a missing or malformed rich group list counts as not being in the group
        }

        // The chain checks and stores the server result in handleEnterRoomResult, turns the mic
        // query result into uids with parseQueueMemberInfo, and lets fetchQueueMembers fill in the
        // members before the main-thread subscriber runs. Binding to DESTROY drops the chain if
        // the presenter is destroyed partway through.
        roomModel.enterRoom(roomInfo.getRoomId(), 3,
                type, quickMode,
                roomInfo.getUserGuestCard().getGuestCard(), isfRichGroup)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .flatMap(this::handleEnterRoomResult)
                .map(this::parseQueueMemberInfo)
                .flatMap(this::fetchQueueMembers)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chatRoomMembers -> {
                    // Runs only after the queue members are resolved, so the RTC engine starts
                    // with the mic map already filled.
                    long l = AuthModel.get().getCurrentUid();

                    //开启连麦引擎
                    RtcEngineManager.get().startRtcEngine(l);

                    // Success is logged at verbose level on the same topic and event as the error
                    // log in handleEnterRoomError.
                    StatisticManager.Instance().sendAliyunLog(LogFactory.create(LogProtocol.LogLevel.LEVEL_VERBOSE,
                            LogProtocol.Topic.TOPIC_IM_LOG, LogProtocol.Event.EVENT_IM_CHANNEL)
                            .append("roomUid", String.valueOf(roomInfo.getUid()))
                            .append("uid", String.valueOf(AuthModel.get().getCurrentUid()))
                            .append("type", "1"));

                    if (getMvpView() != null) {
                        getMvpView().hideLoading();
                    }
                    IMNetEaseManager.get().joinAvRoom();
                }, throwable -> handleEnterRoomError(throwable));
    }

    /**
     * Emits the first tick after one second and then one every ten seconds, on the io scheduler.
     */
    private void startOnlineMemberPolling() {
        Observable.interval(1, 10, TimeUnit.SECONDS, Schedulers.io())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // This disposable is the only handle that stops the interval, since the
                        // interval has no bindUntilEvent of its own.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The current room is read on each tick, so the poll follows room changes
                        // without restarting.
                        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                        if (currentRoomInfo == null) {
                            return;
                        }

                        // Each tick starts its own request and does not wait for the previous one,
                        // so a slow request can overlap the next tick.
                        roomModel.startGetOnlineMemberNumberJob(currentRoomInfo.getRoomId())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                                .subscribe(new Consumer<ChatRoomInfo>() {
                                    @Override
                                    public void accept(ChatRoomInfo chatRoomInfo) throws Exception {
                                        if (chatRoomInfo == null) {
                                            return;
                                        }
                                        int onlineUserCount = chatRoomInfo.getOnlineUserCount();
                                        // The room may have been cleared while the request was in
                                        // flight, so the null check is repeated before writing the
                                        // count.
                                        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                                               AvRoomDataManager.get().mCurrentRoomInfo.onlineNum=onlineUserCount;
                                        }
                                        if (getMvpView() != null) {
                                            getMvpView().showStatus(onlineUserCount);
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) {
                                        // a failed count leaves the last one shown; the next tick asks again
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Requests the normal chat members of the current room for the current user; without a current
     * room nothing is requested.
     */
    public void loadNormalChatMembers() {
        RoomInfo tempRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (tempRoomInfo == null) {
            return;
        }
        long tempUid = AuthModel.get().getCurrentUid();
        roomModel.getNormalChatMember(String.valueOf(tempRoomInfo.getRoomId()), tempUid);
    }


    @SuppressLint("CheckResult")
        //历史消息
    public void loadRoomMessageHistory(RoomInfo roomInfo) {
        roomModel.pullMessageHistory("" + roomInfo.getRoomId(), roomInfo.getCleanScreenTime())
                .subscribe(new Consumer<List<ChatRoomMessage>>() {
                    @Override
                    public void accept(final List<ChatRoomMessage> list) {


                        // Walks from the last element to the first, so messages are added in
                        // reverse list order; any message older than the clean-screen time is
                        // filtered out again here.
                        for (int i = list.size() - 1; i >= 0; i--) {
                            if (list.get(i).getTime() >= roomInfo.getCleanScreenTime()) {
                                IMNetEaseManager.get().addMessages(list.get(i));
                                }
                            }

                        // Checks the current room in AvRoomDataManager rather than the roomInfo
                        // argument, which handleEnterRoomResult may already have replaced.
                        if (AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().mCurrentRoomInfo.isCloseScreen()){
                            ChatRoomMessage chatRoomTipMsg = ChatRoomMessageBuilder.createTipMessage("房间公屏已关闭");
                            chatRoomTipMsg.setContent("房间公屏已关闭");
                            IMNetEaseManager.get().addCloseScreenMessages(chatRoomTipMsg); // 本地添加提示消息
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });


    }


    /**
     * Maps a failed entry's error message to a view reaction, then logs the failure and emits a
     * room event with code 20 on the chat room event stream. A null message becomes "null" and
     * takes the default branch.
     */
    private void handleEnterRoomError(Throwable throwable) {
        throwable.printStackTrace();
        String reason = "";
        // Captured up front for the log; with no current room the log records an empty uid.
        String uid = AvRoomDataManager.get().mCurrentRoomInfo != null ? String.valueOf(AvRoomDataManager.get().mCurrentRoomInfo.getUid()) : "";
        switch (String.valueOf(throwable.getMessage())) {
            // handleEnterRoomResult raises -1101 for a missing or incomplete entry result; the
            // half-entered room is exited and the code is shown.
            case "-1101":
                exitRoom();
                if (getMvpView() != null) {
                    getMvpView().showError(-1, "" + throwable.getMessage());
                }
                break;
            // reason is still empty here, so 403 and 414 show an error with no text, and the log
            // records an empty reason.
            case "403":
                if (getMvpView() != null) {
                    getMvpView().showError(-1, reason);
                }
                break;
            case "414":
                if (getMvpView() != null) {
                    getMvpView().showError(-1, reason);
                }
                break;
            // 500 shows nothing but still reaches the log and the room event below.
            case "500":
                break;
            case "13001":
                if (getMvpView() != null) {
                    getMvpView().showError(-1, "IM主连接状态异常");
                }
                break;
            // 404 and 13002 end quietly through onActionDone; 13002 comes from the public chat
            // hall check in enterRoom.
            case "404":
                if (getMvpView() != null) {
                    getMvpView().onActionDone();
                }
                break;
            case "13002": // 进入公聊大厅房间了
                if (getMvpView() != null) {
                    getMvpView().onActionDone();
                }
                break;
            // Any other message, including those from parse failures in the chain, is shown as it
            // is and logged as the reason.
            default:
                reason = "" + throwable.getMessage();
                if (getMvpView() != null) {
                    getMvpView().showError(-1, reason);
                }
                break;
            // 13003 puts the view back into loading instead of showing an error; its place after
            // default does not matter, because a switch matches by value.
            case "13003":
                if (getMvpView() != null) {
                    getMvpView().showLoading();
                }
                break;
        }

        StatisticManager.Instance().sendAliyunLog(LogFactory.create(LogProtocol.LogLevel.LEVEL_ERROR,
                LogProtocol.Topic.TOPIC_IM_LOG, LogProtocol.Event.EVENT_IM_CHANNEL)
                .append("roomUid", uid)
                .append("uid", String.valueOf(AuthModel.get().getCurrentUid()))
                .append("type", "1")
                .append("error", "{code:" + throwable.getMessage() + ",  reason:" + reason + "}"));

        // Emitted after every failure, whichever branch ran.
        IMNetEaseManager.get().getChatRoomEventObservable().onNext(
                new RoomEvent().setEvent(20));
    }

    /**
     * Resolves the uids from parseQueueMemberInfo into full chat room members, updates the queue
     * entries with them, and emits the shared mMicQueueMemberMap. With no uids it emits the map at
     * once without a request.
     */
    private Observable<SparseArray<RoomQueueInfo>> fetchQueueMembers(List<String> queueMembers) {
        if (CollectionUtils.isEmpty(queueMembers)) {
            return Observable.just(AvRoomDataManager.get().mMicQueueMemberMap);
        } else {
            return IMNetEaseManager.get().fetchRoomMembersByIds(queueMembers)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(members -> {
                        for (ChatRoomMember chatRoomMember : members) {
                            AvRoomDataManager.get().updateQueueChatRoomMemberExtension(chatRoomMember);
                        }
                        return Single.just(AvRoomDataManager.get().mMicQueueMemberMap);
                    })
                    .toObservable();
        }
    }

    /**
     * Checks and stores the server's entry result, rebuilds the current room and mic queue from
     * the chat room extension, and continues with the mic member query. Every path that does not
     * reach queryRoomMicInfo fails with "-1101": a null result, null room info, a missing
     * extension or an empty micQueue value, even after roomInfo has been applied.
     */
    private ObservableSource<List<Entry<String, String>>> handleEnterRoomResult(EnterChatRoomResultData result) {
        // Stored before the checks, so a null result is recorded as well.
        AvRoomDataManager.get().mEnterChatRoomResultData = result;
        if (result == null) {
            return Observable.error(new Throwable("-1101"));
        }
        ChatRoomInfo roomInfo = result.getRoomInfo();
        if (roomInfo == null) {
            return Observable.error(new Throwable("-1101"));
        }


        if (result.getMember() != null) {
            LogUtils.debug("dealServerMicInfo", ": getCurrentUid=" + AuthModel.get().getCurrentUid() + ",member uid=" + result.getMember().getAccount() + ",nick=" + result.getMember().getNick());
        }
        // Depends on enterRoom having set mCurrentRoomInfo before the request was made.
        AvRoomDataManager.get().mCurrentRoomInfo.onlineNum = roomInfo.getOnlineUserCount();
        Map<String, Object> extension = roomInfo.getExtension();
        if (extension != null) {
            //房间信息
            String roomInfoJson = (String) extension.get("roomInfo");
            LogUtils.info("dealServerMicInfo", "dealServerMicInfo: roomInfoStr=" + roomInfoJson);
            if (!TextUtils.isEmpty(roomInfoJson)) {
                // The server's room replaces the local one, but three values are carried over:
                // roomId comes from the chat room, and onlineNum and cleanScreenTime come from the
                // room set in enterRoom.
                RoomInfo serverRoomInfo = gson.fromJson(roomInfoJson, RoomInfo.class);
                serverRoomInfo.setRoomId(Long.valueOf(roomInfo.getRoomId()));
                serverRoomInfo.onlineNum = AvRoomDataManager.get().mCurrentRoomInfo.onlineNum;
                serverRoomInfo.setCleanScreenTime(AvRoomDataManager.get().mCurrentRoomInfo.getCleanScreenTime());

                LogUtils.info("TAG", ": mCurrentRoomInfo=" + serverRoomInfo.getCleanScreenTime());

                //WelcomeRmark
                AvRoomDataManager.get().mCurrentRoomInfo = serverRoomInfo;
                String welcomeRmark = serverRoomInfo.getWelcomeRemark();
                // An empty or missing remark falls back to a default greeting.
                if (welcomeRmark != null && !TextUtils.isEmpty(welcomeRmark)) {
                    AvRoomDataManager.get().mCurrentRoomInfo.setWelcomeRemark(welcomeRmark);
                } else {
                    AvRoomDataManager.get().mCurrentRoomInfo.setWelcomeRemark("欢迎进入房间，见到你真开心");
                }
                // The stored preference is the inverse of the room's not-accept switch, so true
                // means PK invitations are accepted.
                SharedPreferenceUtils.put("PK_ROOM_INVITE", !(serverRoomInfo.isnotAcceptPkInvitationSwitch()));

            }
            //连麦排队
            String micQueueStr = (String) extension.get("micQueue");
            LogUtils.warn("dealServerMicInfo", "" + micQueueStr);
            if (!TextUtils.isEmpty(micQueueStr)) {

                GiftValueMrg.get().clearObsever();

                // micQueue maps a mic position to mic info JSON; for example {"0":"{...}"} stores
                // position 0 with that mic info and no member yet, which parseQueueMemberInfo
                // fills later. Positions absent from this value keep whatever the shared map
                // already held.
                Map<String, String> micQueueMap = gson.fromJson(micQueueStr, new com.google.gson.reflect.TypeToken<Map<String, String>>() {
                }.getType());
                for (Map.Entry<String, String> entry : micQueueMap.entrySet()) {
                    LogUtils.info("dealServerMicInfo", ": key==" + Integer.valueOf(entry.getKey()) + ",-----entry.getValue()==" + entry.getValue());
                    AvRoomDataManager.get().mMicQueueMemberMap.put(Integer.valueOf(entry.getKey()),
                            new RoomQueueInfo(gson.fromJson(entry.getValue(), RoomMicInfo.class), null));
                }

                // The query result is the list of position and member JSON pairs that
                // parseQueueMemberInfo reads.
                return roomModel.queryRoomMicInfo(roomInfo.getRoomId());
            }
        }

        return Observable.error(new Throwable("-1101"));
    }

    /**
     * Leaves the current room through the model. On success the view gets whatever room info is
     * current when the callback runs; failures are ignored.
     */
    public void exitRoom() {
        roomModel.exitRoom(new HttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (getMvpView() != null) {
                    getMvpView().showRoomInfo(AvRoomDataManager.get().mCurrentRoomInfo);
                }
            }

            @Override
            public void onFail(int code, String error) {
            }
        });
    }

    //加载房间信息
    public void loadRoomInfo(String targetUid) {
        // Fetches a user's room to show as a card; an empty uid sends no request.
        if (TextUtils.isEmpty(targetUid)) {
            return;
        }
        roomModel.requestRoomInfoFromService(targetUid, new HttpCallback<RoomInfo>() {
            @Override
            public void onSuccess(RoomInfo roomInfo) {
                // A null room or room id 0 counts as no room: the view is closed out and an error
                // is logged instead of showing a card.
                if (roomInfo == null || roomInfo.getRoomId() == 0) {
                    if (getMvpView() != null) {
                        getMvpView().onActionDone();
                    }
                    StatisticManager.Instance().sendAliyunLog(LogFactory.create(LogProtocol.LogLevel.LEVEL_ERROR,
                            LogProtocol.Topic.TOPIC_BUSINESS_LOG, LogProtocol.Event.EVENT_ROOM_GET)
                            .append("targetUid", targetUid)
                            .append("uid", String.valueOf(AuthModel.get().getCurrentUid()))
                            .append("error", "{code:  reason: RoomInfo == null || RoomInfo.getRoomId() == 0}"));
                    return;
                }
                if (getMvpView() != null) {
                    getMvpView().showRoomCard(roomInfo);
                }

            }

            @Override
            public void onFail(int code, String error) {
                // A failure shows the server's message and logs it together with the code.
                if (getMvpView() != null) {
                    getMvpView().showToast(error);
                }

                StatisticManager.Instance().sendAliyunLog(LogFactory.create(LogProtocol.LogLevel.LEVEL_ERROR,
                        LogProtocol.Topic.TOPIC_BUSINESS_LOG, LogProtocol.Event.EVENT_ROOM_GET)
                        .append("targetUid", targetUid)
                        .append("uid", String.valueOf(AuthModel.get().getCurrentUid()))
                        .append("error", "{code:" + code + "  reason:" + error + "}"));
            }
        });
    }

    /**
     * Loads the action dialog list for a room type; on failure the error text is passed to the
     * view's title.
     */
    public void loadActionDialogs(int roomType) {
        roomModel.getActionDialog(roomType, new HttpCallback<List<ActionDialogInfo>>() {
            @Override
            public void onSuccess(List<ActionDialogInfo> actionDialogInfos) {
                if (getMvpView() != null) {
                    getMvpView().showActionList(actionDialogInfos);
                }
            }

            @Override
            public void onFail(int code, String error) {
                if (getMvpView() != null) {
                    getMvpView().showTitle(error);
                }
            }
        });
    }
}
