/*
 * Wraps the box-draw HTTP endpoints as RxJava `Single`s behind one lazily created singleton. An
 * int `type` picks the endpoint: 1 selects the normal path and any other value selects the diamond
 * path. Four display toggles are mirrored in SharedPreferences: the constructor reads them once
 * and each setter writes through. `gameType` and `showNewYearBg` live only in memory. Uid, ticket
 * and room uid are read from `AuthModel`, `AvRoomDataManager` or `UserUtils` when each request is
 * built. Replies are unwrapped either by `RxHelper` transformers or by an inline `flatMap` that
 * maps server codes to exception types.
 */
package com.dratavan.xchat_android_core.room.box;

import com.dratavan.xchat_android_core.UserUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.BackGroundBean;
import com.dratavan.xchat_android_core.room.bean.BoxOpenStatusInfo;
import com.dratavan.xchat_android_core.room.bean.BoxRankingBean;
import com.dratavan.xchat_android_core.room.bean.ConfigImgUrl;
import com.dratavan.xchat_android_core.room.bean.KeyInfo;
import com.dratavan.xchat_android_core.room.bean.OpenBoxResult;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;
import com.dratavan.xchat_android_core.room.box.bean.BoxActInfo;
import com.dratavan.xchat_android_core.room.box.bean.BoxCritActInfo;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_core.utils.net.ServerException;
import com.dratavan.xchat_android_core.wheelsurf.bean.WheelSurfMessageBean;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class BoxModel extends BaseModel {

    /**
     * The methods below compare `type` with the literal 1, not with these fields, so changing
     * their values does not change which endpoint is used.
     */
    public static int BOX_TYPE_WISH = 1;
    public static int BOX_TYPE_LUCKY = 2;
    /**
     * These initial values are overwritten in the constructor by the stored preferences, which
     * fall back to true when nothing has been saved.
     */
    private boolean msgOpen = true;
    private boolean boxAnimal = true;
    private boolean diamondBoxAnimal = true;
    private boolean diamondMsgOpen = true;
    /**
     * These are the preference key strings. Renaming one makes the constructor stop finding the
     * user's saved choice, so it reads the default true again.
     */
    private String msgOpenKey = "box_msg_open";
    public String boxAnimalKey = "box_animal";
    public String diamondBoxAnimalKey = "diamond_box_animal";
    public String diamondMsgOpenKey = "diamond_box_msg_open";

    /**
     * Sent, as a decimal string, only with the normal-box `buyKey` request. The default 1 is sent
     * as "1".
     */
    private int gameType = 1;

    /**
     * Created once in the constructor and shared by every request method.
     */
    private Api api;
    //节日背景
    private boolean showNewYearBg = false;


    /**
     * Holder idiom: `BoxModelHelper` is initialized on the first call. The constructor and its
     * four preference reads therefore run once, under the JVM's class-initialization locking.
     */
    public static BoxModel get() {
        return BoxModelHelper.instance;
    }

    private BoxModel() {
        api = ServiceCreator.create(Api.class);
        // The `Boolean` cast is needed because `get` is used here as returning a general object.
        // Passing true as the default makes a first launch treat every toggle as on.
        msgOpen = (Boolean) SharedPreferenceUtils.get(msgOpenKey, true);
        boxAnimal = (Boolean) SharedPreferenceUtils.get(boxAnimalKey, true);
        diamondBoxAnimal = (Boolean) SharedPreferenceUtils.get(diamondBoxAnimalKey, true);
        diamondMsgOpen = (Boolean) SharedPreferenceUtils.get(diamondMsgOpenKey, true);
    }

    public boolean isMsgOpen() {
        return msgOpen;
    }

    public void setBoxAnimal(boolean boxAnimal) {
        // Persisting before assigning means the choice survives a restart and is reloaded by the
        // constructor. Within one thread the order of the two steps has no visible effect.
        SharedPreferenceUtils.put(boxAnimalKey, boxAnimal);
        this.boxAnimal = boxAnimal;
    }

    public boolean isBoxAnimal() {
        return boxAnimal;
    }

    public boolean isDiamondBoxAnimal() {
        return diamondBoxAnimal;
    }

    public void setDiamondMsgOpen(boolean diamondMsgOpen) {
        this.diamondMsgOpen = diamondMsgOpen;
        //钻石礼盒消息是否开启
        SharedPreferenceUtils.put(diamondMsgOpenKey, diamondMsgOpen);
    }

    public void setDiamondBoxAnimal(boolean diamondBoxAnimal) {
        this.diamondBoxAnimal = diamondBoxAnimal;
        //钻石礼盒动画是否开启
        SharedPreferenceUtils.put(diamondBoxAnimalKey, diamondBoxAnimal);
    }

    public boolean isDiamondMsgOpen() {
        return diamondMsgOpen;
    }

    public void setMsgOpen(boolean msgOpen) {
        this.msgOpen = msgOpen;
        SharedPreferenceUtils.put(msgOpenKey, msgOpen);
    }

    public Single<ConfigImgUrl> getRule() {
        return api.getRule()
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    //获得当前可以开的宝箱状态
    public Single<BoxOpenStatusInfo> getBoxOpenStatusInfo(int type) {
        return api.getBoxOpenStatusInfo(type)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    //获得crit活动的信息
    public Single<BoxCritActInfo> getBoxCritActInfo() {
        return api.getBoxCritActInfo()
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    /**
     * 购买钥匙
     *
     * @param keyNum 钥匙数量
     * @param type   宝箱类型
     */
    public Single<KeyInfo> buyKey(int type, int keyNum, String headMsg) {
        // With `type` 1 the request goes to the normal endpoint with `gameType` appended. Any
        // other `type` uses the diamond endpoint, which has no `gameType`. Uid, ticket and room
        // uid are evaluated when this method runs, not on subscribe, so a `Single` subscribed
        // later still carries the values from build time.
        return (type == 1 ? api.buyKey(keyNum, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), AvRoomDataManager.get().getRoomUid(), headMsg, gameType + "")
                : api.buyDiamondKey(keyNum, AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), AvRoomDataManager.get().getRoomUid(), headMsg))
                .compose(RxHelper.handleSchedulers())
                .flatMap(keyInfoServiceResult -> {
                    // Success needs both the success flag and non-null data. A success reply with
                    // null data falls through to the code checks and ends as the generic error.
                    if (keyInfoServiceResult.isSuccess() && keyInfoServiceResult.getData() != null) {
                        return Single.just(keyInfoServiceResult.getData());
                    } else if (keyInfoServiceResult.getCode() == 10108) {
                        return Single.error(new ServerException("未实名认证", 10108));
                    } else if (keyInfoServiceResult.getCode() == 2103) {
                        return Single.error(new BalanceNotEnoughExeption("余额不足"));
                    } else {
                        // Any other failure becomes a plain `Throwable` carrying only the text
                        // from `RxHelper.getValidMessage`, with no code.
                        return Single.error(new Throwable(RxHelper.getValidMessage(keyInfoServiceResult)));
                    }
                });
    }


    /**
     * 随机抽取
     *
     * @param keyNum 钥匙数量
     * @param type   宝箱类型
     */
    public Single<OpenBoxResult> openBox(int keyNum, boolean sendMessage, int type) {
        // A current room uid of 0 is replaced with null. Retrofit omits null `@Field` values, so
        // the `roomUid` field is left out entirely when the user is in no room. Note that this
        // method takes `sendMessage` before `type`.
        return (type == 1 ? api.openBox(keyNum, sendMessage, AuthModel.get().getCurrentUid(), UserUtils.getCurrentRoomUid() != 0 ? UserUtils.getCurrentRoomUid() : null)
                : api.openDiamondBox(keyNum, sendMessage, AuthModel.get().getCurrentUid(), UserUtils.getCurrentRoomUid() != 0 ? UserUtils.getCurrentRoomUid() : null))
                .compose(RxHelper.handleSchedulers())
                .flatMap(prizeInfoServiceResult -> {
                    // The code checks run in the opposite order from `buyKey`, which has no effect
                    // because 2103 and 10108 are distinct codes.
                    if (prizeInfoServiceResult.isSuccess() && prizeInfoServiceResult.getData() != null) {
                        return Single.just(prizeInfoServiceResult.getData());
                    } else if (prizeInfoServiceResult.getCode() == 2103) {
                        return Single.error(new BalanceNotEnoughExeption("余额不足"));
                    } else if (prizeInfoServiceResult.getCode() == 10108) {
                        return Single.error(new ServerException("未实名认证", 10108));
                    } else {
                        return Single.error(new Throwable(RxHelper.getValidMessage(prizeInfoServiceResult)));
                    }
                });
    }

    /**
     * 礼物列表
     *
     * @param type 宝箱类型
     */
    public Single<ServiceResult<List<PrizeInfo>>> getPrizes(int type) {
        //type = 1 是普通许愿
        if (type == 1) {
            // The result is returned as the raw `ServiceResult` without unwrapping, so callers
            // must check its success flag and data themselves. Here 1 maps to `prizesV2` and every
            // other value maps to the diamond prize list.
            return api.getPrizes().compose(RxHelper.handleSchedulers());
        } else {
            //其他是幸运礼盒
            return api.getLuckyPrizes().compose(RxHelper.handleSchedulers());
        }
    }

    /**
     * 中奖记录
     *
     * @param sortType 按时间排序 time
     */
    public Single<ServiceResult<List<PrizeInfo>>> getPrizeRecord(int page, int pageSize, String sortType, long recordType, String ticket) {
        // Only scheduler handling is applied. The `ServiceResult`, including any failure code,
        // reaches the caller intact.
        return api.getPrizeRecord(page, pageSize, sortType, recordType, ticket).compose(RxHelper.handleSchedulers());
    }


    /**
     * 中奖记录
     *
     * @param sortType 按时间排序 time
     */
    public Single<ServiceResult<List<PrizeInfo>>> getDiamondPrizeRecord(int page, int pageSize, String sortType, long recordType, String ticket) {
        // Mirrors `getPrizeRecord` but calls the diamond draw-record endpoint, and returns the
        // result unwrapped in the same way.
        return api.getDiamondPrizeRecord(page, pageSize, sortType, recordType, ticket).compose(RxHelper.handleSchedulers());
    }

    /**
     * 平台大奖中奖记录
     */
    public Single<ServiceResult<List<PrizeInfo>>> getVipPrizeRecord(int page, int pageSize) {
        // Sends paging only, with no uid or ticket.
        return api.getVipPrizeRecord(page, pageSize).compose(RxHelper.handleSchedulers());
    }

    /**
     * 获取钥匙信息
     */
    public Single<KeyInfo> getKeyInfo(int type) {
        // Unlike the other calls, this uses `singleMainResult`, which yields the `KeyInfo` itself
        // rather than a wrapper. Type 1 reads normal keys and any other value reads diamond keys.
        return type == 1 ? api.getKeyInfo(AuthModel.get().getCurrentUid()).compose(RxHelper.singleMainResult()) :
                api.getDiamondKeyInfo(AuthModel.get().getCurrentUid()).compose(RxHelper.singleMainResult());
    }

    /**
     * 礼物滚动条信息
     */
    public Single<List<WheelSurfMessageBean>> getDrawNotice(int boxType) {
        // `boxType` is passed straight through as a query value, not routed by the type-1 rule.
        return api.getDrawNotice(boxType).compose(RxHelper.singleMainResult());
    }

    public Single<ServiceResult<BackGroundBean>> getBackGroundConfig() {
        return api.getbackgroundConfig().compose(RxHelper.handleSchedulers());
    }

    /**
     * Kept only in memory, so it returns to false whenever the process restarts.
     */
    public boolean isShowNewYearBg() {
        return showNewYearBg;
    }

    public void setShowNewYearBg(boolean showNewYearBg) {
        this.showNewYearBg = showNewYearBg;
    }

    /**
     * 获取宝箱活动(礼物列表)
     */
    public Single<BoxActInfo> getBoxAct(int condType) {
        // `condType` is sent as the form field `type`. The room uid comes from `AvRoomDataManager`
        // at call time.
        return api.getBoxActivity(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), condType, AvRoomDataManager.get().getRoomUid()).compose(RxHelper.singleMainResult());
    }

    /**
     * 推送宝箱消息
     */
    public Single<Object> testBoxPushMsg(String msgType, String roomUid) {
        // The reply is typed as `Object` and only scheduler handling is applied.
        return api.testBoxPushMsg(roomUid, msgType).compose(RxHelper.handleSchedulers());
    }

    public int getGameType() {
        return gameType;
    }

    /**
     * Only `buyKey` calls with `type` 1 made after this call send the new value.
     */
    public void setGameType(int gameType) {
        this.gameType = gameType;
    }


    //宝箱排行
    public Single<ServiceResult<List<RoomRankingsInfo>>> getBoxRanking(long uid, int datetype, int pageNum, int pageSize, int boxType, int rankType) {
        // The result is reshaped here without `handleSchedulers`, so the subscribe and observe
        // threads are whatever the caller sets.
        return api.getBoxRankings(uid, datetype, pageNum, pageSize, boxType, rankType).compose(upStream->
                upStream.flatMap(result -> {
                    // A failure reply becomes an error through `RxHelper.createThrowable`, so
                    // subscribers never receive a failed `ServiceResult` from this method.
                    if (!result.isSuccess()) {
                        return Single.error(RxHelper.createThrowable(result));
                    } else {
                        // Builds a new result that copies code, message and timestamp but swaps
                        // the `BoxRankingBean` data for its `getRankVos` list. Callers get the
                        // list directly, under the same envelope type as the other record calls.
                        ServiceResult<List<RoomRankingsInfo>> serviceResult = new ServiceResult<>();
                        serviceResult.setCode(result.getCode());
                        serviceResult.setMessage(result.getMessage());
                        serviceResult.setTimestamp(result.getTimestamp());
                        serviceResult.setData(result.getData().getRankVos());
                        return Single.just(serviceResult);
                    }
                })
        );
    }


    /**
     * Under Retrofit, paths that start with "/" resolve from the host root, while the others are
     * appended to the base URL's path. The two forms differ only when the base URL itself has a
     * path.
     */
    private interface Api {
        //背景
        @GET("/box/backgroundConfig")
        Single<ServiceResult<BackGroundBean>> getbackgroundConfig();

        /**
         * Returns the `BoxRankingBean` wrapper, which `getBoxRanking` reshapes into a list.
         */
        @GET("box/rankings")
        Single<ServiceResult<BoxRankingBean>> getBoxRankings(@Query("uid") long uid, @Query("datetype") int datetype, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("boxType") int boxType, @Query("rankType") int rankType);


        //获取简单规则
        @GET("box/configimgurl")
        Single<ServiceResult<ConfigImgUrl>> getRule();

        //获取宝箱默认状态
        @GET("box/open/status")
        Single<ServiceResult<BoxOpenStatusInfo>> getBoxOpenStatusInfo(@Query("type") int type);

        //获取宝箱crit信息
        @GET("box/crit/act")
        Single<ServiceResult<BoxCritActInfo>> getBoxCritActInfo();

        //礼物列表
        @GET("box/prizesV2")
        Single<ServiceResult<List<PrizeInfo>>> getPrizes();

        //幸运礼物列表
        @GET("box/diamond/prizes")
        Single<ServiceResult<List<PrizeInfo>>> getLuckyPrizes();

        //中奖记录
        @GET("box/drawrecord")
        Single<ServiceResult<List<PrizeInfo>>> getPrizeRecord(@Query("page") int page, @Query("pageSize") int pageSize,
                                                         @Query("sortType") String sortType, @Query("uid") long uid, @Query("ticket") String ticket);

        //中奖记录
        @GET("box/diamond/drawrecord")
        Single<ServiceResult<List<PrizeInfo>>> getDiamondPrizeRecord(@Query("page") int page, @Query("pageSize") int pageSize,
                                                                @Query("sortType") String sortType, @Query("uid") long uid, @Query("ticket") String ticket);

        //平台大奖中奖记录
        @GET("/box/platformDrawRank")
        Single<ServiceResult<List<PrizeInfo>>> getVipPrizeRecord(@Query("page") int page, @Query("pageSize") int pageSize);

        //随机抽取
        @FormUrlEncoded
        @POST("box/drawV3")
        Single<ServiceResult<OpenBoxResult>> openBox(@Field("keyNum") int keyNum, @Field("sendMessage") boolean sendMessage, @Field("uid") long uid, @Field("roomUid") Long roomUid);

        //随机抽取
        @FormUrlEncoded
        @POST("box/diamond/draw")
        Single<ServiceResult<OpenBoxResult>> openDiamondBox(@Field("keyNum") int keyNum, @Field("sendMessage") boolean sendMessage, @Field("uid") long uid, @Field("roomUid") Long roomUid);


        //买钥匙
        @FormUrlEncoded
        @POST("box/buykey")
        Single<ServiceResult<KeyInfo>> buyKey(@Field("keyNum") int keyNum, @Field("uid") long uid, @Field("ticket") String ticket, @Field("roomUid") long roomUid,
                                         @Field("headMsg") String headMsg, @Field("gameType") String gameType);


        //买钻石钥匙
        @FormUrlEncoded
        @POST("box/diamond/buykey")
        Single<ServiceResult<KeyInfo>> buyDiamondKey(@Field("keyNum") int keyNum, @Field("uid") long uid, @Field("ticket") String ticket, @Field("roomUid") long roomUid, @Field("headMsg") String headMsg);

        /**
         * 获取钥匙信息
         */
        @GET("box/userkey")
        Single<ServiceResult<KeyInfo>> getKeyInfo(@Query("uid") long uid);

        /**
         * 获取钻石钥匙信息
         */
        @GET("box/diamond/userkey")
        Single<ServiceResult<KeyInfo>> getDiamondKeyInfo(@Query("uid") long uid);


        //获取中奖历史消息(宝箱礼物)
        @GET("box/queryBoxNoticeRecord")
        Single<ServiceResult<List<WheelSurfMessageBean>>> getDrawNotice(@Query("boxType") int boxType);

        //赠送礼物活动信息
        @FormUrlEncoded
        @POST("box/act")
        Single<ServiceResult<BoxActInfo>> getBoxActivity(@Field("uid") long uid, @Field("ticket") String ticket, @Field("type") int type, @Field("roomUid") long roomUid);

        //测试推送消息
        @FormUrlEncoded
        @POST("box/crit/act/pushmsg")
        Single<Object> testBoxPushMsg(@Field("roomUid") String roomUid, @Field("msgType") String msgType);
    }


    /**
     * Holds the singleton so it is built on first access to `get` rather than when `BoxModel`
     * loads.
     */
    private static class BoxModelHelper {
        private static BoxModel instance = new BoxModel();
    }
}
