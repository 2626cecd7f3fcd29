/*
 * Posted after gifts were sent from the backpack: how many to take off the selected gift's count.
 */
package com.dratavan.xchat_android_core.pay.event;

import java.io.Serializable;

public class RecieveGiftKnapMsgEvent implements Serializable {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    public RecieveGiftKnapMsgEvent(int data) {
        this.data = data;
    }
}
