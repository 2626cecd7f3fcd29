// Stand-in for the NetEase UIKit class of this name: a small replacement written from the app's calls, on the replacement IM SDK.
package com.netease.nim.uikit.api.model.contact;

import android.content.Context;

public interface ContactEventListener {
    void onItemClick(Context context, String account);

    void onItemLongClick(Context context, String account);

    void onAvatarClick(Context context, String account);
}
