/*
 * Shows a centered dialog where the user picks one of three super-star purchase quantities (1, 10
 * or 30), sees gold and star balances, and buys. onCreateView binds views, paints the empty
 * selection and fills gift images and titles from an asynchronous package-info request. onResume
 * refreshes both balances from PayModel and TurnTableResultManager. Image clicks toggle
 * selectedStar and repaint through initCurrent. The buy button sends selectedStar to buySuperStar,
 * writes the returned star and gold counts back into those shared holders and the labels, then
 * notifies the optional PurchaseListener.
 */
package com.vallatec.live.room.turntable;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.common.widget.DrawableTextView;
import com.vallatec.live.bean.PackageBean;
import com.vallatec.live.room.turntable.bean.SuperStarBean;
import com.vallatec.live.room.turntable.manager.TurnTableResultManager;
import com.tiaopi.live.R;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import com.dratavan.cutesound.net.api.ApiServiceHolder;
import ui.errorview.ErrorViewFragment;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class TtStarDialogFragment extends ErrorViewFragment {
    @BindView(R.id.iv_tt_start_01)
    ImageView ivTtStart01;
    @BindView(R.id.iv_tt_start_02)
    ImageView ivTtStart02;
    @BindView(R.id.iv_tt_start_03)
    ImageView ivTtStart03;
    @BindView(R.id.iv_tt_start_01_gift)
    ImageView ivTtStart01Gift;
    @BindView(R.id.iv_tt_start_02_gift)
    ImageView ivTtStart02Gift;
    @BindView(R.id.iv_tt_start_03_gift)
    ImageView ivTtStart03Gift;
    @BindView(R.id.dtv_star_num)
    DrawableTextView dtvStarNum;
    @BindView(R.id.tv_tt_monkey)
    TextView tvTtMonkey;
    @BindView(R.id.tv_tt_buy)
    TextView tvTtBuy;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sec_title)
    TextView tvSecTitle;
    private Unbinder unbinder;
    private Disposable packageDisposable;
    // 选中的购买数量，-1 表示未选择
    private int selectedStar = -1;

    /**
     * Fired only after a successful purchase, once the balances and labels have already been
     * updated.
     */
    interface PurchaseListener {
        void onPurchased();
    }

    private PurchaseListener purchaseListener;

    public static TtStarDialogFragment newInstance() {
        return new TtStarDialogFragment();
    }

    /**
     * Repaints the three images and the buy button from selectedStar. -1 shows all normal and
     * disables buying, 30 highlights the third image, and 10 highlights the second. Every other
     * value falls to the last branch, which highlights the first; the click handler only ever
     * assigns -1, 1, 10 or 30.
     */
    private void initCurrent() {
        int selectedStar = this.selectedStar;
        if (selectedStar == -1) {
            ivTtStart01.setImageResource(R.mipmap.ic_tt_star_1_noraml);
            ivTtStart02.setImageResource(R.mipmap.ic_tt_star_2_noraml);
            ivTtStart03.setImageResource(R.mipmap.ic_tt_star_3_noraml);
            // Selected and enabled are always set together, so the button's look matches whether
            // it can be clicked.
            tvTtBuy.setSelected(false);
            tvTtBuy.setEnabled(false);
        } else if (selectedStar == 30) {
            ivTtStart01.setImageResource(R.mipmap.ic_tt_star_1_noraml);
            ivTtStart02.setImageResource(R.mipmap.ic_tt_star_2_noraml);
            ivTtStart03.setImageResource(R.mipmap.ic_tt_star_3_pressed);
            tvTtBuy.setSelected(true);
            tvTtBuy.setEnabled(true);
        } else if (selectedStar == 10) {
            ivTtStart01.setImageResource(R.mipmap.ic_tt_star_1_noraml);
            ivTtStart02.setImageResource(R.mipmap.ic_tt_star_2_pressed);
            ivTtStart03.setImageResource(R.mipmap.ic_tt_star_3_noraml);
            tvTtBuy.setSelected(true);
            tvTtBuy.setEnabled(true);
        } else {
            ivTtStart01.setImageResource(R.mipmap.ic_tt_star_1_pressed);
            ivTtStart02.setImageResource(R.mipmap.ic_tt_star_2_noraml);
            ivTtStart03.setImageResource(R.mipmap.ic_tt_star_3_noraml);
            tvTtBuy.setSelected(true);
            tvTtBuy.setEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is here. The theme's
        // size and position are overridden later in onCreateView.
        setStyle(STYLE_NORMAL, R.style.ErbanBottomSheetDialog);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Relies on the fragment being shown as a dialog, because its window supplies both the
        // inflation parent and the sizing.
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        // Passing false uses the content view only for layout params without attaching to it,
        // since the DialogFragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_tt_star_dialog, (ViewGroup) window.findViewById(android.R.id.content), false);
        // Fixed width of 290dp, for example about 870 px at density 3.0, while the height wraps
        // the content.
        int width = UIUtil.dip2px(getContext(), 290.0);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //设置窗口高度为包裹内容
        window.setLayout(width, height);
        window.setGravity(Gravity.CENTER);
        //设置窗口显示位置
        unbinder = ButterKnife.bind(this, view);


        // Views must be bound first. With selectedStar still -1 this shows every image normal and
        // the buy button disabled.
        initCurrent();

        // Gift pictures and titles arrive later. If the call fails, or returns no data or a failed
        // result, the views keep whatever they already show, because those paths do nothing.
        ApiServiceHolder.getInstance().getApi().getPackageInfo(AuthModel.get().getCurrentUid()).compose(RxHelper.<ServiceResult<PackageBean>>handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<PackageBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        packageDisposable = d;
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(ServiceResult<PackageBean> systemConfigServiceResult) {
                        if (systemConfigServiceResult.isSuccess() && systemConfigServiceResult.getData() != null) {
                            // The same gift picture is shown beside all three quantities.
                            ImageLoadUtils.loadImage(ivTtStart01Gift, systemConfigServiceResult.getData().getGiftPicUrl());
                            ImageLoadUtils.loadImage(ivTtStart02Gift, systemConfigServiceResult.getData().getGiftPicUrl());
                            ImageLoadUtils.loadImage(ivTtStart03Gift, systemConfigServiceResult.getData().getGiftPicUrl());
                            tvTitle.setText("购买" + systemConfigServiceResult.getData().getGiftName());
                            // With a positive prizeNum the subtitle also names the extra prize and
                            // its count, for example prizeNum 5 adds the prize name and "+5".
                            // Otherwise only the super-star bonus is mentioned.
                            if (systemConfigServiceResult.getData().getPrizeNum() > 0) {
                                tvSecTitle.setText("购买1个" + systemConfigServiceResult.getData().getGiftName() + "，赠送" + systemConfigServiceResult.getData().getPrizeName() + "+" + systemConfigServiceResult.getData().getPrizeNum() + "和1个超级星");
                            } else {
                                tvSecTitle.setText("购买1个" + systemConfigServiceResult.getData().getGiftName() + "，赠送1个超级星");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (packageDisposable != null) {
            packageDisposable.dispose();
        }
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the charge screen shows the current gold. Each
        // label is left untouched when its source is null or empty.
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            tvTtMonkey.setText(NumberUtils.formatNumber(walletInfo.getGoldNum()));
        }
        String amount = TurnTableResultManager.getInstance().getKeyNum();
        if (!TextUtils.isEmpty(amount)) {
            // The key count is held as a string and parsed as a double before formatting, so a
            // non-numeric value throws NumberFormatException here.
            dtvStarNum.setText(NumberUtils.formatNumber(Double.parseDouble(amount)));
        }
    }

    /**
     * Each image toggles its own quantity: tapping an unselected image selects it and replaces any
     * other choice, and tapping the selected one clears it to -1. For example, from 10, tapping
     * the second image gives -1 and then tapping the third gives 30.
     */
    @OnClick({R.id.iv_tt_start_01, R.id.iv_tt_start_02, R.id.iv_tt_start_03, R.id.tv_tt_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_tt_start_01:
                selectedStar = selectedStar != 1 ? 1 : -1;
                initCurrent();
                break;
            case R.id.iv_tt_start_02:
                selectedStar = selectedStar != 10 ? 10 : -1;
                initCurrent();
                break;
            case R.id.iv_tt_start_03:
                selectedStar = selectedStar != 30 ? 30 : -1;
                initCurrent();
                break;
            case R.id.tv_tt_buy:
                // The button is enabled only while selectedStar is 1, 10 or 30 (see initCurrent),
                // so one of those values is sent with the uid and ticket.
                ApiServiceHolder.getInstance().getApi().buySuperStar(AuthModel.get().getCurrentUid(), selectedStar, AuthModel.get().getTicket()).compose(RxHelper.<ServiceResult<SuperStarBean>>handleSchedulers())
                        .subscribe(new SingleObserver<ServiceResult<SuperStarBean>>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                // Disabled on subscribe so repeat taps cannot send a second
                                // purchase; both onSuccess and onError re-enable it.
                                tvTtBuy.setEnabled(false);
                            }

                            @Override
                            public void onSuccess(ServiceResult<SuperStarBean> serviceResult) {
                                tvTtBuy.setEnabled(true);
                                if (serviceResult.isSuccess()) {
                                    ToastUtils.showToast("购买成功");
                                    // The new counts are stored in the shared holders as well as
                                    // the labels, so onResume and other readers see the same
                                    // values.
                                    TurnTableResultManager.getInstance().setKeyNum(serviceResult.getData().getKeyNum());
                                    PayModel.get().changeGold(serviceResult.getData().getGoldNum());
                                    dtvStarNum.setText(NumberUtils.formatNumber(Double.parseDouble(serviceResult.getData().getKeyNum())));
                                    tvTtMonkey.setText(NumberUtils.formatNumber(serviceResult.getData().getGoldNum()));
                                    if (purchaseListener != null) {
                                        purchaseListener.onPurchased();
                                    }
                                } else if (serviceResult.getCode() == 2103) {
                                    DialogManager dialogManager = new DialogManager(getContext());
                                    dialogManager.showTypedOkCancelDialog(1, null, "余额不足，请充值", "去充值", "取消", () -> ChargeActivity.start(getContext()));
                                } else {
                                    ToastUtils.showToast(serviceResult.getMessage());
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                tvTtBuy.setEnabled(true);
                                ToastUtils.showToast("网络异常，请重试");
                            }
                        });
                break;
            default:
        }
    }


    /**
     * The listener is read only when a purchase succeeds, so it can be set before or after the
     * dialog is shown.
     */
    public void setPurchaseListener(PurchaseListener purchaseListener) {
        this.purchaseListener = purchaseListener;
    }
}
