/*
 * Confirm-dialog callback tied to one GiftDialog. Confirming calls sendAllBagGifts on that dialog,
 * and cancelling defers to the shared defaultOnCancel with this callback.
 */
package com.dratavan.cutesound.avroom.gift;

import com.dratavan.cutesound.common.widget.dialog.BottomSheetItemCallbackKt;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;

public final class OkCancelListener implements DialogManager.ConfirmCallback {

  private final GiftDialog target;
  public OkCancelListener(GiftDialog giftDialog) {
    this.target = giftDialog;
  }

  @Override // com.dratavan.cutesound.common.widget.dialog.DialogManager.ConfirmCallback
  public void onCancel() {
    BottomSheetItemCallbackKt.defaultOnCancel(this);
  }

  @Override // com.dratavan.cutesound.common.widget.dialog.DialogManager.ConfirmCallback
  public final void onOk() {
    this.target.sendAllBagGifts();
  }
}
