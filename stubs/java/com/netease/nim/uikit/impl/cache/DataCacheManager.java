// Stand-in for the NetEase UIKit class of this name: a small replacement written from the app's calls, on the replacement IM SDK.
package com.netease.nim.uikit.impl.cache;

/** Fills the UIKit caches after login. */
public class DataCacheManager {
    public static void buildDataCacheAsync() {
        NimUserInfoCache.getInstance().clear();
    }
}
