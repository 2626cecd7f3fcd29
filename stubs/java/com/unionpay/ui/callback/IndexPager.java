/* Stand-in for the UnionPay payment SDK's paged card list (the SDK can't be had here): keeps the
 * index that IndexChangeListener reports. */
package com.unionpay.ui.callback;

class IndexPager {
    private int index;

    interface OnIndexChangeListener {
        void onChange(int index);
    }

    static void access$6200(IndexPager pager, int index) {
        pager.index = index;
    }
}
