/*
 * Confirm callback that opens the wallet: OK starts MyWalletActivity from the room fragment's
 * context with true as its flag, and cancel uses the shared default handler.
 */
package com.dratavan.cutesound.avroom.fragment;

import com.dratavan.cutesound.common.widget.dialog.BottomSheetItemCallbackKt;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.ui.wallet.activity.MyWalletActivity;

class MyWalletOpenCallback implements DialogManager.ConfirmCallback {
    final HomePartyRoomFragment fragment;

    MyWalletOpenCallback(HomePartyRoomFragment homePartyRoomFragment) {
        this.fragment = homePartyRoomFragment;
    }

    @Override
    public void onOk() {
        MyWalletActivity.start(this.fragment.getContext(), true);
    }

    @Override
    public void onCancel() {
        BottomSheetItemCallbackKt.onCancel(this);
    }
}
