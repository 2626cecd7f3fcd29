/*
 * The shared default of DialogManager.ConfirmCallback's cancel, under the names the callbacks
 * call it by: cancelling does nothing.
 */
package com.dratavan.cutesound.common.widget.dialog;

public final class BottomSheetItemCallbackKt {
    public static void handle(DialogManager.ConfirmCallback confirmCallback){
    }

    public static void onCancel(DialogManager.ConfirmCallback confirmCallback) {
    }

    public static void handleCancel(DialogManager.ConfirmCallback confirmCallback) {
    }

    public static void defaultOnCancel(DialogManager.ConfirmCallback confirmCallback) {
    }

    public static void dismiss(DialogManager.ConfirmCallback confirmCallback) {
    }
}
