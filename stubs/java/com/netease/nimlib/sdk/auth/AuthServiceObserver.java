// Stand-in for the NetEase IM SDK class of this name: a small in-process replacement written from the app's calls.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

public class AuthServiceObserver {
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        LocalIm.observe("status", observer, register);
    }
}
