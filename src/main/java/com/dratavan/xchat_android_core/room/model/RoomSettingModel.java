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

import io.reactivex.c0.h_2;
import io.reactivex.n;
import io.reactivex.u;
import io.reactivex.y;

import java.util.List;

import retrofit2.q.b;
import retrofit2.q.d_2;
import retrofit2.q.e_2;
import retrofit2.q.l;
import retrofit2.q.q;

public class RoomSettingModel extends BaseMvpModel {
    private static volatile RoomSettingModel instance = new RoomSettingModel();
    private final RoomSettingService mRoomSettingService = ServiceCreator.create(RoomSettingService.class);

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

    public u<RoomInfo> changeGiftRecordSwitch(long roomUid, long uid, String ticket,
                                              boolean giftRecordSwitch) {
        if (AvRoomDataManager.get().isRoomOwner()) {
            return mRoomSettingService.changeGiftRecordSwitch(roomUid, uid, ticket, giftRecordSwitch)
                    .b(io.reactivex.g0.a.b())
                    .c(io.reactivex.g0.a.b())
                    .c(getSingleCommonExceptionFunction())
                    .a(getSingleFunction())
                    .a(io.reactivex.a0.b.a.a());
        } else {
            return mRoomSettingService.changeGiftRecordSwitchByAdmin(roomUid, uid, ticket, giftRecordSwitch)
                    .b(io.reactivex.g0.a.b())
                    .c(io.reactivex.g0.a.b())
                    .c(getSingleCommonExceptionFunction())
                    .a(getSingleFunction())
                    .a(io.reactivex.a0.b.a.a());
        }

    }

    /**
     * 房间管理快捷回复总开关
     *
     * @param closeQuicklyReply true关
     */
    public u<RoomInfo> closeQuicklyReply(long roomUid, long uid, String ticket, boolean closeQuicklyReply) {
        if (AvRoomDataManager.get().isRoomOwner()) {
            return mRoomSettingService.openQuicklyReply(roomUid, uid, ticket, closeQuicklyReply)
                    .b(io.reactivex.g0.a.b())
                    .c(io.reactivex.g0.a.b())
                    .c(getSingleCommonExceptionFunction())
                    .a(getSingleFunction())
                    .a(io.reactivex.a0.b.a.a());
        } else {
            return mRoomSettingService.openQuicklyReplyByAdmin(roomUid, uid, ticket, closeQuicklyReply)
                    .b(io.reactivex.g0.a.b())
                    .c(io.reactivex.g0.a.b())
                    .c(getSingleCommonExceptionFunction())
                    .a(getSingleFunction())
                    .a(io.reactivex.a0.b.a.a());
        }

    }


    public u<String> leaveModeClose(long uid) {
        return mRoomSettingService.leaveModeClose(uid)
                .a(new h_2<ServiceResult<String>, y<? extends String>>() {
                    @Override
                    public y<? extends String> apply(ServiceResult<String> response) throws Exception {
                        if (response.isSuccess()) {
                            return u.a("\u5173\u95ed\u6210\u529f");
                        } else {
                            return u.a(new Throwable(response.getMessage()));
                        }
                    }
                })
                .a(RxHelper.<String>handleSchedulers());

    }

    public u<String> leaveModeOpen(long uid) {
        return mRoomSettingService.leaveModeOpen(uid, String.valueOf(AuthModel.get().getCurrentUid()))
                .a(new h_2<ServiceResult<String>, y<? extends String>>() {
                    @Override
                    public y<? extends String> apply(ServiceResult<String> response) throws Exception {
                        if (response.isSuccess()) {
                            return u.a("\u5f00\u542f\u6210\u529f");
                        } else {
                            return u.a(new Throwable(response.getMessage()));
                        }
                    }
                })
                .a(RxHelper.<String>handleSchedulers());

    }

    public u<String> openOrCloseBlindMode(boolean isOpen) {
        int flag = 0;
        if (isOpen) {
            flag = 1;
        }
        return mRoomSettingService.openOrCloseBlindMode(AvRoomDataManager.get().getRoomUid(),
                flag, AuthModel.get().getTicket())
                .a(RxHelper.<String>singleMainResult(true));

    }

    /**
     * 切换礼物特效开关
     */
    public u<RoomInfo> openOrCloseGiftEffect(RoomInfo roomInfo) {
        if (AvRoomDataManager.get().isRoomOwner()) {
            return mRoomSettingService.updateRoomInfo(roomInfo.title, roomInfo.getRoomDesc(),
                    roomInfo.getIntroduction(), roomInfo.roomPwd,
                    roomInfo.getRoomTag(), roomInfo.tagId, AuthModel.get().getCurrentUid(),
                    !roomInfo.isHasAnimationEffect(), roomInfo.getAudioQuality())
                    .a(RxHelper.<RoomInfo>singleMainResult());
        } else {
            return mRoomSettingService.updateByAdmin(roomInfo.getUid(), roomInfo.title, roomInfo.getRoomDesc(),
                    roomInfo.getIntroduction(), roomInfo.roomPwd,
                    roomInfo.getRoomTag(), roomInfo.tagId, AuthModel.get().getCurrentUid(),
                    !roomInfo.isHasAnimationEffect(), roomInfo.getAudioQuality())
                    .a(RxHelper.<RoomInfo>singleMainResult());
        }

    }

    /**
     * API: 获取房间信息
     *
     * @param roomuId 房间id
     */
    public void requestRoomInfoFromService(String roomuId, HttpCallback<RoomInfo> json) {
        n<ServiceResult<RoomInfo>> room = mRoomSettingService.requestRoomInfoFromService(AuthModel.get().getCurrentUid() + "", roomuId);
        execute(room
                .b(io.reactivex.g0.a.b())
                .c(io.reactivex.g0.a.b())
                .a(io.reactivex.a0.b.a.a()), json);
    }

    public u<List<RoomSettingTabInfo>> requestTagAll(String roomTagType) {
        u<ServiceResult<List<RoomSettingTabInfo>>> tag = mRoomSettingService.requestTagAll();
        return tag
                .b(io.reactivex.g0.a.b())
                .c(io.reactivex.g0.a.b())
                .c(getSingleCommonExceptionFunction())
                .a(getSingleFunction())
                .a(io.reactivex.a0.b.a.a());
    }

    /**
     * 管理員设置房间信息
     */
    public u<RoomInfo> updateByAdmin(long roomuId, String title, String roomDesc, String introduction,
                                     String roomPwd, String roomTag, int tagId, long uid, String ticket,
                                     boolean hasAnimationEffect, int audioQuality) {
        roomPwd = DESAndBase64(roomPwd);
        u<ServiceResult<RoomInfo>> observable =
                mRoomSettingService.updateByAdmin(roomuId, title, roomDesc,
                        introduction,
                        roomPwd,
                        roomTag,
                        tagId,
                        uid,
                        hasAnimationEffect,
                        audioQuality);
        return observable
                .b(io.reactivex.g0.a.b())
                .c(io.reactivex.g0.a.b())
                .c(getSingleCommonExceptionFunction())
                .a(getSingleFunction())
                .a(io.reactivex.a0.b.a.a());
    }

    /**
     * 房主设置房间信息（房间头像)
     *
     * @param roomuId 房间id
     * @param uid     用户id
     * @param avatar  房间头像
     */
    public u<RoomInfo> updateRoomAvatar(long roomuId, long uid, String ticket, String avatar) {
        u<ServiceResult<RoomInfo>> observable =
                mRoomSettingService.updateRoomAvatar(roomuId, uid, ticket, avatar);
        return observable
                .b(io.reactivex.g0.a.b())
                .c(io.reactivex.g0.a.b())
                .c(getSingleCommonExceptionFunction())
                .a(getSingleFunction())
                .a(io.reactivex.a0.b.a.a());
    }

    /**
     * 房主设置房间信息（boxMsgClose开关)
     *
     * @param roomuId     房间id
     * @param uid         用户id
     */
    public u<RoomInfo> updateRoomBoxMsg(long roomuId, long uid, String ticket,
                                        int boxMsgClose) {
        u<ServiceResult<RoomInfo>> observable =
                mRoomSettingService.updateRoomBoxMsg(roomuId, uid, ticket, boxMsgClose);
        return observable
                .b(io.reactivex.g0.a.b())
                .c(io.reactivex.g0.a.b())
                .c(getSingleCommonExceptionFunction())
                .a(getSingleFunction())
                .a(io.reactivex.a0.b.a.a());

    }

    /**
     * 管理员设置房间信息（boxMsgClose开关)
     */
    public u<RoomInfo> updateRoomBoxMsgAdmin(long roomuId, long uid, String ticket,
                                             int boxMsgClose) {
        u<ServiceResult<RoomInfo>> observable =
                mRoomSettingService.updateRoomBoxMsgAdmin(roomuId, uid, ticket, boxMsgClose);
        return observable
                .b(io.reactivex.g0.a.b())
                .c(io.reactivex.g0.a.b())
                .c(getSingleCommonExceptionFunction())
                .a(getSingleFunction())
                .a(io.reactivex.a0.b.a.a());

    }

    /**
     * 房主设置房间信息（房间设置)
     */
    public u<RoomInfo> updateRoomInfo(String title, String roomDesc, String introduction,
                                      String roomPwd, String roomTag, int tagId, long uid, String ticket,
                                      boolean hasAnimationEffect, int audioQuality) {
        roomPwd = DESAndBase64(roomPwd);
        u<ServiceResult<RoomInfo>> observable =
                mRoomSettingService.updateRoomInfo(title,
                        roomDesc,
                        introduction,
                        roomPwd,
                        roomTag,
                        tagId,
                        uid,
                        hasAnimationEffect,
                        audioQuality);
        return observable
                .b(io.reactivex.g0.a.b())
                .c(io.reactivex.g0.a.b())
                .c(getSingleCommonExceptionFunction())
                .a(getSingleFunction())
                .a(io.reactivex.a0.b.a.a());

    }

    /**
     * 房主设置房间信息（特效红包开关）
     */
    public u<RoomInfo> updateRoomRedPackageOwner(long roomUid, long uid, String ticket,
                                                 int roomRedPacketClose) {
        u<ServiceResult<RoomInfo>> observable =
                mRoomSettingService.updateRoomRedPackageOwner(roomUid, uid, ticket, roomRedPacketClose);
        return observable
                .b(io.reactivex.g0.a.b())
                .c(io.reactivex.g0.a.b())
                .c(getSingleCommonExceptionFunction())
                .a(getSingleFunction())
                .a(io.reactivex.a0.b.a.a());

    }

    /**
     * 管理员设置房间特效红包开关
     */
    public u<RoomInfo> updateRoomRedPackageAdmin(long roomUid, long uid, String ticket,
                                                 int roomRedPacketClose) {
        u<ServiceResult<RoomInfo>> observable =
                mRoomSettingService.updateRoomRedPackageAdmin(roomUid, uid, ticket, roomRedPacketClose);
        return observable
                .b(io.reactivex.g0.a.b())
                .c(io.reactivex.g0.a.b())
                .c(getSingleCommonExceptionFunction())
                .a(getSingleFunction())
                .a(io.reactivex.a0.b.a.a());

    }

    /**
     * 设置房间PK
     *
     * @param notAcceptPkInvitationSwitch 不接受PK邀请开关, true代表不接受,false反之
     * @param uid                         用户id
     */
    public u<RoomInfo> updateRoomInfo(boolean notAcceptPkInvitationSwitch, long uid) {
        boolean admin = AvRoomDataManager.get().isRoomAdmin(uid + "");
        if (!admin) {
            u<ServiceResult<RoomInfo>> observable =
                    mRoomSettingService.updateRoomInfo(notAcceptPkInvitationSwitch, uid);
            return observable
                    .b(io.reactivex.g0.a.b())
                    .c(io.reactivex.g0.a.b())
                    .c(getSingleCommonExceptionFunction())
                    .a(getSingleFunction())
                    .a(io.reactivex.a0.b.a.a());
        } else {
            //管理员设置房间
            u<ServiceResult<RoomInfo>> observable =
                    mRoomSettingService.updateByAdmin(notAcceptPkInvitationSwitch, uid,
                            AvRoomDataManager.get().getRoomUid());
            return observable
                    .b(io.reactivex.g0.a.b())
                    .c(io.reactivex.g0.a.b())
                    .c(getSingleCommonExceptionFunction())
                    .a(getSingleFunction())
                    .a(io.reactivex.a0.b.a.a());
        }
    }

    public interface RoomSettingService {

        /**
         * 房主设置房间信息
         */
        @d_2
        @l("room/update")
        u<ServiceResult<RoomInfo>> updateRoomInfo(@b("title") String title,
                                                  @b("roomDesc") String roomDesc,
                                                  @b("introduction") String introduction,
                                                  @b("roomPwd") String roomPwd,
                                                  @b("roomTag") String roomTag,
                                                  @b("tagId") int tagId,
                                                  @b("uid") long uid,
                                                  @b("hasAnimationEffect") boolean hasAnimationEffect,
                                                  @b("audioQuality") int audioQuality);

        /**
         * 房主设置房间信息(房间特效红包开关)
         */
        @d_2
        @l("room/update")
        u<ServiceResult<RoomInfo>> updateRoomRedPackageOwner(
                @b("roomUid") long roomuId,
                @b("uid") long uid,
                @b("ticket") String ticket,
                @b("roomRedPacketClose") int roomRedPacketClose);

        /**
         * 管理员设置房间信息(房间特效红包开关 )
         */
        @d_2
        @l("room/updateByAdmin")
        u<ServiceResult<RoomInfo>> updateRoomRedPackageAdmin(
                @b("roomUid") long roomuId,
                @b("uid") long uid,
                @b("ticket") String ticket,
                @b("roomRedPacketClose") int roomRedPacketClose);

        @d_2
        @l("room/update")
        u<ServiceResult<RoomInfo>> updateRoomBoxMsg(@b("roomUid") long roomuId,
                                                    @b("uid") long uid,
                                                    @b("ticket") String ticket,
                                                    @b("boxMsgClose") int boxMsgClose);


        @d_2
        @l("room/updateByAdmin")
        u<ServiceResult<RoomInfo>> updateRoomBoxMsgAdmin(@b("roomUid") long roomuId,
                                                         @b("uid") long uid,
                                                         @b("ticket") String ticket,
                                                         @b("boxMsgClose") int boxMsgClose);

        /**
         * 管理员设置房间信息
         */
        @d_2
        @l("room/updateByAdmin")
        u<ServiceResult<RoomInfo>> updateByAdmin(@b("roomUid") long roomuId,
                                                 @b("title") String title,
                                                 @b("roomDesc") String roomDesc,
                                                 @b("introduction") String introduction,
                                                 @b("roomPwd") String roomPwd,
                                                 @b("roomTag") String roomTag,
                                                 @b("tagId") int tagId,
                                                 @b("uid") long uid,
                                                 @b("hasAnimationEffect") boolean hasAnimationEffect,
                                                 @b("audioQuality") int audioQuality);

        /**
         * 房主设置房间信息（房间头像)
         */
        @d_2
        @l("room/update")
        u<ServiceResult<RoomInfo>> updateRoomAvatar(@b("roomUid") long roomuId,
                                                    @b("uid") long uid,
                                                    @b("ticket") String ticket,
                                                    @b("avatar") String avatar);

        /**
         * 房主设置PK参数
         */
        @d_2
        @l("room/update")
        u<ServiceResult<RoomInfo>> updateRoomInfo(@b("notAcceptPkInvitationSwitch") boolean notAcceptPkInvitationSwitch,
                                                  @b("uid") long uid);

        /**
         * 管理员设置PK参数
         */
        @d_2
        @l("room/updateByAdmin")
        u<ServiceResult<RoomInfo>> updateByAdmin(@b("notAcceptPkInvitationSwitch") boolean notAcceptPkInvitationSwitch,
                                                 @b("uid") long uid,
                                                 @b("roomUid") long roomUid);

        /**
         * 获取房间信息
         */
        @e_2("room/get")
        n<ServiceResult<RoomInfo>> requestRoomInfoFromService(@q("uid") String uid,
                                                              @q("roomUid") String roomUid);

        /**
         * 获取全部房间标签
         */
        @l("room/tag/all")
        u<ServiceResult<List<RoomSettingTabInfo>>> requestTagAll();

        /**
         * 房间礼物记录开关设置 房主设置
         */
        @d_2
        @l("room/update")
        u<ServiceResult<RoomInfo>> changeGiftRecordSwitch(
                @b("roomUid") long roomuId,
                @b("uid") long uid,
                @b("ticket") String ticket,
                @b("giftRecordSwitch") boolean giftRecordSwitch);

        /**
         * 房间礼物记录开关设置 管理员设置
         */
        @d_2
        @l("room/updateByAdmin")
        u<ServiceResult<RoomInfo>> changeGiftRecordSwitchByAdmin(
                @b("roomUid") long roomuId,
                @b("uid") long uid,
                @b("ticket") String ticket,
                @b("giftRecordSwitch") boolean giftRecordSwitch);

        //关闭留人模式
        @l("room/leave/mode/close")
        u<ServiceResult<String>> leaveModeClose(@q("roomUid") long uid);

        //开启留人模式
        @l("room/leave/mode/open")
        u<ServiceResult<String>> leaveModeOpen(@q("roomUid") long uid,
                                               @q("uid") String userId);

        /**
         * @param roomUid 房间uid
         * @param flag    是否开启 1开启 0关闭
         * @param ticket  签名
         */
        @d_2
        @l("room/dating/enable")
        u<ServiceResult<String>> openOrCloseBlindMode(@b("roomUid") long roomUid,
                                                      @b("flag") int flag,
                                                      @b("ticket") String ticket);

        /**
         * 房间管理快捷回复总开关
         */
        @d_2
        @l("room/update")
        u<ServiceResult<RoomInfo>> openQuicklyReply(@b("roomUid") long roomUid,
                                                    @b("uid") long uid,
                                                    @b("ticket") String ticket,
                                                    @b("closeQuicklyReply") boolean closeQuicklyReply);

        /**
         * 房间管理快捷回复总开关 管理员设置
         */
        @d_2
        @l("room/updateByAdmin")
        u<ServiceResult<RoomInfo>> openQuicklyReplyByAdmin(@b("roomUid") long roomUid,
                                                           @b("uid") long uid,
                                                           @b("ticket") String ticket,
                                                           @b("closeQuicklyReply") boolean closeQuicklyReply);

    }

}
