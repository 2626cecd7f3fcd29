/*
 * The shared default of DialogManager.ConfirmCallback.onCancel, for callbacks that spell their
 * onCancel out: cancelling does nothing.
 */
package com.dratavan.cutesound.common.widget.dialog;

public final class ConfirmCallbackDefaults {

    private ConfirmCallbackDefaults() {
    }

    public static void onCancel(DialogManager.ConfirmCallback callback) {
    }
}
