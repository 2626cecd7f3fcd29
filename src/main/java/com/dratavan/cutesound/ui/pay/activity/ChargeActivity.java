/*
 * Shows a grid of recharge amounts, the wallet gold balance and a teenager-mode notice, and drives
 * a bank-card fast payment from the chosen amount. ChargePresenter fills the screen through
 * buildChargeList and setupUserWalletBalance. A tap stores the item in mSelectChargeBean and asks
 * the presenter for the options dialog. The PaymentResult code read in onActivityResult picks the
 * next step: polling the order, confirming a card and password, or prompting for a bank card or
 * certification.
 */
package com.dratavan.cutesound.ui.pay.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseMvpActivity;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.ui.pay.MyWalletAdapter;
import com.dratavan.cutesound.ui.pay.presenter.ChargePresenter;
import com.dratavan.cutesound.ui.pay.view.IChargeView;
import com.dratavan.cutesound.ui.setting.ModifyPwdActivity;
import com.dratavan.cutesound.ui.wallet.activity.MyWalletActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.password.PassWordFragment;
import com.dratavan.erban.bank_card.ConfirmPaymentDialog;
import com.dratavan.erban.bank_card.activity.AddBankCardAgreementActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.pay.PaymentActivity;
import com.dratavan.xchat_android_core.pay.bean.ChargeBean;
import com.dratavan.xchat_android_core.pay.bean.ChargeListBean;
import com.dratavan.xchat_android_core.pay.bean.PasswordEvent;
import com.dratavan.xchat_android_core.pay.bean.PaymentResult;
import com.dratavan.xchat_android_core.pay.bean.UnionPayOrder;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.dratavan.xchat_android_core.pay.model.UnionPayModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.base.annotation.BindPresenter;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Implements IChargeView so ChargePresenter can push the charge list, wallet balance and failures
 * back into this screen.
 */
@BindPresenter(ChargePresenter.class)
public class ChargeActivity extends BaseMvpActivity<IChargeView, ChargePresenter> implements IChargeView {


    /**
     * These views are assigned by ChargeActivity_ViewBinding from the layout set in onCreate and
     * stay null before that.
     */
    @BindView(R.id.tv_gold)
    TextView mTv_gold;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    private MyWalletAdapter mChargeAdapter;
    /**
     * Holds the chosen amount, set by the default in buildChargeList and by item taps;
     * showPaymentConfirmDialog does nothing while it is null.
     */
    private ChargeBean mSelectChargeBean;

    /**
     * Request code checked in onActivityResult; a RESULT_OK under it opens ModifyPwdActivity with
     * mode 3.
     */
    private final int BIND_CODE_GOLD = 200;

    /**
     * Receives the payment-result poll subscription from queryingPaymentResult; it is cleared once
     * a result arrives and disposed by disposeCompositeDisposable on destroy.
     */
    private io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();

    @BindString(R.string.charge)
    String activityTitle;


    /**
     * The guard makes a repeated call, or a call after disposal, do nothing.
     */
    private void disposeCompositeDisposable() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    @Override
    public void setupUserWalletBalance(WalletInfo walletInfo) {
        mTv_gold.setText(Double.toString(walletInfo.goldNum));
    }

    @Override
    public void setupUserInfo(UserInfo userInfo) {

    }

    @Override
    public void getChargeOrOrderInfo(String orderId) {

    }

    @Override
    public void displayChargeOptionsDialog() {
        if (mSelectChargeBean == null)
            return;

    }

    @Override
    public void getChargeListFail(String error) {
        toast(error);
        showReload();
    }

    /**
     * A null bean leaves the loading state in place, while a null or empty product list shows the
     * no-data state.
     */
    @Override
    public void buildChargeList(ChargeListBean chargeListBean) {
        if (chargeListBean == null) {
            return;
        }

        List<ChargeBean> chargeProdVos = chargeListBean.getChargeProdVos();
        if (chargeProdVos != null && chargeProdVos.size() > 0) {
            for (int i = 0; i < chargeProdVos.size(); i++) {
                ChargeBean bean = chargeProdVos.get(i);
                // Preselects any item priced 48; for prices 6, 48, 98 only the middle one gets
                // isSelected true. If several cost 48, all are marked but the last becomes
                // mSelectChargeBean.
                bean.isSelected = bean.getMoney() == 48;
                if (48 == bean.getMoney()) {
                    mSelectChargeBean = bean;
                }
            }
            // The list goes to the adapter only after the flags are set, so the grid first draws
            // with the default highlight.
            mChargeAdapter.setNewData(chargeProdVos);
            mRecyclerView.setVisibility(View.VISIBLE);
            hideStatus();
        } else {
            showNoData();
        }
    }

    @SuppressLint("StringFormatMatches")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set and views bound before initTitleBar and initViews use them.
        // loadData comes last because it touches mRecyclerView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge);
        ButterKnife.bind(this);
        initTitleBar(activityTitle);
        initViews();
        loadData();
    }

    /**
     * Sets up a three-column grid whose item taps make the tapped item the only selected one.
     */
    private void initViews() {
        tvAgreement.setOnClickListener(this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        mChargeAdapter = new MyWalletAdapter();
        mRecyclerView.setAdapter(mChargeAdapter);

        mChargeAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<ChargeBean> datas = mChargeAdapter.getData();
            // Guards against a tap arriving while the adapter holds no data.
            if (CollectionUtils.isEmpty(datas)) return;
            mSelectChargeBean = datas.get(position);
            int len = datas.size();
            for (int i = 0; i < len; i++) {
                datas.get(i).isSelected = position == i;
            }
            // Redraws the whole grid because the previously selected item can be anywhere. It then
            // asks the presenter to show the charge options.
            mChargeAdapter.notifyDataSetChanged();
            getMvpPresenter().showChargeOptionsDialog();
        });
    }

    public void loadData() {
        // Without a network it shows the network error and hides the grid, and no request is made.
        if (!NetworkUtil.isNetAvailable(this)) {
            showNetworkErr();
            mRecyclerView.setVisibility(View.GONE);
            return;
        }

        showLoading();
        //充值列表
        getMvpPresenter().getChargeList();

        // The teenager notice and cover show only when a cached user exists and its security mode
        // equals 1; with no cached user both stay hidden.
        if (UserModel.get().getCacheLoginUserInfo() != null && UserModel.get().getCacheLoginUserInfo().getSecurityMode() == 1) {
            findViewById(R.id.tv_teenager).setVisibility(View.VISIBLE);
            findViewById(R.id.cover).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tv_teenager).setVisibility(View.GONE);
            findViewById(R.id.cover).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Closes any open dialog first, such as the progress dialog from onGetPassword, whatever
        // the request code.
        getDialogManager().dismissDialog();
        if (requestCode == 1000 && data != null && data.getExtras() != null) {
            PaymentResult paymentResult = data.getParcelableExtra("key_pay_result");
            if (paymentResult != null) {
                // The code arrives as a string; NumberUtils.toInt turns "-101" into -101, which
                // starts polling.
                int retCode = NumberUtils.toInt(paymentResult.getCode());
                switch (retCode) {
                    case -101:
                        queryingPaymentResult();
                        break;
                    case -100:
                        showPaymentConfirmDialog();
                        break;
                    // Both prompts act only when the user confirms, opening the bank-card
                    // agreement or the real-name page.
                    case 30006:
                        getDialogManager().showTipDialogWithCallback(getString(R.string.tips_need_bind_bank_card_first), new DialogManager.LeaveMessageCallback() {
                            @Override
                            public void onOk() {
                                AddBankCardAgreementActivity.start(ChargeActivity.this);
                            }
                        });
                        break;
                    case 10108:
                        getDialogManager().showCertificationDialog(getString(R.string.tips_need_to_certification), getString(R.string.go_to_certification), new DialogManager.LeaveMessageCallback() {
                            @Override
                            public void onOk() {
                                CommonWebViewActivity.start(ChargeActivity.this, UriProvider.getMengshengRealNamePage());
                            }

                        });
                        break;
                    // Any other code shows the server message and requests the current user's
                    // wallet info again.
                    default:
                        toast(paymentResult.getMsg());
                        PayModel.get().getWalletInfo(AuthModel.get().getCurrentUid()).subscribe();
                        break;
                }
            }
        }
        // This check is separate from the payment branch, so only a RESULT_OK under BIND_CODE_GOLD
        // reaches it.
        if (requestCode == BIND_CODE_GOLD && resultCode == RESULT_OK) {
            ModifyPwdActivity.start(this, ModifyPwdActivity.FORGET_PAY_PWD);
        }
    }

    private void queryingPaymentResult() {
        UnionPayOrder unionPayOrder = UnionPayModel.getInstance().getUnionPayOrder();
        // Polling needs the order stored in UnionPayModel; without one the dialog is closed and
        // nothing is polled.
        if (unionPayOrder == null) {
            getDialogManager().dismissDialog();
            return;
        }
        // poll the union pay order result once a second
        Observable resultObservable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(5L)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .concatMap((Function<Long, ObservableSource<? extends ServiceResult>>) aLong ->
                        UnionPayModel.getInstance().unionPayResult(unionPayOrder.getOrderNo()).toObservable())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .filter((Predicate<ServiceResult>) result -> result.getCode() == 200 || result.getCode() == 30014)
                .delaySubscription(5L, TimeUnit.SECONDS);
        // The ServiceResult handler closes the dialog and clears the container to end further
        // polls. It then toasts the server message on failure or a success text. The Throwable
        // handler shows the error, and the no-argument handler reports a delayed result.
        compositeDisposable.add(resultObservable.subscribe((Consumer<ServiceResult>) serviceResult -> {
                    getDialogManager().dismissDialog();
                    compositeDisposable.clear();
                    if (serviceResult != null && !serviceResult.isSuccess()) {
                        toast(serviceResult.getMessage());
                    } else if (serviceResult != null && serviceResult.isSuccess()) {
                        toast("支付成功");
                    }
                }, (Consumer<Throwable>) throwable -> {
                    throwable.printStackTrace();
                    getDialogManager().dismissDialog();
                    toast(throwable.getMessage());
                }, () -> {
                    getDialogManager().dismissDialog();
                    toast(R.string.toast_payment_result_delayed);
                }));
    }

    private void showPaymentConfirmDialog() {
        // Does nothing without a selected amount. Otherwise it shows a confirm dialog for that
        // money.
        if (mSelectChargeBean == null)
            return;
        ConfirmPaymentDialog
                .newInstance(mSelectChargeBean.getMoney(), bankCardBeanInfo -> {
                    // The chosen card is stored in UnionPayModel before PassWordFragment opens to
                    // collect the password.
                    UnionPayModel.getInstance().setSelectedBankInfo(bankCardBeanInfo);
                    PassWordFragment.newInstace().show(getSupportFragmentManager(), "PassWordFragment");
                })
                .show(getSupportFragmentManager(), ConfirmPaymentDialog.class.getName());
    }

    @Override
    public void getUserWalletInfoFail(String error) {
        toast(error);
    }

    @Override
    public void getChargeOrOrderInfoFail(String error) {
        // Prefixes the server error with a fixed failure text.
        toast("发起充值失败" + error);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        // User info reloads on every return to the foreground, not only on create.
        getMvpPresenter().loadUserInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        disposeCompositeDisposable();
        super.onDestroy();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdate(UpdateWalletInfoEvent event) {
        // Reads the cached wallet from PayModel rather than the event, and leaves the balance
        // unchanged when none is cached.
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            mTv_gold.setText(String.valueOf(walletInfo.getGoldNum()));
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyWalletActivity.class));
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPassword(PasswordEvent event) {
        // The progress dialog stays until onActivityResult dismisses it. PaymentActivity is
        // started in fast_pay mode with the entered password.
        getDialogManager().showProgressDialog(this, "请稍后...", true);
        PaymentActivity.startToPay(this, "fast_pay", event.getPassword());
    }

    @Override
    public void onClick(View v) {
        // tv_agreement is the only view given this listener; a tap on it opens the charge
        // agreement web page.
        switch (v.getId()) {
            case R.id.tv_agreement:
                CommonWebViewActivity.start(this, UriProvider.getCharge());
                break;
        }
    }

    @Override
    public void onReloadDate() {
        // Repeats the initial load and also refreshes user info.
        loadData();
        getMvpPresenter().loadUserInfo();
    }
}
