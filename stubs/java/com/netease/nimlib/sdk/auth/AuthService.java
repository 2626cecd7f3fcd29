// Stand-in for the NetEase IM SDK class of this name: a small in-process replacement written from the app's calls.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import android.text.TextUtils;

/** Login is a plain stand-in: any non-empty account with a non-empty token is let in. */
public class AuthService {
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return LocalIm.failed(302);
        }
        LocalIm.status = StatusCode.LOGINING;
        LocalIm.fire("status", StatusCode.LOGINING);
        synchronized (LocalIm.class) {
            LocalIm.account = info.getAccount();
            LocalIm.tokens.put(info.getAccount(), info.getToken());
            if (!LocalIm.users.containsKey(info.getAccount())) {
                LocalIm.users.put(info.getAccount(), new NimUserInfo(info.getAccount(), info.getAccount(), null));
            }
        }
        LocalIm.status = StatusCode.LOGINED;
        LocalIm.fire("status", StatusCode.LOGINED);
        return LocalIm.done(info);
    }

    public void logout() {
        LocalIm.account = null;
        LocalIm.chattingAccount = null;
        LocalIm.status = StatusCode.UNLOGIN;
    }

    /** No other client can log in here, so no kick came from one. */
    public int getKickedClientType() {
        return 0;
    }
}
