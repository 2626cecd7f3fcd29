/*
 * Searches users by nick or number for the search screen (first page of 20).
 */
package com.dratavan.xchat_android_core.contacts;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The shared instance is created eagerly when the class loads, and each search is a fresh request.
 */
public class ContactModel {

    private static final ContactModel INSTANCE = new ContactModel();
    /**
     * Page size sent with the search, which always asks for page 1.
     */
    private static final int PAGE_SIZE = 20;

    private final Api api = ServiceCreator.create(Api.class);

    public static ContactModel get() {
        return INSTANCE;
    }

    /**
     * key goes out unchanged as the query. singleMainResult reduces the ServiceResult answer to
     * its list of users, as the return type shows.
     */
    public Single<List<UserInfo>> searchContacts(String key) {
        return api.searchUser(key, 1, PAGE_SIZE).compose(RxHelper.singleMainResult());
    }

    interface Api {
        @GET("search/v2/user")
        Single<ServiceResult<List<UserInfo>>> searchUser(@Query("key") String key, @Query("page") int page,
                                                       @Query("pageSize") int pageSize);
    }
}
