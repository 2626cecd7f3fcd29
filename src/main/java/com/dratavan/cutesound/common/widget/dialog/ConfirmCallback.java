/*
 * DialogManager's confirm callback under its own name; cancelling does nothing unless overridden.
 */
package com.dratavan.cutesound.common.widget.dialog;

public interface ConfirmCallback extends DialogManager.ConfirmCallback {
}
