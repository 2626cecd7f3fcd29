/*
 * Holds the send-red-packet form as bindable fields and submits it. sendRedPacket checks count,
 * amount and text in a fixed order, showing a toast and returning an errored Single at the first
 * rule that fails. When every check passes it posts the form to the server with the current room
 * uid. On success it deducts the amount from the locally held gold balance.
 */
package app.redpacket.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class RedPacketSendViewModel extends BaseViewModel {
    /**
     * Both limits start at 0 and are set from outside; with maxCount left at 0, every nonzero
     * count is rejected.
     */
    public int maxCount;
    public int minAmount;
    public ObservableField<String> count = new ObservableField<>("");
    public ObservableField<String> amount = new ObservableField<>("");
    public ObservableField<String> text = new ObservableField<>("土豪撒钱啦，快抢快抢");
    public ObservableInt type = new ObservableInt(6);

    private SendApi api = ServiceCreator.create(SendApi.class);

    //发送
    public Single<String> sendRedPacket() {
        // The checks run in this order, so only the first failing rule is shown to the user.
        if (NumberUtils.toInt(count.get()) == 0) {
            ToastUtils.showToast("请输入红包个数");
            return Single.error(new Throwable("红包个数不能多于" + maxCount));
        }
        if (NumberUtils.toInt(count.get()) > maxCount) {
            ToastUtils.showToast("红包个数不能多于" + maxCount);
            return Single.error(new Throwable("红包个数不能多于" + maxCount));
        }
        // Examples: 250 fails the multiple-of-100 rule, 1000100 passes that rule but fails the
        // one-million cap, and 300 passes when minAmount is at most 300.
        final Long money = NumberUtils.toLong(amount.get());
        if (money < minAmount) {
            ToastUtils.showToast("红包金币不能少于" + minAmount);
            return Single.error(new Throwable("红包金币不能少于" + minAmount));
        }
        if (money % 100 != 0) {
            ToastUtils.showToast("红包金币必须是100的倍数");
            return Single.error(new Throwable("红包金币必须是100的倍数"));
        }
        if (money > 1000000) {
            ToastUtils.showToast("红包金币数目不可大于一百万");
            return Single.error(new Throwable("红包金币数目不可大于一百万"));
        }
        if (TextUtils.isEmpty(text.get())) {
            ToastUtils.showToast("请输入喊话内容");
            return Single.error(new Throwable("请输入喊话内容"));
        }
        // Amount and count are sent as the raw strings from the form, not as the numbers parsed
        // for the checks above.
        return api.postRedPacket(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), AvRoomDataManager.get().getRoomUid(), type.get(), amount.get(), count.get(), text.get())
                .compose(RxHelper.singleMainResult(true))
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Deducts the parsed amount only after the server accepts the send, so the
                        // local balance drops only for packets that were actually sent.
                        PayModel.get().minusGold(money); // 扣减本地金币
                    }
        });
    }

    interface SendApi {
        @POST("redpacket/send")
        @FormUrlEncoded
        Single<ServiceResult<String>> postRedPacket(@Field("uid") long uid,
                                           @Field("ticket") String ticket,
                                           @Field("roomUid") long roomUid,
                                           @Field("type") int type,
                                           @Field("amount") String amount,
                                           @Field("count") String count,
                                           @Field("text") String text);
    }

}
