/*
 * Declares the server endpoints as a Retrofit interface. On each method the annotations give the
 * HTTP verb and path, each parameter becomes a query-string entry under its annotated key, and the
 * return value is a u of the decoded body, usually a ServiceResult. turn is the only call that
 * sends form fields instead, and getInviteCode is the only one whose body type is a plain String.
 * ApiServiceHolder.getApi builds the implementation.
 */
package com.dratavan.cutesound.net.api;

import com.vallatec.live.bean.LogOffConditionBean;
import com.vallatec.live.bean.LogOffResultBean;
import com.vallatec.live.bean.PackageBean;
import com.vallatec.live.bean.RoomAdminBean;
import com.vallatec.live.room.hourRank.GetHourRankingTipsBean;
import com.vallatec.live.room.pk.spanroom.bean.InviteSpanRoomBean;
import com.vallatec.live.room.pk.spanroom.bean.SpanRoomListBean;
import com.vallatec.live.room.turntable.bean.SuperStarBean;
import com.vallatec.live.room.turntable.bean.TtBoxBean;
import com.vallatec.live.room.turntable.bean.TtRankingBean;
import com.vallatec.live.room.turntable.bean.TtSkillBean;
import com.vallatec.live.room.turntable.bean.TtTodayRecordBean;
import com.vallatec.live.room.turntable.bean.TurnTableOpenState;
import com.vallatec.live.room.turntable.bean.TurnTableTurnResult;
import com.vallatec.live.room.turntable.bean.TurntableBoxStatusBean;
import com.vallatec.live.room.turntable.bean.TurntablePrize;
import com.dratavan.cutesound.ui.bean.BillV2Bean;
import com.dratavan.cutesound.ui.bean.passedPhotoAndVideoBean;
import com.dratavan.cutesound.ui.im.bean.MsgAttentionBean;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.home.HomeTopTag;
import com.dratavan.xchat_android_core.im.custom.bean.TurnTableDrawNotice;
import com.dratavan.xchat_android_core.im.friend.FriendRelation;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.mellador.siyu.circle.bean.GetHourRankingBean;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Retrofit resolves a path that starts with "/" from the host root and a path without one relative
 * to the base URL's path, so both forms appear here on purpose. A null String argument drops its
 * query key.
 */
public interface ApiService {

    /**
     * All three ids travel in the query string of a POST that has no body. They are int here,
     * while most other endpoints take a long uid.
     */
    @POST("/user/v2/specialLike")
    Single<ServiceResult> setSpecialLike(@Query("switchKey") int switchKey, @Query("targetUid") int targetUid, @Query("uid") int uid);

    /**
     * Uses the same keys as specialLike but in a different parameter order, with uid first, so
     * positional arguments must follow this order.
     */
    @POST("/user/v2/pullBack")
    Single<ServiceResult> setBlackList(@Query("uid") int uid, @Query("targetUid") int targetUid, @Query("switchKey") int switchKey);

    /**
     * This is a relative path, and uid is passed as a String.
     */
    @GET("user/v2/specialLikeList")
    Single<ServiceResult<List<Long>>> getSpecialLikeList(@Query("uid") String uid);

    /**
     * The remark name is sent under the query key "constant", so the request carries
     * constant=<name>, not a key named remark.
     */
    @POST("user/v2/remark")
    Single<ServiceResult> setRemark(@Query("constant") String remarkName, @Query("targetUid") int targetUid, @Query("uid") int uid);

    @GET("/box/userkey")
    Single<ServiceResult<PackageBean>> getUserKey(@Query("uid") long uid);

    /**
     * The argument named session is sent as the uid key, and num and size map to page and
     * pageSize.
     */
    @GET("/turntable/todayPrizeRecord")
    Single<ServiceResult<List<TtTodayRecordBean>>> getTurntableRecords(@Query("page") int num, @Query("pageSize") int size, @Query("sortType") String type, @Query("uid") long session);

    /**
     * Takes six query parameters. A null pub_ticket is left out of the URL instead of being sent
     * empty.
     */
    @GET("billrecord/v2/get")
    Single<ServiceResult<List<BillV2Bean>>> getBill(@Query("uid") String uid, @Query("pub_ticket") String pub_ticket, @Query("billType") int billType, @Query("currency") int currencyType, @Query("pageNum") int page, @Query("pageSize") int pageSize);

    @GET("/room/admin")
    Single<ServiceResult<List<RoomAdminBean>>> getRoomAdminList(@Query(value = "roomUid") long roomUid, @Query("pageNum") long num, @Query("pageSize") long size);

    /**
     * uid is numeric while targetUid is a String. Both go into the query string unchanged.
     */
    @GET("/user/relation")
    Single<ServiceResult<FriendRelation>> getRelation(@Query("uid") long uid, @Query("targetUid") String targetUid);

    @GET("/user/relation")
    Single<ServiceResult<FriendRelation>> requestFriendRelation(@Query("uid") long uid, @Query("targetUid") String targetUid);

    /**
     * role is a long and is sent as its decimal text in the query string.
     */
    @POST("/room/admin/set")
    Single<ServiceResult> setManager(@Query(value = "roomUid") long roomUid, @Query("targetUid") String targetUid, @Query("uid") long uid, @Query("role") long role);

    @POST("/room/admin/release")
    Single<ServiceResult> removeManager(@Query("roomUid") long roomUid, @Query("targetUid") String targetUid, @Query("uid") long session);

    @POST("/room/admin/release")
    Single<ServiceResult> removeRoomAdmin(@Query("roomUid") long roomUid, @Query("targetUid") String targetUid, @Query("uid") long uid);

    /**
     * The boolean is written as "true" or "false" under the mute key.
     */
    @POST("/room/admin/setMute")
    Single<ServiceResult> setMemberMute(@Query(value = "roomUid") long roomUid, @Query("targetUid") String targetUid, @Query("uid") long session, @Query("mute") boolean state);

    /**
     * 房间拉黑
     *
     * @return
     */
    @POST("/room/admin/setBlacklist")
    Single<ServiceResult> markBlackList(@Query(value = "roomUid") long roomUid, @Query("targetUid") String targetUid, @Query("uid") long uid, @Query("blacklist") boolean state);

    /**
     * This is a relative path with uid passed as a String.
     */
    @GET("user/v2/passedPhotoAndVideo")
    Single<ServiceResult<List<passedPhotoAndVideoBean>>> requestPassedAlbum(@Query("uid") String uid);

    /**
     * sortType, pageNum and pageSize are plain ints in the query string.
     */
    @GET("user/focus/doing")
    Single<ServiceResult<List<MsgAttentionBean>>> getAttentionList(@Query("uid") String uid, @Query("sortType") int sortType, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 结算pk
     * /room/pk/v3/settle
     *
     * @return
     */
    @POST("/room/pk/v3/settle")
    Single<ServiceResult> finishPk(@Query("pkId") String pkId, @Query("uid") long uid);

    /**
     * 跨房pk列表搜索
     * /roomPKInvitation/display
     */
    @GET("/roomPKInvitation/display")
    Single<ServiceResult<SpanRoomListBean>> getSpanRoomList(@Query("roomNo") String inputString, @Query("roomUid") long uid);

    /**
     * /roomPKInvitation/invitationIng
     * 获取正在进行中的邀请pk 信息
     */
    @GET("/roomPKInvitation/invitationIng")
    Single<ServiceResult<InviteSpanRoomBean>> getSpanRoomInvites(@Query("roomUid") long uid);

    /**
     * 获取房间小时榜提示
     */
    @GET("/room/hourRankImg")
    Single<ServiceResult<GetHourRankingTipsBean>> getHourRankingTips();

    /**
     * The room id here is a String, unlike the long roomUid used by the other room endpoints.
     */
    @GET("/room/hourRank")
    Single<ServiceResult<GetHourRankingBean>> getHourRanking(@Query("roomUid") String uid);

    /**
     * 发布跨房pk邀请
     */
    @POST("/roomPKInvitation/publish")
    Single<ServiceResult<String>> startSpanRoomPk(@Query("duration") String duration, @Query("topic") String topic, @Query("pwd") String pwd, @Query("roomUid") long roomUid, @Query("targetRoomUid") String targetRoomUid, @Query("uid") long uid);


    /**
     * 处理跨房邀请
     * /roomPKInvitation/handle
     *
     * @return
     */
    @PUT("/roomPKInvitation/handle")
    Single<ServiceResult> replySpanPkInvite(@Query("invitationId") String invitationId,
                                          @Query("roomUid") long roomUid,
                                          @Query("type") int type,
                                          @Query("uid") long uid,
                                          @Query("pwd") String pwd);

    /**
     * 开启pk
     * /room/pk/v3/beginInRoom
     *
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("/room/pk/v3/beginInRoom")
    Single<ServiceResult> startInroomPk(@Query("duration") String duration,
                             @Query("pkId") String pkId,
                             @Query("pkTopic") String pkTopic,
                             @Query("roomUid") long roomUid,
                             @Query("pkType") String pkTypeRandom,
                             @Query("teamParamList") String s,
                             @Query("uid") long uid);


    /**
     * 购买超级明星道具
     */
    @POST("/turntable/buySuperStar")
    Single<ServiceResult<SuperStarBean>> buySuperStar(@Query("uid") long uid, @Query("keyNum") int keyNum, @Query("pub_ticket") String pub_ticket);

    /**
     * 获取超级明星背包
     */
    @GET("/turntable/superStarPackage")
    Single<ServiceResult<PackageBean>> getPackageInfo(@Query("uid") long uid);

    /**
     * Returns a LogOffConditionBean for the given uid.
     */
    @GET("/user/logOffCondition")
    Single<ServiceResult<LogOffConditionBean>> getLogOffCondition(@Query("uid") long uid);

    /**
     * The verification code travels in the query string of this POST, not in a body.
     */
    @POST("/user/logOff")
    Single<ServiceResult<LogOffResultBean>> logOff(@Query("uid") long uid, @Query("verifyCode") String verifyCode);

    /**
     * Several target ids are packed into one String. The result is an untyped map, so callers must
     * cast its values.
     */
    @GET("/user/v2/userDisplayVos")
    Single<ServiceResult<Map<String, Object>>> getOneLineMaps(@Query("uid") long uid, @Query("targetUids") String uids);

    @GET("/user/v2/userDisplayVos")
    Single<ServiceResult<Map<String, Object>>> getUsersState(@Query("uid") long uid, @Query("targetUids") String uids);

    @GET("/user/v2/userDisplayVos")
    Single<ServiceResult<Map<String, Object>>> requestSpecialCare(@Query("uid") long uid, @Query("targetUids") String uids);

    /**
     * 转盘开关状态
     */
    @GET("/turntable/switch")
    Single<ServiceResult<TurnTableOpenState>> getTurnTableSwitch(@Query("uid") long uid);

    /**
     * 转盘剩余次数
     */
    @GET("/turntable/remainTimes")
    Single<ServiceResult<String>> getKeyNum(@Query("uid") long uid);

    /**
     * Sends no uid or other parameters, so the response cannot depend on the caller.
     */
    @GET("/turntable/prizeList")
    Single<ServiceResult<List<TurntablePrize>>> getPrizeList();

    /**
     * Also takes no parameters.
     */
    @GET("/turntable/drawNotice")
    Single<ServiceResult<TurnTableDrawNotice>> getDrawNotice();


    /**
     * 最近十五天中奖
     */
    @GET("/turntable/lastFifteenDaysPrize")
    Single<ServiceResult<List<TurntablePrize>>> getUserPrizeList(@Query("uid") long uid);


    /**
     * 转动转盘
     */
    @FormUrlEncoded
    @POST("/turntable/turn")
    Single<ServiceResult<TurnTableTurnResult>> turn(@Field("keyNum") int keyNum, @Field("roomUid") long roomUid, @Field("uid") long uid);

    //周排行
    @GET("/turntable/weekRank")
    Single<ServiceResult<TtRankingBean>> getTurntableRanking(@Query("uid") long uid);

    //游戏技能
    @GET("/turntable/skillList")
    Single<ServiceResult<List<TtSkillBean>>> getTurntableSkills(@Query("uid") long uid);

    //禁言
    @GET("/user/isMute")
    Single<ServiceResult<Boolean>> checkAccount(@Query("uid") long uid);

    //宝箱
    @GET("/userTreasureBox/info")
    Single<ServiceResult<TtBoxBean>> getTreasureInfo(@Query("uid") long uid);

    //宝箱状态
    @GET("/turntable/treasureBox/status")
    Single<ServiceResult<TurntableBoxStatusBean>> getBoxStatus(@Query("uid") long uid);

    /**
     * 兑换
     */
    @POST("/userTreasureBox/exchangePrize")
    Single<ServiceResult> exchangeTtBoxPrize(@Query("uid") long uid, @Query("exchangeNum") String exchangeNum, @Query("prizeId") String targetId, @Query("roomUid") String roomUid);

    //渠道
    @GET("user/v2/getChannel")
    Single<String> getInviteCode();

    /**
     * Returns the top tag list for the given uid.
     */
    @GET("/room/tag/v2/top")
    Single<ServiceResult<List<HomeTopTag>>> getHomeTopTags(@Query("uid") long uid);

    /**
     * 获取上次PK记录
     */
    @GET("/room/pk/v3/lastPKRecord")
    Single<ServiceResult<PkDataBean>> getLastPkRecord(@Query("roomUid") long uid);

    /**
     * The parameter named targetUid is sent under the query key uid.
     */
    @GET("/user/get")
    Single<ServiceResult<UserInfo>> requestUserInfo(@Query("uid") String targetUid);
}
