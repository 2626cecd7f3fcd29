package com.dratavan.cutesound.ui.income.event;

/**
 * Posted on RxBus with the total settled amount (yuan) of the black-bean ledger, for the header of
 * the settlement list.
 */
public class BlackSettleTotal {
    private final double totalRmb;

    public BlackSettleTotal(double totalRmb) {
        this.totalRmb = totalRmb;
    }

    public double getTotalRmb() {
        return totalRmb;
    }
}
