/*
 * Event that carries a total as text; DiamondRecordFragment receives it from RxBus and writes it
 * into its header.
 */
package com.dratavan.cutesound.ui.income.event;

public class DiamondSettleTotal {
    private String totalRmb;

    public DiamondSettleTotal(String totalRmb) {
        this.totalRmb = totalRmb;
    }

    public String getTotalRmb() {
        return totalRmb;
    }

    public void setTotalRmb(String totalRmb) {
        this.totalRmb = totalRmb;
    }
}
