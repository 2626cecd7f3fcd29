/* Stand-in for China UMS unified pay's UnifyPayPlugin (com.chinaums.pay.api; served by no
 * registry here). Billing stand-in: no payment is made; each request answers unpaid (the
 * user cancelled) to the listener. */
package com.chinaums.pay.api;

import android.content.Context;

public class UnifyPayPlugin {
    private static final UnifyPayPlugin INSTANCE = new UnifyPayPlugin();
    private UnifyPayListener listener;

    public static UnifyPayPlugin getInstance(Context context) {
        return INSTANCE;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        if (listener != null) {
            listener.onResult("1000", "unpaid");
        }
    }
}
