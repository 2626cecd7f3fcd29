/*
 * Shows the user's diamond and gem balances and routes the exchange, withdraw and record buttons.
 * Balances are fetched from the server on every resume and written by setupUserWalletBalance.
 * Every click is forwarded by view id to IncomePresenter, while handleClick holds the per-button
 * checks: cached login user, account restriction, real-name certification, then phone and payment
 * password binding. Withdrawal takes two steps: handleClick sets isRequest and asks the presenter
 * about the phone binding, and hasBindPhone or hasBindPhoneFail act only while that flag is set.
 */
package com.dratavan.cutesound.ui.income.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseMvpActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.ui.exchange.gold.activity.ExchangeGoldActivity;
import com.dratavan.cutesound.ui.income.presenter.IncomePresenter;
import com.dratavan.cutesound.ui.income.view.IIncomeView;
import com.dratavan.cutesound.ui.login.BinderPhoneActivity;
import com.dratavan.cutesound.ui.setting.ModifyPwdActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.withdraw.WithdrawActivity;
import com.dratavan.cutesound.utils.CurrentUserHelper;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.statistic.StatUtil;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.base.annotation.BindPresenter;
import com.dratavan.xchat_android_library.utils.NumberUtils;

import io.reactivex.functions.Consumer;

/**
 * 我的收入
 */
@BindPresenter(IncomePresenter.class)
public class MyIncomeActivity extends BaseMvpActivity<IIncomeView, IncomePresenter>
        implements IIncomeView, View.OnClickListener {

    @BindView(R.id.tv_selver)
    TextView tvSilverBean;
    @BindView(R.id.tv_black)
    TextView tvBlackBean;
    @BindView(R.id.btn_my_income_exchange_gold)
    TextView exchangeGoldButton;
    @BindView(R.id.btn_my_income_withdraw)
    TextView withdrawButton;

    @BindView(R.id.ll_my_income_withdraw_layout)
    LinearLayout llWithdrawal;
    @BindView(R.id.btn_my_exchange)
    TextView tvExchange;

    @BindString(R.string.my_income)
    String titleContent;

    /**
     * Set by a withdraw tap just before the presenter call, so the phone-binding callbacks ignore
     * any result that no tap asked for.
     */
    private boolean isRequest;

    @SuppressLint("CheckResult")
    @Override
    protected void onResume() {
        super.onResume();
        // Refetched on each resume, so the balances reflect changes made in the exchange or
        // withdraw screens opened from here.
        PayModel.get().getMyRemoteWalletInfo().subscribe(new Consumer<WalletInfo>() {
            @Override
            public void accept(WalletInfo walletInfo) throws Exception {
                setupUserWalletBalance(walletInfo);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getUserWalletInfoFail(throwable.getMessage());
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_income);
        ButterKnife.bind(this);
        initTitleBar(titleContent);
        initViews();
        StatisticManager.Instance().onEvent("Page_Mine_Profit", "我的-我的收益");
    }

    /**
     * 初始化View
     */
    private void initViews() {
        // Transparent title bar over the page background, with a text action 账单 that opens the
        // bill screen.
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
        mTitleBar.setDividerColor(Color.TRANSPARENT);
        mTitleBar.setActionTextColor(getResources().getColor(R.color.color_99ffffff));
        mTitleBar.addAction(new TitleBar.Action() {
            @Override
            public int getDrawable() {
                return 0;
            }

            @Override
            public String getText() {
                return "账单";
            }

            @Override
            public void performAction(View view) {
                startActivity(new Intent(MyIncomeActivity.this, DiamondRecordActivity.class));
            }
        });
        exchangeGoldButton.setOnClickListener(this);
        withdrawButton.setOnClickListener(this);
        tvExchange.setOnClickListener(this);
        // The balance texts and the rule link are clickable too and reach handleClick through the
        // same listener.
        findViewById(R.id.tv_selver).setOnClickListener(this);
        findViewById(R.id.tv_black).setOnClickListener(this);
        findViewById(R.id.tv_rule).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // No branching here; the presenter receives only the view id.
        getMvpPresenter().handleClick(v.getId());
    }

    @Override
    public void setWithdrawal(boolean isBusinessAccount) {
    }

    @Override
    public void setupUserWalletBalance(WalletInfo walletInfo) {
        // The diamond count is formatted by NumberUtils, while the gem count is cast to int and
        // shown as is, so any fractional part is dropped.
        this.tvBlackBean.setText(NumberUtils.format(walletInfo.diamondNum));
        this.tvSilverBean.setText((int) walletInfo.gemNum + "");
    }

    @Override
    public void getUserWalletInfoFail(String error) {
        toast(error);
        // On failure both balances read 0 instead of keeping an older value.
        this.tvBlackBean.setText("0");
        this.tvSilverBean.setText("0");
    }

    @Override
    public void handleClick(int viewId) {
        // Every button needs the cached login user; without it the user is told to log in again
        // and nothing opens.
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo == null) {
            toast("用户信息过期，请重新登录");
            return;
        }
        switch (viewId) {
            case R.id.btn_my_income_exchange_gold:
                // Three-way gate shared with btn_my_exchange: with phone and payment password
                // bound the exchange screen opens, with the phone only the password screen opens,
                // and with no phone the phone binding screen opens.
                if (userInfo.isBindPhone() && userInfo.isBindPaymentPwd()) {
                    StatUtil.onEvent("my_coin_exchange_click", "我的金币_兑换金币");
                    ExchangeGoldActivity.newInstance(this, 4);
                } else if (userInfo.isBindPhone()) {
                    ModifyPwdActivity.start(this, ModifyPwdActivity.FORGET_PAY_PWD);
                } else {
                    startActivity(new Intent(this, BinderPhoneActivity.class));
                }
                break;
            case R.id.btn_my_income_withdraw:
                // The event is logged before the restriction check, so restricted users are still
                // counted.
                StatUtil.onEvent("my_gift_account_withdraw_click", "我的金币_提现按钮");
                if (CurrentUserHelper.isRestricted(this)) return;

                // Uncertified users get a dialog whose confirm button opens the real-name page;
                // certified users go on to the phone check through the presenter.
                if (!userInfo.isCertified()) {
                    getDialogManager().showOkCancelDialogWithTexts(
                            "你还没实名认证哦", "实名认证", "取消", new DialogManager.ConfirmCallback() {
                                @Override
                                public void onOk() {
                                    CommonWebViewActivity.start(MyIncomeActivity.this, UriProvider.getMengshengRealNamePage());
                                }
                            });
                } else {
                    isRequest = true;
                    getMvpPresenter().hasBindPhone();
                }
                break;
            case R.id.btn_my_exchange:
                // Unlike the exchange gold button, this one also requires an unrestricted and
                // certified account before the same three-way binding check, and it passes 2 to
                // ExchangeGoldActivity instead of 4.
                if (CurrentUserHelper.isRestricted(this)) return;

                if (!userInfo.isCertified()) {
                    getDialogManager().showOkCancelDialogWithTexts(
                            "你还没实名认证哦", "实名认证", "取消", new DialogManager.ConfirmCallback() {
                                @Override
                                public void onOk() {
                                    CommonWebViewActivity.start(MyIncomeActivity.this, UriProvider.getMengshengRealNamePage());
                                }
                            });
                    return;
                }

                if (userInfo.isBindPhone() && userInfo.isBindPaymentPwd()) {
                    StatUtil.onEvent("my_coin_exchange_click", "我的金币_兑换金币");
                    ExchangeGoldActivity.newInstance(this, 2);
                } else if (userInfo.isBindPhone()) {
                    ModifyPwdActivity.start(this, ModifyPwdActivity.FORGET_PAY_PWD);
                } else {
                    startActivity(new Intent(this, BinderPhoneActivity.class));
                }
                break;
            case R.id.tv_black:
                startActivity(new Intent(this, DiamondRecordActivity.class));
                break;
            case R.id.tv_selver:
                startActivity(new Intent(this, SilverBeanRecordActivity.class));
                break;

            case R.id.tv_rule:
                // Opens the withdraw and exchange rules page under JAVA_WEB_URL.
                CommonWebViewActivity.start(this, UriProvider.JAVA_WEB_URL + "/changwan/static/withdraw-and-exchange/");
                break;
        }
    }


    @Override
    public void hasBindPhone() {
        // Acts only on the reply to a withdraw tap, and clears the flag so a repeated reply opens
        // nothing.
        if (!isRequest) return;
        isRequest = false;

        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo == null) {
            toast("用户信息过期，请重新登录");
            return;
        }
        // Reads the cached user again: withdrawal needs both phone and payment password, otherwise
        // the password screen opens.
        if (userInfo.isBindPhone() && userInfo.isBindPaymentPwd()) {
            startActivity(new Intent(this, WithdrawActivity.class));
        } else {
            ModifyPwdActivity.start(this, ModifyPwdActivity.FORGET_PAY_PWD);
        }
    }

    @Override
    public void hasBindPhoneFail(String error) {
        // A failed phone check sends the user to phone binding, but only after a withdraw tap.
        if (!isRequest) return;
        startActivity(new Intent(this, BinderPhoneActivity.class));
    }
}
