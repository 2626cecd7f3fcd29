/*
 * Handles the confirm dialog that asks the user to complete real-name verification. OK opens the
 * verification web page in the in-app web view. Cancel uses the shared default.
 */
package com.dratavan.cutesound.avroom.goldbox;

import com.dratavan.cutesound.common.widget.dialog.BottomSheetItemCallbackKt;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;

class RealNameConfirmListener implements DialogManager.ConfirmCallback {
    final GoldBoxActivity activity;

    RealNameConfirmListener(GoldBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk() {
        // The page address comes from UriProvider. It is opened with the owning activity's
        // context.
        CommonWebViewActivity.start(activity.context, UriProvider.getMengshengRealNamePage());
    }

    @Override
    public void onCancel() {
        // Cancel carries no extra behaviour here.
        BottomSheetItemCallbackKt.defaultOnCancel(this);
    }
}
