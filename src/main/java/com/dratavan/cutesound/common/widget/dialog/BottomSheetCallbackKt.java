/*
 * Offers a static handle taking a DialogManager.SimpleCallback2; its body is empty.
 */
package com.dratavan.cutesound.common.widget.dialog;

public final class BottomSheetCallbackKt {
    public static void handle(DialogManager.SimpleCallback2 simpleCallback2){
    }

}
