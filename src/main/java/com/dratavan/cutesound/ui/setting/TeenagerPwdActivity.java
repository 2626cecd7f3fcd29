/*
 * PIN pad that turns teenager mode on or off. It reacts once four digits are typed. The state
 * field drives a three-step flow: enter a new PIN, confirm it, or, when the mode is already on,
 * enter the PIN to turn it off. The PIN is sent through DESAndBase64 to UserModel. On success the
 * cached securityMode is changed to match and the screen closes. The forgot-password link needs
 * real-name verification. It starts ForgerTeenagerPwdActivity for a result, and RESULT_OK from it
 * also closes this screen.
 */
package com.dratavan.cutesound.ui.setting;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.TeenagerPwdBinding;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

@ContentLayout(R.layout.activity_teenager_pwd)
public class TeenagerPwdActivity extends BaseVmActivity<TeenagerPwdBinding, BaseViewModel> {
    // 1: enter new password, 2: confirm new password, 3: enter password to close the mode
    private int state = 1;
    /**
     * First PIN kept from state 1 so state 2 can compare the second entry against it.
     */
    private String firstPwd;

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        mTitleBar.setTitleColor(getResources().getColor(R.color.color_262626));
        initTitleBar("青少年模式");
        // A user whose mode is already on goes straight to step 3, and only then is the
        // forgot-password link shown.
        if (UserModel.get().getCacheLoginUserInfo().getSecurityMode() == 1) {
            state = 3;
            mBinding.tvTips.setText("输入正确密码后，将关闭青少年模式");
            mBinding.tvForgetPwd.setVisibility(View.VISIBLE);
        }
        mBinding.layoutContent.setOnClickListener(v -> {

        });
        // Uncertified users get a dialog leading to real-name verification instead of the reset
        // screen.
        mBinding.tvForgetPwd.setOnClickListener(v -> {
            if (UserModel.get().getCacheLoginUserInfo().isCertified()) {
                startActivityForResult(new Intent(this, ForgerTeenagerPwdActivity.class), 100);
            } else {
                getDialogManager().showConfirmDialogWithTitle("忘记密码申诉，请先进行实名认证", getString(R.string.go_to_certification), new DialogManager.LeaveMessageCallback() {
                    @Override
                    public void onOk() {
                        CommonWebViewActivity.start(TeenagerPwdActivity.this, UriProvider.getMengshengRealNamePage());
                    }
                });
            }

        });
        mBinding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Acts only when the length is exactly 4. Clearing the field with setText("")
                // fires this watcher again with length 0, which is ignored. Example: typing 1234
                // in state 1 stores it and clears the field; typing 1234 again in state 2 matches
                // and sends the request.
                if (charSequence.length() == 4) {
                    if (state == 1) {
                        state = 2;
                        firstPwd = charSequence.toString();
                        mBinding.etPwd.setText("");
                        mBinding.tvTitle.setText("请再次输入密码");
                    } else if (state == 2) {
                        if (charSequence.toString().equals(firstPwd)) {

                            UserModel.get().openTeenagerMode(DESAndBase64(firstPwd)).subscribe(aVoid -> {
                                toast("开启成功");
                                // Updating the cache lets TeenagerModeActivity show the mode as on
                                // when it resumes.
                                UserModel.get().getCacheLoginUserInfo().setSecurityMode(1);
                                finish();
                            }, throwable -> toast("开启失败"));
                        } else {
                            toast("两次密码不一致");
                            // On a mismatch the state stays 2, so the next four digits are
                            // compared with the same first PIN.
                            mBinding.etPwd.setText("");
                        }
                    } else if (state == 3) {

                        // doOnError runs before the subscribe error handler. Only errors whose
                        // message contains "错误" clear the field for another try; every error is
                        // then shown as a toast.
                        UserModel.get().closeTeenagerMode(DESAndBase64(charSequence.toString())).doOnError(throwable -> {
                            if (throwable.getMessage() != null && throwable.getMessage().contains("错误")) {
                                mBinding.etPwd.setText("");
                            }
                        }).subscribe(aVoid -> {
                            toast("关闭成功");
                            // 2 is stored to mark the mode as off.
                            UserModel.get().getCacheLoginUserInfo().setSecurityMode(2);
                            finish();
                        }, throwable -> toast(throwable.getMessage() != null ? throwable.getMessage() : "关闭失败"));
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches the request code used when starting ForgerTeenagerPwdActivity; other results
        // leave the screen open.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }
}
