/*
 * Resets the account password with an SMS code. A single data-bound click handler serves the two
 * password-visibility toggles, the get-code view and the finish button. The activity is also the
 * TextWatcher on all four input fields, which gates the finish and get-code views. Get-code sends
 * a code only for an 11-digit phone and, on success, starts a 60-second CodeDownTimerV2 on the
 * same view. Finish checks the password rules, the matching confirmation and a non-empty code
 * before calling AuthModel.requestResetPsw, whose success closes the page.
 */
package com.dratavan.cutesound.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tiaopi.live.R;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.databinding.ActivitySetpasswordBinding;
import com.dratavan.cutesound.ui.setting.ModifyPwdActivity;
import com.dratavan.cutesound.utils.PasswordUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.code.CodeModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_library.utils.StringUtils2;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class ForgetPassWordActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    private TitleBar mTitleBar;
    private ActivitySetpasswordBinding activitySetpasswordBinding;
    /**
     * Message that isOK sets when it rejects input; the finish branch shows it right after isOK
     * returns false.
     */
    private String errorStr;
    /**
     * Created only after a code is sent successfully; onDestroy cancels it.
     */
    private CodeDownTimerV2 timer;

    /**
     * Runs the no-argument base setup, then styles the bar transparent with a white title and a
     * white back arrow that finishes the activity.
     */
    @Override
    public void initTitleBar(String tag) {
        super.initTitleBar();
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTitleBar.setTitle(tag);
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
        mTitleBar.setDividerColor(Color.TRANSPARENT);
        mTitleBar.setTitleColor(getResources().getColor(R.color.white));
        mTitleBar.setLeftImageResource(R.drawable.arrow_left_white);
        mTitleBar.setLeftClickListener(v -> finish());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySetpasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_setpassword);
        initTitleBar("重设密码");
        onFindViews();
        onSetListener();
    }

    public void onFindViews() {
        activitySetpasswordBinding.etPhone.setHintTextColor(getResources().getColor(R.color.white_transparent_50));
        activitySetpasswordBinding.etCode.setHintTextColor(getResources().getColor(R.color.white_transparent_50));
        activitySetpasswordBinding.etPassword.setHintTextColor(getResources().getColor(R.color.white_transparent_50));
        activitySetpasswordBinding.etConfirmPassword.setHintTextColor(getResources().getColor(R.color.white_transparent_50));
        activitySetpasswordBinding.tvPasswordHint.setText(PasswordUtils.getHint());

        // When the cached login user has a phone, it is prefilled and the get-code view is enabled
        // at once; this runs before onSetListener attaches the watchers, so the prefill does not
        // trigger afterTextChanged.
        if (UserModel.get().getCacheLoginUserInfo() != null && !TextUtils.isEmpty(UserModel.get().getCacheLoginUserInfo().getPhone())) {
            activitySetpasswordBinding.etPhone.setText(UserModel.get().getCacheLoginUserInfo().getPhone());
            activitySetpasswordBinding.etPhone.setHint("请输入账号绑定的手机号码");
            activitySetpasswordBinding.tvGetCode.setEnabled(true);
        }
    }


    public void onSetListener() {
        // One listener for every clickable view the layout binds; onClick tells them apart by id.
        activitySetpasswordBinding.setClickListener(this);
        activitySetpasswordBinding.etPhone.addTextChangedListener(this);
        activitySetpasswordBinding.etCode.addTextChangedListener(this);
        activitySetpasswordBinding.etPassword.addTextChangedListener(this);
        activitySetpasswordBinding.etConfirmPassword.addTextChangedListener(this);
    }

    /**
     * Runs after the PasswordUtils, confirmation and code checks in onClick; on rejection it
     * leaves the message in errorStr for the caller to show.
     */
    private boolean isOK(String phone, String psw) {
        if (StringUtils2.isEmpty(psw) && psw.length() < 6) {
            errorStr = "请核对密码！";
            return false;
        }
        if (StringUtils2.isEmpty(phone)) {
            errorStr = "请填写手机号码！";
            return false;
        }
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fires for any of the four fields and re-reads them all, so the result does not depend on
        // which field changed.
        String phone = activitySetpasswordBinding.etPhone.getText().toString().trim();
        String getSMSCode = activitySetpasswordBinding.etCode.getText().toString().trim();
        String password = activitySetpasswordBinding.etPassword.getText().toString().trim();
        String verification = activitySetpasswordBinding.tvGetCode.getText().toString();

        // Example: phone "12345678901", code "1234" and a six-character password enable the finish
        // button with black text; cutting the password to five characters disables it and turns
        // the text white. The confirmation field is not checked here.
        if (phone.length() == 11 && !TextUtils.isEmpty(getSMSCode) && password.length() > 5) {
            activitySetpasswordBinding.btnFinish.setEnabled(true);
            activitySetpasswordBinding.btnFinish.setTextColor(getResources().getColor(R.color.black));
        } else {
            activitySetpasswordBinding.btnFinish.setEnabled(false);
            activitySetpasswordBinding.btnFinish.setTextColor(getResources().getColor(R.color.white));
        }
        // While CodeDownTimerV2 runs, the label reads 重新获取(Ns), which matches neither string, so
        // typing cannot re-enable the get-code view mid-countdown.
        if ("获取验证码".equals(verification) || "重新获取".equals(verification)) {
            activitySetpasswordBinding.tvGetCode.setEnabled(phone.length() == 11);
        }
    }


    @Override
    public void onClick(View view) {
        final String phone = activitySetpasswordBinding.etPhone.getText().toString();
        switch (view.getId()) {
            case R.id.iv_eyes:
                // The field counts as hidden only when its input type is exactly text plus
                // password; any other type is switched to hidden.
                if (activitySetpasswordBinding.etPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    activitySetpasswordBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    activitySetpasswordBinding.ivEyes.setImageResource(R.drawable.ic_eyes_open);
                } else {
                    activitySetpasswordBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    activitySetpasswordBinding.ivEyes.setImageResource(R.drawable.ic_eyes_close);
                }
                // Puts the cursor back at the end of the text after the input type change.
                activitySetpasswordBinding.etPassword.setSelection(activitySetpasswordBinding.etPassword.getText().length());
                break;
            case R.id.iv_eyes2:
                if (activitySetpasswordBinding.etConfirmPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    activitySetpasswordBinding.etConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    activitySetpasswordBinding.ivEyes2.setImageResource(R.drawable.ic_eyes_open);
                } else {
                    activitySetpasswordBinding.etConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    activitySetpasswordBinding.ivEyes2.setImageResource(R.drawable.ic_eyes_close);
                }
                activitySetpasswordBinding.etConfirmPassword.setSelection(activitySetpasswordBinding.etConfirmPassword.getText().length());
                break;
            case R.id.tv_getCode:
                // The countdown starts only on a successful send, so a failed send leaves the
                // view's state as it was for another try.
                if (phone.length() == 11) {
                    CodeModel.get().sendCode(phone, 3)
                            .compose(bindToLifecycle())
                            .subscribe(new SingleObserver<String>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onSuccess(String s) {
                                    if (timer != null)
                                        timer.cancel();
                                    timer = new CodeDownTimerV2(activitySetpasswordBinding.tvGetCode, 60000, 1000);
                                    timer.start();
                                    onGetSMSCode(s);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    onSmsFail(e.getMessage());
                                }
                            });
                } else
                    toast("手机号码不正确");
                break;
            case R.id.btn_finish:
                final String psw = activitySetpasswordBinding.etPassword.getText().toString();
                String pswConfirm = activitySetpasswordBinding.etConfirmPassword.getText().toString();
                // Checks run in this order: password rules, confirmation match, non-empty code,
                // then isOK; the first failure shows a toast and stops.
                if (!PasswordUtils.isValid(psw)) {
                    toast(PasswordUtils.getHint());
                    break;
                }
                if (!psw.equals(pswConfirm)) {
                    toast("两次密码输入不一致！");
                    break;
                }
                String smsCode = activitySetpasswordBinding.etCode.getText().toString();
                if (StringUtils2.isEmpty(smsCode)) {
                    toast("验证码不能为空！");
                    break;
                }

                // bindUntilEvent(DESTROY) drops the request if the activity is destroyed; failures
                // reach onModifyPswFail through doOnError, and the lambda passed to e calls
                // onModifyPsw.
                if (isOK(phone, psw))
                    AuthModel.get().requestResetPsw(phone, smsCode, psw)
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .doOnError(throwable -> {
                                onModifyPswFail(throwable.getMessage());
                            })
                            .subscribe(s -> onModifyPsw(), throwable -> {
                            });
                else
                    toast(errorStr);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks from updating the get-code view after the activity is destroyed.
        if (timer != null)
            timer.cancel();
    }

    public void onGetSMSCode(String message) {
        toast(message);
    }

    public void onSmsFail(String msg) {
        toast(msg);
    }


    public void onModifyPsw() {
        toast("重置密码成功！");
        // Raises the static flag on ModifyPwdActivity before closing this page.
        ModifyPwdActivity.isNeedFinish = true;
        finish();
    }

    public void onModifyPswFail(String msg) {
        toast(msg);
    }

}
