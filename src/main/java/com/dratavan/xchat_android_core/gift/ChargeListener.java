/*
 * Told when a gift cannot be paid for, so the user is sent to recharge.
 */
package com.dratavan.xchat_android_core.gift;

public interface ChargeListener {
    void onNeedCharge();
}
