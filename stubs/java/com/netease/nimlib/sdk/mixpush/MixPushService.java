// Stand-in for the NetEase IM SDK class of this name: a small in-process replacement written from the app's calls.
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.LocalIm;

/** Vendor push: there is no push channel in this process, so enabling only records the wish. */
public class MixPushService {
    private static boolean enabled;

    public InvocationFuture<Void> enable(boolean enable) {
        enabled = enable;
        return LocalIm.done(null);
    }

    public boolean isEnable() {
        return enabled;
    }
}
