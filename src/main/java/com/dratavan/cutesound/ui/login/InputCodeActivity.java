/*
 * Runs the verification-code login screen for one phone number. init reads the number from the
 * intent, shows it as the title, attaches the input watcher and requests the first code. Once the
 * input reaches six characters, codeLogin is called behind a progress dialog; failures go to
 * dealWithLoginError. The resend buttons call initCode again with type 1 or 21, and each
 * successful send starts a CodeDownTimerV1 that onDestroy cancels. Both request chains are bound
 * to the DESTROY event.
 */
package com.dratavan.cutesound.ui.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tiaopi.live.R;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.PinCodeBinding;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.auth.exception.BanAccountException;
import com.dratavan.xchat_android_core.code.CodeModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 验证码输入页面
 */
@ContentLayout(R.layout.activity_input_code)
public class InputCodeActivity extends BaseVmActivity<PinCodeBinding, BaseViewModel> {
    /**
     * Intent extra key for the phone number; start writes it and init reads it, so both must use
     * this constant.
     */
    public static final String PHONE = "phone";
    private String mPhone;

    /**
     * Hold the timers from the most recent successful text and voice sends; onDestroy cancels both.
     */
    private CodeDownTimerV1 timer;
    private CodeDownTimerV1 voiceTimer;

    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, InputCodeActivity.class);
        intent.putExtra(PHONE, phone);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }

    /**
     * Called with 1 from init and the resend button, and with 21 from the voice-code button. With
     * no phone number it returns before any request, so no timer starts.
     */
    private void initCode(final int type) {
        if (TextUtils.isEmpty(mPhone)) return;
        CodeModel.get()
                .sendCode(mPhone, type)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Type 1 counts down on errorText and toasts the server message. Any other
                        // type, such as 21, counts down on submitText with no toast.
                        CodeDownTimerV1 last = type == 1 ? timer : voiceTimer;
                        if (last != null)
                            last.cancel();
                        last = new CodeDownTimerV1(type == 1 ? mBinding.errorText : mBinding.submitText
                                , type);
                        if (type == 1) timer = last; else voiceTimer = last;
                        last.start();
                        if (type == 1) {
                            toast(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Guards the toast against a null throwable.
                        if (e != null) {
                            toast(e.getMessage());
                        }
                    }
                });
    }

    private void initListener() {
        mBinding.pinInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // log in as soon as all six digits are entered
                if (s.length() == 6) {
                    AuthModel.get().codeLogin(mPhone, s.toString())
                            .compose(InputCodeActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                            .doOnError(e -> {
                                getDialogManager().dismissDialog();
                                dealWithLoginError(e);
                            })
                            .subscribe(userInfo -> {
                                getDialogManager().dismissDialog();
                                finish();
                            }, e -> {
                            });
                    // The dialog is shown after the request chain is built. Passing true sets both
                    // boolean flags of showProgressDialog.
                    showDialog("正在登录...", true, dialog -> {
                    });
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void showDialog(String text, boolean isFinish, DialogInterface.OnDismissListener onDismissListener) {
        getDialogManager().showProgressDialogFull(this, text, isFinish, isFinish, onDismissListener);
    }

    public void dealWithLoginError(Throwable e) {
        if (e instanceof BanAccountException) {
            BanAccountException banException = (BanAccountException) e;
            // offStart records the length before the date is appended, so the colour span covers
            // only the date. For example, if this text is 20 characters long, the span runs from
            // index 20 to the end.
            String msg = "您的账号因" + ((BanAccountException) e).getMessage() + "被冻结\n解封时间：";
            int offStart = msg.length();
            // getDate is passed to Date, which takes milliseconds since the epoch.
            msg += new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(new Date(banException.getDate()));
            SpannableString spanMsg = new SpannableString(msg);
            // INCLUSIVE_EXCLUSIVE makes the span include text inserted at its start but not at its
            // end.
            spanMsg.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.appColor)), offStart, msg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            getDialogManager().showOkCancelDialog("您被封号了", spanMsg, "确定", "取消", null);
        } else {
            // Any other error shows only its message as a toast.
            toast(e.getMessage());
        }
    }

    @Override
    protected void init() {
        mPhone = getIntent().getStringExtra(PHONE);
        try {
            // Splits an 11-digit number 3-4-4, so "12345678901" becomes "123 4567 8901". A shorter
            // string makes substring throw, and a null one throws on the call; both fall back to
            // the raw value. Characters after the eleventh are dropped.
            String start = mPhone.substring(0, 3), center = mPhone.substring(3, 7), end = mPhone.substring(7, 11);
            mBinding.setTitle(start + " " + center + " " + end);
        } catch (Exception e) {
            mBinding.setTitle(mPhone);
        }
        initTitleBar();
        initListener();
        // Requests the first code as soon as the screen opens, using the text-code type.
        initCode(1);
        StatisticManager.Instance().onEvent("Page_GetCode", "验证码页面");
    }

    @Override
    public void initTitleBar() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
        mTitleBar.setDividerColor(Color.TRANSPARENT);
        mTitleBar.setLeftImageResource(R.drawable.arrow_left_white);
        mTitleBar.setLeftClickListener(v -> {
            finish();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_not_get_code:
                // Opens the help page from UriProvider.getCaptcha and sends no new code.
                CommonWebViewActivity.start(this, UriProvider.getCaptcha());
                StatisticManager.Instance().onEvent("Btn_GetNoCode", "验证码页面-收不到验证码按钮");
                break;
            case R.id.tv_get_code:
                initCode(1);
                StatisticManager.Instance().onEvent("Btn_ReGetCode", "验证码页面-重获验证码按钮");
                break;
            case R.id.tv_get_voice_code:
                // Both resend buttons log the same event id and differ only in the description.
                initCode(21);
                StatisticManager.Instance().onEvent("Btn_ReGetCode", "验证码页面-获取语音验证码按钮");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdowns of the latest sends. The null checks cover a screen that closed
        // before a send succeeded.
        super.onDestroy();
        if (timer != null)
            timer.cancel();
        if (voiceTimer != null)
            voiceTimer.cancel();
    }
}
