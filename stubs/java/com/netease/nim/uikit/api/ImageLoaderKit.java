// Stand-in for the NetEase UIKit class of this name: a small replacement written from the app's calls, on the replacement IM SDK.
package com.netease.nim.uikit.api;

import com.netease.nim.uikit.impl.cache.NimUserInfoCache;

/** Avatar images of the chat screens; Glide loads them, so only the user cache is renewed here. */
public class ImageLoaderKit {
    public void buildImageCache() {
        NimUserInfoCache.getInstance().clear();
    }
}
