/*
 * Final account-cancellation step. The phone field shows the cached user's number, and tv_get_code
 * asks CodeModel to send a code to that number; only after a successful send does a 60-second
 * countdown start on the button. btnConfirm submits the entered code to UserModel.logout, and on
 * success also ends the auth session and closes the page.
 */
package com.dratavan.cutesound.ui.login;

import android.text.TextUtils;
import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.ActivityLogoutCodeBinding;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.code.CodeModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import io.reactivex.functions.Consumer;

@ContentLayout(R.layout.activity_logout_code)
public class LogoutCodeActivity extends BaseVmActivity<ActivityLogoutCodeBinding, BaseViewModel> {
    private CodeDownTimerV2 timer;

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        this.initTitleBar("帐号注销");
        mBinding.etPhone.setText(UserModel.get().getCacheLoginUserInfo().getPhone());
        mBinding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is sent to the cached user's phone, not to the text in etPhone.
                CodeModel.get().sendCode(UserModel.get().getCacheLoginUserInfo().getPhone(), 9).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        toast(throwable.getMessage());
                    }
                }).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // A new timer of 60 000 ms with 1 000 ms ticks is made on every successful
                        // send; the toast shows the server's message.
                        timer = new CodeDownTimerV2(mBinding.tvGetCode, 60 * 1000, 1000);
                        timer.start();
                        toast(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
            }
        });

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty code is rejected locally before any request is made.
                if (TextUtils.isEmpty(mBinding.etCode.getText())) {
                    toast("请输入验证码");
                    return;
                }
                UserModel.get().logout(mBinding.etCode.getText().toString()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Once the account cancellation succeeds, the auth session is also logged
                        // out and this page closes.
                        AuthModel.get().logout().subscribe();
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        toast(throwable.getMessage());
                    }
                });
            }
        });
    }
}
