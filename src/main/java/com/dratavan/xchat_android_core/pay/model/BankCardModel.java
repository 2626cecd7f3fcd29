/*
 * Wraps the server's bank-card signing endpoints for the "fast_pay" channel behind Rx Singles.
 * Each public method reads the current uid from AuthModel, turns it into a string, calls the
 * matching Retrofit method in Api and passes the reply through RxHelper.singleMainResult. As a
 * result, callers receive the unwrapped data rather than a ServiceResult. Binding is a two-step
 * exchange: getBindBankCardSmsCode sends the card number and phone, then bindBankCard sends the
 * same pair plus the SMS code. Setting the default card and unbinding both address a card by its
 * recordId.
 */
package com.dratavan.xchat_android_core.pay.model;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.pay.bean.BankCardListResp;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @功能:绑定银行卡Model
 */
public class BankCardModel extends BaseModel implements IBankCardModel {
    private Api api;

    /**
     * Returns the one shared instance. It is built when SingletonHolder is first loaded, so the
     * Retrofit service is created once per process.
     */
    public static BankCardModel getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private BankCardModel() {
        api = ServiceCreator.create(Api.class);
    }

    @Override
    public Single<String> bindBankCard(String cardNo, String phone, String captchaCode) {
        // The uid is sent as a string by concatenation. payChannel is fixed to "fast_pay" here and
        // in the list, SMS and default calls, so all four address the same channel.
        return api.bindBankCard(AuthModel.get().getCurrentUid() + "", cardNo, phone,
                "fast_pay", captchaCode).compose(RxHelper.singleMainResult(true));
    }

    @Override
    public Single<BankCardListResp> getBankCardList() {
        return api.getBankCardList(AuthModel.get().getCurrentUid() + "", "fast_pay")
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<String> getBindBankCardSmsCode(String cardNo, String phone) {
        return api.getBindBankCardSmsCode(AuthModel.get().getCurrentUid() + "", cardNo, phone, "fast_pay")
                .compose(RxHelper.singleMainResult(true));
    }

    @Override
    public Single<String> setDefaultBankCard(String recordId) {
        return api.setDefaultBankCard(AuthModel.get().getCurrentUid() + "", recordId, "fast_pay")
                .compose(RxHelper.singleMainResult(true));
    }

    @Override
    public Single<String> unbindBankCard(String recordId, String payPassword) {
        // Unlike the other calls, unbinding sends no payChannel. The server receives the payment
        // password in the paymentPwd field instead.
        return api.unbindBankCard(AuthModel.get().getCurrentUid() + "", recordId, payPassword)
                .compose(RxHelper.singleMainResult(true));
    }

    interface Api {
        /**
         * 请求绑定银行卡
         *
         * @param uid         用户id
         * @param cardNo      银行卡号
         * @param phone       手机号
         * @param payChannel  支付渠道
         * @param captchaCode 短信验证码
         * @return String
         */
        @FormUrlEncoded
        @POST("payment/bankCardSign/sign")
        Single<ServiceResult<String>> bindBankCard(
                @Field("uid") String uid,
                @Field("bankCardNo") String cardNo,
                @Field("bankMobile") String phone,
                @Field("payChannel") String payChannel,
                @Field("smsCode") String captchaCode);

        @GET("payment/bankCardSign/list")
        Single<ServiceResult<BankCardListResp>> getBankCardList(
                @Query("uid") String uid,
                @Query("payChannel") String payChannel);

        @FormUrlEncoded
        @POST("payment/bankCardSign/getSmsCode")
        Single<ServiceResult<String>> getBindBankCardSmsCode(
                @Field("uid") String uid,
                @Field("bankCardNo") String cardNo,
                @Field("bankMobile") String phone,
                @Field("payChannel") String payChannel);


        @FormUrlEncoded
        @POST("payment/bankCardSign/setDefault")
        Single<ServiceResult<String>> setDefaultBankCard(
                @Field("uid") String uid,
                @Field("recordId") String recordId,
                @Field("payChannel") String payChannel);
        /**
         * 解绑银行卡
         */
        @FormUrlEncoded
        @POST("payment/bankCardSign/release")
        Single<ServiceResult<String>> unbindBankCard(
                @Field("uid") String uid,
                @Field("recordId") String recordId,
                @Field("paymentPwd") String payPassword);
    }

    private static class SingletonHolder {
        private static final BankCardModel INSTANCE = new BankCardModel();

        private SingletonHolder() {
        }
    }
}
