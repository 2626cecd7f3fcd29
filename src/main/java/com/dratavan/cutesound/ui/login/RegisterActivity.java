/*
 * Registers an account with a phone number, SMS code and password, then signs in with the same
 * credentials. Clicks routed through the data-binding click handler land in onClick, which
 * branches on the view id, while one shared TextWatcher on the three fields enables the register
 * and get-code buttons. Requesting a code starts a CodeDownTimerV2 on the get-code button.
 * Registering chains register and login, so only a successful login closes the screen. onCreate
 * must create the binding before onFindViews and onSetListener use it, and onDestroy cancels the
 * timer and dismisses the progress dialog.
 */
package com.dratavan.cutesound.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.tiaopi.live.R;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.databinding.EditFormBinding;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.code.CodeModel;
import com.dratavan.xchat_android_library.utils.StringUtils2;

import com.orhanobut.logger.Logger;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    /**
     * Phone and password as read by the last onClick; afterTextChanged works on its own trimmed
     * local copies.
     */
    private String phone;

    private String psw;

    /**
     * 错误的描述
     */
    private String errorStr;

    private EditFormBinding registerBinding;
    private TitleBar mTitleBar;


    public void onFindViews() {
        registerBinding.inputTwo.addTextChangedListener(this);
        registerBinding.inputThree.addTextChangedListener(this);
        registerBinding.inputOne.addTextChangedListener(this);
    }

    public void onSetListener() {
        registerBinding.setClickHandler(this);
    }


    @Override
    public void initTitleBar() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTitleBar.setCommonBackgroundColor(0);
        mTitleBar.setDividerColor(0);
        mTitleBar.setLeftImageResource(R.drawable
                .arrow_left);
        mTitleBar.setLeftClickListener(view -> finish());
    }

    /**
     * Sets errorStr as a side effect for onClick to toast. In effect the password branch fires
     * only for an empty password, since an empty string is already shorter than 6. The 6-char
     * minimum otherwise comes from the register button being enabled only when the trimmed
     * password exceeds 5 chars.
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


    /**
     * Created anew on each successful code request and cancelled in onDestroy.
     */
    private CodeDownTimerV2 timer;

    @Override
    public void onClick(View view) {
        // Read before the switch so every branch sees the current phone text.
        phone = registerBinding.inputThree.getText().toString();
        switch (view.getId()) {
            case R.id.tv_agreement:
                CommonWebViewActivity.start(this, UriProvider.JAVA_WEB_URL + "/bibi/modules/rules/userRule.html");
                break;
            case R.id.btn_get_code:
                // Only the length is checked, so any 11 characters are sent as the phone.
                if (phone.length() == 11) {
                    // The subscription is disposed at DESTROY, so its callbacks don't run against
                    // a destroyed screen.
                    CodeModel.get().sendCode(phone, 1)
                            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(new SingleObserver<String>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onSuccess(String s) {
                                    // Countdown of 60000 ms in 1000 ms ticks on the get-code
                                    // button. It starts only after the server accepts the request.
                                    timer = new CodeDownTimerV2(registerBinding.submitView, 60000, 1000);
                                    timer.start();
                                    // Toasts the server's reply text.
                                    onGetSMSCode(s);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    onSmsFail(e.getMessage());
                                }
                            });
                } else {
                    toast("手机号码不正确");
                }
                break;
            case R.id.btn_register:
                psw = registerBinding.inputTwo.getText().toString();
                String code = registerBinding.inputOne.getText().toString();
                if (StringUtils2.isEmpty(code)) {
                    toast("验证码不能为空");
                } else {
                    // The code field is checked first, then isOK; either failure only toasts and
                    // keeps the form.
                    if (isOK(phone, psw)) {
                        getDialogManager().showProgressDialog(this, "正在注册...");
                        // Register and login run as one chain: the register result goes to Logger.d,
                        // and login starts only if register succeeded. An error from either step
                        // reaches onError, which closes the progress dialog.
                        AuthModel.get()
                                .register(phone, code, psw)
                                .flatMap(result -> {
                                    Logger.d(result);
                                    return AuthModel.get().login(phone, psw);
                                })
                                .subscribe(new SingleObserver<String>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onSuccess(String token) {
                                        Logger.d(token);
                                        onRegister();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        onRegisterFail(e.getMessage());
                                    }
                                });
                    } else {
                        toast(errorStr);
                    }
                }
                break;
            case R.id.iv_clear_phone:
                registerBinding.inputThree.setText("");
                break;
            case R.id.iv_eyes:
                // Toggles by comparing the exact combined input-type flags; any type other than
                // hidden-password is switched to hidden.
                if (registerBinding.inputTwo.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {//选择状态 显示明文--设置为可见的密码
                    registerBinding.inputTwo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    registerBinding.iconTwo.setImageResource(R.drawable.ic_eyes_open);
                } else {//默认状态显示密码--设置文本 要一起写才能起作用 InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                    registerBinding.inputTwo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    registerBinding.iconTwo.setImageResource(R.drawable.ic_eyes_close);
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // password.
                registerBinding.inputTwo.setSelection(registerBinding.inputTwo.getText().length());
                break;
        }
    }

    //--------------------------网络请求回调--------------------------------------


    public void onRegister() {
        // Runs only after login succeeds; closes the progress dialog and the screen.
        toast("注册成功！");
        getDialogManager().dismissDialog();
        finish();
    }

    public void onRegisterFail(String error) {
        // Keeps the form open so the user can retry.
        toast(error);
        getDialogManager().dismissDialog();
    }


    public void onGetSMSCode(String s) {
        toast(s);
    }

    public void onSmsFail(String error) {
        toast(error, Toast.LENGTH_LONG);
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Recomputes both buttons on any edit of the three fields using trimmed text: register
        // needs an 11-char phone, a non-empty code and a password of at least 6 chars.
        String phone = registerBinding.inputThree.getText().toString().trim();
        String code = registerBinding.inputOne.getText().toString().trim();
        String psw = registerBinding.inputTwo.getText().toString().trim();
        String text = registerBinding.submitView.getText().toString();
        boolean enable = phone.length() == 11 && !TextUtils.isEmpty(code) && psw.length() > 5;
        registerBinding.cancelView.setEnabled(enable);

        // The get-code button is toggled only while its label is one of the two idle texts, so
        // edits made while it shows anything else leave its enabled state unchanged.
        if ("获取验证码".equals(text) || "重新获取".equals(text)) {
            registerBinding.submitView.setEnabled(phone.length() == 11);
        }
    }


    //---------------------------------Android Activity 生命周期----------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the calls below, which all use it.
        registerBinding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        initTitleBar();
        onFindViews();
        onSetListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so its ticks end once the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        getDialogManager().dismissDialog();
    }
}
