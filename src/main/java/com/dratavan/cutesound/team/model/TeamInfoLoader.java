/*
 * Wraps the team endpoints in Single calls. Each call sends the signed-in user's uid, read from
 * AuthModel at call time, as the first parameter. Every result passes through
 * RxHelper.singleMainResult, which unwraps the ServiceResult on the main thread. loadTeamInfo and
 * getMemberList use the no-argument form; the list, search and write calls pass true. Nothing is
 * sent until the returned Single is subscribed.
 */
package com.dratavan.cutesound.team.model;

import android.text.TextUtils;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.team.bean.TeamInfo;
import com.dratavan.xchat_android_core.team.bean.TeamMemberInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app server's team (family group chat) calls: a team's info, the user's teams, a team's
 * members page by page or by search, adding, removing, promoting and muting members, and
 * leaving or dismissing a team. teamId is the
 * server's team id (TeamInfo.getId); tid the IM team's id.
 */
public class TeamInfoLoader {
    /**
     * The page size is fixed for getMemberList; callers supply only the page, which is passed as a
     * string.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Every parameter, including those of the POST calls, goes in the query string; none of these
     * requests has a form body.
     */
    interface Api {
        /**
         * getTeamInfo and searchMembers identify the team by the IM tid; every other call uses the
         * server's teamId.
         */
        @GET("/team/detail")
        Single<ServiceResult<TeamInfo>> getTeamInfo(@Query("uid") long uid, @Query("tid") String tid);

        @GET("/team/list")
        Single<ServiceResult<List<TeamInfo>>> getTeamList(@Query("uid") long uid);

        @GET("/team/member/list")
        Single<ServiceResult<TeamMemberPage>> getMembers(@Query("uid") long uid, @Query("teamId") String teamId,
                                                         @Query("page") String page, @Query("pageSize") int pageSize);

        @POST("/team/member/add")
        Single<ServiceResult<String>> addMembers(@Query("uid") long uid, @Query("teamId") String teamId, @Query("uids") String uids);

        @POST("/team/member/remove")
        Single<ServiceResult<String>> removeMember(@Query("uid") long uid, @Query("teamId") String teamId, @Query("targetUid") String targetUid);

        @POST("/team/member/manager")
        Single<ServiceResult<String>> setManager(@Query("uid") long uid, @Query("teamId") String teamId,
                                                 @Query("targetUid") String targetUid, @Query("isManager") boolean isManager);

        @GET("/team/member/search")
        Single<ServiceResult<List<TeamMemberInfo>>> searchMembers(@Query("uid") long uid, @Query("tid") String tid, @Query("key") String key);

        @POST("/team/quit")
        Single<ServiceResult<String>> quit(@Query("uid") long uid, @Query("teamId") String teamId);

        @POST("/team/dismiss")
        Single<ServiceResult<String>> dismiss(@Query("uid") long uid, @Query("teamId") String teamId);

        @POST("/team/member/mute")
        Single<ServiceResult<String>> setMuted(@Query("uid") long uid, @Query("teamId") String teamId,
                                               @Query("targetUid") String targetUid, @Query("mute") boolean mute);
    }

    private final Api api = RetrofitClient.ServiceCreator.create(Api.class);

    /**
     * Read on every call, so requests built after an account switch carry the new uid.
     */
    private static long me() {
        return AuthModel.get().getCurrentUid();
    }

    public Single<TeamInfo> loadTeamInfo(String tid) {
        return api.getTeamInfo(me(), tid).compose(RxHelper.<TeamInfo>singleMainResult());
    }

    public Single<List<TeamInfo>> loadTeamList() {
        return api.getTeamList(me()).compose(RxHelper.<List<TeamInfo>>singleMainResult(true));
    }

    public Single<TeamMemberPage> getMemberList(String teamId, String page) {
        return api.getMembers(me(), teamId, page, PAGE_SIZE).compose(RxHelper.<TeamMemberPage>singleMainResult());
    }

    /**
     * uids is sent as one comma-joined value: {"12", "34"} becomes "12,34", and an empty array
     * sends an empty string.
     */
    public Single<String> addMembers(String teamId, String[] uids) {
        return api.addMembers(me(), teamId, TextUtils.join(",", uids)).compose(RxHelper.<String>singleMainResult(true));
    }

    public Single<String> removeMember(String teamId, String targetUid) {
        return api.removeMember(me(), teamId, targetUid).compose(RxHelper.<String>singleMainResult(true));
    }

    /**
     * The same endpoint serves both values of isManager; the flag alone decides whether targetUid
     * gains or loses the role.
     */
    public Single<String> setManager(String teamId, String targetUid, boolean isManager) {
        return api.setManager(me(), teamId, targetUid, isManager).compose(RxHelper.<String>singleMainResult(true));
    }

    /** Members of the IM team tid whose nick or number contains key. */
    public Single<List<TeamMemberInfo>> searchMembers(String tid, String key) {
        return api.searchMembers(me(), tid, key).compose(RxHelper.<List<TeamMemberInfo>>singleMainResult(true));
    }

    public Single<String> quitTeam(String teamId) {
        // Differs from dismissTeam only in the endpoint; both send just the caller's uid and
        // teamId.
        return api.quit(me(), teamId).compose(RxHelper.<String>singleMainResult(true));
    }

    public Single<String> dismissTeam(String teamId) {
        return api.dismiss(me(), teamId).compose(RxHelper.<String>singleMainResult(true));
    }

    /**
     * The mute flag travels as a query boolean, so one call both mutes and unmutes targetUid.
     */
    public Single<String> setMemberMuted(String teamId, String targetUid, boolean mute) {
        return api.setMuted(me(), teamId, targetUid, mute).compose(RxHelper.<String>singleMainResult(true));
    }
}
