/*
 * Reads and changes a voice room's settings: each public method builds a request on the Retrofit
 * RoomSettingService proxy and returns it as an RxJava Single, except requestRoomInfoFromService,
 * which hands an Observable and an HttpCallback to the base class's execute. Many setters choose
 * between the owner path room/update and the admin path room/updateByAdmin by asking
 * AvRoomDataManager about the current user's role at call time. Most RoomInfo calls share one
 * pipeline: request on the io scheduler, request errors mapped by
 * getSingleCommonExceptionFunction, ServiceResult unwrapped by getSingleFunction, delivery on the
 * Android main thread. Callers reach the shared instance through get().
 */
package com.dratavan.xchat_android_core.room.model;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.BaseMvpModel;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.bean.RoomSettingTabInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.Callbacks.HttpCallback;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RoomSettingModel extends BaseMvpModel {
    /**
     * Created when the class is initialized; volatile so that a value assigned inside get()'s
     * locked block is seen by every thread that reads the field afterwards.
     */
    private static volatile RoomSettingModel instance = new RoomSettingModel();
    /**
     * Built once from the RoomSettingService annotations; every request in this class goes through
     * this proxy.
     */
    private final RoomSettingService mRoomSettingService = ServiceCreator.create(RoomSettingService.class);

    /**
     * Double-checked locking: the unsynchronized first check keeps the common path lock-free, and
     * the second check under the class lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static RoomSettingModel get() {
        if (instance == null) {
            synchronized (RoomSettingModel.class) {
                if (instance == null) {
                    instance = new RoomSettingModel();
                }
            }
        }
        return instance;
    }

    /**
     * Owners post to room/update and everyone else to room/updateByAdmin with the same four
     * fields; the role is read from AvRoomDataManager when this method is called, not when the
     * returned Single is subscribed.
     */
    public Single<RoomInfo> changeGiftRecordSwitch(long roomUid, long uid, String ticket,
                                              boolean giftRecordSwitch) {
        if (AvRoomDataManager.get().isRoomOwner()) {
            // onErrorResumeNext sits before flatMap, so it only handles failures of the request
            // itself, and an error raised by getSingleFunction while unwrapping the ServiceResult
            // passes on unchanged. getSingleFunction turns the ServiceResult<RoomInfo> into the
            // RoomInfo this Single emits, and observeOn comes last so the subscriber's callbacks
            // run on the main thread.
            return mRoomSettingService.changeGiftRecordSwitch(roomUid, uid, ticket, giftRecordSwitch)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .onErrorResumeNext(getSingleCommonExceptionFunction())
                    .flatMap(getSingleFunction())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        } else {
            // Admin path: the same pipeline, only the endpoint differs.
            return mRoomSettingService.changeGiftRecordSwitchByAdmin(roomUid, uid, ticket, giftRecordSwitch)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .onErrorResumeNext(getSingleCommonExceptionFunction())
                    .flatMap(getSingleFunction())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        }

    }

    /**
     * 房间管理快捷回复总开关
     *
     * @param closeQuicklyReply true关
     */
    public Single<RoomInfo> closeQuicklyReply(long roomUid, long uid, String ticket, boolean closeQuicklyReply) {
        // The flag goes out unchanged as the closeQuicklyReply field, so true asks the server to
        // turn quick replies off even though the service methods are named openQuicklyReply; the
        // owner or admin endpoint is chosen as in changeGiftRecordSwitch.
        if (AvRoomDataManager.get().isRoomOwner()) {
            return mRoomSettingService.openQuicklyReply(roomUid, uid, ticket, closeQuicklyReply)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .onErrorResumeNext(getSingleCommonExceptionFunction())
                    .flatMap(getSingleFunction())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        } else {
            return mRoomSettingService.openQuicklyReplyByAdmin(roomUid, uid, ticket, closeQuicklyReply)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .onErrorResumeNext(getSingleCommonExceptionFunction())
                    .flatMap(getSingleFunction())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        }

    }


    /**
     * The argument is sent as the roomUid query parameter. The result skips
     * getSingleCommonExceptionFunction and getSingleFunction; the inline flatMap below decides
     * success or failure itself.
     */
    public Single<String> leaveModeClose(long uid) {
        return mRoomSettingService.leaveModeClose(uid)
                .flatMap(new Function<ServiceResult<String>, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(ServiceResult<String> response) throws Exception {
                        // On success the server's String payload is dropped and a fixed message
                        // string is emitted instead.
                        if (response.isSuccess()) {
                            return Single.just("\u5173\u95ed\u6210\u529f");
                        } else {
                            // The server's message becomes the Throwable's message, so the
                            // subscriber can show it from onError.
                            return Single.error(new Throwable(response.getMessage()));
                        }
                    }
                })
                .compose(RxHelper.<String>handleSchedulers());

    }

    /**
     * Sends the argument as roomUid and the logged-in user's id from AuthModel, converted to a
     * String, as uid; the ServiceResult is then mapped exactly as in leaveModeClose.
     */
    public Single<String> leaveModeOpen(long uid) {
        return mRoomSettingService.leaveModeOpen(uid, String.valueOf(AuthModel.get().getCurrentUid()))
                .flatMap(new Function<ServiceResult<String>, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(ServiceResult<String> response) throws Exception {
                        if (response.isSuccess()) {
                            return Single.just("\u5f00\u542f\u6210\u529f");
                        } else {
                            return Single.error(new Throwable(response.getMessage()));
                        }
                    }
                })
                .compose(RxHelper.<String>handleSchedulers());

    }

    public Single<String> openOrCloseBlindMode(boolean isOpen) {
        // Maps the boolean to the server's 0/1 flag: isOpen true sends 1, false sends 0.
        int flag = 0;
        if (isOpen) {
            flag = 1;
        }
        // Room uid and ticket are read from AvRoomDataManager and AuthModel at call time, so the
        // request targets whichever room the client is in at that moment.
        return mRoomSettingService.openOrCloseBlindMode(AvRoomDataManager.get().getRoomUid(),
                flag, AuthModel.get().getTicket())
                .compose(RxHelper.<String>singleMainResult(true));

    }

    /**
     * 切换礼物特效开关
     */
    public Single<RoomInfo> openOrCloseGiftEffect(RoomInfo roomInfo) {
        // Toggles the effect by resending every editable field of the given RoomInfo with
        // hasAnimationEffect inverted: a room whose isHasAnimationEffect() is true is sent false,
        // and one that is false is sent true. Each other field is sent as given, so the caller
        // must pass current room data. The owner call carries no room id, while the admin call
        // names the room with roomInfo.getUid().
        if (AvRoomDataManager.get().isRoomOwner()) {
            return mRoomSettingService.updateRoomInfo(roomInfo.title, roomInfo.getRoomDesc(),
                    roomInfo.getIntroduction(), roomInfo.roomPwd,
                    roomInfo.getRoomTag(), roomInfo.tagId, AuthModel.get().getCurrentUid(),
                    !roomInfo.isHasAnimationEffect(), roomInfo.getAudioQuality())
                    .compose(RxHelper.<RoomInfo>singleMainResult());
        } else {
            return mRoomSettingService.updateByAdmin(roomInfo.getUid(), roomInfo.title, roomInfo.getRoomDesc(),
                    roomInfo.getIntroduction(), roomInfo.roomPwd,
                    roomInfo.getRoomTag(), roomInfo.tagId, AuthModel.get().getCurrentUid(),
                    !roomInfo.isHasAnimationEffect(), roomInfo.getAudioQuality())
                    .compose(RxHelper.<RoomInfo>singleMainResult());
        }

    }

    /**
     * API: 获取房间信息
     *
     * @param roomuId 房间id
     */
    public void requestRoomInfoFromService(String roomuId, HttpCallback<RoomInfo> callback) {
        // Callback style instead of a returned Single: the current uid and the room id both travel
        // as String query parameters, and the Observable goes to the base class's execute together
        // with callback. No error-mapping operators are applied here, unlike the Single methods.
        execute(mRoomSettingService.requestRoomInfoFromService(AuthModel.get().getCurrentUid() + "", roomuId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), callback);
    }

    public Single<List<RoomSettingTabInfo>> requestTagAll(String roomTagType) {
        // Posts room/tag/all with no fields and returns the unwrapped tag list through the same
        // pipeline as the RoomInfo setters.
        return mRoomSettingService.requestTagAll()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 管理員设置房间信息
     */
    public Single<RoomInfo> updateByAdmin(long roomuId, String title, String roomDesc, String introduction,
                                     String roomPwd, String roomTag, int tagId, long uid, String ticket,
                                     boolean hasAnimationEffect, int audioQuality) {
        // The password passes through DESAndBase64 first and the result replaces the parameter, so
        // only the encoded form reaches the request.
        roomPwd = DESAndBase64(roomPwd);
        return mRoomSettingService.updateByAdmin(roomuId, title, roomDesc,
                        introduction,
                        roomPwd,
                        roomTag,
                        tagId,
                        uid,
                        hasAnimationEffect,
                        audioQuality)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 房主设置房间信息（房间头像)
     *
     * @param roomuId 房间id
     * @param uid     用户id
     * @param avatar  房间头像
     */
    public Single<RoomInfo> updateRoomAvatar(long roomuId, long uid, String ticket, String avatar) {
        // No role check is made here, unlike changeGiftRecordSwitch; the endpoint is always
        // room/update.
        return mRoomSettingService.updateRoomAvatar(roomuId, uid, ticket, avatar)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * 房主设置房间信息（boxMsgClose开关)
     *
     * @param roomuId     房间id
     * @param uid         用户id
     */
    public Single<RoomInfo> updateRoomBoxMsg(long roomuId, long uid, String ticket,
                                        int boxMsgClose) {
        // boxMsgClose is an int flag sent as given; this owner method and updateRoomBoxMsgAdmin
        // differ only in endpoint, and the caller picks which one to use.
        return mRoomSettingService.updateRoomBoxMsg(roomuId, uid, ticket, boxMsgClose)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

    }

    /**
     * 管理员设置房间信息（boxMsgClose开关)
     */
    public Single<RoomInfo> updateRoomBoxMsgAdmin(long roomuId, long uid, String ticket,
                                             int boxMsgClose) {
        // Admin counterpart of updateRoomBoxMsg, posting the same fields to room/updateByAdmin.
        return mRoomSettingService.updateRoomBoxMsgAdmin(roomuId, uid, ticket, boxMsgClose)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

    }

    /**
     * 房主设置房间信息（房间设置)
     */
    public Single<RoomInfo> updateRoomInfo(String title, String roomDesc, String introduction,
                                      String roomPwd, String roomTag, int tagId, long uid, String ticket,
                                      boolean hasAnimationEffect, int audioQuality) {
        // Same DESAndBase64 step as updateByAdmin; unlike the admin variant, no room id field is
        // sent.
        roomPwd = DESAndBase64(roomPwd);
        return mRoomSettingService.updateRoomInfo(title,
                        roomDesc,
                        introduction,
                        roomPwd,
                        roomTag,
                        tagId,
                        uid,
                        hasAnimationEffect,
                        audioQuality)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

    }

    /**
     * 房主设置房间信息（特效红包开关）
     */
    public Single<RoomInfo> updateRoomRedPackageOwner(long roomUid, long uid, String ticket,
                                                 int roomRedPacketClose) {
        // roomRedPacketClose is an int sent unchanged; as with the box-message switches, the
        // caller chooses this owner method or updateRoomRedPackageAdmin.
        return mRoomSettingService.updateRoomRedPackageOwner(roomUid, uid, ticket, roomRedPacketClose)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

    }

    /**
     * 管理员设置房间特效红包开关
     */
    public Single<RoomInfo> updateRoomRedPackageAdmin(long roomUid, long uid, String ticket,
                                                 int roomRedPacketClose) {
        // Admin counterpart, posting the same fields to room/updateByAdmin.
        return mRoomSettingService.updateRoomRedPackageAdmin(roomUid, uid, ticket, roomRedPacketClose)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .onErrorResumeNext(getSingleCommonExceptionFunction())
                .flatMap(getSingleFunction())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

    }

    /**
     * 设置房间PK
     *
     * @param notAcceptPkInvitationSwitch 不接受PK邀请开关, true代表不接受,false反之
     * @param uid                         用户id
     */
    public Single<RoomInfo> updateRoomInfo(boolean notAcceptPkInvitationSwitch, long uid) {
        // This branch tests isRoomAdmin for the given uid (as a String) rather than isRoomOwner,
        // so any uid not listed as admin takes the owner endpoint. The owner request carries only
        // the switch and uid; the admin request adds the current room's uid from
        // AvRoomDataManager.
        if (!AvRoomDataManager.get().isRoomAdmin(uid + "")) {
            return mRoomSettingService.updateRoomInfo(notAcceptPkInvitationSwitch, uid)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .onErrorResumeNext(getSingleCommonExceptionFunction())
                    .flatMap(getSingleFunction())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        } else {
            //管理员设置房间
            return mRoomSettingService.updateByAdmin(notAcceptPkInvitationSwitch, uid,
                            AvRoomDataManager.get().getRoomUid())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .onErrorResumeNext(getSingleCommonExceptionFunction())
                    .flatMap(getSingleFunction())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        }
    }

    public interface RoomSettingService {

        /**
         * 房主设置房间信息
         */
        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomInfo(@Field("title") String title,
                                                  @Field("roomDesc") String roomDesc,
                                                  @Field("introduction") String introduction,
                                                  @Field("roomPwd") String roomPwd,
                                                  @Field("roomTag") String roomTag,
                                                  @Field("tagId") int tagId,
                                                  @Field("uid") long uid,
                                                  @Field("hasAnimationEffect") boolean hasAnimationEffect,
                                                  @Field("audioQuality") int audioQuality);

        /**
         * 房主设置房间信息(房间特效红包开关)
         */
        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomRedPackageOwner(
                @Field("roomUid") long roomuId,
                @Field("uid") long uid,
                @Field("ticket") String ticket,
                @Field("roomRedPacketClose") int roomRedPacketClose);

        /**
         * 管理员设置房间信息(房间特效红包开关 )
         */
        @FormUrlEncoded
        @POST("room/updateByAdmin")
        Single<ServiceResult<RoomInfo>> updateRoomRedPackageAdmin(
                @Field("roomUid") long roomuId,
                @Field("uid") long uid,
                @Field("ticket") String ticket,
                @Field("roomRedPacketClose") int roomRedPacketClose);

        /**
         * Owner box-message switch on the same path as the other owner setters, carrying only
         * roomUid, uid, ticket and boxMsgClose.
         */
        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomBoxMsg(@Field("roomUid") long roomuId,
                                                    @Field("uid") long uid,
                                                    @Field("ticket") String ticket,
                                                    @Field("boxMsgClose") int boxMsgClose);


        /**
         * Admin box-message switch with the same fields as updateRoomBoxMsg, on the admin path.
         */
        @FormUrlEncoded
        @POST("room/updateByAdmin")
        Single<ServiceResult<RoomInfo>> updateRoomBoxMsgAdmin(@Field("roomUid") long roomuId,
                                                         @Field("uid") long uid,
                                                         @Field("ticket") String ticket,
                                                         @Field("boxMsgClose") int boxMsgClose);

        /**
         * 管理员设置房间信息
         */
        @FormUrlEncoded
        @POST("room/updateByAdmin")
        Single<ServiceResult<RoomInfo>> updateByAdmin(@Field("roomUid") long roomuId,
                                                 @Field("title") String title,
                                                 @Field("roomDesc") String roomDesc,
                                                 @Field("introduction") String introduction,
                                                 @Field("roomPwd") String roomPwd,
                                                 @Field("roomTag") String roomTag,
                                                 @Field("tagId") int tagId,
                                                 @Field("uid") long uid,
                                                 @Field("hasAnimationEffect") boolean hasAnimationEffect,
                                                 @Field("audioQuality") int audioQuality);

        /**
         * 房主设置房间信息（房间头像)
         */
        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomAvatar(@Field("roomUid") long roomuId,
                                                    @Field("uid") long uid,
                                                    @Field("ticket") String ticket,
                                                    @Field("avatar") String avatar);

        /**
         * 房主设置PK参数
         */
        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> updateRoomInfo(@Field("notAcceptPkInvitationSwitch") boolean notAcceptPkInvitationSwitch,
                                                  @Field("uid") long uid);

        /**
         * 管理员设置PK参数
         */
        @FormUrlEncoded
        @POST("room/updateByAdmin")
        Single<ServiceResult<RoomInfo>> updateByAdmin(@Field("notAcceptPkInvitationSwitch") boolean notAcceptPkInvitationSwitch,
                                                 @Field("uid") long uid,
                                                 @Field("roomUid") long roomUid);

        /**
         * 获取房间信息
         */
        @GET("room/get")
        Observable<ServiceResult<RoomInfo>> requestRoomInfoFromService(@Query("uid") String uid,
                                                              @Query("roomUid") String roomUid);

        /**
         * 获取全部房间标签
         */
        @POST("room/tag/all")
        Single<ServiceResult<List<RoomSettingTabInfo>>> requestTagAll();

        /**
         * 房间礼物记录开关设置 房主设置
         */
        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> changeGiftRecordSwitch(
                @Field("roomUid") long roomuId,
                @Field("uid") long uid,
                @Field("ticket") String ticket,
                @Field("giftRecordSwitch") boolean giftRecordSwitch);

        /**
         * 房间礼物记录开关设置 管理员设置
         */
        @FormUrlEncoded
        @POST("room/updateByAdmin")
        Single<ServiceResult<RoomInfo>> changeGiftRecordSwitchByAdmin(
                @Field("roomUid") long roomuId,
                @Field("uid") long uid,
                @Field("ticket") String ticket,
                @Field("giftRecordSwitch") boolean giftRecordSwitch);

        //关闭留人模式
        @POST("room/leave/mode/close")
        Single<ServiceResult<String>> leaveModeClose(@Query("roomUid") long uid);

        //开启留人模式
        @POST("room/leave/mode/open")
        Single<ServiceResult<String>> leaveModeOpen(@Query("roomUid") long uid,
                                               @Query("uid") String userId);

        /**
         * @param roomUid 房间uid
         * @param flag    是否开启 1开启 0关闭
         * @param ticket  签名
         */
        @FormUrlEncoded
        @POST("room/dating/enable")
        Single<ServiceResult<String>> openOrCloseBlindMode(@Field("roomUid") long roomUid,
                                                      @Field("flag") int flag,
                                                      @Field("ticket") String ticket);

        /**
         * 房间管理快捷回复总开关
         */
        @FormUrlEncoded
        @POST("room/update")
        Single<ServiceResult<RoomInfo>> openQuicklyReply(@Field("roomUid") long roomUid,
                                                    @Field("uid") long uid,
                                                    @Field("ticket") String ticket,
                                                    @Field("closeQuicklyReply") boolean closeQuicklyReply);

        /**
         * 房间管理快捷回复总开关 管理员设置
         */
        @FormUrlEncoded
        @POST("room/updateByAdmin")
        Single<ServiceResult<RoomInfo>> openQuicklyReplyByAdmin(@Field("roomUid") long roomUid,
                                                           @Field("uid") long uid,
                                                           @Field("ticket") String ticket,
                                                           @Field("closeQuicklyReply") boolean closeQuicklyReply);

    }

}
