/*
 * Event that carries a string; DiamondRecordFragment receives it from RxBus and passes it to its
 * adapter.
 */
package com.dratavan.cutesound.ui.income.event;

public class WxCode {
    String wx;

    public WxCode(String wx) {
        this.wx = wx;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }
}
