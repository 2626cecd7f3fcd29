/*
 * Runs the decoration store for one user: three pages (cars, headwear, backgrounds) in a ViewPager
 * driven by a tab strip, a header with that user's avatar and current headwear, and a full-screen
 * preview that plays an SVGA effect or shows a picture. The page fragments report choices back
 * through selectCar, selectHeadwear, selectBackground and setType. These store the item in the
 * shared DecorationViewModel and set isRenew and purchaseType. The buy and send buttons go through
 * confirmPurchase and showConfirmDialog, which hand off to the purchase method for the current
 * type or to GiftSender, and each result becomes a dialog or toast. init must run first, because
 * it creates the view model and the parser that every later step uses.
 */
package com.dratavan.cutesound.decoration.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tiaopi.live.R;
import com.dratavan.cutesound.adapter.TabPagerAdapter;
import com.dratavan.cutesound.base.BaseBindingActivity;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.DecorationStoreBinding;
import com.dratavan.cutesound.decoration.view.car.CarTabNavigatorAdapter;
import com.dratavan.cutesound.shop.viewmodel.DecorationViewModel;
import com.dratavan.cutesound.decoration.model.GiftSender;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.magicindicator.ViewPagerHelper;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.dratavan.xchat_android_core.decoration.car.CarModel;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.decoration.headwear.throwable.HeadwearPulledOffShelvesException;
import com.dratavan.xchat_android_core.home.bean.TabInfo;
import com.dratavan.xchat_android_core.noble.NobleUtil;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * <p> 装饰店。 </p>
 */
@ContentLayout(R.layout.activity_decoration_store)
public class DecorationStoreActivity extends BaseBindingActivity<DecorationStoreBinding> implements CarTabNavigatorAdapter.OnTabClickListener {


    /**
     * User whose store is shown; read from the "userId" extra in init (0 when absent), passed to
     * every fragment, and used as the gift recipient.
     */
    private long userId;
    /**
     * Stays false until getUserInfo's callback compares the loaded uid with the logged-in uid.
     */
    private boolean isSelf;
    /**
     * Set by the select methods from the chosen item's status and passed to buildPurchaseMessage;
     * buyHeadwear resets it to false after a successful purchase.
     */
    private boolean isRenew;
    /**
     * Page index taken from the "position" extra (default 0); used to open that page and also
     * handed to each fragment.
     */
    private int initialPosition;

    /**
     * The branches below also use 3 for backgrounds; the value is 0 until setType is first called.
     */
    private int purchaseType; // 1:头饰  2:座驾
    /**
     * Created once in init and reused by every loadSvga call.
     */
    private SVGAParser svgaParser;

    /**
     * 装饰店的 ViewModel。
     */
    private DecorationViewModel decorationViewModel;

    /**
     * Kept so that purchase callbacks can tell the matching page adapter that an item was bought.
     */
    private HeadWearShopFragment headwearFragment;
    private CarShopFragment carFragment;
    private BgListFragment backgroundFragment;

    /**
     * Fetches the user and fills both the view model and the header. The callback gets either a
     * value or a throwable, so on failure userInfo is null, the view model's userInfo is cleared,
     * and showConfirmDialog then refuses to open.
     */
    @SuppressLint("CheckResult")
    private void getUserInfo() {
        UserModel.get().getUserInfo(userId, true)
                .compose(bindToLifecycle())
                .subscribe((userInfo, throwable) -> {
                    decorationViewModel.userInfo = userInfo;
                    if (userInfo != null) {
                        // Decides whether the store shows the owner's controls, through the
                        // binding and the view model.
                        isSelf = userInfo.getUid() == AuthModel.get().getCurrentUid();
                        mBinding.setIsSelf(isSelf);
                        decorationViewModel.isSelf = isSelf;
                        ImageLoadUtils.loadImage(this, userInfo.getAvatar(), mBinding.avatarImage);

                        HeadWearInfo headWearInfo = userInfo.getUserHeadwear();
                        // The headwear animation loads only when an effect exists; otherwise the
                        // headwear view keeps whatever it showed before.
                        if (headWearInfo != null && !TextUtils.isEmpty(headWearInfo.getEffect())) {//判断null
                            NobleUtil.loadHeadWear(R.id.head_tag_id,
                                    headWearInfo.getEffect(),
                                    headWearInfo.getTimeInterval(),
                                    mBinding.headwearView);
                        }
                    }
                });
    }

    /**
     * Buys the background held in the view model. Insufficient balance offers a top-up dialog, the
     * off-shelf exception shows a plain notice, and any other error is toasted with its message.
     */
    @SuppressLint("CheckResult")
    private void buyBackground() {
        decorationViewModel.purchaseBackground()
                .compose(bindToLifecycle())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        if (throwable instanceof BalanceNotEnoughExeption) {
                            getDialogManager().showOkCancelDialog("余额不足，请充值",
                                    true, new ChargeOkListener2(this));
                        } else if (throwable instanceof HeadwearPulledOffShelvesException) {
                            getDialogManager().showOkDialog(
                                    "该背景已下架，无法购买！", true, null);
                        } else {
                            toast(throwable.getMessage());
                        }
                        // Stops here so that a failed purchase never reaches the success messages
                        // below.
                        return;
                    }
                    // A status of 1 on the selected background picks the renewal text; any other
                    // status picks the purchase text.
                    if (decorationViewModel.background.getStatus() == 1) {
                        getDialogManager().showMessageDialog("续费成功");
                    } else {
                        getDialogManager().showMessageDialog("购买成功");
                    }
                });

    }

    /**
     * Parses the effect URL asynchronously and plays the result in the preview view, looping
     * without end (loops -1). A malformed string throws from the URL constructor; the exception is
     * only printed and the preview stays empty.
     */
    private void loadSvga(String svga) {
        try {
            URL url = new URL(svga);
            svgaParser.b(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // The parse can finish after the user has closed the preview; the result is
                    // then dropped so a hidden view does not start animating.
                    if (mBinding.previewLayout.getVisibility() == View.GONE) {
                        return;
                    }
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    mBinding.effectView.setLoops(-1);
                    mBinding.effectView.setImageDrawable(drawable);
                    mBinding.effectView.d();
                    mBinding.effectView.setClearsAfterStop(true);
                }

                @Override
                public void onError() {
                    // A failed parse only toasts and leaves the preview layout open.
                    Toast.makeText(DecorationStoreActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Buys the selected headwear, passing its id as a string and the fixed argument "1". Unlike
     * the background purchase, success also updates the headwear page adapter, resets isRenew and
     * calls clearHeadwearSelection.
     */
    private void buyHeadwear() {
        decorationViewModel.purchaseHeadwear(
                decorationViewModel.headWear.getHeadwearId() + "",
                "1")
                .compose(bindToLifecycle())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        if (throwable instanceof BalanceNotEnoughExeption) {
                            getDialogManager().showOkCancelDialog("余额不足，请充值",
                                    true, new ChargeOkListenerTwo(this));
                        } else if (throwable instanceof HeadwearPulledOffShelvesException) {
                            getDialogManager().showOkDialog(
                                    "该头饰已下架，无法购买！", true, null);
                        } else {
                            toast(throwable.getMessage());
                        }
                        return;
                    }
                    // The status is read before clearHeadwearSelection runs below, so this message
                    // check has to stay ahead of that call.
                    if (decorationViewModel.headWear.getStatus() == 1) {
                        getDialogManager().showMessageDialog("续费成功");
                    } else {
                        getDialogManager().showMessageDialog("购买成功");
                    }
                    if (headwearFragment != null && headwearFragment.getAdapter() != null) {
                        headwearFragment.getAdapter().onPurchased(decorationViewModel.headWear);
                    }
                    // Success resets isRenew to false before the selection is cleared.
                    isRenew = false;
                    decorationViewModel.clearHeadwearSelection();
                });
    }

    /**
     * The first back press closes an open preview; only when the preview is not visible does back
     * leave the activity.
     */
    @Override
    public void onBackPressed() {
        if (mBinding.previewLayout.getVisibility() == View.VISIBLE) {
            decorationViewModel.hidePreview();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void init() {
        // Both extras fall back to 0, so a bare launch opens page 0 with userId 0.
        userId = getIntent().getLongExtra("userId", 0);
        initialPosition = getIntent().getIntExtra("position", 0);
        mBinding.setClickListener(this);
        // The view model wraps the binding and must exist before getUserInfo and any click can
        // run.
        decorationViewModel = new DecorationViewModel(mBinding);
        svgaParser = new SVGAParser(this);

        // Tabs are listed in page order (car, headwear, background). The order must match the
        // fragments list below, because onTabClick uses the tab index directly as the page index.
        List<TabInfo> titles = new ArrayList<>(2);
        titles.add(new TabInfo(1, "座驾"));
        titles.add(new TabInfo(2, "头饰"));
        titles.add(new TabInfo(3, "背景"));
        CarTabNavigatorAdapter mAdapter = new CarTabNavigatorAdapter(this, titles, 0);
        mAdapter.setIndicatorColor(ContextCompat.getColor(this, R.color.white));
        mAdapter.setSelectedColor(ContextCompat.getColor(this, R.color.white));
        mAdapter.setNormalColor(ContextCompat.getColor(this, R.color.white_transparent_65));
        mAdapter.setRoundRadius(2);
        mAdapter.setLineHeight(4);
        mAdapter.setLineWidth(4);
        mAdapter.setTextSize(14);
        mAdapter.setOnTabClickListener(this);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs across the width left after the 50dp padding on each side.
        commonNavigator.setAdjustMode(true);// 自适应大小
        commonNavigator.setLeftPadding(UIUtil.dip2px(this, 50));
        commonNavigator.setRightPadding(UIUtil.dip2px(this, 50));

        commonNavigator.setAdapter(mAdapter);
        mBinding.magicIndicator.setNavigator(commonNavigator);
        // Links the indicator to the pager so swipes move the tab highlight and tab clicks stay in
        // step.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.tabPager);

        List<Fragment> fragments = new ArrayList<>();
        // Every fragment gets the same initialPosition and the userId as a string.
        carFragment = CarShopFragment.newInstance(initialPosition, String.valueOf(userId));
        headwearFragment = HeadWearShopFragment.newInstance(initialPosition, String.valueOf(userId));
        backgroundFragment = BgListFragment.newInstance(initialPosition, String.valueOf(userId));
        fragments.add(carFragment);
        fragments.add(headwearFragment);
        fragments.add(backgroundFragment);
        String[] titles_label = {"头饰", "座驾"};
        // The visible tab text comes from the navigator adapter's titles, not from titles_label.
        mBinding.tabPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles_label));
        mBinding.tabPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Pushes the selected page index into the binding so the layout can change its
                // controls per page.
                mBinding.setPosition(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // ViewPager clamps an out-of-range initialPosition, so a value such as 5 lands on the last
        // page, index 2.
        mBinding.tabPager.setCurrentItem(initialPosition);
        // A limit of 3 keeps all three pages alive, so the fragment references stay valid for
        // purchase callbacks.
        mBinding.tabPager.setOffscreenPageLimit(3);
        // Runs last, because its callback writes into decorationViewModel and the binding set up
        // above.
        getUserInfo();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit:
                // Opens the user's own decorations screen with 0 as its argument.
                MyDecorationActivity.start(this, 0);
                break;
            case R.id.tv_buy:
                // Buy and send share the same check; only the isGift flag differs.
                confirmPurchase(false);
                break;
            case R.id.tv_send:
                confirmPurchase(true);
                break;
            case R.id.tv_go_send:
                // When the view model asks for web purchase, its URL for the current purchaseType
                // is opened. Otherwise the friend picker receives all three selections, and
                // purchaseType tells it which one applies.
                if (decorationViewModel.useWebPurchase) {
                    CommonWebViewActivity.start(this, decorationViewModel.getPurchaseUrl(purchaseType));
                } else {
                    SelectFriendActivity.start(this,
                            purchaseType,
                            decorationViewModel.car,
                            decorationViewModel.headWear,
                            decorationViewModel.background);
                }
                break;
            case R.id.rl_vouchers:
                // Opens the tag link of the item selected for the current type; nothing happens if
                // that selection is null or its link is empty.
                String skipUrl = "";
                if (purchaseType == 2 && decorationViewModel.car != null) {
                    skipUrl = decorationViewModel.car.getTagSkipUrl();
                    if (!TextUtils.isEmpty(skipUrl)) {
                        CommonWebViewActivity.start(context, skipUrl);
                    }
                } else if (purchaseType == 1 && decorationViewModel.headWear != null) {
                    skipUrl = decorationViewModel.headWear.getTagSkipUrl();
                    if (!TextUtils.isEmpty(skipUrl)) {
                        CommonWebViewActivity.start(context, skipUrl);
                    }
                } else if (purchaseType == 3 && decorationViewModel.background != null) {
                    skipUrl = decorationViewModel.background.getTagSkipUrl();
                    if (!TextUtils.isEmpty(skipUrl)) {
                        CommonWebViewActivity.start(context, skipUrl);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing until user info has loaded. The message is built from purchaseType, isRenew and
     * isGift. OK either sends the item as a gift to userId or buys it for the current type.
     */
    private void showConfirmDialog(final boolean isGift) {
        if (decorationViewModel.userInfo == null) return;
        SpannableString msg = decorationViewModel.buildPurchaseMessage(purchaseType, isRenew, isGift);
        getDialogManager().showOkCancelWithTitleDialog("购买提示", msg, "确定", "取消", new DialogManager.ConfirmCallback() {
            @Override
            public void onCancel() {
                getDialogManager().dismissDialog();
            }

            @Override
            public void onOk() {
                if (isGift) {
                    // GiftSender receives all three selections plus purchaseType, with userId as a
                    // string for the recipient.
                    GiftSender.get().sendDecoration(
                            purchaseType,
                            decorationViewModel.headWear,
                            decorationViewModel.car,
                            decorationViewModel.background,
                            userId + ""
                    ).compose(bindToLifecycle())
                            .subscribe((result, throwable) -> {
                                        // Same error mapping as the purchase methods, but with its
                                        // own top-up listener and a generic off-shelf message.
                                        if (throwable != null) {
                                            if (throwable instanceof BalanceNotEnoughExeption) {
                                                getDialogManager()
                                                        .showOkCancelDialog("余额不足，请充值",
                                                                true,
                                                                new ChargeOkFromStoreListener(DecorationStoreActivity.this));
                                            } else if (throwable instanceof HeadwearPulledOffShelvesException) {
                                                getDialogManager().showOkDialog("该饰品已下架，无法购买！", true, null);
                                            } else {
                                                toast(throwable.getMessage());
                                            }
                                            return;
                                        }
                                        getDialogManager().showMessageDialog("赠送成功");
                                    }
                            );
                } else {
                    // A purchaseType outside 1 to 3 makes OK do nothing.
                    if (purchaseType == 1) {
                        buyHeadwear();
                    } else if (purchaseType == 2) {
                        buyCar(decorationViewModel.car);
                    } else if (purchaseType == 3) {
                        buyBackground();
                    }
                }
            }
        });
    }

    /**
     * Ignores a null car or one whose id is not positive. The close button is rebound on every
     * call and always closes through the view model.
     */
    public void showCarEffect(CarInfo carInfo) {
        if (carInfo != null && carInfo.getCarId() > 0) {
            mBinding.previewLayout.setVisibility(View.VISIBLE);
            loadSvga(carInfo.getEffect());
            mBinding.closeButton.setOnClickListener(view -> decorationViewModel.hidePreview());
        }
    }

    public void setType(int type) {
        // Called from outside to say which kind of item the buy and send buttons act on.
        purchaseType = type;
    }

    /**
     * 装饰删 activity 启动方法。
     */
    public static void start(Context context, long userId) {
        // No "position" extra is set, so init opens page 0.
        Intent intent = new Intent(context, DecorationStoreActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * Unlike the other purchases, this one calls CarModel directly and checks result codes. 2103
     * leads to the top-up dialog, 6202 to the off-shelf notice, success to a message chosen by
     * status 3 plus an adapter update, and any other failure toasts the code followed by the
     * message.
     */
    private void buyCar(final CarInfo car) {
        getDialogManager().showProgressDialog(DecorationStoreActivity.this, "加载中...", true);
        CarModel.get().buyThisCar(car.getCarId()).subscribe(
                (serviceResult, throwable) -> {
                    // The progress dialog is closed first, so every outcome, error included,
                    // removes it before showing its own feedback.
                    getDialogManager().dismissDialog();
                    if (throwable != null) {
                        Toast.makeText(DecorationStoreActivity.this, "购买失败：网络异常！", Toast.LENGTH_SHORT).show();
                    } else if (serviceResult != null && serviceResult.getCode() == 2103) {
                        getDialogManager().showOkCancelDialog("余额不足，请充值", true, new ChargeOkListenerThree(this));
                    } else if (serviceResult != null && serviceResult.getCode() == 6202) {
                        getDialogManager().showOkDialog(
                                "该车辆已下架，无法购买！", true, null);
                    } else if (serviceResult != null && serviceResult.isSuccess()) {
                        // Here status 3 selects the renewal text, whereas headwear and backgrounds
                        // use status 1.
                        if (car.getStatus() == 3) {
                            getDialogManager().showMessageDialog("续费成功");
                        } else {
                            getDialogManager().showMessageDialog("购买成功");
                        }
                        if (carFragment != null && carFragment.getCarShopAdapter() != null) {
                            carFragment.getCarShopAdapter().onPurchased(car);
                        }
                    } else if (serviceResult != null && !serviceResult.isSuccess()) {
                        Toast.makeText(DecorationStoreActivity.this, "购买失败：错误码 "
                                + serviceResult.getCode() + serviceResult.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(DecorationStoreActivity.this, "购买失败：未知错误", Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }

    /**
     * Ignores a null background or one whose id is not positive. isRenew changes only when the
     * label type is 0; otherwise it keeps the value from the previous selection. For example,
     * label type 0 with status 1 gives false, and status 2 gives true.
     */
    public void selectBackground(BgInfo chooseBgInfo) {
        if (chooseBgInfo != null && chooseBgInfo.getId() > 0) {
            decorationViewModel.background = chooseBgInfo;
            if (chooseBgInfo.getLabelType() == 0) {
                isRenew = chooseBgInfo.getStatus() == 1 ? false : true;
            }
            // The refresh runs even when isRenew was left unchanged.
            decorationViewModel.refreshBackground();
        }
    }

    /**
     * 装饰删 activity 启动方法。
     */
    public static void start(Context context, long userId, int type) {
        // type becomes the initial page: 0 is cars, 1 is headwear and 2 is backgrounds.
        Intent intent = new Intent(context, DecorationStoreActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("position", type);
        context.startActivity(intent);
    }

    private void confirmPurchase(boolean isGift) {

        // The empty branches silently skip the dialog when nothing is selected for the current
        // type. A purchaseType of 0 (before setType) matches none of them and still reaches
        // showConfirmDialog.
        if (purchaseType == 2 && decorationViewModel.car == null) {
        } else if (purchaseType == 1 && decorationViewModel.headWear == null) {
        } else if (purchaseType == 3 && decorationViewModel.background == null) {
        } else {
            showConfirmDialog(isGift);
        }
    }

    @Override
    public void onTabClick(int i) {
        // The tab index maps straight to the page index.
        mBinding.tabPager.setCurrentItem(i);
    }

    public void selectCar(CarInfo car) {
        if (car != null && car.getCarId() > 0) {
            decorationViewModel.car = car;
            // isRenew is true when there are no remaining days or the status is not 3. For
            // example, status 3 with 5 days gives false, and status 3 with 0 days gives true.
            isRenew = (car.getRemainingDay() <= 0 || car.getStatus() != 3)
                    ? true : false;
            decorationViewModel.refreshCar();
        }
    }

    public void selectHeadwear(HeadWearInfo headWearInfo) {
        if (headWearInfo != null && headWearInfo.getHeadwearId() > 0) {
            decorationViewModel.headWear = headWearInfo;
            // Status 1 gives false; any other status gives true.
            isRenew = headWearInfo.getStatus() != 1;
            decorationViewModel.refreshHeadwear();
        }
    }

    /**
     * Ignores a null background or a non-positive id. An SVGA effect is played when present;
     * otherwise the static picture is loaded into the same preview view.
     */
    public void showBackgroundPreview(BgInfo chooseBgInfo) {
        if (chooseBgInfo != null && chooseBgInfo.getId() > 0) {
            mBinding.previewLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(chooseBgInfo.getEffect())) {
                loadSvga(chooseBgInfo.getEffect());
            } else {
                ImageLoadUtils.loadImage(this, chooseBgInfo.getPic(), mBinding.effectView);
            }
            mBinding.closeButton.setOnClickListener(view -> decorationViewModel.hidePreview());
        }
    }
}
