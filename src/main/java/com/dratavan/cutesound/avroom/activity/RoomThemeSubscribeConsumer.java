/*
 * Runs when the room background request starts: opens RoomThemeActivity's loading dialog, unless
 * one is already showing.
 */
package com.dratavan.cutesound.avroom.activity;

import com.dratavan.cutesound.ui.widget.LoadingDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class RoomThemeSubscribeConsumer implements Consumer<Disposable> {
    final RoomThemeActivity activity;

    RoomThemeSubscribeConsumer(RoomThemeActivity roomThemeActivity) {
        this.activity = roomThemeActivity;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        if (this.activity.loadingDialog == null) {
            this.activity.loadingDialog = new LoadingDialog(this.activity);
            this.activity.loadingDialog.show();
        }
    }
}
