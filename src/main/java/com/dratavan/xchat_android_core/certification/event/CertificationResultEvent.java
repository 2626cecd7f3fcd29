/*
 * Carries a certification status as an event object; setStatus returns the same instance, so
 * building and setting can be chained in one expression.
 */
package com.dratavan.xchat_android_core.certification.event;

public class CertificationResultEvent {
    private int status;

    public int getStatus() {
        return status;
    }

    public CertificationResultEvent setStatus(int status) {
        this.status = status;
        return this;
    }
}
