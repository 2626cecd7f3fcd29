/* Stand-in for the UnionPay payment SDK's card panel (the SDK can't be had here): the panel that
 * ButtonClickListener reports its button clicks to. It takes no payment. */
package com.unionpay.ui.callback;

class CardPanel {
    private int clicks;

    void handleClick() {
        clicks++;
    }

    static void access$7600(CardPanel panel) {
        panel.clicks = 0;
    }
}
