// Stand-in for the NetEase UIKit class of this name: a small replacement written from the app's calls, on the replacement IM SDK.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** What the chat panels ask of the chat screen that holds them. */
public interface ModuleProxy {
    boolean sendMessage(IMMessage message, int status);

    void sendMsg(int status);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();

    void onItemFooterClick(IMMessage message);

    boolean cameraPermission();

    boolean isNeedBindPhone();

    void onResendMsg(IMMessage message);
}
