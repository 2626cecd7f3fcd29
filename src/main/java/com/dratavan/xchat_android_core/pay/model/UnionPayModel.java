/*
 * Drives a quick bank-card recharge against the server and keeps the state its steps share.
 * requestUnionPay applies for a charge order on the "fast_pay" channel and maps server failures to
 * typed exceptions. The caller can keep the resulting order and the chosen card through the
 * setters, which simply hold the latest values on the singleton until replaced. unionPay then pays
 * an order number with a bound card's recordId and the payment password. unionPayResult queries
 * the charge record for that order.
 */
package com.dratavan.xchat_android_core.pay.model;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.pay.FailReasonException;
import com.dratavan.xchat_android_core.pay.NeedBindBankCardException;
import com.dratavan.xchat_android_core.pay.NullDataException;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.pay.bean.BankCardBean;
import com.dratavan.xchat_android_core.pay.bean.UnionPayOrder;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class UnionPayModel extends PayModel {
    /**
     * Server code meaning the user has no bound card yet. requestUnionPay turns it into
     * NeedBindBankCardException instead of the generic FailReasonException, so callers can tell
     * this case apart.
     */
    public static final int CODE_NEED_BIND_BANK_CARD_FIRST = 30006;
    public static final int CODE_UNION_PAY_HANDLING = 30013;
    public static final int CODE_UNION_PAY_FAILED = 30014;
    private UnionPayOrder unionPayOrder;
    private BankCardBean selectedBankInfo;
    private Api api;

    public static UnionPayModel getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private UnionPayModel() {
        api = ServiceCreator.create(Api.class);
    }

    public BankCardBean getSelectedBankInfo() {
        return selectedBankInfo;
    }

    public UnionPayOrder getUnionPayOrder() {
        return unionPayOrder;
    }

    public Single<UnionPayOrder> requestUnionPay(String prodId, boolean isValuePack) {
        return api.requestUnionPayOrder(AuthModel.get().getCurrentUid() + "", prodId, "fast_pay", isValuePack)
                .compose(RxHelper.handleSchedulers())
                .flatMap(result -> {
                    if (result == null) {
                        return Single.error(new Throwable());
                    }
                    if (result.isSuccess()) {
                        if (result.getData() == null) {
                            return Single.error(new NullDataException());
                        } else {
                            return Single.just(result);
                        }
                    } else {
                        int failCode = result.getCode();
                        String failMsg = result.getMessage();
                        if (failCode == CODE_NEED_BIND_BANK_CARD_FIRST) {
                            return Single.error(new NeedBindBankCardException(failMsg, failCode));
                        }
                        return Single.error(new FailReasonException(failMsg, failCode));
                    }
                }).compose(RxHelper.singleMainResult());
    }

    public void setSelectedBankInfo(BankCardBean selectedBankInfo) {
        this.selectedBankInfo = selectedBankInfo;
    }

    public void setUnionPayOrder(UnionPayOrder unionPayOrder) {
        this.unionPayOrder = unionPayOrder;
    }

    /**
     * recordId picks the bound card to charge, and paymentPwd carries the payment password. The
     * reply is unwrapped by singleMainResult just like the order request.
     */
    public Single<String> unionPay(String orderNo, String recordId, String payPassword) {
        return api.unionPay(AuthModel.get().getCurrentUid() + "", orderNo, "fast_pay",recordId, payPassword).compose(RxHelper.singleMainResult());
    }
    /**
     * 快捷银行卡 充值成功回调
     */
    public Single<ServiceResult<String>> unionPayResult(String orderNo) {
        // Only schedulers are applied here, not singleMainResult, so the caller receives the whole
        // ServiceResult and must read its success flag, code and message itself. The login ticket
        // is sent along with the uid and order number.
        return api.unionPayResult(AuthModel.get().getCurrentUid() + "", orderNo, AuthModel.get().getTicket()).compose(RxHelper.handleSchedulers());
    }
    interface Api {
        @FormUrlEncoded
        @POST("charge/pay/apply")
        Single<ServiceResult<UnionPayOrder>> requestUnionPayOrder(@Field("uid") String uid,
                                                             @Field("chargeProdId") String chargeProdId,
                                                             @Field("payChannel") String payChannel,
                                                             @Field("isValuePack") boolean isValuePack);
        /**
         * 请求快捷支付
         */
        @FormUrlEncoded
        @POST("payment/fastpay/signPay")
        Single<ServiceResult<String>> unionPay(@Field("uid") String uid,
                                          @Field("orderNo") String orderNo,
                                          @Field("payChannel") String payChannel,
                                          @Field("recordId") String recordId,
                                          @Field("paymentPwd") String paymentPwd);

        /**
         * 快捷银行卡 充值成功回调
         */
        @FormUrlEncoded
        @POST("chargeRecord/query")
        Single<ServiceResult<String>> unionPayResult(@Field("uid") String uid,
                                          @Field("orderNo") String orderNo,
                                          @Field("ticket") String ticket);
    }

    private static class SingletonHolder {
        private static final UnionPayModel INSTANCE = new UnionPayModel();

        private SingletonHolder() {
        }
    }
}
