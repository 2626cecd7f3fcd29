/*
 * Binds (or changes) the Alipay account that withdrawals are paid to: the account, its real name
 * and a code sent to the user's bound phone. The current account, when there is one, comes in the
 * "withdrawInfo" extra and fills the form.
 */
package com.dratavan.cutesound.ui.withdraw;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.ui.login.CodeDownTimer;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_core.withdraw.bean.RefreshInfo;
import com.dratavan.xchat_android_core.withdraw.bean.WithdrawInfo;
import com.dratavan.xchat_android_library.net.RetrofitClient.ServiceCreator;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Holds the form fields and the countdown of the code button; onCreate wires two buttons, sendCode
 * asks for a code and bind submits the form.
 */
public class BinderAlipayActivity extends BaseActivity {
    private EditText etAccount;
    private EditText etName;
    private EditText etCode;
    private CodeDownTimer timer;
    /**
     * Service for the Api interface below, created when the activity is constructed.
     */
    private final Api api = ServiceCreator.create(Api.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binder_alipay);
        initTitleBar("绑定支付宝");
        etAccount = findViewById(R.id.et_alipay_account);
        etName = findViewById(R.id.et_alipay_name);
        etCode = findViewById(R.id.et_sms_code);
        WithdrawInfo info = (WithdrawInfo) getIntent().getSerializableExtra("withdrawInfo");
        // The stored account can arrive as the literal text "null", so that value counts as no
        // account and leaves the form empty.
        if (info != null && !TextUtils.isEmpty(info.alipayAccount) && !"null".equals(info.alipayAccount)) {
            etAccount.setText(info.alipayAccount);
            etName.setText(info.alipayAccountName);
        }
        TextView getCode = findViewById(R.id.btn_get_code);
        // The button is passed on so that the countdown can drive that same view once a code is
        // sent.
        getCode.setOnClickListener(v -> sendCode(getCode));
        findViewById(R.id.btn_binder).setOnClickListener(v -> bind());
    }

    @SuppressLint("CheckResult")
    private void sendCode(TextView getCode) {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        // The code goes to the phone of the cached logged-in user; without one, a prompt is shown
        // and no request is sent.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getPhone())) {
            toast("请先绑定手机号");
            return;
        }
        // The callback gets either a value or an error; only success starts the countdown, so a
        // failed request leaves the button without one.
        AuthModel.get().getSMSCode(userInfo.getPhone()).compose(bindToLifecycle()).subscribe((s, e) -> {
            if (e != null) {
                toast(e.getMessage());
                return;
            }
            // Runs for 60000 ms, ticking every 1000 ms, which makes 60 one-second ticks.
            timer = new CodeDownTimer(getCode, 60000, 1000);
            timer.start();
        });
    }

    @SuppressLint("CheckResult")
    private void bind() {
        String account = etAccount.getText().toString().trim();
        String name = etName.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // All three trimmed fields must be non-empty, so input of only spaces counts as empty.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(name) || TextUtils.isEmpty(code)) {
            toast("请填写完整信息");
            return;
        }
        // Sends the current uid and session ticket along with the form values as url-encoded
        // fields to /withDraw/bound.
        api.bindAlipay(AuthModel.get().getCurrentUid(), account, name, code, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult())
                .compose(bindToLifecycle())
                .subscribe((s, e) -> {
                    if (e != null) {
                        toast(e.getMessage());
                    } else {
                        toast("绑定成功");
                        // On success, a RefreshInfo event goes to EventBus subscribers before the
                        // activity returns RESULT_OK to its caller and closes.
                        EventBus.getDefault().post(new RefreshInfo());
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown, if one was started, before the activity goes away.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    /**
     * Form-encoded POST whose field names are what the server receives; the reply is a
     * ServiceResult wrapping a String.
     */
    interface Api {
        @FormUrlEncoded
        @POST("/withDraw/bound")
        Single<ServiceResult<String>> bindAlipay(@Field("uid") long uid, @Field("alipayAccount") String account,
                                                 @Field("alipayAccountName") String name, @Field("code") String code,
                                                 @Field("ticket") String ticket);
    }
}
