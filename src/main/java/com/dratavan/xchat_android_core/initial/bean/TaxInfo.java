/*
 * Holds a tax rate as a double and a tips string, both stored and returned unchanged, with no
 * range check on rate.
 */
package com.dratavan.xchat_android_core.initial.bean;

public class TaxInfo {

    private double rate;
    private String tips;

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
