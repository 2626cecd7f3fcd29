/*
 * When the slot machine reports its result, schedules a SlotClearTask on that view 1.5 seconds
 * later. It holds the MicroView and the shared one-slot array that the task clears.
 */
package com.dratavan.cutesound.avroom.widget;

import com.dratavan.cutesound.ui.widget.SlotMachine.SlotMachineView;

class SlotResultListener implements SlotMachineView.ShowResultListener {
    final MicroView microView;
    final SlotMachineView[] views;

    SlotResultListener(MicroView microView, SlotMachineView[] views) {
        this.microView = microView;
        this.views = views;
    }

    @Override
    public void onShowResult() {
        views[0].postDelayed(new SlotClearTask(this), 1500);
    }
}
