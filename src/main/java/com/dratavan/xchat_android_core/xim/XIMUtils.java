/*
 * Sends NetEase IM messages through the SDK's MsgService and reports the outcome through the app's
 * XRequestCallback. NIMMessage wraps the SDK message, and sendMessage unwraps it before handing it
 * to the SDK. An anonymous RequestCallback maps the SDK's three outcomes onto the two of
 * XRequestCallback.
 */
package com.dratavan.xchat_android_core.xim;

import com.dratavan.xchat_android_core.xim.abs.XRequestCallback;
import com.dratavan.xchat_android_core.xim.nim.NIMMessage;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;

/** The app's IM calls, made on the NetEase IM. */
public class XIMUtils {
    /** Sends message (resend: again after a failure); callback may be null. */
    public static void sendMessage(NIMMessage message, boolean resend, final XRequestCallback callback) {
        NIMClient.getService(MsgService.class).sendMessage(message.getMessage(), resend).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) {
                    callback.onFailed(code);
                }
            }

            // An exception carries no IM error code, so it is reported as a failure with code -1.
            @Override
            public void onException(Throwable exception) {
                if (callback != null) {
                    callback.onFailed(-1);
                }
            }
        });
    }
}
