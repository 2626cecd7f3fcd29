/*
 * Wraps the transfer endpoints: starting a transfer, reading the pay ratio, querying the wallet
 * and looking up a transfer record. startTransfer posts the current uid and ticket with the
 * target, amount, pay type and password. On success it builds a transfer message with the amount,
 * remark, local send time and the returned record id, and sends it to the target over IM. The
 * other calls each map one request through RxHelper.
 */
package app.redpacket.viewmodel;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.im.custom.bean.EFTRedPacketInfo;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class TransferViewModel extends BaseViewModel {

    private TransferApi api = ServiceCreator.create(TransferApi.class);

    interface TransferApi {
        @GET("/user/transfer/payRatio")
        Single<ServiceResult<Double>> fetchPayRatio();

        @FormUrlEncoded
        @POST("/user/transfer/start")
        Single<ServiceResult<String>> postTransfer(@Field("uid") String uid,
                                                  @Field("targetUid") String targetUid,
                                                  @Field("amount") String amount,
                                                  @Field("payType") int payType,
                                                  @Field("passwd") String passwd,
                                                  @Field("ticket") String ticket);

        @GET("/purse/query")
        Single<ServiceResult<WalletInfo>> getMyWallet(@Query("uid") long uid,
                                                 @Query("ticket") String ticket,
                                                 @Header("Cache-Control") String cacheControl);

        @GET("/user/transfer/query")
        Single<ServiceResult<UserInfo>> fetchTransfer(@Query("transferRecordId") String transferRecordId);
    }

    /**
     * 转账
     */
    public Single<String> startTransfer(String targetUid,
                                   String amount,
                                   int payType,
                                   String remark,
                                   String password) {
        // The remark is not sent to the server; it travels only in the IM message built on
        // success.
        return api.postTransfer(AuthModel.get().getCurrentUid() + "", targetUid, amount, payType, password, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult())
                .doOnSuccess(s -> {
                    EFTRedPacketInfo info = new EFTRedPacketInfo();
                    info.setAmount(amount);
                    info.setDescribeName(remark);
                    // A new formatter is made on each call; the time comes from the device clock
                    // at success, formatted with the pattern yyyy-MM-dd HH:mm:ss in the China
                    // locale.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                            Locale.CHINA);
                    String sendTimeText = sdf.format(new Date(System.currentTimeMillis()));
                    info.setSendTime(sendTimeText);
                    // The string returned by the start call is stored as the record id, the same
                    // id that queryTransfer takes.
                    info.setTransferRecordId(s);

                    IMNetEaseManager.get().sendEFTRedpacketMsg(info, targetUid);
                });
    }

    /**
     * 查询钱包
     */
    public Single<WalletInfo> getWallet(long uid) {
        // Sends max-stale as the Cache-Control header, which under HTTP caching lets a cached
        // response of any age be used; unlike the other calls, it unwraps with handleBeanData and
        // handleSchedulers.
        return api.getMyWallet(uid, AuthModel.get().getTicket(), "max-stale")
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 查询转账信息（转出人）
     */
    public Single<UserInfo> queryTransfer(String transferRecordId) {
        // Sends only the record id, with no uid or ticket.
        return api.fetchTransfer(transferRecordId)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 查询转账比例
     */
    public Single<Double> getPayRatio() {
        return api.fetchPayRatio()
                .compose(RxHelper.singleMainResult());
    }
}
