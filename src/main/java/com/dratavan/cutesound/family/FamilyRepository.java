/*
 * Singleton gateway that turns family actions (create and join applications, search, quitting,
 * donations, room lists, member management, notices, settlement statements, review lists and
 * profile-change reviews) into calls on the FamilyApi interface built by
 * RetrofitClient.ServiceCreator. Most wrappers read the login ticket and current uid from
 * AuthModel.get() at the moment they are called. They then pass the resulting stream through
 * RxHelper.handleSchedulers() before returning it to the caller. The repository also keeps a
 * cached SimpleFamilyInfo that only updateCurrentFamily writes and getCurrentFamily reads.
 * FamilyActionViewModel and FamilyRoomListViewModel reach it through get(), and
 * FamilyActionViewModel also calls the package-visible api field directly.
 */
package com.dratavan.cutesound.family;

import com.dratavan.cutesound.family.bean.FamilyAccountBean;
import com.dratavan.cutesound.family.bean.FamilyAccountDayBean;
import com.dratavan.cutesound.family.bean.FamilyAccountDetailBean;
import com.dratavan.cutesound.family.bean.FamilyApplyListBean;
import com.dratavan.cutesound.family.bean.FamilyCheckInBean;
import com.dratavan.cutesound.family.bean.FamilyOperationBean;
import com.dratavan.cutesound.family.bean.FamilyRoomsBean;
import com.dratavan.cutesound.family.bean.FamilyUnchekedInfo;
import com.dratavan.cutesound.family.bean.ToDedicateBean;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_core.family.bean.SimpleFamilyInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class FamilyRepository extends BaseModel {
    /**
     * Package-private so classes in this package can reach endpoints that have no wrapper here,
     * such as checkIn; it is created once in the constructor and shared by every wrapper.
     */
    FamilyApi api;
    /**
     * Marked volatile so that a thread taking the unsynchronized path in get() sees a fully
     * constructed repository.
     */
    private static volatile FamilyRepository instance;
    /**
     * Null until updateCurrentFamily receives a non-null MyFamilyInfo, and set back to null when it
     * receives null.
     */
    private SimpleFamilyInfo currentFamily;

    /**
     * Private, so the only instance is the one get() creates.
     */
    private FamilyRepository() {
        api = RetrofitClient.ServiceCreator.create(FamilyApi.class);
    }

    public static FamilyRepository get() {
        // The first check runs without the lock, so calls made after the instance exists pay no
        // synchronization cost.
        if (instance == null) {
            synchronized (FamilyRepository.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a repository.
                if (instance == null) {
                    instance = new FamilyRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 我要开家族
     */
    public Single<ServiceResult<String>> applyFamilyRecord(String icon, String familyName, int peopleNum, String
            reason, String screenshots) {
        // The current uid is appended to the form, and the family name goes out under the key
        // "name".
        return api.applyFamilyRecord(icon, familyName, peopleNum, reason, screenshots, AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers());
    }

    /**
     * 我要入族
     */
    public Single<ServiceResult<String>> applyJoinFamily(String content, int familyId) {
        // FamilyActionViewModel.applyToFamily calls this with an empty content string.
        return api.applyJoinFamily(content, familyId, AuthModel.get().getTicket(), AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers());
    }

    /**
     * 根據名字搜索家族
     */
    public Single<ServiceResult<List<MyFamilyInfo>>> getFamilyList(String familyName) {
        // Sends no ticket or uid; the search term travels as the "content" query value.
        return api.getFamilyList(familyName).compose(RxHelper.handleSchedulers());
    }

    /**
     * Returns whatever updateCurrentFamily last stored, or null if nothing was stored or the cache
     * was cleared.
     */
    public SimpleFamilyInfo getCurrentFamily() {
        return currentFamily;
    }

    public Single<ServiceResult<String>> quitFamily() {
        // FamilyActionViewModel.quitFamily delegates here.
        return api.quitFamily(AuthModel.get().getTicket(), AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<MyFamilyInfo>> getMyFamily() {
        // Unlike the other wrappers, this returns the api stream without
        // RxHelper.handleSchedulers(); FamilyActionViewModel.getMyFamily calls the api itself and
        // applies it there.
        return api.getMyFamily2(AuthModel.get().getTicket(), AuthModel.get().getCurrentUid());
    }

    public Single<ServiceResult<FamilyOperationBean>> getFamilyOperation() {
        return api.getFamilyOperation(AuthModel.get().getTicket(), AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<ToDedicateBean>> dedicate(int amount) {
        // The interface sends the ticket under "pub_ticket" instead of "ticket".
        return api.dedicateToFamily(amount, AuthModel.get().getTicket(), AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers());

    }

    public Single<ServiceResult<List<FamilyRoomsBean>>> getFamilyRooms(int familyId) {
        // Sends familyId and the ticket (as "pub_ticket") but no uid; FamilyRoomListViewModel uses
        // this as its list source.
        return api.getFamilyRooms(familyId, AuthModel.get().getTicket()).compose(RxHelper.handleSchedulers());

    }

    public Single<ServiceResult<String>> verifyJoin(long familyId, int verifyType) {
        // verifyType is passed through as given, together with the current ticket and uid.
        return api.verifyJoin(familyId, AuthModel.get().getTicket(), AuthModel.get().getCurrentUid(), verifyType).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<List<MyFamilyInfo.FamilyMemberVosBean>>> getAllMembers(int familyId, String key) {
        // Sends the ticket but no uid, with key forwarded unchanged as the "key" query value.
        return api.getAllMembers(familyId, AuthModel.get().getTicket(), key).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<String>> setManager(long familyMemberId, int type) {
        // type and familyMemberId are forwarded unchanged, and the current uid is added.
        return api.setManager(familyMemberId, AuthModel.get().getTicket(), type, AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<String>> kickMember(int targetUid) {
        // The int targetUid widens to the long the api declares, so its value does not change.
        return api.kickMember(targetUid, AuthModel.get().getTicket(), AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<String>> publishNotice(long familyId, String notice) {
        // The arguments arrive as (familyId, notice), but the api takes the notice first, so the
        // order is swapped here.
        return api.publishNotice(notice, familyId, AuthModel.get().getTicket(), AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<FamilyAccountBean>> getEverydayAccount(String endTime, String startTime, long familyId,
                                                                  String ticket, int pageNumber, int pageSize) {
        // Uses the ticket the caller passes instead of reading it from AuthModel; endTime precedes
        // startTime in both signatures.
        return api.getEverydayAccount(endTime, startTime, familyId, ticket).compose(RxHelper.handleSchedulers());
    }

    /**
     * 审核列表
     */
    public Single<ServiceResult<List<FamilyApplyListBean>>> getApplyList(long familyId, int applyType) {
        // applyType is passed through unchanged with familyId and the current ticket and uid.
        return api.getApplyList(familyId, AuthModel.get().getTicket(), AuthModel.get().getCurrentUid(), applyType).compose(RxHelper.handleSchedulers());
    }

    /**
     * 查询申请成为家族长状态
     */
    public Single<ServiceResult<String>> getApplyStatus() {
        // Sends only the current uid and gets the status back as a plain string.
        return api.getApplyStatus(AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<String>> approveApply(long uid, int recordId, int type, int applyType) {
        // Sends no ticket; uid is the value the caller passes, not AuthModel's, and recordId
        // widens from int to the api's long.
        return api.approveApply(uid, recordId, type, applyType).compose(RxHelper.handleSchedulers());
    }

    /**
     * 家族下每个房间的结算额
     */
    public Single<ServiceResult<List<FamilyAccountDayBean>>> getEveryRoomAccount(String endTime, String startTime, long familyId,
                                                                            String ticket, int pageNumber, int pageSize) {
        // Forwards every argument in the same order, including the caller's ticket and paging
        // values.
        return api.getEveryRoomAccount(endTime, startTime, familyId, ticket, pageNumber, pageSize).compose(RxHelper.handleSchedulers());
    }

    /**
     * 获取房间的结算额明细
     */
    public Single<ServiceResult<FamilyAccountDetailBean>> getRoomAccount(String endTime, String startTime, long familyId,
                                                                    String ticket, int pageNumber, int pageSize, long roomUid, long uid, int serialType) {
        // Forwards all nine arguments in order, with the ticket taken from the caller rather than
        // from AuthModel.
        return api.getRoomAccount(endTime, startTime, familyId, ticket, pageNumber, pageSize, roomUid, uid, serialType).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<FamilyUnchekedInfo>> getUncheckedAuditInfo(long familyId) {
        // Sends only familyId, with no ticket or uid.
        return api.getUncheckedAuditInfo(familyId).compose(RxHelper.handleSchedulers());
    }

    /**
     * 提交家族资料修改审核
     */
    public Single<ServiceResult<String>> applyUnchecked(String content, int familyId, int infoType, String oldContent) {
        // Sends the new and old content with familyId and infoType, without a ticket or uid.
        return api.applyUnchecked(content, familyId, infoType, oldContent).compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<Boolean>> getApplyPermission() {
        // Sends only the current uid; the answer arrives as a Boolean inside the ServiceResult.
        return api.getApplyPermission(AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers());
    }

    /**
     * 缓存当前家族的简要信息，传 null 时清空
     */
    public void updateCurrentFamily(MyFamilyInfo info) {
        // Passing null clears the cache, so getCurrentFamily returns null afterwards.
        if (info == null) {
            currentFamily = null;
            return;
        }
        // The cache holds its own new SimpleFamilyInfo rather than info itself, and only the
        // fields copied below carry over.
        SimpleFamilyInfo simpleInfo = new SimpleFamilyInfo();
        simpleInfo.setFamilyId(info.getFamilyId());
        simpleInfo.setFamilyName(info.getFamilyName());
        simpleInfo.setTid(info.getTid());
        simpleInfo.setLeaderUid(info.getLeaderUid());
        simpleInfo.setIcon(info.getIcon());
        simpleInfo.setFamilyExperience(info.getFamilyExperience());
        simpleInfo.setVerifyType(info.getVerifyType());
        simpleInfo.setFamilyStatus(info.getFamilyStatus());
        simpleInfo.setCreateTime(info.getCreateTime());
        simpleInfo.setCurrentMemberCount(info.getCurrentMemberCount());
        simpleInfo.setSignInCount(info.getSignInCount());
        simpleInfo.setDedicationAmount(info.getDedicationAmount());
        simpleInfo.setTodayNewMemberCount(info.getTodayNewMemberCount());
        simpleInfo.setMine(info.getMine());
        simpleInfo.setCheckin(info.isCheckin());
        simpleInfo.setCheckinAmount(info.getCheckinAmount());
        simpleInfo.setFamilyIntro(info.getFamilyIntro());
        simpleInfo.setFamilyLevel(info.getFamilyLevel());
        simpleInfo.setFamilyAnnouncement(info.getFamilyAnnouncement());
        // Assigned only after every field has been filled in.
        currentFamily = simpleInfo;
    }

    /**
     * Each method's annotations give its path and the key for every argument. Most calls send the
     * login ticket as "ticket", while dedicateToFamily and getFamilyRooms send it as "pub_ticket".
     */
    interface FamilyApi {

        /**
         * 申请加入家族
         */
        @retrofit2.http.POST("/familyMemberManage/apply")
        @FormUrlEncoded
        Single<ServiceResult<String>> applyJoinFamily(@Field("content") String content,
                                                 @Field("familyId") int familyId,
                                                 @Field("ticket") String ticket,
                                                 @Field("uid") long uid);


        /**
         * Wrapped by applyFamilyRecord, which supplies uid from AuthModel.
         */
        @retrofit2.http.POST("/family/applyRecord/apply")
        @FormUrlEncoded
        Single<ServiceResult<String>> applyFamilyRecord(@Field("icon") String icon,
                                                   @Field("name") String familyName,
                                                   @Field("peopleNum") int peopleNum,
                                                   @Field("reason") String reason,
                                                   @Field("screenshots") String screenshots,
                                                   @Field("uid") long uid);

        /**
         * 搜索家族
         */
        @GET("/family/list")
        Single<ServiceResult<List<MyFamilyInfo>>> getFamilyList(@Query("content") String content);

        /**
         * 家族签到
         */
        @GET("family/checkin")
        Single<ServiceResult<FamilyCheckInBean>> checkIn(@Query("ticket") String ticket, @Query("uid") long uid);

        /**
         * 获取我的家族信息
         */
        @GET("/family/my")
        Single<ServiceResult<MyFamilyInfo>> getMyFamily2(@Query("ticket") String ticket, @Query("uid") long uid);


        /**
         * 获取家族运营信息
         */
        @GET("family/serial/getFamilySerialVo")
        Single<ServiceResult<FamilyOperationBean>> getFamilyOperation(@Query("ticket") String ticket, @Query("uid") long uid);

        /**
         * 我要离开
         */
        @retrofit2.http.PUT("familyMemberManage/quit")
        Single<ServiceResult<String>> quitFamily(@Query("ticket") String ticket, @Query("uid") long uid);

        /**
         * 我要捐赠
         */
        @retrofit2.http.POST("/family/dedicate")
        @FormUrlEncoded
        Single<ServiceResult<ToDedicateBean>> dedicateToFamily(@Field("amount") int amount,
                                                          @Field("pub_ticket") String ticket,
                                                          @Field("uid") long uid);

        /**
         * familyId is an int here, unlike the long ids most other family endpoints take.
         */
        @GET("/family/rooms")
        Single<ServiceResult<List<FamilyRoomsBean>>> getFamilyRooms(@Query("familyId") int familyId, @Query("pub_ticket") String ticket);




        /******************************************【家族管理接口】**********************************************/
        @retrofit2.http.PUT("familyManage/verifyJoin")
        Single<ServiceResult<String>> verifyJoin(@Query("familyId") long familyId, @Query("ticket") String ticket, @Query("uid") long uid, @Query("verifyType") int verifyType);

        /**
         * Also takes familyId as an int; the getAllMembers wrapper supplies the ticket.
         */
        @GET("family/allMembers")
        Single<ServiceResult<List<MyFamilyInfo.FamilyMemberVosBean>>> getAllMembers(@Query("familyId") int familyId, @Query("ticket") String ticket, @Query("key") String key);

        /**
         * The setManager wrapper adds the current uid next to the target familyMemberId.
         */
        @retrofit2.http.PUT("familyMemberManage/manager")
        Single<ServiceResult<String>> setManager(@Query("familyMemberId") long familyMemberId, @Query("ticket") String ticket, @Query("type") int type, @Query("uid") long uid);

        /**
         * targetUid is a long here and is fed by the int from kickMember.
         */
        @retrofit2.http.PUT("familyMemberManage/kick")
        Single<ServiceResult<String>> kickMember(@Query("targetUid") long targetUid, @Query("ticket") String ticket, @Query("uid") long uid);

        /**
         * Declared with the notice first; publishNotice reorders its own (familyId, notice)
         * arguments to match.
         */
        @retrofit2.http.POST("familyManage/publishNotice")
        @FormUrlEncoded
        Single<ServiceResult<String>> publishNotice(@Field("content") String notice, @Field("familyId") long familyId, @Field("ticket") String ticket, @Field("uid") long uid);

        /**
         * 获取每天的结算流水
         */
        @GET("family/serial/getEverydayFamilySerial")
        Single<ServiceResult<FamilyAccountBean>> getEverydayAccount(@Query("endTime") String endTime, @Query("startTime") String startTime, @Query("familyId") long familyId,
                                                               @Query("ticket") String ticket);

        /**
         * 家族下每个房间的结算额
         */
        @GET("family/serial/getEveryRoomSerial")
        Single<ServiceResult<List<FamilyAccountDayBean>>> getEveryRoomAccount(@Query("endTime") String endTime, @Query("startTime") String startTime, @Query("familyId") long familyId,
                                                                         @Query("ticket") String ticket, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

        /**
         * 房间的结算额明细
         */
        @GET("family/serial/getRoomSerial")
        Single<ServiceResult<FamilyAccountDetailBean>> getRoomAccount(@Query("endTime") String endTime, @Query("startTime") String startTime, @Query("familyId") long familyId,
                                                                 @Query("ticket") String ticket, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize,
                                                                 @Query("roomUid") long roomUid, @Query("uid") long uid, @Query("serialType") int serialType);

        /**
         * 是否有权限创建家族
         */
        @GET("family/applyRecord/permission")
        Single<ServiceResult<Boolean>> getApplyPermission(@Query("uid") long uid);

        /**
         * 审核列表
         */
        @GET("familyMemberManage/applyList")
        Single<ServiceResult<List<FamilyApplyListBean>>> getApplyList(@Query("familyId") long familyId, @Query("ticket") String ticket, @Query("uid") long uid, @Query("applyType") int applyType);

        /**
         * 查询申请家族长的状态
         */
        @GET("family/apply/status")
        Single<ServiceResult<String>> getApplyStatus(@Query("uid") long uid);

        /**
         * 审核 拒绝与同意
         */
        @retrofit2.http.POST("familyMemberManage/approve")
        @FormUrlEncoded
        Single<ServiceResult<String>> approveApply(@Field("uid") long uid, @Field("recordId") long recordId, @Field("type") int type, @Field("applyType") int applyType);

        /**
         * Takes only familyId, with no ticket or uid, like applyUnchecked below and approveApply
         * above.
         */
        @GET("/family/unchecked/auditInfo")
        Single<ServiceResult<FamilyUnchekedInfo>> getUncheckedAuditInfo(@Query("familyId") long familyId);

        /**
         * 提交家族资料修改审核
         */
        @retrofit2.http.POST("/family/unchecked/apply")
        @FormUrlEncoded
        Single<ServiceResult<String>> applyUnchecked(@Field("content") String content,
                                                @Field("familyId") int familyId,
                                                @Field("infoType") int infoType,
                                                @Field("oldContent") String oldContent);
    }
}
