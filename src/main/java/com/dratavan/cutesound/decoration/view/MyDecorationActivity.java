/*
 * Shows the signed-in user's decorations in three swipeable pages: car, headwear and nameplate.
 * Below the pages sit a shared footer with an avatar preview, a price, a duration and an action
 * button. init reads the start page from the intent and builds a tab strip and a pager that share
 * one index order. Each page change swaps the footer background and the visible frame. Public
 * update methods fill the footer and store the selection that onClick acts on later, while a car
 * preview overlay is inflated from a stub when first needed and plays a one-shot SVGA animation.
 */
package com.dratavan.cutesound.decoration.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nim.uikit.util.ImageLoadUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseBindingActivity;
import com.dratavan.cutesound.databinding.UserProfileBinding2;
import com.dratavan.cutesound.decoration.view.car.BuyCarDialog;
import com.dratavan.cutesound.decoration.view.car.CarTabNavigatorAdapter;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.LoadingDialog;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;
import com.dratavan.cutesound.ui.widget.magicindicator.ViewPagerHelper;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.decoration.car.CarModel;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo;
import com.dratavan.xchat_android_core.home.bean.TabInfo;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the car view, the click handler for footer and overlay buttons, and the tab click
 * listener, so all three routes reach this one object and share its selection fields.
 */
@ContentLayout(R.layout.activity_my_decoration)
public class MyDecorationActivity extends BaseBindingActivity<UserProfileBinding2> implements MyCarView, View.OnClickListener, CarTabNavigatorAdapter.OnTabClickListener {

    private ViewStub carStub;
    private ViewPager viewPager;
    private MagicIndicator magicIndicator;
    private ArrayList<Fragment> fragments;
    private RelativeLayout carLayout;
    private SVGAImageView carSvgaView;
    private TextView buyNowView;
    private TextView buyCancelView;
    private SVGAParser svgaParser;
    private MyCarFragment carFragment;
    private MyHeadWearFragment headWearFragment;
    private MyPlateFragment plateFragment;
    /**
     * Tab marker read by onClick, where 2 routes the action to the car branch and 1 to the
     * headwear branch; it starts at 2 and changes only through setCurrentTab, never on page
     * swipes.
     */
    private int currentTab = 2;
    /**
     * Start page index taken from the intent extra and applied at the end of initViews.
     */
    private int position;

    private AvatarView avatarView;

    /**
     * Kept so the purchase callback can dismiss the dialog that started it; each showBuyCarDialog
     * call replaces it.
     */
    private BuyCarDialog buyDialog;
    /**
     * Only ever holds a car with a positive id, because setUsingCar stores nothing else.
     */
    private CarInfo selectedCar;
    private HeadWearInfo selectedHeadWear;

    private TextView actionText;
    private TextView priceText;
    private TextView daysText;
    private LinearLayout priceLayout;

    private void initViews() {
        avatarView = mBinding.avatarView;
        viewPager = mBinding.pager;
        carStub = mBinding.contentBinding.getViewStub();
        magicIndicator = mBinding.indicator;
        actionText = mBinding.actionText;
        priceText = mBinding.priceText;
        daysText = mBinding.daysText;
        priceLayout = mBinding.priceLayout;
        actionText.setOnClickListener(this);
        // 加载头像
        UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid()).subscribe(info -> {
            if (info != null) {
                mBinding.setUser(info);
                avatarView.setAvatar(info.getAvatar());
                avatarView.setHeadWear(info.getUserHeadwear());
            }
        });
        // Tab order must match the fragments list below, because the navigator, the pager and
        // onPageSelected share one index: 0 car, 1 headwear, 2 nameplate.
        List<TabInfo> data = new ArrayList<>(3);
        data.add(new TabInfo(1, "座驾"));
        data.add(new TabInfo(2, "头饰"));
        data.add(new TabInfo(3, "铭牌"));

        carFragment = MyCarFragment.newInstance(this);
        headWearFragment = new MyHeadWearFragment();
        plateFragment = new MyPlateFragment();
        fragments = new ArrayList<>();
        fragments.add(carFragment);
        fragments.add(headWearFragment);
        fragments.add(plateFragment);

        CarTabNavigatorAdapter commonNavigatorAdapter = new CarTabNavigatorAdapter(this, data, 0);

        commonNavigatorAdapter.setIndicatorColor(ContextCompat.getColor(this, R.color.white));
        commonNavigatorAdapter.setSelectedColor(ContextCompat.getColor(this, R.color.white));
        commonNavigatorAdapter.setNormalColor(ContextCompat.getColor(this, R.color.color_AFBACC));
        commonNavigatorAdapter.setLineWidth(10.0F);
        commonNavigatorAdapter.setLineHeight(3.0F);
        commonNavigatorAdapter.setIndicatorYOffset(7.0F);
        commonNavigatorAdapter.setTextSize(17.0F);
        commonNavigatorAdapter.setMinScale(0.83F);
        commonNavigatorAdapter.setOnTabClickListener(this);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setLeftPadding(UIUtil.dip2px(this, 6.0));
        commonNavigator.setRightPadding(UIUtil.dip2px(this, 6.0));
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator in step with swipes; taps go the other way through
        // onTabClick.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Both frames are hidden first so only the one for the new page shows: pages 0 and
                // 1 reveal the header frame, page 2 the banner frame, and any other index leaves
                // both hidden.
                mBinding.headerFrame.setVisibility(View.GONE);
                mBinding.bannerFrame.setVisibility(View.GONE);
                if (i == 0) {
                    mBinding.footerLayout.setBackgroundResource(R.drawable.bg_my_decoration_my_ride_top);
                    mBinding.headerFrame.setVisibility(View.VISIBLE);
                } else if (i == 1) {
                    mBinding.footerLayout.setBackgroundResource(R.drawable.bg_my_decoration_my_head_wear_top);
                    mBinding.headerFrame.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    mBinding.footerLayout.setBackgroundResource(R.drawable.bg_my_decoration_my_plate_top);
                    mBinding.bannerFrame.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // A limit equal to the page count keeps all three fragments alive, so swiping back does
        // not recreate them.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Runs after the listener is attached, so a nonzero start position fires onPageSelected
        // and sets the matching footer; position 0 is already current and fires no selection.
        viewPager.setCurrentItem(position);
    }

    /**
     * Does nothing until the stub has been inflated; after that it stops playback, drops the
     * drawable and hides the overlay, the same three steps the close button and the finish
     * callback take.
     */
    private void hideCarOverlay() {
        if (carLayout != null) {
            carSvgaView.a(true);
            carSvgaView.setImageDrawable(null);
            carLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A malformed URL throws from the URL constructor and is only printed, which leaves the
     * overlay visible and empty.
     */
    private void loadCarSvga(String url) {
        try {
            URL svgaUrl = new URL(url);
            svgaParser.b(svgaUrl, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // If the overlay was closed while parsing, the result is dropped rather than
                    // played on a hidden view.
                    if (carLayout.getVisibility() == View.GONE) {
                        return;
                    }
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    // One loop plus a finish callback that hides the overlay means each preview
                    // plays once and then clears itself.
                    carSvgaView.setLoops(1);
                    carSvgaView.setImageDrawable(drawable);
                    carSvgaView.d();
                    carSvgaView.setClearsAfterStop(true);
                    carSvgaView.setCallback(new SVGACallback() {
                        @Override
                        public void onRepeat() {

                        }

                        @Override
                        public void onFinished() {
                            carSvgaView.a(true);
                            carSvgaView.setImageDrawable(null);
                            carLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onStep(int i, double v) {

                        }

                        @Override
                        public void onPause() {

                        }
                    });
                }

                @Override
                public void onError() {
                    // Only a toast is shown on parse failure; the overlay stays visible until
                    // closed.
                    Toast.makeText(MyDecorationActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A ViewStub can be inflated only once, so the result is cached in carLayout and later calls
     * only make it visible again; a freshly inflated layout is already visible.
     */
    private void showCarOverlay() {
        if (carLayout == null) {
            carLayout = (RelativeLayout) carStub.inflate();
            carLayout.setOnClickListener(this);
            carSvgaView = carLayout.findViewById(R.id.svga_car_play);
            buyNowView = carLayout.findViewById(R.id.tv_buy_now);
            buyCancelView = carLayout.findViewById(R.id.tv_buy_cancel);
            carLayout.findViewById(R.id.iv_close).setOnClickListener(view -> {
                if (carLayout != null) {
                    carSvgaView.a(true);
                    carSvgaView.setImageDrawable(null);
                    carLayout.setVisibility(View.GONE);
                }
            });
            buyNowView.setOnClickListener(this);
            buyCancelView.setOnClickListener(this);
        } else {
            carLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * position picks the first page shown, 0 for car through 2 for nameplate; init reads it back
     * with a default of 0.
     */
    public static void start(Context context, int position) {
        Intent intent = new Intent(context, MyDecorationActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initTitleWhiteBar("我的装扮");
        // The parser must exist before any overlay load, and position must be read before
        // initViews, which ends by moving the pager to it.
        svgaParser = new SVGAParser(this);
        position = getIntent().getIntExtra("position", 0);
        initViews();
        StatisticManager.Instance().onEvent("Page_Mine_Dress", "我的-我的装扮");
    }

    @Override
    public void playCarEffect(String effectUrl) {
        showCarOverlay();
        loadCarSvga(effectUrl);
    }

    @Override
    public void onBackPressed() {
        // A back press while the overlay is visible only hides it; otherwise any inflated overlay
        // is cleared and the activity closes.
        if (carLayout != null && carLayout.getVisibility() == View.VISIBLE) {
            carSvgaView.clearAnimation();
            carSvgaView.setImageDrawable(null);
            carLayout.setVisibility(View.GONE);
        } else {
            if (carLayout != null && carSvgaView != null) {
                carSvgaView.clearAnimation();
                carSvgaView.setImageDrawable(null);
                carLayout.setVisibility(View.GONE);
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // tv_buy_cancel hides the overlay. tv_buy acts on the stored selection by currentTab: 2
        // with a positive car id opens the car buy dialog, 1 with a stored headwear passes it to
        // the headwear fragment's dialog, and anything else does nothing.
        if (view.getId() == R.id.tv_buy_cancel) {
            hideCarOverlay();
        } else if (view.getId() == R.id.tv_buy) {
            if (selectedCar != null && selectedCar.getCarId() > 0 && currentTab == 2) {
                onCarUpdated(selectedCar);
            } else if (currentTab == 1 && selectedHeadWear != null) {
                headWearFragment.showBuyDialog(selectedHeadWear);
            }
        }
    }

    @Override
    protected void onLeftClickListener() {
        // The title-bar back button also hides the overlay after the base handling.
        super.onLeftClickListener();
        hideCarOverlay();
    }

    /**
     * Null cars and non-positive ids are ignored. showBuy is the inverse of the renew test in
     * setUsingCar: remaining days 5 with status 3 gives false, while remaining days -1, or any
     * status other than 3, gives true.
     */
    private void showBuyCarDialog(CarInfo carInfo) {
        if (carInfo != null && carInfo.getCarId() > 0) {
            boolean showBuy = carInfo.getRemainingDay() < 0 || carInfo.getStatus() != 3;
            buyDialog = new BuyCarDialog(this, showBuy, carInfo, new BuyCarDialog.OnBuyListener() {
                @SuppressLint("CheckResult")
                @Override
                public void onBuy(CarInfo car) {
                    LoadingDialog dialog = new LoadingDialog(MyDecorationActivity.this);
                    dialog.show();
                    // The loading dialog and the buy dialog are both dismissed before the result
                    // is checked, so every branch below starts with them closed.
                    CarModel.get().buyThisCar(car.getCarId()).subscribe((result, throwable) -> {
                        dialog.dismiss();
                        if (buyDialog != null) {
                            buyDialog.dismiss();
                        }
                        // Branches are tried in order: transport error, code 2103 with a recharge
                        // prompt, code 6202 with a cannot-buy notice, success, any other failure
                        // with its code and message, and finally a null result with no error.
                        if (throwable != null) {
                            Toast.makeText(MyDecorationActivity.this, "购买失败：网络异常！", Toast.LENGTH_SHORT).show();
                        } else if (result != null && result.getCode() == 2103) {
                            getDialogManager().showOkCancelDialog("余额不足，请充值", true, new ChargeOkListener(MyDecorationActivity.this));
                        } else if (result != null && result.getCode() == 6202) {
                            getDialogManager().showOkDialog("该车辆已下架，无法购买！", true, null);
                        } else if (result != null && result.isSuccess()) {
                            // On success only the car fragment's adapter is told about the
                            // purchase; if the fragment or its adapter is missing, nothing on
                            // screen changes.
                            if (carFragment != null && carFragment.getAdapter() != null) {
                                carFragment.getAdapter().updateCar(car);
                            }
                        } else if (result != null && !result.isSuccess()) {
                            Toast.makeText(MyDecorationActivity.this, "购买失败：错误码 " + result.getCode() + result.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MyDecorationActivity.this, "购买失败：未知错误", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
            buyDialog.show();
        }
    }

    @Override
    public void setUsingCar(CarInfo carInfo) {
        if (carInfo != null && carInfo.getCarId() > 0) {
            selectedCar = carInfo;
            priceLayout.setVisibility(View.VISIBLE);
            daysText.setText("(" + carInfo.getDays() + "天)");
            if (carInfo.getRemainingDay() >= 0 && carInfo.getStatus() == 3) {
                priceText.setText("" + carInfo.getRenewPrice());
                actionText.setText("续费");
            } else {
                priceText.setText("" + carInfo.getPrice());
                actionText.setText("购买");
            }
        } else {
            priceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The only writer of currentTab; onClick routes on it being 1 or 2.
     */
    public void setCurrentTab(int tab) {
        currentTab = tab;
    }

    @Override
    public void onCarUpdated(CarInfo carInfo) {
        showBuyCarDialog(carInfo);
    }

    @Override
    public void onTabClick(int index) {
        viewPager.setCurrentItem(index);
    }

    /**
     * Works like setUsingCar but for headwear: it also previews the item on the avatar, and status
     * 1 selects the renew price and label. A null item or non-positive id keeps the previous
     * selection.
     */
    public void updateHeadWearInfo(HeadWearInfo headWearInfo) {
        if (headWearInfo != null && headWearInfo.getHeadwearId() > 0) {
            selectedHeadWear = headWearInfo;
            avatarView.setHeadWear(headWearInfo);
            priceLayout.setVisibility(View.VISIBLE);
            daysText.setText("(" + headWearInfo.getDays() + "天)");
            if (headWearInfo.getStatus() == 1) {
                priceText.setText("" + headWearInfo.getRenewPrice());
                actionText.setText("续费");
            } else {
                priceText.setText("" + headWearInfo.getPrice());
                actionText.setText("购买");
            }
        } else {
            priceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A null plate clears the badge image with resource 0 and empties the text; otherwise the text
     * is set at once while the image loads asynchronously.
     */
    public void updatePlateInfo(MyPlateInfo plateInfo) {
        if (plateInfo == null) {
            mBinding.badgeImage.setImageResource(0);
            mBinding.fansText.setText("");
        } else {
            ImageLoadUtils.loadImageBitmap(this, plateInfo.getNameplatePic(), new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.badgeImage.getLayoutParams();
                    // 保持高度，按图片比例计算宽度
                    layoutParams.width = layoutParams.height * resource.getWidth() / resource.getHeight();
                    // For a 60 px high view and a 300×100 bitmap, the width above is 60*300/100 =
                    // 180; the product is taken before dividing, so truncation loses less than one
                    // pixel.
                    mBinding.badgeImage.setLayoutParams(layoutParams);
                    mBinding.badgeImage.setImageBitmap(resource);
                }
            });
            mBinding.fansText.setText(plateInfo.getTextDesc());
        }
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }
}
