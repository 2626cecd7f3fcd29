/*
 * Screen for recovering a teenager-mode password. It sends a verification code to the phone held
 * by ForgetTeenagerPwdVm and runs identity verification through RPSDK with a token from the same
 * view model. A passed verification updates the cached user, notifies the server and finishes with
 * RESULT_OK. Every outcome is also posted on the EventBus as a CertificationResultEvent.
 */
package com.dratavan.cutesound.ui.setting;

import android.annotation.SuppressLint;

import com.alibaba.security.rp.RPSDK;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.ActivityForgerTeenagerPwdBinding;
import com.dratavan.cutesound.ui.login.CodeDownTimer;
import com.dratavan.cutesound.ui.setting.viewmodel.ForgetTeenagerPwdVm;
import com.dratavan.xchat_android_core.certification.event.CertificationResultEvent;
import com.dratavan.xchat_android_core.code.CodeModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import org.greenrobot.eventbus.EventBus;

@ContentLayout(R.layout.activity_forger_teenager_pwd)
public class ForgerTeenagerPwdActivity extends BaseVmActivity<ActivityForgerTeenagerPwdBinding, ForgetTeenagerPwdVm> {
    private CodeDownTimer timer;

    @SuppressLint("CheckResult")
    @Override
    protected void init() {
        mTitleBar.setTitleColor(getResources().getColor(R.color.color_262626));
        initTitleBar("忘记密码申诉");
        mBinding.tvGetCode.setOnClickListener(view -> CodeModel.get()
                .sendCode(getViewModel().phone.get(), 1)
                .subscribe(aBoolean -> {
                    // Once a code is sent, the button counts down for 60 s in 1 s steps.
                    timer = new CodeDownTimer(mBinding.tvGetCode, 60000, 1000);
                    timer.start();
                }, e -> toast(e.getMessage())));
        mBinding.tvCertify.setOnClickListener(view -> {
            getViewModel().getToken().subscribe(token -> RPSDK.start(token, this, (audit, msg) -> {
                // Verification outcomes map to status 2 for pass, 1 for fail, -1 for not verified
                // and -3 for anything else.
                int status;
                if (audit == RPSDK.AUDIT.AUDIT_PASS) {
                    status = 2;
                    // The cached user is updated at once, before the server call below returns.
                    UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                    if (userInfo != null) {
                        userInfo.setSecurityMode(2);
                    }
                    UserModel.get().certificationNotify(token, 2).subscribe(aBoolean -> {
                        toast("认证成功");
                        setResult(RESULT_OK);
                        finish();
                    }, e -> toast(e.getMessage()));
                } else if (audit == RPSDK.AUDIT.AUDIT_FAIL) {
                    status = 1;
                } else if (audit == RPSDK.AUDIT.AUDIT_NOT) {
                    status = -1;
                } else {
                    status = -3;
                }
                // Posted for every outcome, including a pass, without waiting for the server
                // notify.
                EventBus.getDefault().post(new CertificationResultEvent().setStatus(status));
            }), e -> toast(e.getMessage()));
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops any running countdown when the screen leaves view.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected ForgetTeenagerPwdVm creatModel() {
        return new ForgetTeenagerPwdVm();
    }
}
