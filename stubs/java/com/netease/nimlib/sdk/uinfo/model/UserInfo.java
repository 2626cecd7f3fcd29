// Stand-in for the NetEase IM SDK class of this name: a small in-process replacement written from the app's calls.
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

public interface UserInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();
}
