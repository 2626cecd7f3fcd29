/*
 * Login screen offering phone-code login, password login, WeChat and QQ login, one-key login and a
 * forced-offline notice. onCreate registers on EventBus, reads the launch intent and starts the
 * MDID SDK; its OaidCallBack stores the OAID and reports device activation, which a granted
 * phone-state permission repeats. Each text edit runs afterTextChanged, which enables the main
 * button according to loginType, and onClick dispatches by view id to the chosen flow. Successful
 * logins close the page, either directly or through a LoginEvent on the bus. Failures go through
 * dealWithLoginError, which always dismisses the progress dialog first.
 */
package com.dratavan.cutesound.ui.login;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.tiaopi.live.R;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.dratavan.cutesound.base.BaseBindingActivity;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.databinding.EditInfoFormBinding;
import com.dratavan.cutesound.common.permission.PermissionChecker;
import com.dratavan.cutesound.ui.utils.OneKeyLoginUtils;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.auth.event.LoginEvent;
import com.dratavan.xchat_android_core.auth.exception.BanAccountException;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.ClickFilter;
import com.dratavan.xchat_android_library.utils.DeviceUtils;
import com.dratavan.xchat_android_library.utils.NetworkUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_library.utils.TimeUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentLayout(R.layout.activity_login2)
public class LoginActivity extends BaseBindingActivity<EditInfoFormBinding> implements View.OnClickListener, TextWatcher {

    /**
     * Intent extra key, also used as log text; when true the page closes itself in onParseIntent
     * or onNewIntent.
     */
    private static final String FINISH = "finish";
    /**
     * Intent extra set by start(Context, boolean); when true, onParseIntent shows the offline
     * dialog.
     */
    private static final String KICK_OUT = "KICK_OUT";
    private static final String TAG = "LoginActivity";
    /**
     * Kept in a field so the listener handed to MdidSdkHelper stays referenced; cleared in
     * onDestroy.
     */
    private OaidCallBack oaidCallBack;
    /**
     * Created lazily by permission() or the one-key click, and cancelled in onDestroy if it was
     * ever created.
     */
    private OneKeyLoginUtils oneKeyLoginUtils;
    /**
     * 1 is code mode (phone only, button enabled at 11 characters); 2 is password mode (phone plus
     * the etInputOne password). tv_switch_login flips between them.
     */
    private int loginType = 1;

    /**
     * Written only by OaidCallBack, so it stays null until the SDK reports, and activation calls
     * made before that send null.
     */
    String oaid;
    /**
     * Requested by permission() before one-key login is opened.
     */
    private final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * Gate for code, password, WeChat and QQ login; one-key login does not pass through it.
     */
    private boolean checkUserAgreement() {
        if (!mBinding.cbSelect.isChecked()) {
            ToastUtils.showToast("请先阅读并同意用户协议和隐私政策");
            return false;
        }
        return true;
    }

    /**
     * Closes a running login page from elsewhere by relaunching it with FINISH set to true. An
     * instance that is already running handles the flag in onNewIntent, and a newly created one
     * handles it in onParseIntent.
     */
    public static void finish(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        AbsNimLog.e(FINISH);
        intent.putExtra(FINISH, true);
        context.startActivity(intent);
    }

    private void onParseIntent() {
        // KICK_OUT is checked first, so a kicked-out launch shows the dialog and never finishes
        // here.
        if (getIntent().getBooleanExtra(KICK_OUT, false)) {
            // The client type reported by NIM is mapped to a label for the message; any value
            // other than the three listed falls back to the default label.
            int clientType = NIMClient.getService(AuthService.class).getKickedClientType();
            String client;
            switch (clientType) {
                case 16:
                    client = "网页端";
                    break;

                case 4:
                    client = "电脑端";
                    break;

                case 32:
                    client = "服务端";
                    break;

                default:
                    client = "移动端";
                    break;
            }
            // The dialog's confirm callback is empty, so the page stays open for a new login.
            getDialogManager().showOkDialog(
                    "你的帐号在" + client + "登录，被踢出下线，请确定帐号信息安全",
                    "下线通知",
                    true,
                    true,
                    false,
                    false,
                    () -> {

                    });
        } else if (getIntent().getBooleanExtra(FINISH, false)) {
            this.finish();
        }
    }

    /**
     * Once READ_PHONE_STATE is granted, a new OneKeyLoginUtils replaces any existing one and opens
     * one-key login; its errors pass toast=false, so only bans are shown.
     */
    private void permission() {
        checkPermission(() -> {
            if (oneKeyLoginUtils != null) {
                oneKeyLoginUtils.cancel();
            }
            oneKeyLoginUtils = new OneKeyLoginUtils();
            oneKeyLoginUtils.openOneKeyLogin(throwable -> dealWithLoginError(throwable, false));
        }, R.string.ask_again, BASIC_PERMISSIONS);
    }

    /**
     * The single cancel flag is passed for both cancelable arguments of the progress dialog.
     */
    private void showDialog(String msg,  boolean cancel, DialogInterface.OnDismissListener onDismissListener) {
        getDialogManager().showCancelableProgressDialog(LoginActivity.this, msg, cancel, cancel, onDismissListener);
    }

    @Override
    protected void init() {
        mBinding.setClickListener(this);
        mBinding.etInputTwo.addTextChangedListener(this);
        mBinding.etInputOne.addTextChangedListener(this);
        // The listener is attached before setChecked, so restoring true writes the same value
        // back, and later taps persist under login_check.
        Boolean check = (Boolean) SharedPreferenceUtils.get("login_check", false);
        mBinding.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SharedPreferenceUtils.put("login_check", b);
            }
        });
        mBinding.cbSelect.setChecked(check);
        // The main button starts disabled until afterTextChanged sees valid input.
        mBinding.ivIconSeven.setEnabled(false);
    }

    public static void start(Context context) {
        start(context, false);
    }

    /**
     * Passing kickout as true makes the page show the forced-offline dialog when it opens.
     */
    public static void start(Context context, boolean kickout) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(KICK_OUT, kickout);

        context.startActivity(intent);
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; while registered, onLoginEvent can close the
        // page.
        EventBus.getDefault().register(this);
        onParseIntent();
        oaidCallBack = new OaidCallBack();
        // The OAID arrives later through OaidCallBack.OnSupport, not as the result of this call.
        MdidSdkHelper.InitSdk(getApplicationContext(), true, oaidCallBack);
        StatisticManager.Instance().onEvent("Page_Login", "账户登录");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only non-null if one-key login was started during this page's life.
        if (oneKeyLoginUtils != null) {
            oneKeyLoginUtils.cancel();
        }
        if (oaidCallBack != null) {
            oaidCallBack = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按下返回键时将应用退到后台，而不是关闭登录页
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs on the main thread for any posted LoginEvent, whichever screen posted it: it dismisses
     * any open dialog and closes the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        getDialogManager().dismissDialog();
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles FINISH for an instance that is already running; see finish(Context).
        if (intent != null && intent.getBooleanExtra(FINISH, false)) {
            finish();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        // Reports activation again with the current oaid, which is still null if the MDID callback
        // has not fired yet.
        String deviceId = DeviceUtils.getDeviceId(getApplicationContext());
        mCompositeDisposable.add(AuthModel.get().activate(deviceId, oaid)
            .subscribe(s -> {
                Log.i(TAG, "accept: " + s);
            }, throwable -> Log.e(TAG, "activate: ", throwable)));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // s is whichever field changed, so ivIconOne is shown or hidden by that field's content
        // alone.
        if (s.toString().length() == 0) {
            mBinding.ivIconOne.setVisibility(View.GONE);
        } else {
            mBinding.ivIconOne.setVisibility(View.VISIBLE);
        }
        String phone = mBinding.etInputTwo.getText().toString().trim();
        // Code mode needs exactly 11 characters: "13800138000" enables the button, and 10 digits
        // disable it. Password mode needs a non-empty phone and at least 6 password characters, so
        // "abc123" enables it; the click handler also caps the password at 16.
        if (loginType == 1) {
            mBinding.ivIconSeven.setEnabled(!TextUtils.isEmpty(phone) && phone.length() == 11);
        } else {
            String code = mBinding.etInputOne.getText().toString().trim();
            mBinding.ivIconSeven.setEnabled(!TextUtils.isEmpty(phone) && code.length() > 5);
        }
    }

    /**
     * Dismisses the dialog first. A ban is always shown as a tip dialog with the formatted date
     * and the exception message as the reason, whatever toast says; other errors are toasted only
     * when toast is true.
     */
    public void dealWithLoginError(Throwable throwable, boolean toast) {
        getDialogManager().dismissDialog();
        if (throwable instanceof BanAccountException) {
            String s = TimeUtils.formatDate(((BanAccountException) throwable).getDate(), "yyyy/MM/dd HH:mm");
            getDialogManager().showBlockRoomDialog(s, "您的账号因" + throwable.getMessage() + "被封");
        } else if (toast) {
            toast(throwable.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        // Runs on every click, whatever the view: sets one_start and clears the three
        // home-recommendation preferences.
        SharedPreferenceUtils.put("one_start", "11111");
        SharedPreferenceUtils.put("home_recommen_data", "");
        SharedPreferenceUtils.put("home_recommen_old_user", "");
        SharedPreferenceUtils.put("home_recommen", "");
        // Read once and trimmed before the switch; the branches below check this value.
        String phone = mBinding.etInputTwo.getText().toString().trim();
        switch (v.getId()) {
            case R.id.iv_clear_phone:
                phone = "";
                mBinding.etInputTwo.setText(phone);
                break;

            case R.id.iv_eyes:
                // Toggles etInputOne between its two input types and swaps the eye icon to match,
                // then moves the cursor back to the end of the text.
                if (mBinding.etInputOne.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    mBinding.etInputOne.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    mBinding.ivIconTwo.setImageResource(R.drawable.ic_eyes_open);
                } else {
                    mBinding.etInputOne.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mBinding.ivIconTwo.setImageResource(R.drawable.ic_eyes_close);

                }
                mBinding.etInputOne.setSelection(mBinding.etInputOne.getText().length());
                break;
            case R.id.tv_switch_login:
                // 密码登录
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.llContainerTwo.getLayoutParams();
                // Entering password mode keeps the button's enabled state until the next text
                // change; returning to code mode recomputes it from the 11-character rule.
                if (loginType == 1) {
                    loginType = 2;
                    mBinding.clTop.setVisibility(View.VISIBLE);
                    mBinding.tvValueFour.setText("验证码登录");
                    mBinding.tvLabelTwo.setVisibility(View.VISIBLE);
                    StatisticManager.Instance().onEvent("Btn_Login_Password", "账户登录-密码登录");
                } else {
                    // 验证码登录
                    loginType = 1;
                    mBinding.clTop.setVisibility(View.GONE);
                    mBinding.tvValueFour.setText("密码登录");
                    mBinding.tvLabelTwo.setVisibility(View.GONE);
                    mBinding.ivIconSeven.setEnabled(phone.length() == 11);
                    StatisticManager.Instance().onEvent("Btn_Password_GetCode", "密码登录-切至验证码按钮");
                }
                break;
            // The main action in both modes: code mode opens InputCodeActivity with the phone, and
            // password mode logs in directly.
            case R.id.tv_get_code:
                if (!checkUserAgreement()) {
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    toast("手机号码不能为空");
                    return;
                }
                if (loginType == 1) {
                    if (phone.length() == 11) {
                        InputCodeActivity.start(this, phone);
                        StatisticManager.Instance().onEvent("Btn_Login_GetCode", "账户登录-获取验证码");
                    } else {
                        toast("请输入11位数的手机号码");
                    }
                } else {
                    // A password shorter than 6 or longer than 16 characters does nothing here,
                    // and no message is shown.
                    if (mBinding.etInputOne.getText().toString().length() >= 6 && mBinding.etInputOne.getText().toString().length() <= 16) {
                        // Sends the untrimmed field text. The chain is bound to DESTROY, so a
                        // result arriving after the page is destroyed is dropped. Success
                        // dismisses the dialog and closes the page; errors go to
                        // dealWithLoginError with toasting on.
                        AuthModel.get().login(mBinding.etInputTwo.getText().toString(), mBinding.etInputOne.getText().toString())
                                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                .doOnError(throwable -> {
                                    getDialogManager().dismissDialog();
                                    dealWithLoginError(throwable, true);
                                })
                                .subscribe(loginInfo -> {
                                    getDialogManager().dismissDialog();
                                    finish();
                                }, throwable -> {
                                });
                        // Shown after subscribing. It is cancelable, but its dismiss listener is
                        // empty, so cancelling does not stop the request.
                        showDialog("正在登录...", true, dialog -> {
                        });
                        StatisticManager.Instance().onEvent("Btn_Password_Login", "密码登录-登录按钮");
                    }
                }
                break;

            case R.id.tv_agreement: {
                CommonWebViewActivity.start(this, UriProvider.getRecommendHelpUrl());
                break;
            }

            case R.id.tv_privacy: {
                CommonWebViewActivity.start(this, UriProvider.getPrivacy());
                break;
            }

            case R.id.tv_forget:
                UserProfileLauncher.openForgetPassword(this);
                break;

            case R.id.iv_we_chat_login: {
                if (!checkUserAgreement()) {
                    return;
                }
                getDialogManager().showProgressDialog(this, "请稍后");
                // OtherLogin holds the page only weakly; the DESTROY binding also disposes the
                // subscription when the page goes away.
                OtherLogin observer = new OtherLogin(this);
                AuthModel.get().wxLogin()
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(observer);
                StatisticManager.Instance().onEvent("Btn_Login_Wechat", "账户登录-微信登录");
                break;
            }

            case R.id.iv_qq_login: {
                if (!checkUserAgreement()) {
                    return;
                }
                getDialogManager().showProgressDialog(this, "请稍后");
                OtherLogin observer = new OtherLogin(this);
                AuthModel.get().qqLogin()
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(observer);
                StatisticManager.Instance().onEvent("Btn_Login_QQ", "账户登录-QQ登录");
                break;
            }

            case R.id.one_key_login: {
                // A tap within 500 ms of the previous one is ignored.
                if (ClickFilter.isFastClick(500L)) {
                    return;
                }
                if (oneKeyLoginUtils == null) {
                    oneKeyLoginUtils = new OneKeyLoginUtils();
                }
                // One-key login needs mobile data; without it only a toast is shown.
                if (!NetworkUtils.isMobileDataEnabled(LoginActivity.this)) {
                    toast("请开启移动网络后，再使用一键登录功能");
                    return;
                }
                // permission() opens one-key login after a later grant with silent errors; it is
                // not called when the permission is held. The instance held now is opened right
                // away, with errors toasted.
                if (!PermissionChecker.hasPermissions(this, BASIC_PERMISSIONS)) {
                    permission();
                }
                oneKeyLoginUtils.openOneKeyLogin(throwable -> dealWithLoginError(throwable, true));
                break;

            }
        }
    }

    /**
     * Receives WeChat and QQ login results. Because it is static and holds the page through a
     * WeakReference, a pending login does not keep the activity reachable; both outcomes dismiss
     * the dialog shown in onClick.
     */
    static class OtherLogin implements SingleObserver<String> {
        WeakReference<LoginActivity> activity;

        private OtherLogin(LoginActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onSuccess(String loginInfo) {
            LoginActivity loginActivity = activity.get();
            loginActivity.getDialogManager().dismissDialog();
            loginActivity.finish();
        }

        @Override
        public void onError(Throwable e) {
            LoginActivity loginActivity = activity.get();
            loginActivity.getDialogManager().dismissDialog();
            loginActivity.dealWithLoginError(e, true);
        }
    }

    /**
     * Inner class so it can write the oaid field and reach mCompositeDisposable; a null supplier
     * is ignored and oaid stays unset.
     */
    private class OaidCallBack implements IIdentifierListener {

        @Override
        public void OnSupport(boolean isSupport, IdSupplier _supplier) {
            if (_supplier == null) {
                return;
            }
            oaid = _supplier.getOAID();
            AuthModel.get().setOaid(oaid);
            // The OAID is set as the fallback id before the device id is read on the next line.
            DeviceUtils.setFallbackId(getApplicationContext(), oaid);
            String deviceId = DeviceUtils.getDeviceId(getApplicationContext());
            // Activation is reported only when the disposable container exists, so the
            // subscription is tracked with the page's others.
            if (mCompositeDisposable != null) {
                mCompositeDisposable.add(AuthModel.get().activate(deviceId, oaid)
                    .subscribe(s -> {
                        Log.i(TAG, "accept: " + s);
                    }, throwable -> Log.e(TAG, "activate: ", throwable)));
            }
            Log.d(TAG, "oaid = " + oaid);
        }
    }
}
