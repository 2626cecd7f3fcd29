/*
 * Offers a static handle taking a DialogManager.ConfirmCallback; its body is empty.
 */
package com.dratavan.cutesound.common.widget.dialog;

public final class BottomSheetItemCallbackKt {
    public static void handle(DialogManager.ConfirmCallback confirmCallback){
    }
}
