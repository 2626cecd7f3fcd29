/*
 * Applies for a recharge order on the server, then starts payment in one of two ways, chosen by
 * the order string the server returns. A string containing both braces is stored in a UnifyPayRequest
 * passed to UnifyPayPlugin, and its order id, when it parses, is posted on EventBus as a
 * WeChatAndAliPayEvent. Any other string is passed to the Alipay SDK's PayTask, whose result map
 * becomes the value of the Single. Server failures become NotRealNameYetException for code 10108,
 * or a Throwable carrying the server message otherwise.
 */
package com.dratavan.xchat_android_core.pay.model.alipay;

import android.app.Activity;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.pay.bean.NotRealNameYetException;
import com.dratavan.xchat_android_core.pay.event.WeChatAndAliPayEvent;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;
import com.dratavan.xchat_android_library.utils.NetworkUtils;

import com.chinaums.pay.api.UnifyPayPlugin;
import com.chinaums.pay.api.UnifyPayRequest;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.http.POST;
import retrofit2.http.Query;

public class AliPayModel extends BaseModel implements IAliPayModel {
    private static final String TAG = "AliPayModel";
    private Api api;

    public static AliPayModel get() {
        return Helper.INSTANCE;
    }

    private AliPayModel() {
        api = ServiceCreator.create(Api.class);
    }

    /**
     * @param activity  context
     * @param prodId 充值 id
     * @param payType  pay type
     * @param isValuePack 是否是礼包
     */
    @Override
    public Single<Map<String, String>> requestAliPay(final Activity activity, String prodId, String payType, boolean isValuePack) {
        // NetworkUtils.getIpAddress(activity) supplies clientIp, sent alongside the uid, product
        // id, payType and login ticket.
        return api.requestAilPayOrder(AuthModel.get().getCurrentUid() + "",
                prodId, payType, NetworkUtils.getIpAddress(activity), AuthModel.get().getTicket(), isValuePack)
                .flatMap(result -> {
                    if (result == null) {
                        return Single.error(new Throwable());
                    }
                    if (result.isSuccess()) {
                        String response = result.getData();
                        // The brace test is the only thing that tells the two reply formats apart.
                        // A plain order string without braces goes to the Alipay SDK below.
                        if (response.contains("{") && response.contains("}")) {
                            UnifyPayRequest payInfo = new UnifyPayRequest();
                            payInfo.payChannel = "02";
                            Log.d(TAG, "requestPPPayOrder: " + response);
                            //原样传回获取到支付宝返回的支付信息
                            payInfo.payData = response;
                            //发送支付宝需要的信息到sdk，
                            UnifyPayPlugin.getInstance(activity.getApplicationContext()).sendPayRequest(payInfo);
                            // The caller gets this single-entry map {"pppay": "true"} instead of
                            // an SDK result, which lets it tell this branch from the PayTask
                            // branch.
                            Map<String, String> pppff = new HashMap<>();
                            pppff.put("pppay", "true");
                            try {
                                // Gson reads orderId from the same JSON. Any exception here is
                                // caught and ignored, so the Single still succeeds with the map.
                                ThirdAliPayModel aliPayModel = new Gson().fromJson(response, ThirdAliPayModel.class);
                                WeChatAndAliPayEvent weChatAndAliPayEvent = new WeChatAndAliPayEvent();
                                weChatAndAliPayEvent.setChargId(aliPayModel.getOrderId());
                                weChatAndAliPayEvent.setChannel("ali_ums");
                                Log.i("MyWalletActivity", "paymentActivity:---" + aliPayModel.getOrderId());
                                EventBus.getDefault().post(weChatAndAliPayEvent);
                            } catch (Exception e) {

                            }
                            return Single.just(pppff);
                        } else {
                            // payV2 blocks until the Alipay cashier finishes, then returns a map
                            // with resultStatus, result and memo, the keys AliPayResult reads. The
                            // second argument asks the SDK to show its loading view.
                            PayTask payTask = new PayTask(activity);
                            Map<String, String> alipay = payTask.payV2(response, true);
                            Log.e(TAG, "requestAliPay: alipay result map: " + alipay);
                            return Single.just(alipay);
                        }
                    } else if (result.getCode() == 10108) {//表明没有实名认证
                        return Single.error(new NotRealNameYetException(result.getMessage(), result.getCode()));
                    } else {
                        // All other failure codes end as a plain Throwable carrying only the
                        // server message, so the code does not reach the caller.
                        return Single.error(new Throwable(result.getMessage()));
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }


    interface Api {
        @POST("/charge/pay/apply")
        Single<ServiceResult<String>> requestAilPayOrder(@Query("uid") String uid,
                                                    @Query("chargeProdId") String prodId,
                                                    @Query("payChannel") String payType,
                                                    @Query("clientIp") String clientIp,
                                                    @Query("ticket") String ticket,
                                                    @Query("isValuePack") boolean isValuePack);
    }

    /**
     * Holder class, so the instance is created on the first call to get().
     */
    private static final class Helper {
        public static final AliPayModel INSTANCE = new AliPayModel();
    }


}
