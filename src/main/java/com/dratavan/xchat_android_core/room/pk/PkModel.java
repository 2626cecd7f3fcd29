/*
 * Drives a room PK: it starts, reads, votes in and closes the PK through the server API, keeps
 * team scores current locally as gifts and vote messages arrive, and runs a one-second countdown
 * posted on RxBus. Every request fills in the room uid from AvRoomDataManager and the user's uid
 * and ticket from AuthModel, so those must be set first. Score updates change the given RoomPkInfo
 * in place and return that same object. One shared instance comes from get().
 */
package com.dratavan.xchat_android_core.room.pk;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.dratavan.xchat_android_core.im.custom.bean.PkVoteAttachment;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.room.RoomPkInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient;
import com.dratavan.xchat_android_library.net.RetrofitClient.Callbacks.HttpCallback;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class PkModel {
    /**
     * Subscription of the running countdown, kept so the next countDown call can dispose it and
     * only one timer posts events.
     */
    private Disposable countDownDisposable;

    public static PkModel get() {
        return Helper.INSTANCE;
    }

    public Single<String> closePk() {
        return api.closePk(AvRoomDataManager.get().getRoomUid(),
                AuthModel.get().getTicket(), AuthModel.get().getCurrentUid())
                .compose(RxHelper.<String>singleMainResult(true));
    }

    public void countDown(final long duration) {
        // Stops any previous countdown first; otherwise two timers would post interleaved
        // remaining times.
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        // Ticks count 0, 1, 2 and so on, starting at once and then every 1000 ms; duration is in
        // milliseconds, and duration / 1000 turns it into seconds, e.g. 5000 becomes 5.
        countDownDisposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .take(duration / 1000) //获取所需秒数
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<Long, ObservableSource<Long>>() {
                    @Override
                    public ObservableSource<Long> apply(Long tick) throws Exception {
                        // Converts the tick count to milliseconds left, e.g. duration 5000 gives
                        // 5000, 4000, 3000 for ticks 0, 1, 2.
                        return Observable.just(duration - tick * 1000);
                    }
                }).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long remain) throws Exception {
                        RxBus.get().post(new CountDowmEvent(remain));
                    }
                });
    }

    public Single<RoomPkInfo> getPkInfo() {
        return api.getPkingInfo(AvRoomDataManager.get().getRoomUid(),
                AuthModel.get().getTicket(), AuthModel.get().getCurrentUid()).compose(RxHelper.<RoomPkInfo>singleMainResult());
    }

    /**
     * pkType is always sent as 0, and pkModel is 2 when isInitiative is true, else 0; the current
     * uid fills both operUid and uid, and the topic is sent with the prefix "PK惩罚：".
     */
    public Single<RoomPkInfo> startPk(String pkTeams, long countDownTime, String topic, boolean isInitiative, int voteCount) {
        return api.startPk(pkTeams, 0, isInitiative ? 2 : 0, countDownTime,
                AvRoomDataManager.get().getRoomUid(), AuthModel.get().getCurrentUid(),
                AuthModel.get().getTicket(), AuthModel.get().getCurrentUid(),
                "PK惩罚：" + topic, voteCount)
                .compose(RxHelper.<RoomPkInfo>singleMainResult(true));
    }

    /**
     * Adds a gift's value, goldPrice times giftNum, to the team whose first member received it;
     * e.g. price 10 and 3 gifts add 30. A missing gift object, currency "5", or PK status 13
     * leaves the scores unchanged. Every team needs at least one member, since the first one is
     * read.
     */
    public RoomPkInfo updateOnePkScore(RoomPkInfo pkInfo, GiftReceiveInfo giftInfo) {
        if (giftInfo.getGift() == null) {
            return pkInfo;
        }
        if (pkInfo.getPkStatus() == RoomPkInfo.END) {
            return pkInfo;
        }
        for (RoomPkInfo.PkTeamsBean pkTeamsBean : pkInfo.getPkTeams()) {
            if (pkTeamsBean.getTeamMembers().get(0).getUid() == giftInfo.getTargetUid()) {
                if (!giftInfo.getGift().getCurrency().equals("5")) {
                    pkTeamsBean.setScore(pkTeamsBean.getScore() + (giftInfo.getGift().getGoldPrice() * giftInfo.getGiftNum()));
                }
            }
        }
        return pkInfo;
    }

    public RoomPkInfo updateAllPkScore(RoomPkInfo pkInfo, GiftReceiveInfo giftInfo) {
        if (giftInfo.getGift() == null) {
            return pkInfo;
        }
        if (pkInfo.getPkStatus() == RoomPkInfo.END) {
            return pkInfo;
        }
        // Each target uid is checked against every team, so a gift sent to the first members of
        // two teams adds goldPrice times giftNum to both.
        for (Long targetUid : giftInfo.getTargetUids()) {
            for (RoomPkInfo.PkTeamsBean pkTeamsBean : pkInfo.getPkTeams()) {
                if (pkTeamsBean.getTeamMembers().get(0).getUid() == targetUid) {
                    if (!giftInfo.getGift().getCurrency().equals("5")) {
                        pkTeamsBean.setScore(pkTeamsBean.getScore() + (giftInfo.getGift().getGoldPrice() * giftInfo.getGiftNum()));
                    }
                }
            }
        }
        return pkInfo;
    }

    /*批量更新pk分数*/
    public RoomPkInfo updateAllPkScore(RoomPkInfo pkInfo, List<GiftReceiveInfo> giftReceiveInfoList) {
        if (CollectionUtils.isEmpty(giftReceiveInfoList)) {
            return pkInfo;
        }
        if (pkInfo.getPkStatus() == RoomPkInfo.END) {
            return pkInfo;
        }
        for (GiftReceiveInfo giftInfo : giftReceiveInfoList) {
            if (giftInfo.getGift() == null) {
                continue;
            }
            for (RoomPkInfo.PkTeamsBean pkTeamsBean : pkInfo.getPkTeams()) {
                if (pkTeamsBean.getTeamMembers().get(0).getUid() == giftInfo.getTargetUid()) {
                    if (!giftInfo.getGift().getCurrency().equals("5")) {
                        pkTeamsBean.setScore(pkTeamsBean.getScore() + (giftInfo.getGift().getGoldPrice() * giftInfo.getGiftNum()));
                    }
                }
            }
        }
        return pkInfo;
    }

    public void sendPkStartMsg(RoomPkInfo pkInfo, HttpCallback callback) {
    }

    /**
     * Casts one vote (voteNum 1) for targetUid in the PK given by pkId; once the server answers,
     * the returned uid and pkVal are sent to the room as a PkVoteAttachment.
     */
    public Single<PkVoteInfo> vote(long targetUid, String pkId) {
        return api.vote(AvRoomDataManager.get().getRoomUid(), targetUid, AuthModel.get().getCurrentUid(),
                1, AuthModel.get().getTicket(), pkId)
                .compose(RxHelper.<PkVoteInfo>singleMainResult(true))
                .doOnSuccess(new Consumer<PkVoteInfo>() {
                    @Override
                    public void accept(PkVoteInfo info) throws Exception {
                        PkVoteAttachment attachment = new PkVoteAttachment();
                        attachment.uid = info.uid;
                        attachment.pkVal = info.pkVal;
                        // The message goes to the chat room id from getRoomId, while the API call
                        // uses getRoomUid.
                        ChatRoomMessage roomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId()), attachment);
                        // Both callbacks do nothing, so the returned Single does not depend on the
                        // message being delivered.
                        IMNetEaseManager.get().sendChatRoomMessage(roomMessage, new HttpCallback<ChatRoomMessage>() {
                            @Override
                            public void onSuccess(ChatRoomMessage data) {
                            }

                            @Override
                            public void onFail(int code, String error) {
                            }
                        });
                    }
                });
    }

    /**
     * Sets a team's score to the attachment's pkVal only when that is larger, so a smaller value
     * never lowers it: score 50 with pkVal 40 stays 50, and with pkVal 60 it becomes 60. Status 13
     * returns info unchanged.
     */
    public RoomPkInfo updateVoteScore(RoomPkInfo info, PkVoteAttachment attachment) {
        if (info.getPkStatus() == RoomPkInfo.END) {
            return info;
        }
        for (RoomPkInfo.PkTeamsBean pkTeamsBean : info.getPkTeams()) {
            if (pkTeamsBean.getTeamMembers().get(0).getUid() == attachment.uid) {
                if (attachment.pkVal > pkTeamsBean.getScore()) {
                    pkTeamsBean.setScore(attachment.pkVal);
                }
            }
        }
        return info;
    }

    /**
     * As a field initializer, this is set when the instance is built, before any method can use
     * it.
     */
    private Api api = RetrofitClient.create(Api.class);

    /**
     * Returns the sum of all team scores, not a maximum: e.g. 300 and 200 give 500, and no teams
     * give 0.
     */
    public static int getMax(RoomPkInfo info) {
        int max = 0;
        for (RoomPkInfo.PkTeamsBean teamsBean : info.getPkTeams()) {
            max += teamsBean.getScore();
        }
        return max;
    }

    /**
     * Holder class: the JVM initializes it once, on the first call to get(), which builds
     * INSTANCE.
     */
    private static final class Helper {
        public static final PkModel INSTANCE = new PkModel();
    }

    /**
     * Retrofit endpoints for PK; each wraps its payload in a ServiceResult and identifies the
     * caller with ticket and uid.
     */
    interface Api {
        @GET("room/pk/getRuning")
        Single<ServiceResult<RoomPkInfo>> getPkingInfo(
                @Query("roomUid") long uid,
                @Query("ticket") String header,
                @Query("uid") long currentUid);

        @POST("room/pk/begin")
        @FormUrlEncoded
        Single<ServiceResult<RoomPkInfo>> startPk(
                @Field("teams") String teams,
                @Field("pkType") int pkType,
                @Field("pkModel") int pkModel,
                @Field("duration") long countDownTime,
                @Field("roomUid") long roomUid,
                @Field("operUid") long operUid,
                @Field("ticket") String ticket,
                @Field("uid") long currentUid,
                @Field("pkTopic") String topic,
                @Field("voteCount") int voteCount
        );

        @POST("room/pk/close")
        @FormUrlEncoded
        Single<ServiceResult<String>> closePk(
                @Field("roomUid") long uid,
                @Field("ticket") String header,
                @Field("uid") long currentUid);

        @POST("room/pk/vote")
        @FormUrlEncoded
        Single<ServiceResult<PkVoteInfo>> vote(
                @Field("roomUid") long roomUid,
                @Field("targetUid") long targetUid,
                @Field("uid") long currentUid,
                @Field("voteNum") int voteNum,
                @Field("ticket") String ticket,
                @Field("pkId") String pkId);
    }
}
