/*
 * Settings screen. Data binding routes clicks on its rows to onClick by view id. onResume first
 * fills the views from the cached login user, then fetches fresh user and withdraw info and
 * redraws. Real-name status is passed from the user fetch to the deletion button as the tag "1" on
 * labelText5. The fluent-mode switch asks for confirmation through FluentModeDialog. A flag keeps
 * the switch from reopening the dialog when it is set back after a cancel. Confirming saves the
 * mode and restarts the app by killing the process.
 */
package com.dratavan.cutesound.ui.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tiaopi.live.R;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.databinding.SettingBinding;
import com.dratavan.cutesound.ui.im.avtivity.BlackListManageActivity;
import com.dratavan.cutesound.ui.login.BinderPhoneActivity;
import com.dratavan.cutesound.ui.user.AboutActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.withdraw.BinderAlipayActivity;
import com.dratavan.cutesound.utils.ActivityLifecycleHelper;
import com.dratavan.cutesound.utils.CurrentUserHelper;
import com.dratavan.erban.bank_card.activity.BankCardListActivity;
import com.dratavan.xchat_android_core.DemoCache;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_core.withdraw.WithdrawModel;
import com.dratavan.xchat_android_core.withdraw.bean.WithdrawInfo;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

public class SettingActivity extends BaseActivity {

    private TitleBar mTitleBar;

    /**
     * Latest withdraw info from onResume; when it is non-null it is passed to BinderAlipayActivity
     * as the "withdrawInfo" extra.
     */
    private WithdrawInfo withdrawInfoS;
    /**
     * Starts null, is taken from the login-user cache in initView, then is replaced by the user
     * fetched in onResume.
     */
    private UserInfo userInfo;
    private SettingBinding settingBinding;
    /**
     * Set to true only in the dialog's close callback, just before the switch is reset in code.
     * The listener consumes it and clears it, so only that one programmatic change skips the
     * dialog.
     */
    private boolean setCheck = false;
    /**
     * Switch value the user picked; it is only applied if the dialog is confirmed through
     * fishFluentMode.
     */
    private boolean fluentMode;

    /**
     * Stores the choice, then reloads it into BasicConfig, passing whether the device is low-end.
     * It also records status 1 for on and 2 for off. After one second all activities are finished
     * and the process is killed, so the new mode applies from the next launch.
     */
    private void fishFluentMode() {
        SharedPreferenceUtils.setAppFluentMode(fluentMode);
        BasicConfig.INSTANCE.setFluentMode(SharedPreferenceUtils.getAppFluentMode(BasicConfig.INSTANCE.isLowDevice()));

        SharedPreferenceUtils.setAppFluentModeStatus(fluentMode ? 1 : 2);

        // Kill the process so the new mode takes effect on the next launch.
        settingBinding.switchBox.postDelayed(() -> {
            finishAffinity();
            Process.killProcess(Process.myPid());
            System.exit(0);
        }, 1000);
    }

    private void initData() {
        settingBinding.tvVersion.setText("V" + BasicConfig.getLocalVersionName(getApplicationContext()));
    }

    /**
     * Fills the binding rows. A third-party account with a user name wins; otherwise bind type 1
     * shows WeChat, 2 shows QQ, and any other value hides settingItem1. It returns early, leaving
     * those rows as laid out, when neither the field nor the cache has a user.
     */
    private void initView() {
        settingBinding.settingItem10.setVisibility(View.GONE);
        if (userInfo == null) {
            userInfo = UserModel.get().getCacheLoginUserInfo();
        }
        if (userInfo == null) {
            return;
        }
        if (AuthModel.get().getThirdUserInfo() != null && !TextUtils.isEmpty(AuthModel.get().getThirdUserInfo().getUserName())) {
            settingBinding.labelText8.setText(AuthModel.get().getThirdUserInfo().getPlatform());
            settingBinding.labelText10.setText(AuthModel.get().getThirdUserInfo().getUserName());
        } else {
            if (userInfo.getBindType() == 1) {
                settingBinding.labelText8.setText("微信");
                settingBinding.labelText10.setText("已绑定");
            } else if (userInfo.getBindType() == 2) {
                settingBinding.labelText8.setText("QQ");
                settingBinding.labelText10.setText("已绑定");
            } else {
                settingBinding.settingItem1.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        settingBinding.setClickHandler(this);
        // The switch is set from the current mode before the listener is attached, so this first
        // setChecked does not open the dialog.
        settingBinding.switchBox.setChecked(BasicConfig.INSTANCE.isFluentMode());
        settingBinding.switchBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!setCheck) {
                fluentMode = isChecked;
                showFluentModeDialog();
            } else {
                setCheck = false;
            }
        });
        initTitleBar();
        StatisticManager.Instance().onEvent("Page_Mine_Option", "我的-设置");
        // This row gets its own listener instead of going through onClick.
        settingBinding.settingItem13.setOnClickListener(v -> startActivity(new Intent(this, PermissionListActivity.class)));
    }

    private void showFluentModeDialog() {
        FluentModeDialog fluentModeDialog = new FluentModeDialog(this);
        fluentModeDialog.setOnFinisListener(new FluentModeDialog.OnFinisListener() {
            @Override
            public void finsh() {
                fishFluentMode();
            }

            @Override
            public void close() {
                // Restoring the switch must not reopen the dialog.
                setCheck = true;
                settingBinding.switchBox.setChecked(BasicConfig.INSTANCE.isFluentMode());
            }
        });
        fluentModeDialog.openDialog();
    }

    @Override
    public void initTitleBar() {

        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
        mTitleBar.setDividerColor(Color.TRANSPARENT);
        mTitleBar.setTitle("设置");
        mTitleBar.setTitleColor(Color.parseColor("#FFFFFF"));
        mTitleBar.setLeftImageResource(R.drawable.arrow_left_white);
        mTitleBar.setLeftClickListener(v -> finish());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_logged_out:
                // Restricted users get no further; the same check guards tv_auth below.
                if (CurrentUserHelper.isRestricted(this)) {
                    return;
                }
                // The tag is "1" only after the onResume fetch found the user certified. Before
                // that fetch returns it is null, and the user is asked to verify their real name
                // instead.
                String isClosed = "";
                if (settingBinding.labelText5.getTag() != null) {
                    isClosed = settingBinding.labelText5.getTag().toString();
                }
                if (TextUtils.isEmpty(isClosed) || !isClosed.equals("1")) {
                    getDialogManager().showTypedOkCancelDialog(0, null, "你还没实名认证哦~", "实名认证", "取消", () -> {
                        openRealNameAuth();
                    });
                    return;
                } else {
                    startActivity(new Intent(this, LoggedOutActivity.class));
                }
                break;
            case R.id.tv_auth:
                if (CurrentUserHelper.isRestricted(this)) {
                    return;
                }
                openRealNameAuth();
                break;
            case R.id.tv_teenager_model:
                startActivity(new Intent(this, TeenagerModeActivity.class));
                break;
            case R.id.rly_check:
                // Starts a manual update check tied to this activity's lifecycle.
                ActivityLifecycleHelper.checkUpdate(this.getBaseContext(), true, this.bindToLifecycle());
                break;
            case R.id.tv_black_manager:
                BlackListManageActivity.start(this);
                break;
            case R.id.rly_content:

                startActivity(new Intent(getApplicationContext(), FeedbackActivity.class));
                break;
            case R.id.rly_update:
                startActivity(new Intent(getApplicationContext(), AboutActivity.class));

                break;
            case R.id.rly_lab:

                startActivity(new Intent(getApplicationContext(), LabActivity.class));
                break;
            case R.id.rly_unio_binder:
                BankCardListActivity.start(this);
                break;
            case R.id.rly_contact_us:

                UserProfileLauncher.openContactUs(this);

                break;
            case R.id.rly_help:
                UserProfileLauncher.openHelp(this);
                break;

            case R.id.rly_msg_collect: {
                // Nothing happens while no user info has loaded yet.
                if (userInfo == null) {
                    break;
                }
                if (userInfo.isBindPhone()) {
                    // The verify code has to be entered again once a day has passed.
                    if (System.currentTimeMillis() - DemoCache.readCurrentTimemills() < 86400000L) {
                        CommonWebViewActivity.start(this, UriProvider.getUserInfoList());
                    } else {
                        SettingGetVerifyCodeActivity.start(this, userInfo.getPhone());
                    }
                } else {
                    ToastUtils.showToast("请先绑定手机号哦！");
                }
                break;
            }
            case R.id.rly_third_infoshare: {
                CommonWebViewActivity.start(this, UriProvider.getThirdDataShare());
                break;
            }
            case R.id.rly_login_pwd:
                // Both password screens need a bound phone; without one the user is sent to bind a
                // phone first.
                if (UserModel.get().getCacheLoginUserInfo().isBindPhone()) {
                    ModifyPwdActivity.start(this, ModifyPwdActivity.LOGIN_PWD);
                } else {
                    startActivity(new Intent(this, BinderPhoneActivity.class));
                }

                break;
            case R.id.rly_pay_pwd:
                if (UserModel.get().getCacheLoginUserInfo().isBindPhone()) {
                    ModifyPwdActivity.start(this, ModifyPwdActivity.PAY_PWD);
                } else {

                    startActivity(new Intent(this, BinderPhoneActivity.class));
                }
                break;
            case R.id.rly_binder:
                getDialogManager().showProgressDialog(this, "正在查询请稍后...");

                // The phone check decides where to go: success opens VerifyPhoneActivity, an error
                // opens BinderPhoneActivity. Either way the progress dialog is dismissed. The
                // request is cut off when the activity is destroyed.
                AuthModel.get().isBindPhone().compose(bindUntilEvent(ActivityEvent.DESTROY)).doOnError(throwable -> {
                    getDialogManager().dismissDialog();
                    startActivity(new Intent(this, BinderPhoneActivity.class));
                }).subscribe(aVoid -> {
                    getDialogManager().dismissDialog();
                    startActivity(new Intent(this, VerifyPhoneActivity.class));
                });

                // The statistics event is sent as soon as the check starts, not when it finishes.
                StatisticManager.Instance().onEvent("Page_Mine_Option_Bind",
                        "我的-设置-手机绑定");
                break;

            case R.id.rly_alipay_binder:

                // Alipay binding also needs a bound phone. Existing withdraw info is handed over
                // so the next screen can show it.
                if (UserModel.get().getCacheLoginUserInfo().isBindPhone()) {
                    Intent intent = new Intent(getApplicationContext(), BinderAlipayActivity.class);
                    if (withdrawInfoS != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("withdrawInfo", withdrawInfoS);
                        intent.putExtras(bundle);
                    }
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, BinderPhoneActivity.class));

                }
                break;
            case R.id.btn_login_out:
                // Logout is subscribed and the screen closes without waiting for it to finish.
                AuthModel.get().logout().subscribe();
                finish();
                break;
            case R.id.rly_community_norms: {
                CommonWebViewActivity.start(this, UriProvider.JAVA_WEB_URL + "/changwan/static/community-protocal/");
            }
            break;

            default:
                break;
        }
    }

    /**
     * Shared by the auth row and the deletion-button prompt.
     */
    public void openRealNameAuth() {
        CommonWebViewActivity.start(this, UriProvider.getMengshengRealNamePage());
    }

    @Override
    @SuppressLint("CheckResult")
    protected void onResume() {
        super.onResume();
        // Cached data is shown first so the rows are filled before the network reply arrives.
        initView();
        initData();
        // When the reply arrives it replaces userInfo and redraws. It also shows the phone if one
        // is bound. For certified users it marks the label and sets the "1" tag that the deletion
        // button checks.
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid(), true).compose(bindToLifecycle()).subscribe((userInfo -> {
            this.userInfo = userInfo;
            initView();
            if (userInfo.isBindPhone()) {
                settingBinding.labelText6.setText(String.valueOf(userInfo.getPhone()));
            }
            if (userInfo.isCertified()) {
                settingBinding.labelText3.setText("已认证");
                settingBinding.labelText5.setTag("1");
            }
        }));

        // The Alipay row shows "account(name)" only when the account is non-empty and is not the
        // literal text "null"; otherwise the layout text stays.
        WithdrawModel.get().getWithdrawUserInfo(AuthModel.get().getCurrentUid())
                .compose(bindToLifecycle()).subscribe((withdrawInfo -> {
            this.withdrawInfoS = withdrawInfo;
            if (withdrawInfoS != null && !TextUtils.isEmpty(withdrawInfoS.alipayAccount) && !withdrawInfoS.alipayAccount.equals("null")) {
                settingBinding.labelText1.setText(withdrawInfoS.alipayAccount
                        + "(" + withdrawInfoS.alipayAccountName + ")");
            }
        }));
    }
}
