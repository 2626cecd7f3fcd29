/*
 * Applies for a WeChat recharge order. The answer is handed back whole: PaymentActivity starts the
 * payment from its WeChatAppParam and tells failures apart by its code.
 */
package com.dratavan.xchat_android_core.pay.model.wechatpay;

import android.app.Activity;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;
import com.dratavan.xchat_android_library.utils.NetworkUtils;

import io.reactivex.Single;

import retrofit2.http.POST;
import retrofit2.http.Query;

public class WeChatPayModel {
    /**
     * Built once per instance. Because instances come only from the holder below, there is one
     * proxy for the process.
     */
    private final Api api = ServiceCreator.create(Api.class);

    /**
     * The holder class is loaded, and INSTANCE created, on the first call. The JVM's class
     * initialisation makes that creation happen once, even across threads.
     */
    public static WeChatPayModel get() {
        return Helper.INSTANCE;
    }

    /**
     * Sends the current uid as text, the device IP that NetworkUtils reads through the activity,
     * and the login ticket, together with the product, channel and value-pack flag. The activity
     * is used only for that IP lookup. The ServiceResult comes back still wrapped, so the caller
     * must check its code itself.
     */
    public Single<ServiceResult<WeChatAppParam>> requestWeChatPay(Activity activity, String chargeProdId, String payChannel,
                                                                  boolean isValuePack) {
        return api.requestWeChatPayOrder(String.valueOf(AuthModel.get().getCurrentUid()), chargeProdId, payChannel,
                NetworkUtils.getIpAddress(activity), AuthModel.get().getTicket(), isValuePack)
                .compose(RxHelper.handleSchedulers());
    }

    interface Api {
        /**
         * Although this is a POST, every parameter goes in the URL query and there is no body.
         */
        @POST("/charge/pay/apply")
        Single<ServiceResult<WeChatAppParam>> requestWeChatPayOrder(@Query("uid") String uid,
                                                                   @Query("chargeProdId") String chargeProdId,
                                                                   @Query("payChannel") String payChannel,
                                                                   @Query("clientIp") String clientIp,
                                                                   @Query("ticket") String ticket,
                                                                   @Query("isValuePack") boolean isValuePack);
    }

    /**
     * Holds the single instance for get().
     */
    private static final class Helper {
        private static final WeChatPayModel INSTANCE = new WeChatPayModel();
    }
}
