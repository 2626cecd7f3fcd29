/*
 * Shows the toast for a failed request: the error's own message, or a general network message
 * when it has none.
 */
package com.dratavan.xchat_android_core.utils;

import com.dratavan.xchat_android_library.utils.ToastUtils;

public class ErrorTipUtils {

    public static void showNetErrorTip(Throwable throwable) {
        ToastUtils.showToast(OldHttpErrorHandleUtil.handle(throwable));
    }
}
