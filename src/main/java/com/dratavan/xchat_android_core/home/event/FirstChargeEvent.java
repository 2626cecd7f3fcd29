/*
 * Posted when the first-recharge reward arrives.
 */
package com.dratavan.xchat_android_core.home.event;

import com.dratavan.xchat_android_core.home.FirstChargeBean;

import java.io.Serializable;

public class FirstChargeEvent implements Serializable {
    private FirstChargeBean firstChargeBean;

    public FirstChargeBean getFirstChargeBean() {
        return firstChargeBean;
    }

    /**
     * Wraps the given bean as it is. The field has no setter, so the event keeps this bean, which
     * may be null.
     */
    public FirstChargeEvent(FirstChargeBean firstChargeBean) {
        this.firstChargeBean = firstChargeBean;
    }
}
