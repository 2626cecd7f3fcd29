/*
 * How strictly real-name certification is asked for, as the start-up configuration says: 1 the
 * user must certify before entering rooms, 2 certifying is offered but may be skipped, any other
 * value never asks.
 */
package com.dratavan.xchat_android_core.certification;

public class CertificationModel {

    private static final CertificationModel INSTANCE = new CertificationModel();

    private int certificationType;

    public static CertificationModel get() {
        return INSTANCE;
    }

    public int getCertificationType() {
        return certificationType;
    }

    public void setCertificationType(int certificationType) {
        this.certificationType = certificationType;
    }
}
