/*
 * Runs the final account-closure step: it sends a verification code to the cached user's phone,
 * shows a 60-second resend countdown, and submits the entered code. fetchInputCode disables Next
 * and starts the countdown. The text watcher enables Next and ends the countdown at six
 * characters, and resendCode restores the resend button. The countdown subscription lives in
 * inputCodeObservable, which these methods share and onDestroy disposes. A successful closure
 * clears local auth and the chat SDK session, then passes the server's closure time and offset to
 * NotifyLoggedOutActivity.
 */
package com.dratavan.cutesound.ui.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dratavan.cutesound.net.api.ApiServiceHolder;
import com.vallatec.live.bean.LogOffResultBean;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.tiaopi.live.R;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.ui.widget.PinEntryEditText;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.code.CodeModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LoggedOutInputCodeActivity extends BaseActivity {

    private TextView tvReSend;
    private PinEntryEditText gpvCode;
    private TextView tvNext;
    private TextView tipsMute;
    private TextView tvLoggedOut;
    /**
     * Holds the running countdown subscription, or null once resendCode has stopped it.
     */
    Disposable inputCodeObservable;

    private void reCountTime() {
        // The first tick, 0, fires at once and later ticks follow every second. The label reads
        // 60s at tick 0 and 1s at tick 59, and tick 60 ends the countdown through resendCode.
        // Ticks are observed on the main thread because they update views.
        inputCodeObservable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {

                    if (aLong == 60) {
                        resendCode();
                    } else {
                        tvReSend.setTextColor(Color.parseColor("#99FFFFFF"));
                        tvReSend.setText("重新发送" + "(" + (60 - aLong) + "s" + ")");
                        tvReSend.setEnabled(false);
                    }
                });

    }

    /**
     * Stops the countdown and re-enables the resend button. It runs when the countdown reaches 60
     * and when a full code has been typed.
     */
    private void resendCode() {

        tvReSend.setTextColor(Color.parseColor("#3DFFF2"));
        tvReSend.setText("重新发送");
        // the countdown may already have ended and cleared it
        if (inputCodeObservable != null) {
            inputCodeObservable.dispose();
            inputCodeObservable = null;
        }
        tvReSend.setEnabled(true);
    }

    /**
     * Enabled state and styling change together, so the button's look always matches whether it
     * accepts taps.
     */
    private void showNextUi(boolean state) {
        tvNext.setEnabled(state);

        if (state) {
            tvNext.setTextColor(Color.parseColor("#333333"));
            tvNext.setBackgroundResource(R.drawable.shape_logged_out_code_selected);
        } else {
            tvNext.setTextColor(Color.parseColor("#ffffffff"));
            tvNext.setBackgroundResource(R.drawable.shape_logged_out_code_normal);
        }
    }


    public void fetchInputCode() {

        showNextUi(false);

        reCountTime();

        // The code goes to the cached login user's phone. The request is bound to the activity so
        // it is dropped on destroy, and only errors reach the user, as a toast.
        UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();

        //发验证码
        CodeModel.get()
                .sendCode(cacheLoginUserInfo.getPhone(), 11)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                }, e -> ToastUtils.showToast(e.getMessage()));


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logged_out_input_code);
        initTitleBar("注销账号");
        tvReSend = (TextView) findViewById(R.id.tv_re_send);
        gpvCode = (PinEntryEditText) findViewById(R.id.gpv_code);
        tvNext = (TextView) findViewById(R.id.tv_next);
        // setOnClickListener below makes the view clickable again. What blocks early taps is the
        // disabled state set by showNextUi(false) in fetchInputCode.
        tvNext.setClickable(false);
        gpvCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only reaching exactly six characters acts here. Next is enabled and the
                // countdown stops, so a new code can be requested right away.
                if (s.length() == 6) {
                    showNextUi(true);
                    resendCode();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Requesting a code on open starts the first countdown.
        fetchInputCode();

        tvReSend.setOnClickListener(view -> {
            fetchInputCode();
        });


        tvNext.setOnClickListener(view -> {
            ApiServiceHolder.getInstance().getApi()
                    .logOff(AuthModel.get().getCurrentUid(), gpvCode.getText().toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<ServiceResult<LogOffResultBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(ServiceResult<LogOffResultBean> value) {
                            // Auth state is reset and the chat SDK logged out before the notice
                            // screen opens. This screen finishes so Back cannot return to it.
                            if (value.isSuccess()) {
                                AuthModel.get().reset();
                                NIMClient.getService(AuthService.class).logout();
                                Intent intent = new Intent(LoggedOutInputCodeActivity.this, NotifyLoggedOutActivity.class);
                                intent.putExtra("logOffTime", value.getData().getLogOffTime());
                                intent.putExtra("offset", value.getData().getOffset());
                                startActivity(intent);
                                finish();
                            } else {
                                // On a non-success result the user stays on this screen and sees
                                // the server's message.
                                ToastUtils.showToast(value.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showToast(e.getMessage());
                        }
                    });
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes a countdown that is still running, so its ticks stop touching views after
        // destroy.
        if (inputCodeObservable != null) {
            if (!inputCodeObservable.isDisposed()) {
                inputCodeObservable.dispose();
            }
        }
    }
}
