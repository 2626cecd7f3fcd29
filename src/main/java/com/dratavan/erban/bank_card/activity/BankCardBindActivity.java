/*
 * Binds a new bank card using the card number, a mobile number and an SMS code. Typing in any of
 * the three fields re-checks that all are non-empty and enables or disables the bind button. The
 * code button asks the presenter to send an SMS once number and mobile are filled in. On success,
 * onGetSmsCodeSuccess starts a countdown on that button. The bind button shows a progress dialog
 * and calls the presenter, and onBindBankCardSuccess closes the screen. Errors from either request
 * are shown as a delayed toast.
 */
package com.dratavan.erban.bank_card.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.StatusBarUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseMvpActivity;
import com.dratavan.cutesound.ui.login.CodeDownTimer;
import com.dratavan.erban.bank_card.BankCardHelpDialog;
import com.dratavan.erban.bank_card.presenter.BankCardPresenter;
import com.dratavan.xchat_android_core.pay.view.IBankCardView;
import com.dratavan.xchat_android_library.base.annotation.BindPresenter;

/**
 * 绑定银行卡
 *
 */
@BindPresenter(BankCardPresenter.class)
public class BankCardBindActivity extends BaseMvpActivity<IBankCardView, BankCardPresenter> implements
        IBankCardView,
        View.OnClickListener,
        TextWatcher {

    @BindView(R.id.tv_cancel)
    public ImageView cancel;
    @BindView(R.id.tv_bind_bank_card)
    public TextView bindView;
    @BindView(R.id.et_bank_card_number)
    public EditText etBankCardUserNumber;
    @BindView(R.id.et_bank_card_user_mobile)
    public EditText etBankCardUserMobile;
    @BindView(R.id.et_bank_card_bind_sms_code)
    public EditText etBankCardBindSmsCode;
    @BindView(R.id.btn_get_code)
    public TextView btnGetSmsCode;

    /**
     * Holds at most one live countdown. It is replaced on each successful SMS request and
     * cancelled when the activity is destroyed.
     */
    private CodeDownTimer countDownTimer;

    private void initListener() {
        cancel.setOnClickListener(this);
        bindView.setOnClickListener(this);
        btnGetSmsCode.setOnClickListener(this);
        findViewById(R.id.iv_help).setOnClickListener(this);

        etBankCardUserNumber.addTextChangedListener(this);
        etBankCardUserMobile.addTextChangedListener(this);
        etBankCardBindSmsCode.addTextChangedListener(this);
    }

    private void startCountDown() {
        // Cancelling first keeps two timers from driving the same button when a new code is
        // requested before the old countdown ends.
        cancelCountDown();

        // A 60 000 ms countdown with 1 000 ms ticks, tied to the get-code button.
        countDownTimer = new CodeDownTimer(btnGetSmsCode, 60 * 1000L, 1000L);
        countDownTimer.start();
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, BankCardBindActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_bind);
        ButterKnife.bind(this);
        // Listeners are attached only after ButterKnife.bind, because they use the bound view
        // fields.
        initListener();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_bind_bank_card:
                // Each field is checked in order, and the first empty one ends the click silently
                // with no message and no request.
                String number = etBankCardUserNumber.getText().toString();
                if (TextUtils.isEmpty(number)) {
                    return;
                }
                String mobile = etBankCardUserMobile.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    return;
                }
                String smsCode = etBankCardBindSmsCode.getText().toString();
                if (TextUtils.isEmpty(smsCode)) {
                    return;
                }
                getDialogManager().showProgressDialog(this);
                // The progress dialog is dismissed in onBindBankCardSuccess or onError.
                getMvpPresenter().bindBankCard2(number, mobile, smsCode);
                break;
            case R.id.btn_get_code:
                // Reuses the locals declared in the bind case; the code request needs only number
                // and mobile, not the SMS code.
                number = etBankCardUserNumber.getText().toString();
                if (TextUtils.isEmpty(number)) {
                    return;
                }
                mobile = etBankCardUserMobile.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    return;
                }
                // No progress dialog is shown here, and the countdown starts only when the
                // presenter reports success.
                getMvpPresenter().sendBindBankCardSmsCode(number, mobile);
                break;
            case R.id.iv_help:
                new BankCardHelpDialog(this).showDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean needSteepStateBar() {
        return true;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep updating the button after the screen is gone.
        cancelCountDown();
    }

    //============ TextWatcher Interface impl ===========
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads all three fields rather than the changed one, because this watcher is shared by
        // all three EditTexts and s does not say which changed.
        String cardNumber = etBankCardUserNumber.getText().toString();
        String mobile = etBankCardUserMobile.getText().toString();
        String smsCode = etBankCardBindSmsCode.getText().toString();
        // Example: card and mobile filled but code empty gives false, and the bind button stays
        // disabled.
        boolean enable = !TextUtils.isEmpty(cardNumber) && !TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(smsCode);
        bindView.setEnabled(enable);
    }

    //============= IBankCardView Interface impl ==========================

    @Override
    public void onGetSmsCodeSuccess() {
        startCountDown();
    }

    @Override
    public void onBindBankCardSuccess() {
        getDialogManager().dismissDialog();
        finish();
    }

    @Override
    public void onError(int code, String message) {
        getDialogManager().dismissDialog();
        // The toast is posted 500 ms later through the button's handler instead of being shown
        // straight away.
        btnGetSmsCode.postDelayed(() -> toast(message), 500L);
    }
}
