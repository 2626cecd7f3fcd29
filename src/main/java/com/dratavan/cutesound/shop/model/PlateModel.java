/*
 * The current user's nameplates on the server: the list (all of them, or those of one audit
 * status), wearing one, and handing in a new text for a plate, which the server then audits.
 * The paths sit beside the other decorations' ("/headwear/user/list", "/headwear/use"):
 * "/nameplate/user/list", "/nameplate/use" and "/nameplate/edit".
 */
package com.dratavan.cutesound.shop.model;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class PlateModel {
    private static final PlateModel INSTANCE = new PlateModel();

    private final Api api = ServiceCreator.create(Api.class);

    public static PlateModel getInstance() {
        return INSTANCE;
    }

    /**
     * The plates of the current user; auditStatus 0 (in audit), 1 (passed) or 2 (refused) keeps
     * only the plates of that status, -1 keeps all.
     */
    public Single<ServiceResult<List<MyPlateInfo>>> getPlateList(int auditStatus) {
        return api.getPlateList(AuthModel.get().getCurrentUid(), auditStatus < 0 ? null : auditStatus,
                AuthModel.get().getTicket());
    }

    /** Wears the plate id; id 0 takes the worn plate off. The answer arrives on the main thread. */
    public Single<String> usePlate(int id) {
        return api.usePlate(AuthModel.get().getCurrentUid(), id, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult(true));
    }

    /** Hands in text as the new text of plate plateId of user uid for audit. */
    public Single<String> submitPlate(String uid, String text, int plateId) {
        return api.submitPlate(uid, plateId, text, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult(true));
    }

    interface Api {
        @GET("/nameplate/user/list")
        Single<ServiceResult<List<MyPlateInfo>>> getPlateList(@Query("uid") long uid, @Query("auditStatus") Integer auditStatus,
                                                             @Query("ticket") String ticket);

        @FormUrlEncoded
        @POST("/nameplate/use")
        Single<ServiceResult<String>> usePlate(@Field("uid") long uid, @Field("id") int id, @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("/nameplate/edit")
        Single<ServiceResult<String>> submitPlate(@Field("uid") String uid, @Field("id") int id,
                                                  @Field("textDesc") String textDesc, @Field("ticket") String ticket);
    }
}
