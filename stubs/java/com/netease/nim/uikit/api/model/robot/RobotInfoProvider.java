// Stand-in for the NetEase UIKit class of this name: a small replacement written from the app's calls, on the replacement IM SDK.
package com.netease.nim.uikit.api.model.robot;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/** The IM robots; none are set up for this app, so every account answers null. */
public class RobotInfoProvider {
    public UserInfo getRobotByAccount(String account) {
        return null;
    }
}
