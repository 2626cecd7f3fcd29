/*
 * Wraps the dating-room signup endpoints as RxJava Singles. Each call reads the current room uid
 * from AvRoomDataManager and the login ticket from AuthModel at call time, plus the user uid for a
 * signup request. It packs these into a map and sends the map through a Retrofit interface held by
 * the view model. RxHelper.singleMainResult then turns the server envelope into the bare payload.
 */
package com.dratavan.cutesound.roomviewmodel;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public class RoomDatingSignupViewModel extends BaseViewModel {

    /**
     * This is a field initializer, so each view model instance builds one API proxy and reuses it
     * for every request.
     */
    private DatingSignupApi api = ServiceCreator.create(DatingSignupApi.class);
    /**
     * Both flags are static, so they are shared by every instance instead of being reset for each
     * screen; defaultFlag starts at 1.
     */
    public static int lastFlag;
    public static int defaultFlag = 1;


    /**
     * Room, user and ticket are read fresh on every call, so the request targets whichever room
     * AvRoomDataManager holds at that moment. The flag is sent exactly as given.
     */
    public Single<String> requestSignup(int flag) {
        Map<String, Object> params = new HashMap<>();
        long roomUid = AvRoomDataManager.get().getRoomUid();

        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        params.put("roomUid", roomUid);
        params.put("uid", uid);
        params.put("ticket", ticket);
        params.put("flag", flag);
        // The types show that singleMainResult turns Single<ServiceResult<String>> into
        // Single<String>, so callers receive only the payload.
        return api.createSignup(params)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * The users string is sent unchanged as the uids field, so its format, such as how several ids
     * are joined, is the caller's responsibility.
     */
    public Single<String> cancelSignup(String users) {
        Map<String, Object> params = new HashMap<>();
        long roomId = AvRoomDataManager.get().getRoomUid();

        String ticket = AuthModel.get().getTicket();

        params.put("roomUid", roomId);
        params.put("uids", users);
        params.put("ticket", ticket);
        return api.confirmSignup(params)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * The map is sent as query parameters on a GET, not as a form body, and the result is
     * unwrapped to the user list.
     */
    public Single<List<UserInfo>> loadSignupUsers() {
        Map<String, Object> params = new HashMap<>();
        long roomId = AvRoomDataManager.get().getRoomUid();

        String ticket = AuthModel.get().getTicket();
        params.put("roomUid", roomId);
        params.put("ticket", ticket);
        return api.setSignup(params)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * FormUrlEncoded with FieldMap posts each map entry as a form field whose key is the map key;
     * a QueryMap does the same for the URL query.
     */
    interface DatingSignupApi {

        @FormUrlEncoded
        @POST("/room/dating/signup")
        Single<ServiceResult<String>> createSignup(
                @FieldMap Map<String, Object> params
        );

        @FormUrlEncoded
        @POST("/room/dating/signup/comfirmation")
        Single<ServiceResult<String>> confirmSignup(
                @FieldMap Map<String, Object> params
        );

        @GET("/room/dating/signup/set")
        Single<ServiceResult<List<UserInfo>>> setSignup(
                @QueryMap Map<String, Object> params
        );
    }
}
