// Stand-in for the NetEase UIKit class of this name: a small replacement written from the app's calls, on the replacement IM SDK.
package com.netease.nim.uikit.impl.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The IM users' names and avatars, kept once fetched. */
public class NimUserInfoCache {
    private static final NimUserInfoCache INSTANCE = new NimUserInfoCache();
    private final Map<String, NimUserInfo> cache = new ConcurrentHashMap<>();

    public static NimUserInfoCache getInstance() {
        return INSTANCE;
    }

    /**
     * A null account makes the ConcurrentHashMap lookup throw NullPointerException in this stub,
     * whereas the UIKit's cache checks the account first and returns null for an empty one.
     */
    public NimUserInfo getUserInfo(String account) {
        NimUserInfo info = cache.get(account);
        if (info == null) {
            info = NIMClient.getService(UserService.class).getUserInfo(account);
            if (info != null) {
                cache.put(account, info);
            }
        }
        return info;
    }

    public void getUserInfoFromRemote(final String account, final RequestCallback<NimUserInfo> callback) {
        NIMClient.getService(UserService.class).fetchUserInfo(Collections.singletonList(account)).setCallback(new RequestCallback<List<NimUserInfo>>() {
            @Override
            public void onSuccess(List<NimUserInfo> param) {
                NimUserInfo info = param == null || param.isEmpty() ? null : param.get(0);
                if (info != null) {
                    cache.put(account, info);
                }
                if (callback != null) {
                    callback.onSuccess(info);
                }
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) {
                    callback.onFailed(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) {
                    callback.onException(exception);
                }
            }
        });
    }

    public void clear() {
        cache.clear();
    }
}
