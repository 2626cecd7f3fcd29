/*
 * The user's wallet and recharges. The last wallet read from the server is kept in memory; gifts
 * and boxes paid for lower or set its balances locally, and every change is announced with an
 * UpdateWalletInfoEvent on EventBus. Recharge products, channels and web or mini-program orders
 * come from the server; an order's answer is handed back as the raw JSON text the screens parse.
 * The SMS code check that opens the personal information list also goes through here.
 */
package com.dratavan.xchat_android_core.pay;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.pay.bean.ChargeListBean;
import com.dratavan.xchat_android_core.pay.bean.PayListInfo;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.pay.event.RecieveGiftKnapMsgEvent;
import com.dratavan.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class PayModel {
    /** Currency code of gifts paid in ingots (red diamonds) instead of gold. */
    private static final String CURRENCY_INGOT = "5";

    private final Api api;
    private WalletInfo currentWalletInfo;

    protected PayModel() {
        api = ServiceCreator.create(Api.class);
    }

    public static PayModel get() {
        return Helper.INSTANCE;
    }

    public WalletInfo getCurrentWalletInfo() {
        return currentWalletInfo;
    }

    /** Reads the wallet of uid from the server; the current user's wallet is also cached. */
    public Single<WalletInfo> getWalletInfo(long uid) {
        return api.getWallet(uid, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult())
                .doOnSuccess(walletInfo -> {
                    if (uid == AuthModel.get().getCurrentUid()) {
                        updateWallet(walletInfo);
                    }
                });
    }

    public Single<WalletInfo> getMyRemoteWalletInfo() {
        return getWalletInfo(AuthModel.get().getCurrentUid());
    }

    /** The cached wallet of the current user, read from the server when none is cached yet. */
    public Single<WalletInfo> getMyLocalWalletInfo() {
        return currentWalletInfo != null ? Single.just(currentWalletInfo) : getMyRemoteWalletInfo();
    }

    /** Whether the current user may withdraw silver beans: the cashWhite flag of the user's info. */
    public Single<Boolean> getCashWhite() {
        return UserModel.get().getUserInfo(AuthModel.get().getCurrentUid(), true).map(UserInfo::isCashWhite);
    }

    /** Takes amount off the gold balance. */
    public void minusGold(long amount) {
        if (currentWalletInfo != null) {
            currentWalletInfo.goldNum -= amount;
            updateWallet(currentWalletInfo);
        }
    }

    /** Takes amount off the balance of the given currency: ingots for code "5", else gold. */
    public void minusGold(long amount, String currency) {
        if (CURRENCY_INGOT.equals(currency)) {
            minusRedGold(amount);
        } else {
            minusGold(amount);
        }
    }

    /** Takes amount off the ingot (red diamond) balance. */
    public void minusRedGold(double amount) {
        if (currentWalletInfo != null) {
            currentWalletInfo.redDiamond -= amount;
            updateWallet(currentWalletInfo);
        }
    }

    /** Sets the gold balance to the value the server gave after a purchase. */
    public void changeGold(double goldNum) {
        if (currentWalletInfo != null) {
            currentWalletInfo.goldNum = goldNum;
            updateWallet(currentWalletInfo);
        }
    }

    /** Tells the gift lists that giftNum gifts left the backpack. */
    public void changeGiftKnapMsg(int giftNum) {
        EventBus.getDefault().post(new RecieveGiftKnapMsgEvent(giftNum));
    }

    private void updateWallet(WalletInfo walletInfo) {
        currentWalletInfo = walletInfo;
        EventBus.getDefault().post(new UpdateWalletInfoEvent());
    }

    public Single<List<PayListInfo>> getChargechannelList() {
        return api.getChargeChannelList(AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult());
    }

    public Single<ChargeListBean> getChargeList(int channelType) {
        return api.getChargeList(channelType, AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult());
    }

    public Single<String> requestWxUrlOrder(String chargeProdId, boolean isValuePack) {
        return requestUrlOrder(chargeProdId, "wx_url", isValuePack);
    }

    public Single<String> requestMiniWxUrlOrder(String chargeProdId, boolean isValuePack) {
        return requestUrlOrder(chargeProdId, "wx_mini", isValuePack);
    }

    public Single<String> requestAliPayUrlOrder(String chargeProdId, boolean isValuePack) {
        return requestUrlOrder(chargeProdId, "ali_url", isValuePack);
    }

    private Single<String> requestUrlOrder(String chargeProdId, String payChannel, boolean isValuePack) {
        return api.applyUrlOrder(String.valueOf(AuthModel.get().getCurrentUid()), chargeProdId, payChannel,
                isValuePack, AuthModel.get().getTicket())
                .map(ResponseBody::string)
                .compose(RxHelper.handleSchedulers());
    }

    /** Asks whether the charge record paid through a third-party channel has been paid. */
    public Single<ServiceResult<String>> requestThreeAndUnionPayResult(String chargeRecordId, String payChannel) {
        return api.queryChargeRecord(String.valueOf(AuthModel.get().getCurrentUid()), chargeRecordId, payChannel,
                AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers());
    }

    /** Checks the SMS code sent to phone; answers the server's message. */
    public Single<String> verifyCode(String phone, String code) {
        return api.verifyCode(String.valueOf(AuthModel.get().getCurrentUid()), phone, code, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult(true));
    }

    interface Api {
        @GET("/purse/query")
        Single<ServiceResult<WalletInfo>> getWallet(@Query("uid") long uid, @Query("ticket") String ticket);

        @GET("/charge/channel/list")
        Single<ServiceResult<List<PayListInfo>>> getChargeChannelList(@Query("uid") long uid);

        @GET("/chargeprod/list")
        Single<ServiceResult<ChargeListBean>> getChargeList(@Query("channelType") int channelType,
                                                           @Query("uid") long uid);

        @FormUrlEncoded
        @POST("/charge/pay/url")
        Single<ResponseBody> applyUrlOrder(@Field("uid") String uid,
                                           @Field("chargeProdId") String chargeProdId,
                                           @Field("payChannel") String payChannel,
                                           @Field("isValuePack") boolean isValuePack,
                                           @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("/chargeRecord/query")
        Single<ServiceResult<String>> queryChargeRecord(@Field("uid") String uid,
                                                        @Field("orderNo") String orderNo,
                                                        @Field("payChannel") String payChannel,
                                                        @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("/purse/verifyCode")
        Single<ServiceResult<String>> verifyCode(@Field("uid") String uid, @Field("phone") String phone,
                                                 @Field("code") String code, @Field("ticket") String ticket);
    }

    private static final class Helper {
        private static final PayModel INSTANCE = new PayModel();
    }
}
