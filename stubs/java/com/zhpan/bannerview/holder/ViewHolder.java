/* Stand-in for BannerViewPager's ViewHolder (com.zhpan.bannerview; served by no registry here):
 * makes the view of one banner page from its layout and data. */
package com.zhpan.bannerview.holder;

import android.view.View;

public interface ViewHolder<T> {
    int getLayoutId();

    void onBind(View itemView, T data, int position, int size);
}
