/*
 * Carries one order-grab message bean to whoever handles the event; the final field with no setter
 * keeps the same bean for the event's whole life.
 */
package com.dratavan.xchat_android_core.im.event;

import com.dratavan.xchat_android_core.im.custom.OrderGrabMsgBean;

/** Posted when an order-grab message arrives. */
public class OrderGrabMsgEven {
    private final OrderGrabMsgBean bean;

    public OrderGrabMsgEven(OrderGrabMsgBean bean) {
        this.bean = bean;
    }

    public OrderGrabMsgBean getBean() {
        return bean;
    }
}
