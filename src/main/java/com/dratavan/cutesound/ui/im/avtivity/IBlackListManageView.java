/*
 * Callbacks a presenter uses to hand the blacklist's NIM user records, or the load error, to its
 * screen.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.dratavan.xchat_android_library.base.BaseView;

import java.util.List;

public interface IBlackListManageView extends BaseView {
    void onGetBlackListInfoFail(Throwable throwable);
    void onGetBlackListInfoSuccess(List<NimUserInfo> nimUserInfos);
}
