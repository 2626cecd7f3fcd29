/*
 * Supplies the list base class with a headlines request from a Retrofit interface created in the
 * constructor. Each getSingle call sends the current value of the public type field as the type
 * query parameter, so type must be set before a load; paging values from the base class are not
 * sent.
 */
package com.dratavan.cutesound.home.viewmodel;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class FunHeadlinesViewModel extends BaseListViewModel<FunHeadlinesInfo> {

    private HeadlinesApi api;

    interface HeadlinesApi {
        @GET("headlines/list")
        Single<ServiceResult<List<FunHeadlinesInfo>>> getHeadlines(@Query("type") int type);
    }

    public FunHeadlinesViewModel() {
        api = ServiceCreator.create(HeadlinesApi.class);
    }

    public int type;

    @Override
    public Single<ServiceResult<List<FunHeadlinesInfo>>> getSingle() {
        return api.getHeadlines(type);
    }
}
