/*
 * Drives a one-step phone-number login in three rounds. openOneKeyLogin configures and starts the
 * flow through OneKeyLoginManager, and its second callback passes the parsed token to queryMobile. queryMobile
 * asks AuthModel for the mobile number, and localVerify then gets another token and calls
 * AuthModel.oneKeyLogin, posting a LoginEvent on success. Every exit path runs closeAuthActivity,
 * which disposes the current request and sets isCanceled; that flag is checked before each new
 * server call, so cancel() stops later steps. Failures reach the OKLErrorCallback given to
 * openOneKeyLogin.
 */
package com.dratavan.cutesound.ui.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.tiaopi.live.R;
import com.dratavan.cutesound.application.XChatApplication;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.auth.event.LoginEvent;
import com.dratavan.xchat_android_core.base.BaseException;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("CheckResult")
public class OneKeyLoginUtils {
    /**
     * Built on first use by getCJSConfig and reused by every later openOneKeyLogin call, so only
     * the first Context passed matters.
     */
    private ShanYanUIConfig config;
    /**
     * Set false at the start of each openOneKeyLogin and true by closeAuthActivity; async
     * callbacks return early when it is true, so a closed flow starts no new server requests.
     */
    private boolean isCanceled;
    private OKLErrorCallback errorCallback;
    /**
     * Holds only the latest server request, either queryMobile or oneKeyLogin, so
     * closeAuthActivity can dispose it.
     */
    private Disposable disposable;

    private void closeAuthActivity() {
        // Disposing first keeps a pending queryMobile or oneKeyLogin result from carrying the
        // chain on after the flow is closed.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        isCanceled = true;
        OneKeyLoginManager.getInstance().setLoadingVisibility(false);
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }

    private ShanYanUIConfig getCJSConfig(Context context) {
        if (config == null) {
            ShanYanUIConfig.Builder builder = new ShanYanUIConfig.Builder();
            builder.setAuthBGImgPath(context.getResources().getDrawable(R.drawable.onekey_login_bg));
            builder.setNavColor(Color.WHITE);
            builder.setNavText("");
            builder.setNavReturnImgHidden(false);
            builder.setNavReturnImgPath(context.getResources().getDrawable(R.drawable.one_key_ic_close_white));

            builder.setNavReturnBtnWidth(24);
            builder.setNavReturnBtnHeight(18);
            builder.setNavReturnBtnOffsetX(18);
            builder.setNavReturnBtnOffsetY(24);
            //logo样式
            builder.setLogoImgPath(context.getResources().getDrawable(R.drawable.ic_logo_border_radius));
            builder.setLogoWidth(80);
            builder.setLogoHeight(80);
            builder.setLogoOffsetY(130);
            builder.setDialogDimAmount(0.0f);
            builder.setStatusBarHidden(true);
            builder.setNavTextColor(Color.WHITE);
            builder.setNumberBold(false);
            builder.setNumberColor(Color.parseColor("#ffffff"));
            builder.setNumFieldOffsetY(230);
            builder.setNumberSize(20);
            builder.setSloganTextColor(Color.parseColor("#ffffff"));
            builder.setSloganTextSize(13);
            builder.setSloganOffsetY(260);
            // 登录按钮
            builder.setLogBtnText("本机号码一键登录");
            builder.setLogBtnTextColor(Color.parseColor("#333333"));
            builder.setLogBtnImgPath(context.getResources().getDrawable(R.drawable.shape_onekey_bg));
            builder.setLogBtnTextSize(16);
            builder.setLogBtnHeight(46);
            builder.setLogBtnWidth(323);
            builder.setLogBtnOffsetY(308);
            // 用户协议和隐私条款
            builder.setAppPrivacyOne("用户协议", UriProvider.getRecommendHelpUrl());
            builder.setAppPrivacyTwo("隐私政策", UriProvider.getPrivacy());
            builder.setAppPrivacyColor(Color.parseColor("#ffffff"), Color.parseColor("#3DFFF2"));
            builder.setPrivacyText("已阅读并同意", "及", "", "", "");
            builder.setCheckedImgPath(context.getResources().getDrawable(R.drawable.login_ic_checked));
            builder.setPrivacyCustomToastText("请先阅读并同意用户协议和隐私政策");
            builder.setPrivacyOffsetBottomY(20);
            builder.setPrivacyState(false);
            builder.setPrivacyTextSize(11);
            builder.setPrivacyOffsetX(26);
            builder.setCheckBoxHidden(false);
            builder.setPrivacyTextCenter(true);
            this.config = builder.build();
        }
        return this.config;
    }

    /**
     * Reads the "token" field of requestResult as JSON; malformed JSON or a missing field is
     * logged and yields null, which callers treat like an empty token by closing the flow.
     */
    private String getToken(String requestResult) {
        String token = null;
        try {
            JSONObject jsonTemp = new JSONObject(requestResult);
            token = jsonTemp.getString("token");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return token;
    }

    /**
     * Maps result codes from the callbacks in openOneKeyLogin to user-facing messages; any
     * unlisted code, for example 1005, gets the generic unknown-error text.
     */
    private String getMsg(int code) {
        switch (code) {
            case 1001:
                return "运营商通道关闭";
            case 1002:
                return "运营商信息获取失败";
            case 1003:
                return "获取token失败";
            case 1007:
                return "网络请求失败";
            case 1018:
                return "请开启移动网络后，再使用一键登录功能";
            case 1021:
                return "运营商信息获取失败";
            case 1023:
                return "没有网络";
            case 1031:
                return "请求过于频繁";
            case 1032:
                return "账户禁用";
        }
        return "未知错误";
    }

    /**
     * 取消请求

     */
    public void cancel() {
        // Cleared even when already canceled, so an error from a request still in flight is not
        // reported afterwards.
        errorCallback = null;
        // Skips a second closeAuthActivity when the flow is already closed.
        if (isCanceled) return;
        closeAuthActivity();
    }

    /**
     * Takes the mobile number from queryMobile. Only code 2000 with a non-empty token goes on to
     * AuthModel.oneKeyLogin; any other code closes the flow without calling errorCallback.
     */
    private void localVerify(String mobile) {
        OneKeyLoginManager.getInstance().startAuthentication(((code, result) -> {
            if (code == 2000) {
                //验证成功
                String token = getToken(result);
                if (TextUtils.isEmpty(token)) {
                    closeAuthActivity();
                    return;
                }
                // Checked after parsing because cancel() may have run while this callback was
                // pending; returning leaves the flow as cancel() closed it.
                if (isCanceled) return;
                disposable = AuthModel.get()
                        .oneKeyLogin(mobile, token)
                        .subscribe((Consumer<String>) o -> {
                            // The flow is closed before LoginEvent is posted, so it is already
                            // torn down when login listeners react.
                            closeAuthActivity();
                            EventBus.getDefault().post(new LoginEvent());
                        }, throwable -> {
                            if (errorCallback != null) {
                                errorCallback.onError(throwable);
                            }
                            closeAuthActivity();
                        });
            } else {
                closeAuthActivity();
            }
        }));
    }

    private void queryMobile(String token) {
        if (isCanceled) return;
        disposable = AuthModel.get()
                .queryMobile(token)
                .subscribe((Consumer<JsonObject>) jsonObject -> {
                    localVerify(jsonObject.get("mobile").getAsString());
                }, throwable -> {
                    if (errorCallback != null) {
                        errorCallback.onError(throwable);
                    }
                    closeAuthActivity();
                });
    }

    public void openOneKeyLogin(OKLErrorCallback errorCallback) {
        // Reset so that a flow closed earlier can be restarted with the same instance.
        isCanceled = false;
        this.errorCallback = errorCallback;
        OneKeyLoginManager.getInstance().setLoadingVisibility(true);
        // 设置自定义授权页
        OneKeyLoginManager.getInstance().setAuthThemeConfig(getCJSConfig(XChatApplication.getInstance()), null);
        // The first lambda acts only on a non-1000 code, closing the flow; the second receives the
        // token on 1000. Code 1011 closes the flow like any failure but is never reported to
        // errorCallback.
        OneKeyLoginManager.getInstance().openLoginAuth(false, (code, result) -> {
            if (1000 != code) {
                closeAuthActivity();
                if (this.errorCallback != null && code != 1011) {
                    this.errorCallback.onError(new BaseException(getMsg(code)));
                }
            }
        }, ((code, result) -> {
            // Example: code 1000 with result {"token":"abc"} passes "abc" to queryMobile; a result
            // without a token field closes the flow silently.
            if (1000 == code) {
                String token = getToken(result);
                if (TextUtils.isEmpty(token)) {
                    closeAuthActivity();
                    return;
                }
                queryMobile(token);
            } else {
                // The message comes from getMsg, so code 1023 reaches the caller as a
                // BaseException with the no-network text.
                if (this.errorCallback != null && code != 1011) {
                    this.errorCallback.onError(new BaseException(getMsg(code)));
                }
                closeAuthActivity();
            }
        }));
    }

    /**
     * Receives either a BaseException built from a result code or the throwable from a failed
     * AuthModel request.
     */
    public interface OKLErrorCallback {
        void onError(Throwable throwable);
    }
}
