/*
 * Handles four password flows on one form: changing or first setting the login password, and
 * changing or setting the payment password. init resolves the requested type against the cached
 * user's flags, adjusts the title, visible fields and input limits, and wires a shared watcher
 * that enables submit. commit validates the fields in a fixed order, picks the matching server
 * call, and on success refreshes the user info before closing. codeEdit and passwordEdit must hold
 * the same new password, and phoneEdit is required only in the two change flows.
 */
package com.dratavan.cutesound.ui.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.tiaopi.live.R;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.base.BaseBindingActivity;
import com.dratavan.cutesound.databinding.MultiEditBinding;
import com.dratavan.cutesound.utils.PasswordUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

@ContentLayout(R.layout.activity_modify_pwd)
public class ModifyPwdActivity extends BaseBindingActivity<MultiEditBinding> {

    /**
     * These type codes come in through the "type" extra. init also reaches SET_LOGIN_PWD from
     * LOGIN_PWD when the user has no login password bound.
     */
    public static final int LOGIN_PWD = 1;
    public static final int PAY_PWD = 2;
    public static final int FORGET_PAY_PWD = 3;
    /**
     * Checked and cleared in onResume. When it is true, the next resume closes this screen.
     */
    public static boolean isNeedFinish=false;
    public static final int SET_LOGIN_PWD = 4;


    /**
     * Effective flow after init, which may differ from the extra. For example, PAY_PWD becomes
     * FORGET_PAY_PWD for a user without a payment password.
     */
    private int type;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ModifyPwdActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        mTitleBar.setTitleColor(Color.parseColor("#262626"));
        // A missing extra means LOGIN_PWD.
        type = getIntent().getIntExtra("type", LOGIN_PWD);
        if (type == PAY_PWD && !UserModel.get().getCacheLoginUserInfo().isBindPaymentPwd()) {
            type = FORGET_PAY_PWD;
        }
        if (type == LOGIN_PWD) {
            if (UserModel.get().getCacheLoginUserInfo().isBindPasswd()){
                initTitleBar("修改登录密码");
                StatisticManager.Instance().onEvent("Page_Mine_Option_ResetPassword","我的-设置-修改登录密码");
            }else {
                type=SET_LOGIN_PWD;
                initTitleBar("设置登录密码");
                // Setting a first login password hides phoneEdit and its hint, and neither the
                // watcher nor commit requires it in this flow.
                mBinding.phoneEdit.setVisibility(View.GONE);
                mBinding.hintText.setVisibility(View.GONE);
                StatisticManager.Instance().onEvent("Page_Mine_Option_Password","我的-设置-设置登录密码");

            }
            mBinding.errorText.setText(PasswordUtils.getRuleTip());
        } else if (type == PAY_PWD) {
            //修改支付密码
            initTitleBar("修改支付密码");
            setEditStyle();
        } else if (type == FORGET_PAY_PWD) {
            //忘记密码,设置新密码
            initTitleBar("设置支付密码");
            mBinding.phoneEdit.setVisibility(View.GONE);
            mBinding.hintText.setVisibility(View.GONE);
            setEditStyle();
        }

        mBinding.setClick(this);

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Required fields depend on type: the two set flows need codeEdit and
                // passwordEdit, and the change flows also need phoneEdit. The watcher only ever
                // enables submit and never disables it again.
                if ((type == SET_LOGIN_PWD || type == FORGET_PAY_PWD)) {
                    if (mBinding.codeEdit.getText() != null && mBinding.codeEdit.getText().length() > 0
                            && mBinding.passwordEdit.getText() != null && mBinding.passwordEdit.getText().length() > 0) {
                        mBinding.submitButton.setEnabled(true);
                    }
                } else {
                    if (mBinding.phoneEdit.getText() != null && mBinding.phoneEdit.getText().length() > 0
                            && mBinding.codeEdit.getText() != null && mBinding.codeEdit.getText().length() > 0
                            && mBinding.passwordEdit.getText() != null && mBinding.passwordEdit.getText().length() > 0) {
                        mBinding.submitButton.setEnabled(true);
                    }
                }
            }
        };


        mBinding.phoneEdit.getEditText().addTextChangedListener(textWatcher);
        mBinding.codeEdit.getEditText().addTextChangedListener(textWatcher);
        mBinding.passwordEdit.getEditText().addTextChangedListener(textWatcher);
    }

    private TextWatcher textWatcher;

    /**
     * Payment passwords are numeric and capped at six characters in both entry fields. commit then
     * requires exactly six.
     */
    private void setEditStyle() {
        mBinding.codeEdit.setIntegerType();
        mBinding.passwordEdit.setIntegerType();
        mBinding.codeEdit.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        mBinding.passwordEdit.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_forget:
                // In the payment-change flow the forget button goes to phone verification. Every
                // other flow goes to login-password recovery.
                if (type == PAY_PWD)
                    VerifyPhoneActivity.start(this, true);
                else UserProfileLauncher.openForgetPassword(this);
                break;
            case R.id.btn_commit:
                commit();
                break;
            default:
                break;
        }
    }

    private void commit() {

        // Login flows check the password rule first, so a rule violation is reported before empty
        // or mismatched fields.
        if((type==LOGIN_PWD || type==SET_LOGIN_PWD) && !PasswordUtils.isValid(mBinding.codeEdit.getText())){
            toastInCenter(PasswordUtils.getRuleTip());
            return;
        }

        // passwordEdit must always be filled. codeEdit may be empty only in FORGET_PAY_PWD, and
        // there the equality check below still rejects it, because passwordEdit is non-empty.
        if ((TextUtils.isEmpty(mBinding.codeEdit.getText()) && type != FORGET_PAY_PWD)
                || TextUtils.isEmpty(mBinding.passwordEdit.getText())) {
            toastInCenter("密码不能为空");
            return;
        }


        if (!mBinding.codeEdit.getText().equals(mBinding.passwordEdit.getText())) {
            toastInCenter("两次密码不一致");
            return;
        }

        // Payment flows need exactly six characters, so 12345 is rejected. Login flows need at
        // least six, so 1234567 passes this step.
        if (type == PAY_PWD || type == FORGET_PAY_PWD) {
            if (mBinding.codeEdit.getText().length() != 6) {
                toastInCenter("密码长度必须为6位");
                return;
            }
        } else {
            if (mBinding.codeEdit.getText().length() < 6) {
                toastInCenter("密码不能少于6位");
                return;
            }
        }
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        // Without a cached user the method returns silently, before the progress dialog is shown.
        if (userInfo == null) return;
        getDialogManager().showProgressDialog(this, "处理中...");
        Single<String> single;
        // Login flows send passwords through DESAndBase64, while payment flows send the typed text
        // unchanged.
        if (type == LOGIN_PWD) {
            //登录密码
            single = AuthModel.get().modifyLoginPwd(userInfo.getPhone(),
                    DESAndBase64(mBinding.phoneEdit.getText()),
                    DESAndBase64(mBinding.codeEdit.getText()));
        } else if (type == PAY_PWD) {
            //支付密码
            single = UserModel.get().resetPayPwd(mBinding.phoneEdit.getText(), mBinding.codeEdit.getText());
        } else if (type == FORGET_PAY_PWD) {
            //忘记密码,设置新密码
            single = UserModel.get().setPayPwd(mBinding.codeEdit.getText())
                    .compose(bindToLifecycle());
        } else {
            //设置登录密码
            single = AuthModel.get().setLoginPwd(userInfo.getPhone(), DESAndBase64(mBinding.codeEdit.getText()));
        }
        single.compose(bindToLifecycle())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    @SuppressLint("CheckResult")
                    public void onSuccess(String s) {
                        // The dialog closes and the success toast appears at once. The screen
                        // itself closes only after the user-info request finishes, whether it
                        // succeeds or fails.
                        getDialogManager().dismissDialog();
                        UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid())
                                .subscribe(new Consumer<UserInfo>() {
                                    @Override
                                    public void accept(UserInfo userInfo) throws Exception {
                                        finish();
                                    }
                                }, e -> finish());
                        toastInCenter("修改成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog closes and the error message is shown, and the
                        // form stays open with its input intact.
                        getDialogManager().dismissDialog();
                        toastInCenter(e.getMessage());
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag before finishing makes it act only once.
        if (isNeedFinish){
            isNeedFinish=false;
            finish();
        }
    }

    private void toastInCenter(String s) {
        // Centers a short toast on screen instead of the default bottom position.
        Toast toast = Toast.makeText(this, s, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
