/*
 * Binds a phone number to the current account using an SMS code. The get-code button checks that
 * the input is an 11-digit number, starts a 60-second CodeDownTimer on itself and requests a code.
 * The bind button sends the phone and code to AuthModel, then reloads the current user through
 * UserModel and closes the page once that succeeds. A shared TextWatcher on both fields enables
 * the bind button. The type extra passed to start decides whether the extra third-party-login
 * statistics events are recorded.
 */
package com.dratavan.cutesound.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tiaopi.live.R;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.code.CodeModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.text.NumberFormat;

/**
 * @Description 绑定手机号
 */
public class BinderPhoneActivity extends BaseActivity {

    private EditText etPhone;
    private EditText etSmsCode;
    private TextView btnGetCode;
    private Button btnBinder;
    private TextWatcher textWatcher;
    /**
     * Number of get-code clicks during this activity's life; from the second click on, the re-get
     * event is also logged when type is 1.
     */
    private int count = 0;
    /**
     * Countdown on the get-code view; it is replaced on every valid click and cancelled in
     * onDestroy.
     */
    private CodeDownTimer timer;
    private static final String TYPE = "type";
    /**
     * Read from the TYPE extra and 0 when the extra is absent; only the value 1 turns on the
     * third-party-login events.
     */
    private int type;

    /**
     * Puts type under the TYPE key, which onCreate reads back with a default of 0.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, BinderPhoneActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binder_phone);
        type = getIntent().getIntExtra(TYPE, 0);
        initTitleBar("绑定手机号码");
        initView();
        setListener();
        if (type == 1) {
            StatisticManager.Instance().onEvent("Page_ThirdLogin_Bind", "第三方登录-绑定手机号页面");
        }
    }

    private void initView() {
        etPhone = (EditText) findViewById(R.id.et_phone);
        etSmsCode = (EditText) findViewById(R.id.et_sms_code);
        btnGetCode = (TextView) findViewById(R.id.btn_get_code);
        btnBinder = (Button) findViewById(R.id.btn_binder_request);
    }

    private void setListener() {
        btnGetCode.setOnClickListener(view -> {
            count++;
            if (type == 1) {
                StatisticManager.Instance().onEvent("Btn_ThirdLogin_GetCode", "第三方登录-绑定手机号--获取验证码");
            }
            if (count > 1 && type == 1) {
                StatisticManager.Instance().onEvent("Btn_ThirdLogin_ReGetCode", "第三方登录-绑定手机号--重新获取");
            }
            // NumberFormat parses from the start of the string, so an empty or non-numeric entry
            // throws and leaves result null, which the check below rejects; for example "abc"
            // fails here, while "12345678901" parses and passes the length test.
            String phone = etPhone.getText().toString().trim();
            Number result = null;
            try {
                result = NumberFormat.getIntegerInstance().parse(phone);
            } catch (Exception e) {
                Log.e("bind phone", e.getMessage(), e);
            }
            if (result == null || result.intValue() == 0 || phone.length() != 11 || !phone.matches("\\d+")) {
                Toast.makeText(BasicConfig.INSTANCE.getAppContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                return;
            }
            // The countdown starts before the request answers, so the button stays locked for 60
            // one-second ticks even if sending fails.
            timer = new CodeDownTimer(btnGetCode, 60000, 1000);
            timer.start();
            CodeModel.get().sendCode(phone, 4)//绑定手机号
                    .compose(bindToLifecycle())
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(String s) {
                            toast(s);
                        }

                        @Override
                        public void onError(Throwable e) {
                            toast(e.getMessage());
                        }
                    });
            // Logged on every valid click whatever the type; an invalid number returns before
            // reaching this line.
            StatisticManager.Instance().onEvent("Btn_Mine_Option_GetCode", "我的-设置-手机绑定-获取验证码");
        });

        btnBinder.setOnClickListener(view -> {
            if (type == 1) {
                StatisticManager.Instance().onEvent("Btn_ThirdLogin_ConfirmBind", "第三方登录-绑定手机号--确认绑定");
            }
            // The dialog is dismissed on every outcome below, whether the bind succeeds, the bind
            // fails or the user refresh fails.
            getDialogManager().showProgressDialog(BinderPhoneActivity.this, "正在绑定请稍后...");
            // flatMap fetches fresh user info only after the bind succeeds, so the page closes
            // only when both calls succeed; bindUntilEvent(DESTROY) drops the chain if the
            // activity is destroyed first.
            AuthModel.get().bindPhone(etPhone.getText().toString(), etSmsCode.getText().toString())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .doOnError(throwable -> {
                        if (throwable != null) {
                            Log.e("bind phone", String.valueOf(throwable.getMessage()), throwable);
                        }
                    })
                    .flatMap(userId -> UserModel.get().updateCurrentUserInfo())
                    .subscribe(new SingleObserver<UserInfo>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(UserInfo userInfo) {
                            getDialogManager().dismissDialog();
                            Toast.makeText(BinderPhoneActivity.this, "绑定成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            getDialogManager().dismissDialog();
                            Toast.makeText(BinderPhoneActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
        });

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after edits to either field and checks both, enabling the bind button once
                // each holds at least one character.
                if (etPhone.getText() != null && etPhone.getText().length() > 0 && etSmsCode.getText() != null && etSmsCode.getText().length() > 0) {
                    btnBinder.setEnabled(true);
                } else {
                    btnBinder.setEnabled(false);
                }
            }
        };
        etPhone.addTextChangedListener(textWatcher);
        etSmsCode.addTextChangedListener(textWatcher);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the button after the activity is gone.
        if (timer != null)
            timer.cancel();
    }

}
