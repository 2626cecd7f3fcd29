/*
 * Fetches and saves a user's labels of a given type through two form-encoded POST endpoints,
 * always sending the current auth ticket with the target uid. Each method composes the Retrofit
 * Single with RxHelper.singleMainResult, which turns the ServiceResult-wrapped response into a
 * Single of the bare payload type. As with any Retrofit Single, no request is sent until a caller
 * subscribes.
 */
package com.dratavan.cutesound.user.viewmodel;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.user.bean.LabelsInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class LabelViewModel extends BaseViewModel {

    private LabelApi api;

    public LabelViewModel() {
        // The Retrofit proxy is created once per ViewModel and is shared by both calls.
        api = ServiceCreator.create(LabelApi.class);
    }

    public Single<LabelsInfo> getLabels(long targetUid, int labelType) {
        // The ticket is read when the method is called, so each request carries whatever ticket
        // AuthModel holds at that moment.
        String aliasTicket = AuthModel.get().getTicket();
        return api.fetchLabels(String.valueOf(targetUid), aliasTicket, labelType)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * data is sent unchanged as the labelIds form field; its format is left to the caller.
     */
    public Single<String> saveLabels(long targetUid, int labelType, String data) {
        String aliasTicket = AuthModel.get().getTicket();
        return api.saveLabelList(String.valueOf(targetUid), aliasTicket, labelType, data)
                .compose(RxHelper.singleMainResult());
    }

    interface LabelApi {

        @FormUrlEncoded
        @POST("/user/label/list")
        Single<ServiceResult<LabelsInfo>> fetchLabels(@Field("uid") String targetUid,
                                                      @Field("ticket") String ticket,
                                                      @Field("labelType") int labelType);

        @FormUrlEncoded
        @POST("/user/label/save")
        Single<ServiceResult<String>> saveLabelList(@Field("uid") String targetUid,
                                                    @Field("ticket") String ticket,
                                                    @Field("labelType") int labelType,
                                                    @Field("labelIds") String data);
    }
}
