/*
 * Adapts a dialog confirm callback to a confirm handler: pressing OK forwards to the handler given
 * at construction, and cancel goes to the shared default callback helper.
 */
package com.dratavan.cutesound.ui.im;

import com.dratavan.cutesound.common.widget.dialog.BottomSheetItemCallbackKt;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;

public final class NimMessageConfirmListener implements DialogManager.ConfirmCallback {

    private final NimMessageFragment.ConfirmHandler fragment;

    public NimMessageConfirmListener(NimMessageFragment.ConfirmHandler fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOk() {
        this.fragment.onConfirm();
    }

    // 取消时交给回调接口的默认处理
    @Override
    public void onCancel() {
        BottomSheetItemCallbackKt.onCancel(this);
    }
}
