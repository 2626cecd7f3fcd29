/*
 * The shared default of DialogManager.SimpleCallback2's cancel, under the names the callbacks
 * call it by: cancelling does nothing.
 */
package com.dratavan.cutesound.common.widget.dialog;

public final class BottomSheetCallbackKt {
    public static void handle(DialogManager.SimpleCallback2 simpleCallback2){
    }

    public static void onCancel(DialogManager.SimpleCallback2 simpleCallback2) {
    }

    public static void handleCancel(DialogManager.SimpleCallback2 simpleCallback2) {
    }

    public static void defaultOnCancel(DialogManager.SimpleCallback2 simpleCallback2) {
    }
}
