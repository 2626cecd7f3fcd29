/*
 * State of the decoration store: the user whose store it is, and the car, headwear and background
 * chosen on its three pages. It buys the chosen headwear or background, builds the text that asks
 * to confirm a purchase or gift, tries the chosen headwear on the header avatar and closes the
 * full-screen preview. An item whose tag leads to an activity page is sold there: choosing it
 * sets useWebPurchase, and getPurchaseUrl gives that page.
 * Buying a background posts to "/background/buy", beside "/background/give" and "/headwear/buy".
 */
package com.dratavan.cutesound.shop.viewmodel;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.cutesound.databinding.DecorationStoreBinding;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;
import com.dratavan.xchat_android_core.decoration.headwear.HeadwearModel;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.decoration.headwear.throwable.HeadwearPulledOffShelvesException;
import com.dratavan.xchat_android_core.noble.NobleUtil;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class DecorationViewModel {
    private static final int CODE_OFF_SHELVES = 6202;

    private final DecorationStoreBinding binding;
    private final Api api = ServiceCreator.create(Api.class);

    /** The store's user, null until loaded (or when loading failed). */
    public UserInfo userInfo;
    public boolean isSelf;
    public HeadWearInfo headWear;
    public CarInfo car;
    public BgInfo background;
    /** Whether the item chosen last is sold on its activity page instead of in the store. */
    public boolean useWebPurchase;

    public DecorationViewModel(DecorationStoreBinding binding) {
        this.binding = binding;
    }

    /** Buys headwear headwearId for the current user (type "1": from the store), answering on the main thread. */
    public Single<String> purchaseHeadwear(String headwearId, String type) {
        return HeadwearModel.get().buyHeadWear(Long.parseLong(headwearId), type)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Buys the chosen background for the current user. Too low a balance fails with
     * BalanceNotEnoughExeption, a background taken off the store with
     * HeadwearPulledOffShelvesException.
     */
    public Single<String> purchaseBackground() {
        return api.buyBackground(AuthModel.get().getCurrentUid(), background.getId(), AuthModel.get().getTicket())
                .flatMap(result -> result.getCode() == CODE_OFF_SHELVES
                        ? Single.<ServiceResult<String>>error(new HeadwearPulledOffShelvesException(result.getMessage()))
                        : Single.just(result))
                .compose(RxHelper.singleMainResult(true));
    }

    public void clearHeadwearSelection() {
        headWear = null;
        refreshHeadwear();
    }

    public void hidePreview() {
        binding.effectView.stopAnimation();
        binding.previewLayout.setVisibility(View.GONE);
    }

    /** The activity page of the item chosen for purchaseType (1 headwear, 2 car, 3 background). */
    public String getPurchaseUrl(int purchaseType) {
        if (purchaseType == 1 && headWear != null) {
            return headWear.getTagSkipUrl();
        } else if (purchaseType == 2 && car != null) {
            return car.getTagSkipUrl();
        } else if (purchaseType == 3 && background != null) {
            return background.getTagSkipUrl();
        }
        return "";
    }

    /**
     * The question asked before paying for the item chosen for purchaseType, with its price in
     * colour: giving it to the store's user, or buying it. isRenew is the store's flag as its
     * select methods set it: true for an item the user does not hold yet (bought at its price),
     * false for one the user holds (renewed at its renewal price).
     */
    public SpannableString buildPurchaseMessage(int purchaseType, boolean isRenew, boolean isGift) {
        String name = "";
        long price = 0;
        int days = 0;
        if (purchaseType == 1 && headWear != null) {
            name = headWear.getHeadwearName();
            price = isRenew ? headWear.getPrice() : headWear.getRenewPrice();
            days = headWear.getDays();
        } else if (purchaseType == 2 && car != null) {
            name = car.getName();
            price = isRenew ? car.getPrice() : car.getRenewPrice();
            days = car.getDays();
        } else if (purchaseType == 3 && background != null) {
            name = background.getName();
            price = background.getPrice();
            days = background.getDays();
        }
        String action = isGift ? "赠送" : isRenew ? "购买" : "续费";
        String priceText = price + "金币";
        String head = "确定花费";
        String text = head + priceText + action + "“" + name + "”(" + days + "天)";
        if (isGift && userInfo != null) {
            text += "给" + userInfo.getNick();
        }
        text += "吗？";
        SpannableString message = new SpannableString(text);
        message.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4E7F")), head.length(),
                head.length() + priceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return message;
    }

    /** Tries the chosen headwear on the header avatar; with none chosen the user's own shows again. */
    public void refreshHeadwear() {
        HeadWearInfo shown = headWear != null ? headWear : userInfo != null ? userInfo.getUserHeadwear() : null;
        if (shown != null && !TextUtils.isEmpty(shown.getEffect())) {
            NobleUtil.loadHeadWear(R.id.head_tag_id, shown.getEffect(), shown.getTimeInterval(), binding.headwearView);
        } else {
            binding.headwearView.setImageDrawable(null);
        }
        useWebPurchase = headWear != null && !TextUtils.isEmpty(headWear.getTagSkipUrl());
    }

    public void refreshCar() {
        useWebPurchase = car != null && !TextUtils.isEmpty(car.getTagSkipUrl());
    }

    public void refreshBackground() {
        useWebPurchase = background != null && !TextUtils.isEmpty(background.getTagSkipUrl());
    }

    interface Api {
        @FormUrlEncoded
        @POST("/background/buy")
        Single<ServiceResult<String>> buyBackground(@Field("uid") long uid, @Field("bgId") long bgId, @Field("ticket") String ticket);
    }
}
