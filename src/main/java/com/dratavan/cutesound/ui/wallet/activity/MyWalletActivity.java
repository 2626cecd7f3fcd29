/*
 * Runs the recharge screen. It loads charge products into a three-column grid and tracks one
 * selected product. On the pay button, after a stored agreement check, it offers payment channels
 * that open PaymentActivity, load an order page in a web view, or launch a WeChat mini program.
 * Results come back three ways: onActivityResult branches on a PaymentResult code, union card
 * payment polls the order state, and aggregated payments set flags so the next onResume posts a
 * ThreePayEvent, which this same class handles by querying the charge record. mChargeRecordId and
 * mPayChannel are the state shared between the order requests, the WeChatAndAliPayEvent handler
 * and that query.
 */
package com.dratavan.cutesound.ui.wallet.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseMvpActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.bills.activities.BillRecordActivity;
import com.dratavan.cutesound.common.widget.RectRoundImageView;
import com.dratavan.cutesound.common.widget.dialog.BottomSheetItemCallbackKt;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.ui.pay.MyWalletAdapter;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;
import com.dratavan.cutesound.ui.setting.ModifyPwdActivity;
import com.dratavan.cutesound.ui.wallet.presenter.MyWalletPresenter;
import com.dratavan.cutesound.ui.wallet.view.IMyWalletView;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.ButtonItem;
import com.dratavan.cutesound.ui.widget.password.PassWordFragment;
import com.dratavan.erban.bank_card.ConfirmPaymentDialog;
import com.dratavan.erban.bank_card.activity.AddBankCardAgreementActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.initial.InitialModel;
import com.dratavan.xchat_android_core.initial.bean.InitInfo;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.pay.PaymentActivity;
import com.dratavan.xchat_android_core.pay.bean.AliPayUrlBean;
import com.dratavan.xchat_android_core.pay.bean.ChargeBean;
import com.dratavan.xchat_android_core.pay.bean.ChargeListBean;
import com.dratavan.xchat_android_core.pay.bean.MiniWxUrlBean;
import com.dratavan.xchat_android_core.pay.bean.PasswordEvent;
import com.dratavan.xchat_android_core.pay.bean.PayListInfo;
import com.dratavan.xchat_android_core.pay.bean.PaymentResult;
import com.dratavan.xchat_android_core.pay.bean.UnionPayOrder;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.pay.event.ThreePayEvent;
import com.dratavan.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.dratavan.xchat_android_core.pay.event.WeChatAndAliPayEvent;
import com.dratavan.xchat_android_core.pay.model.UnionPayModel;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_library.base.factory.CreatePresenter;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值
 */
@CreatePresenter(MyWalletPresenter.class)
public class MyWalletActivity extends BaseMvpActivity<IMyWalletView, MyWalletPresenter> implements IMyWalletView {
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_goldnum)
    TextView tvGoldNum;
    @BindView(R.id.tv_red_diamond_num)
    TextView tvRedDiamondNum;
    @BindView(R.id.bt_pay_now)
    Button bt_pay_now;
    @BindView(R.id.iv_banner)
    RectRoundImageView ivBanner;
    @BindString(R.string.bill_title)
    String billTitle;
    @BindView(R.id.tv_needpay_account)
    TextView tv_needpay_account;
    @BindString(R.string.title_bar_content)
    String titleBarContent;
    @BindView(R.id.iv_select_agreement)
    ImageView ivSelectAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    /**
     * Intent extra read once in onCreate into ifFormQuick. That flag is then passed unchanged to
     * every order request and PaymentActivity launch.
     */
    private static final String KEY_IS_FROM_FIRST_CHARGE = "is_from_first_charge";
    private MyWalletAdapter myWalletAdapter;
    private TitleBar mTitleBar;
    /**
     * The product that every payment path charges. It is set by buildChargeList's default choice
     * or by a grid tap; while it is null, both the channel dialog and the bank-card confirm dialog
     * return without doing anything.
     */
    private ChargeBean mSelectChargeBean;
    /**
     * Banner target page. It only changes when the charge list carries a non-empty skip URL, so a
     * later list without one keeps the earlier link.
     */
    private String mBannerH5;
    boolean ifFormQuick = false;
    @BindView(R.id.tv_agreement_protect)
    TextView tvAgreement_protect;
    /**
     * Used only after a union payment result arrives. Clearing the whole composite also stops the
     * polling subscription that delivered the result.
     */
    private void disposeCompositeDisposable() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
        }
    }

    /**
     * Opens ChargeActivity, not this class, and passes no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ChargeActivity.class));
    }

    /**
     * Passes isFromFirstCharge under KEY_IS_FROM_FIRST_CHARGE; onCreate falls back to false when
     * the extra is absent.
     */
    public static void start(Context context, boolean isFromFirstCharge) {
        Intent intent = new Intent(context, MyWalletActivity.class);
        intent.putExtra(KEY_IS_FROM_FIRST_CHARGE, isFromFirstCharge);
        context.startActivity(intent);
    }

    boolean isMiniPaying = false;//标志是否为小程序拉起的支付
    private boolean isUnionWeChat = false;//标志是聚合的支付
    private boolean isUnionALI = false;//标志是聚合ALi支付

    /**
     * 华为的微信支付 需要判断权限
     */
    private boolean dealHuaWeiWeChatMINIShow() {
        // The brand is compared without case, so "Honor" and "HUAWEI" both match. The manufacturer
        // is compared exactly against "HUAWEI", and only when the brand is non-empty.
        String BRAND = android.os.Build.BRAND;
        String MANUFACTURER = android.os.Build.MANUFACTURER;

        if (TextUtils.isEmpty(BRAND)) {
            return false;
        }
        if ("HUAWEI".toLowerCase().equals(BRAND.toLowerCase()) || "HONOR".toLowerCase().equals(BRAND.toLowerCase()) || "HUAWEI".equals(MANUFACTURER)) {
            return true;
        }
        return false;
    }

    /**
     * Must run after ButterKnife.bind in onCreate, since it uses the bound views. The agreement,
     * banner and pay views all route into onClick and from there through the presenter.
     */
    private void initViews() {
        ivSelectAgreement.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
        tvAgreement_protect.setOnClickListener(this);
        ivBanner.setOnClickListener(this);
        myWalletAdapter = new MyWalletAdapter();
        // Selection is exclusive. Tapping position 2 of a six-item list leaves only data[2] with
        // isSelected true; a click on an empty adapter is ignored.
        myWalletAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<ChargeBean> data = myWalletAdapter.getData();
            if (CollectionUtils.isEmpty(data))
                return;

            mSelectChargeBean = data.get(position);
            int size = data.size();
            for (int i = 0; i < size; i++) {
                ChargeBean chargeBean = data.get(i);
                chargeBean.isSelected = (position == i);
            }

            // A full refresh is needed because the previously selected cell must also redraw as
            // unselected.
            myWalletAdapter.notifyDataSetChanged();
            // Shows the selected product's money as the amount due. buildChargeList's default
            // selection does not update this text.
            tv_needpay_account.setText(mSelectChargeBean.money + "");
        });
        // Three columns per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        mRecyclerView.setAdapter(myWalletAdapter);
        bt_pay_now.setOnClickListener(this);
    }

    /**
     * Called with the result of getChargeList(1) from onCreate. A null bean leaves the screen
     * unchanged.
     */
    public void buildChargeList(ChargeListBean chargeListBean) {
        if (chargeListBean == null)
            return;

        chargeListBean.getBannerUrl();
        String bannerH5 = chargeListBean.getSkipUrl();
        if (bannerH5 != null && !TextUtils.isEmpty(bannerH5)) {
            mBannerH5 = bannerH5;
        }
        // An empty or missing product list shows the no-data state instead of the grid.
        List<ChargeBean> list = chargeListBean.getChargeProdVos();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ChargeBean bean = list.get(i);
                // The product whose money equals 48 is preselected. For example, money values [6,
                // 48, 98] select index 1. If no item matches, mSelectChargeBean keeps its previous
                // value, which is null on first load, so the pay button does nothing until the
                // user taps a product.
                if (48 == bean.getMoney()) {
                    bean.isSelected = true;
                } else {
                    bean.isSelected = false;
                }
                if (48 == bean.getMoney()) {
                    mSelectChargeBean = bean;
                }
            }
            // setNewData receives the flags set above, so the default selection appears as the
            // grid is drawn.
            myWalletAdapter.setNewData(list);
            mRecyclerView.setVisibility(View.VISIBLE);
            hideStatus();
        } else {
            showNoData();
        }
    }

    /**
     * Reached when PaymentActivity returns code -101 after a "fast_pay" card payment. It uses the
     * order held by UnionPayModel; without one, it only closes the progress dialog.
     */
    private void queryingPaymentResult() {
        UnionPayOrder unionPayOrder = UnionPayModel.getInstance().getUnionPayOrder();
        // No order means nothing to poll, so the progress dialog opened in onGetPassword is
        // dismissed here instead.
        if (unionPayOrder == null) {
            getDialogManager().dismissDialog();
            return;
        }
        // 每秒查询一次支付结果, 最多 5 次 / 5 秒
        Observable<ServiceResult> requestPaymentResultObservable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(5L)
                .subscribeOn(Schedulers.io())
                .concatMap((Function) ((Function<Long, ObservableSource>) tick -> UnionPayModel.getInstance().unionPayResult(unionPayOrder.getOrderNo()).toObservable()))
                .observeOn(AndroidSchedulers.mainThread())
                .filter((Predicate<ServiceResult>) result -> result.getCode() == 200 || result.getCode() == 30014)
                .delaySubscription(5L, TimeUnit.SECONDS);
        // Each tick asks the server for the state of the same order number. Only a code of 200 or
        // 30014 satisfies the predicate, so other interim replies are not shown to the user.
        compositeDisposable.add(requestPaymentResultObservable
                .subscribe((Consumer<ServiceResult>) result -> {
                    // The first accepted result ends the whole flow. The dialog closes and the
                    // composite is cleared, so no later tick reports again.
                    getDialogManager().dismissDialog();
                    disposeCompositeDisposable();
                    // isSuccess decides the message: a failure shows the server's text, and a
                    // success shows a fixed success toast.
                    if (result != null && !result.isSuccess()) {
                        toast(result.getMessage());
                    } else if (result != null && result.isSuccess()) {
                        toast("支付成功");
                    }
                }, (Consumer<Throwable>) e -> {
                    // A request failure also closes the dialog and shows the exception's message.
                    e.printStackTrace();
                    getDialogManager().dismissDialog();
                    toast(e.getMessage());
                }, () -> {
                    // Runs when the stream completes without an accepted result, and tells the
                    // user the result is delayed instead of reporting failure.
                    getDialogManager().dismissDialog();
                    toast(R.string.toast_payment_result_delayed);
                }));
    }


    /**
     * Builds one button per accepted payment channel and shows them in a cancelable popup. The
     * channel list is tied to this activity's lifecycle, so it is not used after the screen goes
     * away.
     */
    @SuppressLint("CheckResult")
    public void displayChargeOptionsDialog() {
        // Without a selected product there is no chargeProdId to send, so no dialog is shown.
        if (mSelectChargeBean == null) {
            return;
        }
        final List<ButtonItem> buttonItems = new ArrayList<>();
        // 从渠道列表中获取自己需要的类型
        PayModel.get().getChargechannelList().compose(bindToLifecycle())
                .subscribe(payListInfos -> {
                    for (int i = 0; i < payListInfos.size(); i++) {
                        // Only channels whose code equals "wx" get a button; every other entry is
                        // skipped.
                        if (!payListInfos.get(i).getChannel().equals("wx")) {
                            continue;
                        }
                        PayListInfo channelInfo = payListInfos.get(i);


                        // The button's action runs later on tap. It reads mSelectChargeBean at
                        // that moment, so a product tapped while the popup is open is the one
                        // charged.
                        ButtonItem buttonItem = new ButtonItem(channelInfo.getName(),
                                () -> {
                                    // The channel type chooses the mode number passed to
                                    // PaymentActivity: 1, 2 or 3. Type 4 launches a WeChat mini
                                    // program instead.
                                    if (channelInfo.getType() == 1) {
                                        if( channelInfo.getChannel().equals("business_pay")) {
                                            // Setting mPayChannel here lets onThreePayEvent query
                                            // the record with the right channel when the user
                                            // comes back.
                                            mPayChannel = "business_pay";//聚合支付时需要赋值  标志支付类型
                                            PaymentActivity.start(this, channelInfo.getChannel(),
                                                    String.valueOf(mSelectChargeBean.chargeProdId), 1, ifFormQuick);

                                        }else{
                                            if(channelInfo.getChannel().equals("ali_ums")){//聚合ali支付需要后续request一下
                                                // This flag makes the next onResume post a
                                                // ThreePayEvent.
                                                isUnionALI = true;
                                            }
                                            PaymentActivity.start(this, channelInfo.getChannel(),
                                                    String.valueOf(mSelectChargeBean.chargeProdId), 1, ifFormQuick);
                                        }
                                    } else if (channelInfo.getType() == 2) {
                                        if( channelInfo.getChannel().equals("wx_business_pay")) {
                                            mPayChannel = "wx_business_pay";//聚合支付时需要赋值  标志支付类型
                                            requestWxPayUrl(String.valueOf(mSelectChargeBean.chargeProdId),ifFormQuick);

                                        }else{
                                            if(channelInfo.getChannel().equals("wx_ums")){//聚合wx支付需要后续request一下
                                                isUnionWeChat = true;
                                            }
                                            PaymentActivity.start(this, channelInfo.getChannel(),
                                                    String.valueOf(mSelectChargeBean.chargeProdId), 2, ifFormQuick);
                                        }
                                    } else if (channelInfo.getType() == 3) {
                                        PaymentActivity.start(this, channelInfo.getChannel(),
                                                String.valueOf(mSelectChargeBean.chargeProdId), 3, ifFormQuick);
                                    } else if (channelInfo.getType() == 4) {//微信小程序支付

                                        if( channelInfo.getChannel().equals("wx_mini_business_pay")) {
                                            mPayChannel = "wx_mini_business_pay";//聚合支付时需要赋值  标志支付类型
                                            requestMiniWxPayUrl(String.valueOf(mSelectChargeBean.chargeProdId),ifFormQuick);

                                        }else {
                                            // When cached init info exists, its public app id is
                                            // used for the WeChat API.
                                            InitInfo initInfo = InitialModel.get().getCacheInitInfo();
                                            String appId = initInfo != null ? initInfo.getPublicAppId() : "YOUR_WX_APP_ID";
                                            //小程序支付
                                            IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, appId);
                                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                            req.userName = InitialModel.get().getMiniAppId();
                                            // The mini program receives the login ticket, the
                                            // product id and the current uid as query parameters
                                            // in its page path.
                                            req.path = "pages/index/index?ticket=" + AuthModel.get().getTicket() + "&chargeProductId=" + mSelectChargeBean.chargeProdId + "&uid=" + AuthModel.get().getCurrentUid();
                                            req.miniprogramType = 0;
                                            iwxapi.sendReq(req);
                                        }
                                    }
                                });
                        buttonItems.add(buttonItem);
                    }

                    // Shown even when no channel passed the filter, in which case the popup holds
                    // only the cancel button.
                    getDialogManager().showCancelableButtonPopupDialog(buttonItems, getString(R.string.cancel), false);
                });

    }

    String mPayChannel = "";     //聚合支付的支付类型标识参数
    /**
     * Request code checked in onActivityResult; a RESULT_OK return then opens ModifyPwdActivity
     * with 3.
     */
    private final int BIND_CODE_GOLD = 200;

    //点击去支付跳到微信支付界面
    private void requestWxPayUrl(String chargeProdId, boolean ifFormQuick) {
        // On failure the throwable's message is shown. An empty response body is ignored without
        // any message.
        PayModel.get().requestWxUrlOrder(chargeProdId, ifFormQuick).subscribe((response, throwable) -> {
            if (throwable != null) {
                Toast.makeText(MyWalletActivity.this, throwable.getMessage(), Toast.LENGTH_LONG).show();
                return;
            }
            if (!TextUtils.isEmpty(response)) {
                Gson gson = new Gson();
                try {
                    // The reply is parsed as an AliPayUrlBean even on the WeChat path. Any parse
                    // or null-access exception in this block ends in the same generic toast.
                    AliPayUrlBean aliPayUrlBean = gson.fromJson(response, AliPayUrlBean.class);
                    if (200 == aliPayUrlBean.getCode()) {//成功
                        if (!TextUtils.isEmpty(aliPayUrlBean.getData().getUrl())) {
                            mChargeRecordId = aliPayUrlBean.getData().getChargeRecordId(); //记下单号, 拉起支付成功以后用于查询支付结果
                            Log.i(TAG, "获取的单号为-----" + mChargeRecordId);
                            // The order page is loaded in the web view. The record id stored above
                            // is used by onThreePayEvent once a pay channel is also set.
                            CommonWebViewActivity.start(MyWalletActivity.this, aliPayUrlBean.getData().getUrl());//显示webView
                        } else {
                            Toast.makeText(MyWalletActivity.this, "链接出错", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(MyWalletActivity.this, aliPayUrlBean.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(MyWalletActivity.this, "解析报错，请求支付报错。。。", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    //点击去支付拉起微信小程序支付
    private void requestMiniWxPayUrl(String chargeProdId, boolean ifFormQuick) {
        // Same request and error handling as requestWxPayUrl. The difference is that a successful
        // reply launches a WeChat mini program instead of a web view.
        PayModel.get().requestMiniWxUrlOrder(chargeProdId, ifFormQuick).subscribe((response, throwable) -> {
            if (throwable != null) {
                Toast.makeText(MyWalletActivity.this, throwable.getMessage(), Toast.LENGTH_LONG).show();
                return;
            }
            if (!TextUtils.isEmpty(response)) {
                Gson gson = new Gson();
                try {
                    // The charge record id is stored before the code is checked, so a failed reply
                    // still overwrites mChargeRecordId.
                    MiniWxUrlBean miniWxUrlBean = gson.fromJson(response, MiniWxUrlBean.class);
                    mChargeRecordId = miniWxUrlBean.getData().getChargeRecordId();
                    if (200 == miniWxUrlBean.getCode()) {//成功
                        if (!TextUtils.isEmpty(miniWxUrlBean.getData().getUrl())) {
                            //解析小程序ID
                            String url = miniWxUrlBean.getData().getUrl();
                            Gson gson1 = new Gson();
                            // The url field itself holds JSON. It is parsed a second time only to
                            // get the mini program's original id, which becomes req.userName.
                            MiniWxUrlBean.DataBean.UrlBean urlBean =gson1.fromJson(url,MiniWxUrlBean.DataBean.UrlBean.class);
                            String miniId = urlBean.getOriginal_id();
                            //小程序支付
                            IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_MINI_PAY_APP_ID");
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = miniId;
                            // The raw url string, not the parsed id, is passed to the mini program
                            // as rc_result in the page path.
                            String path = "/pages/payIndex/payIndex?rc_result="+miniWxUrlBean.getData().getUrl();
                            Log.i(TAG, "requestMiniWxPayUrl: "+path);
                            req.path = path;
                            req.miniprogramType = 0;
                            iwxapi.sendReq(req);

                            isMiniPaying = true; //拉起了小程序支付 返回时需要查询支付结果
                        } else {
                            Toast.makeText(MyWalletActivity.this, "获取小程序出错", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(MyWalletActivity.this, miniWxUrlBean.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(MyWalletActivity.this, "解析报错，请求支付报错。。。", Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    //点击去支付跳到支付宝支付界面
    private void requestAliPayUrl(String chargeProdId, boolean ifFormQuick) {
        // Mirrors requestWxPayUrl using the Alipay order endpoint. A reply with code 200 and a URL
        // stores the record id and opens the URL in the web view.
        PayModel.get().requestAliPayUrlOrder(chargeProdId, ifFormQuick).subscribe((response, throwable) -> {
            if (throwable != null) {
                Toast.makeText(MyWalletActivity.this, throwable.getMessage(), Toast.LENGTH_LONG).show();
                return;
            }
            if (!TextUtils.isEmpty(response)) {
                Gson gson = new Gson();
                try {
                    AliPayUrlBean aliPayUrlBean = gson.fromJson(response, AliPayUrlBean.class);
                    if (200 == aliPayUrlBean.getCode()) {//成功
                        if (!TextUtils.isEmpty(aliPayUrlBean.getData().getUrl())) {
                            mChargeRecordId = aliPayUrlBean.getData().getChargeRecordId(); //记下单号, 拉起支付成功以后用于查询支付结果
                            Log.i(TAG, "获取的单号为-----" + mChargeRecordId);
                            CommonWebViewActivity.start(MyWalletActivity.this, aliPayUrlBean.getData().getUrl());
                        } else {
                            Toast.makeText(MyWalletActivity.this, "链接出错", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(MyWalletActivity.this, aliPayUrlBean.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(MyWalletActivity.this, "解析报错，请求支付报错。。。", Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    @Override
    public void getUserWalletInfoFail(String error) {
        // On failure the error text is shown and both balances are reset to "0", so the screen
        // does not keep stale figures.
        toast(error);
        tvGoldNum.setText("0");
        tvRedDiamondNum.setText("0");
    }

    /**
     * Opened for PaymentActivity result -100. The chosen bank card is stored in UnionPayModel, and
     * the card order later polled by queryingPaymentResult is also taken from UnionPayModel.
     */
    private void showPaymentConfirmDialog() {
        if (mSelectChargeBean == null) {
            return;
        }
        ConfirmPaymentDialog.newInstance(mSelectChargeBean.getMoney(), bankInfo -> {
            // 拿到所选的银行卡信息, 弹出密码输入框, 开始支付
            UnionPayModel.getInstance().setSelectedBankInfo(bankInfo);
            // The password entered here comes back as a PasswordEvent, which onGetPassword turns
            // into the "fast_pay" request.
            PassWordFragment.newInstace().show(getSupportFragmentManager(), "PassWordFragment");
        }).show(getSupportFragmentManager(), ConfirmPaymentDialog.class.getName());

    }

    @Override
    public void handleClickByViewId(int id) {
        // onClick sends clicks to the presenter's handleClick, not straight here.
        switch (id) {
            case R.id.bt_pay_now:
                Boolean recharge_agreement_agree = false;
                // The stored "recharge_agreement_agree" flag gates payment. Until it is true, the
                // pay button shows the agreement dialog instead of the channel list.
                recharge_agreement_agree = (Boolean) SharedPreferenceUtils.get("recharge_agreement_agree", recharge_agreement_agree);
                if (!recharge_agreement_agree) {
                    // Agreeing stores true, ticks the checkbox image and continues to the channel
                    // dialog in one step. The other button only opens the agreement page, so the
                    // user must tap pay again.
                    getDialogManager().showRechargeAgreementDialog(v -> {
                        SharedPreferenceUtils.put("recharge_agreement_agree", true);
                        ivSelectAgreement.setImageResource(R.drawable.iv_select_agreement);
                        displayChargeOptionsDialog();
                    }, v -> {
                        CommonWebViewActivity.start(MyWalletActivity.this, UriProvider.getCharge());
                    });
                    break;
                }

                displayChargeOptionsDialog();
                break;
            case R.id.iv_banner:
                // The banner does nothing until buildChargeList has stored a non-empty skip URL.
                if (mBannerH5 != null && !TextUtils.isEmpty(mBannerH5)) {
                    CommonWebViewActivity.start(MyWalletActivity.this, mBannerH5);
                }
                break;
            case R.id.iv_select_agreement:
                Boolean recharge_agreement_agree_s = false;
                // Tapping the checkbox flips the stored flag and its image together, keeping them
                // in step with the check done on the pay button.
                recharge_agreement_agree_s = (Boolean) SharedPreferenceUtils.get("recharge_agreement_agree", false);

                if (recharge_agreement_agree_s) {
                    SharedPreferenceUtils.put("recharge_agreement_agree", false);
                    ivSelectAgreement.setImageResource(R.drawable.iv_no_select_agreement);
                } else {
                    SharedPreferenceUtils.put("recharge_agreement_agree", true);
                    ivSelectAgreement.setImageResource(R.drawable.iv_select_agreement);
                }
                break;
            case R.id.tv_agreement:
                CommonWebViewActivity.start(MyWalletActivity.this, UriProvider.getCharge());
                break;
            case R.id.tv_agreement_protect:
                // Opens the teenager-protection page under the Java web base URL.
                CommonWebViewActivity.start(MyWalletActivity.this, UriProvider.JAVA_WEB_URL + "/changwan/static/teenager-protect/");
                break;
        }
    }

    @Override
    public void initTitleBar(String title) {
        // Makes the bar transparent with a white title and back arrow. The back arrow finishes
        // this activity.
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
            mTitleBar.setImmersive(false);
            mTitleBar.setDividerColor(Color.TRANSPARENT);
            mTitleBar.setCommonBackgroundColor(getResources().getColor(R.color.transparent));
            mTitleBar.setTitleColor(getResources().getColor(R.color.white));
            mTitleBar.setLeftImageResource(R.drawable.arrow_left_white);
            mTitleBar.setLeftClickListener(view -> finish());
        }
        mTitleBar.setActionTextColor(getResources().getColor(R.color.color_EFFAFF));
        // The right-side action, titled with billTitle, opens BillRecordActivity.
        mTitleBar.addAction(new TitleBar.TextAction(billTitle) {
            @Override
            public void performAction(View view) {
                startActivity(new Intent(MyWalletActivity.this, BillRecordActivity.class));
            }
        });
    }

    /**
     * Order number used by onThreePayEvent. It is set by the web or mini-program order replies or
     * by WeChatAndAliPayEvent, and cleared once the query subscribes.
     */
    private String mChargeRecordId;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any progress dialog is closed first, whatever result arrives.
        getDialogManager().dismissDialog();
        // 支付页面返回
        if (requestCode == 1000 && data != null && data.getExtras() != null) {
            // The PaymentResult travels under "key_pay_result". Its code is a string, converted
            // with NumberUtils.toInt before the switch.
            PaymentResult paymentResult = data.getParcelableExtra("key_pay_result");
            if (paymentResult != null) {
                int chargeCode = NumberUtils.toInt(paymentResult.getCode());
                switch (chargeCode) {
                    // -101 starts polling the union order, -100 opens the bank-card confirmation,
                    // 30006 offers to bind a card, and 10108 offers real-name certification. Any
                    // other code shows its message and refreshes the wallet.
                    case -101:
                        //查询结果
                        queryingPaymentResult();
                        break;
                    case -100:
                        //获取银联银行列表
                        showPaymentConfirmDialog();
                        break;
                    // Confirming opens AddBankCardAgreementActivity; declining leaves the user on
                    // this screen.
                    case 30006: {
                        //跳转绑定银行卡页面
                        getDialogManager().showBindBankCardDialog(getString(R.string.tips_need_bind_bank_card_first), new DialogManager.LeaveMessageCallback() {
                            @Override
                            public void onOk() {
                                AddBankCardAgreementActivity.start(MyWalletActivity.this);
                            }
                        });
                        break;
                    }
                    // Confirming opens the real-name page in the web view.
                    case 10108: {
                        //跳转实名认证
                        getDialogManager().showCertificationDialog(
                                getString(R.string.tips_need_to_certification),
                                getString(R.string.go_to_certification),
                                new DialogManager.LeaveMessageCallback() {
                                    @Override
                                    public void onOk() {
                                        CommonWebViewActivity.start(MyWalletActivity.this, UriProvider.getMengshengRealNamePage());
                                    }
                                });
                        break;
                    }
                    default: {
                        // 刷新余额, 提示
                        toast(paymentResult.getMsg());
                        // Asks PayModel for the current user's wallet so the balance reflects the
                        // payment that just finished.
                        PayModel.get().getWalletInfo(AuthModel.get().getCurrentUid()).subscribe();
                    }
                }
            }
        }
        // Checked independently of the payment branch above, so both can be evaluated for the same
        // callback.
        if(requestCode == BIND_CODE_GOLD){
            if (resultCode == RESULT_OK) {
                ModifyPwdActivity.start(this,ModifyPwdActivity.FORGET_PAY_PWD);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every click is sent to the presenter by view id. The presenter decides whether
        // handleClickByViewId runs.
        getMvpPresenter().handleClick(v.getId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Matched by the EventBus call in onDestroy; the @Subscribe handlers below rely on this
        // activity being handed to the bus here.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_my_wallet2);
        ButterKnife.bind(this);
        // The flag decides the ifFormQuick value sent with every order request.
        if (getIntent() != null) {
            ifFormQuick = getIntent().getBooleanExtra(KEY_IS_FROM_FIRST_CHARGE, false);
        }
        // The bound title string must already exist, so this follows ButterKnife.bind.
        initTitleBar(titleBarContent);
        initViews();
        // The product list loads once per creation; the wallet balance instead loads on every
        // onResume.
        PayModel.get().getChargeList(1)
                .subscribe(chargeListBean -> buildChargeList(chargeListBean));
        // Arms the one-time Huawei prompt in onResume for this activity instance.
        isFirstIn = true;
        Boolean recharge_agreement_agree = false;
        // The checkbox image starts from the stored agreement flag, which defaults to false.
        recharge_agreement_agree = (Boolean) SharedPreferenceUtils.get("recharge_agreement_agree", false);
        if (!recharge_agreement_agree) {
            ivSelectAgreement.setImageResource(R.drawable.iv_no_select_agreement);
        } else {
            ivSelectAgreement.setImageResource(R.drawable.iv_select_agreement);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPassword(PasswordEvent event) {
        // A cancelable progress dialog covers the "fast_pay" request. It is dismissed in
        // onActivityResult or when polling finishes.
        getDialogManager().showProgressDialog(this, "请稍后...", true);
        PaymentActivity.startToPay(this, "fast_pay",
                event.getPassword());
    }


    /**
     * Set true in onCreate and cleared the first time the Huawei prompt is shown, so rotation or a
     * new instance can show it again.
     */
    boolean isFirstIn = false;

    @Override
    protected void onResume() {
        // The balance is reloaded each time the screen returns, including after a web or
        // mini-program payment.
        super.onResume();
        //请求一下数据
        getMvpPresenter().loadWalletInfo();
        //判断是否为小程序支付，应该发哪个事件出去
        if (isMiniPaying || isUnionWeChat || isUnionALI) {//聚合支付
            // All three flags are cleared before posting, so one return from a payment triggers
            // one query only.
            isMiniPaying = false;
            isUnionWeChat = false;
            isUnionALI = false;
            // Handled by onThreePayEvent in this same class, which does nothing unless both
            // mChargeRecordId and mPayChannel are set.
            ThreePayEvent threePayEvent = new ThreePayEvent();
            EventBus.getDefault().post(threePayEvent);//触发后续查询支付结果
        }

        //判断是否为华为机子
        if (dealHuaWeiWeChatMINIShow()) {
            // On matching devices, a one-time dialog asks the user to check that WeChat pay has
            // the floating-window permission.
            Log.i(TAG, "判读是否为华为机子");
            if (isFirstIn) {
                isFirstIn = false;
                //执行一次询问
                getDialogManager().showOptionalCancelDialog("华为机子用户请确定微信支付已经开启了-允许悬浮窗的权限。", false, new DialogManager.ConfirmCallback() {
                    @Override
                    public void onOk() {
                        getDialogManager().dismissDialog();
                    }

                    @Override
                    public void onCancel() {
                        // Cancel is passed on to BottomSheetItemCallbackKt.onCancel with this
                        // callback.
                        BottomSheetItemCallbackKt.onCancel(this);
                    }
                });
            }
        }
    }

    /**
     * Shared by the union polling in queryingPaymentResult. It is cleared once a result arrives.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();//事件回收器  防止内存泄漏

    //聚合支付后续查询支付结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThreePayEvent(ThreePayEvent threePayEvent) {
        // Both an order number and a channel are required; otherwise the event is ignored and no
        // dialog opens.
        if (!TextUtils.isEmpty(mChargeRecordId) && !TextUtils.isEmpty(mPayChannel)) {
            getDialogManager().showProgressDialog(this, "请稍后...", true);
            PayModel.get().requestThreeAndUnionPayResult(mChargeRecordId, mPayChannel)
                    .subscribe(new SingleObserver<ServiceResult<String>>() {
                        @Override
                        public void onError(Throwable e) {
                            Log.i(TAG, e.getMessage());
                            Toast.makeText(MyWalletActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                            getDialogManager().dismissDialog();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Clears the order and channel as soon as the query starts, so a
                            // second ThreePayEvent cannot query the same record again.
                            mChargeRecordId = "";
                            mPayChannel = "";
                        }

                        @Override
                        public void onSuccess(ServiceResult<String> stringServiceResult) {
                            // Success and failure both end by closing the dialog and showing the
                            // server or exception message in a long toast.
                            Log.i(TAG, stringServiceResult.getMessage());
                            Toast.makeText(MyWalletActivity.this, stringServiceResult.getMessage(), Toast.LENGTH_LONG).show();
                            getDialogManager().dismissDialog();
                        }
                    });
        }
    }

    //聚合支付后续事件获取
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnionPayEvent(WeChatAndAliPayEvent event) {
        // Events with an empty charge id are ignored, so an earlier stored order is not
        // overwritten with nothing.
        if (!TextUtils.isEmpty(event.getChargId())) {
            Log.i(TAG, "银联微信支付的账单id" + event.getChargId());
            // Stores the order and channel from the event so the ThreePayEvent posted on the next
            // onResume can query them.
            mChargeRecordId = event.getChargId();
            mPayChannel = event.getChannel();
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdate(UpdateWalletInfoEvent event) {
        // Reads the balance cached in PayModel rather than the event. Nothing changes when no
        // wallet is cached.
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            tvGoldNum.setText(String.valueOf(walletInfo.getGoldNum()));
            // Unlike setupUserWalletBalance, this path shows raw values without the NumberUtils
            // formatting.
            tvRedDiamondNum.setText(walletInfo.getDiamond());
        }

    }

    @Override
    public void setupUserWalletBalance(WalletInfo walletInfo) {
        // Called with the wallet loaded via the presenter. Gold and diamonds are formatted by
        // NumberUtils, so the text can differ from the raw numbers shown by onWalletInfoUpdate.
        tvGoldNum.setText(NumberUtils.formatGoldNum(walletInfo.goldNum));
        tvRedDiamondNum.setText(NumberUtils.formatDiamondNum(walletInfo.diamondNum));
    }

}
