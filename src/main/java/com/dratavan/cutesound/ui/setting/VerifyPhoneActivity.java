/*
 * Confirms that the user still holds the bound phone: a code is sent to it and checked. Then
 * either the payment password is reset (started for a forgotten payment password) or a new
 * phone is bound.
 */
package com.dratavan.cutesound.ui.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.ui.login.BinderPhoneActivity;
import com.dratavan.cutesound.ui.login.CodeDownTimer;
import com.dratavan.xchat_android_core.code.CodeModel;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public class VerifyPhoneActivity extends BaseActivity {
    private static final String KEY_FORGET_PAY_PWD = "isForgetPayPwd";
    /**
     * Fixed at creation from the intent; decides where a successful check leads.
     */
    private boolean isForgetPayPwd;
    /**
     * The bound phone from the cached login profile; null when there is no cache, in which case
     * sendCode refuses to send.
     */
    private String phone;
    private EditText etCode;
    /**
     * Created only once a code has been sent, so onDestroy must null-check it.
     */
    private CodeDownTimer timer;

    public static void start(Context context, boolean isForgetPayPwd) {
        Intent intent = new Intent(context, VerifyPhoneActivity.class);
        intent.putExtra(KEY_FORGET_PAY_PWD, isForgetPayPwd);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone);
        initTitleBar("验证手机号");
        // Defaults to false, so an intent without the extra leads to binding a new phone.
        isForgetPayPwd = getIntent().getBooleanExtra(KEY_FORGET_PAY_PWD, false);
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        phone = userInfo == null ? null : userInfo.getPhone();
        ((TextView) findViewById(R.id.tv_phone)).setText(phone);
        etCode = findViewById(R.id.et_code);
        TextView getCode = findViewById(R.id.btn_get_code);
        getCode.setOnClickListener(v -> sendCode(getCode));
        findViewById(R.id.btn_verify).setOnClickListener(v -> verify());
    }

    @SuppressLint("CheckResult")
    private void sendCode(TextView getCode) {
        if (TextUtils.isEmpty(phone)) {
            toast("未绑定手机号");
            return;
        }
        // Bound to the lifecycle, so a reply that arrives after the screen is destroyed is not
        // handled.
        CodeModel.get().sendCode(phone, 2).compose(bindToLifecycle()).subscribe((s, e) -> {
            if (e != null) {
                toast(e.getMessage());
                return;
            }
            toast("验证码已发送");
            // The countdown runs on the get-code button itself: 60000 ms in 1000 ms steps, 60
            // ticks in all.
            timer = new CodeDownTimer(getCode, 60000, 1000);
            timer.start();
        });
    }

    @SuppressLint("CheckResult")
    private void verify() {
        // Surrounding spaces are trimmed, so a code typed with a trailing space is sent without
        // it, and input of only spaces counts as empty.
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        // The server checks the code against the phone; the flow continues only on success.
        PayModel.get().verifyCode(phone, code).compose(bindToLifecycle()).subscribe((s, e) -> {
            if (e != null) {
                toast(e.getMessage());
                return;
            }
            if (isForgetPayPwd) {
                ModifyPwdActivity.start(this, ModifyPwdActivity.FORGET_PAY_PWD);
            } else {
                BinderPhoneActivity.start(this, 0);
            }
            // RESULT_OK tells a caller that started this screen for a result that the check
            // passed. The next screen is already launched, and this one closes so Back skips it.
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer ticks on the destroyed screen's button.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
}
