/*
 * Removes a finished slot-machine view from its MicroView and nulls the shared one-slot array, so
 * a repeated run finds nothing and does nothing.
 */
package com.dratavan.cutesound.avroom.widget;

import android.view.View;

class SlotClearTask implements Runnable {
    final SlotResultListener listener;

    SlotClearTask(SlotResultListener slotResultListener) {
        this.listener = slotResultListener;
    }

    @Override
    public void run() {
        if (listener.views[0] != null) {
            listener.views[0].setVisibility(View.GONE);
            listener.microView.removeView(listener.views[0]);
            listener.views[0] = null;
        }
    }
}
