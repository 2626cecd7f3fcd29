/*
 * Supplies VisitBean pages for the visitor list and the request that clears them. Both calls use
 * the current uid and ticket from AuthModel and are scoped by the public type field.
 * BaseListViewModel drives paging through getSingle, so type must be set before the first load.
 */
package com.dratavan.cutesound.ui.im.visitor;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.im.visit.VisitBean;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 谁看过我 / 我看过谁
 */
public class VisitorListVm extends BaseListViewModel<VisitBean> {

    /**
     * Service interface, built once in the constructor. The list call takes page and pageSize; the
     * clean call takes only the type to clear.
     */
    interface Api {
        @GET("/visit/user/list")
        Single<ServiceResult<List<VisitBean>>> getTopicRank(
                @Query("uid")long uid,
                @Query("ticket") String ticket,
                @Query("type") int type,
                @Query("page")int page,
                @Query("pageSize") int pageSize);

        @POST("visit/clean")
        Single<ServiceResult> visitClean(
                @Query("uid")long uid,
                @Query("ticket") String ticket,
                @Query("type") int type);
    }

    private Api api;
    private int pageSize = 20;

    public int type;

    public VisitorListVm() {
        api = ServiceCreator.create(Api.class);
    }

    @Override
    public Single<ServiceResult<List<VisitBean>>> getSingle() {
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        // Sends the page that loadData has just set (1 for a refresh, one more for a load-more);
        // every page asks for 20 rows.
        return api.getTopicRank(uid, ticket, type, page, pageSize);
    }

    public Single<ServiceResult> visitClean() {
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        return api.visitClean(uid, ticket, type);
    }
}
