/* Stand-in for BannerViewPager's HolderCreator (com.zhpan.bannerview; served by no registry
 * here). */
package com.zhpan.bannerview.holder;

public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder();
}
