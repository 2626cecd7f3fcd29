/*
 * Holds the exchange screen's state as bindable fields and keeps gold in step with bean through a
 * property callback. The amount parsed from bean is multiplied by the exchange rate from the
 * cached init info. exchange posts the type and amount with the current user's uid and ticket. On
 * success it reloads the wallet, whose new value is stored in walletInfo and is what exchange
 * emits.
 */
package com.dratavan.cutesound.ui.exchange.gold;

import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.initial.InitialModel;
import com.dratavan.xchat_android_core.initial.bean.InitInfo;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Exchanging income into gold: type 4 spends gems, type 2 diamonds. bean is the amount typed,
 * gold what it buys at the server's exchange rate, walletInfo the balances.
 */
public class ExchageGoldVm extends BaseViewModel {
    public final ObservableInt type = new ObservableInt();
    public final ObservableField<String> bean = new ObservableField<>();
    public final ObservableField<String> gold = new ObservableField<>("0");
    public final ObservableField<WalletInfo> walletInfo = new ObservableField<>();
    private final Api api = ServiceCreator.create(Api.class);

    public ExchageGoldVm() {
        bean.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Runs on every change of bean, and the product is cut to a whole number. For
                // example, "5" at rate 0.3 gives 1.5 and shows 1, and with no cached init info the
                // rate is 0, so gold shows "0".
                gold.set(String.valueOf((long) (parseAmount() * getRate())));
            }
        });
    }

    private double getRate() {
        InitInfo initInfo = InitialModel.get().getCacheInitInfo();
        return initInfo == null ? 0 : initInfo.getExchangeGoldRate();
    }

    /**
     * Empty or null text counts as 0, and so does text that is not a number, such as "abc".
     */
    public double parseAmount() {
        try {
            return TextUtils.isEmpty(bean.get()) ? 0 : Double.parseDouble(bean.get());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public Single<WalletInfo> loadWallet() {
        // The value is stored in walletInfo before subscribers get it.
        return PayModel.get().getMyRemoteWalletInfo().doOnSuccess(walletInfo::set);
    }

    /**
     * Exchanges the amount typed; the wallet is read again afterwards.
     */
    public Single<WalletInfo> exchange() {
        // The wallet is reloaded only after the exchange call succeeds through singleMainResult; a
        // failure in either step reaches the subscriber as the error.
        return api.exchangeGold(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), type.get(), parseAmount())
                .compose(RxHelper.singleMainResult())
                .flatMap(s -> loadWallet());
    }

    interface Api {
        @FormUrlEncoded
        @POST("/purse/exchangeGold")
        Single<ServiceResult<String>> exchangeGold(@Field("uid") long uid, @Field("ticket") String ticket,
                                                   @Field("type") int type, @Field("num") double num);
    }
}
