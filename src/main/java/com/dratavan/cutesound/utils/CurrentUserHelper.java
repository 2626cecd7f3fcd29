/*
 * The logged-in user and the checks made before actions that need more than a login: a bound
 * phone (when the server's verifyPhoneBind switch is on), real-name certification for publishing
 * moments (momentsCertificationSwitch), and teenager mode, which restricts money and account
 * actions. Each check that stops the action also tells the user why and returns true.
 */
package com.dratavan.cutesound.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.ui.login.BinderPhoneActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.initial.InitialModel;
import com.dratavan.xchat_android_core.initial.bean.InitInfo;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.LoginUtils;
import com.tiaopi.live.R;

public class CurrentUserHelper {

    public static long getCurrentUid() {
        return AuthModel.get().getCurrentUid();
    }

    public static long getUid() {
        return getCurrentUid();
    }

    /**
     * The cached info of the logged-in user; null before it has been loaded.
     */
    public static UserInfo getCurrentUserInfo() {
        return UserModel.get().getCacheLoginUserInfo();
    }

    public static UserInfo getCurrentUser() {
        return getCurrentUserInfo();
    }

    public static boolean isActivityFinishing(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * True, after showing the login prompt, when nobody is logged in.
     */
    public static boolean checkLogin(Context context) {
        if (getCurrentUid() > 0) {
            return false;
        }
        if (context != null) {
            LoginUtils.showLoginDialog(context);
        }
        return true;
    }

    /**
     * Whether the server asks users to bind a phone before chatting.
     */
    public static boolean isBindPhoneRequired() {
        InitInfo initInfo = InitialModel.get().getCacheInitInfo();
        return initInfo != null && initInfo.isVerifyPhoneBind();
    }

    /**
     * True, after offering to bind a phone, when the user has none bound.
     */
    public static boolean checkNeedBindPhone(BaseActivity activity) {
        UserInfo userInfo = getCurrentUserInfo();
        if (userInfo == null || userInfo.isBindPhone()) {
            return false;
        }
        if (!isActivityFinishing(activity)) {
            activity.getDialogManager().showOkCancelDialogWithTexts(activity.getString(R.string.tip_bind_phone), "绑定手机",
                    activity.getString(R.string.cancel), () -> BinderPhoneActivity.start(activity, 1));
        }
        return true;
    }

    /**
     * True, after offering the real-name page, when publishing moments needs a certified user and
     * this one is not.
     */
    public static boolean shouldIntercept(BaseActivity activity) {
        UserInfo userInfo = getCurrentUserInfo();
        if (!InitialModel.get().isMomentsCertificationSwitch() || userInfo == null || userInfo.isCertified()) {
            return false;
        }
        if (!isActivityFinishing(activity)) {
            activity.getDialogManager().showOkCancelDialogWithTexts(activity.getString(R.string.tips_need_to_certification),
                    activity.getString(R.string.go_to_certification), activity.getString(R.string.cancel),
                    () -> CommonWebViewActivity.start(activity, UriProvider.getMengshengRealNamePage()));
        }
        return true;
    }

    public static boolean interceptIfNeeded(BaseActivity activity) {
        return shouldIntercept(activity);
    }

    public static boolean isBlocked(BaseActivity activity) {
        return shouldIntercept(activity);
    }

    /**
     * True, with a toast, while the user is in teenager mode.
     */
    public static boolean isRestricted(Context context) {
        UserInfo userInfo = getCurrentUserInfo();
        if (userInfo == null || userInfo.getSecurityMode() != 1) {
            return false;
        }
        Toast.makeText(context, "青少年模式下无法使用该功能", Toast.LENGTH_SHORT).show();
        return true;
    }
}
