/*
 * Supplies user search requests for the paged list model. setKey stores the search text, and
 * getSingle calls the search/v2/user endpoint with the base class's page and its inherited page
 * size.
 */
package com.dratavan.cutesound.ui.search.viewmodel;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class SearchUserVm extends BaseListViewModel<UserInfo> {
    private String key;
    private Api api;
    {
        api = ServiceCreator.create(Api.class);
    }


    @Override
    public Single<ServiceResult<List<UserInfo>>> getSingle() {
        return api.getSearchUser(key, page, pageSize);
    }

    public void setKey(String key) {
        this.key = key;
    }

    interface Api {
        @GET("search/v2/user")
        Single<ServiceResult<List<UserInfo>>> getSearchUser(
                @Query("key") String key,
                @Query("page") int page,
                @Query("pageSize") int pageSize
        );
    }
}
