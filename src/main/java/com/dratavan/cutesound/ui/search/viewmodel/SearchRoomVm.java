/*
 * Supplies room search requests for the paged list model. setKey stores the search text, and
 * getSingle builds the Retrofit call for the current page and page size.
 */
package com.dratavan.cutesound.ui.search.viewmodel;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.room.bean.SearchRoomInfo;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class SearchRoomVm extends BaseListViewModel<SearchRoomInfo> {
    private String key;
    private Api api;
    {
        api = ServiceCreator.create(Api.class);
        // Overrides the base page size so that each request asks for 30 rooms.
        pageSize = 30;
    }


    @Override
    public Single<ServiceResult<List<SearchRoomInfo>>> getSingle() {
        // A key that was never set is null, and Retrofit drops null query values, so the request
        // then goes out without a key.
        return api.getSearchRoom(key, page, pageSize);
    }

    public void setKey(String key) {
        this.key = key;
    }

    interface Api {
        @GET("search/v2/room")
        Single<ServiceResult<List<SearchRoomInfo>>> getSearchRoom(
                @Query("key") String key,
                @Query("page") int page,
                @Query("pageSize") int pageSize
        );
    }
}
