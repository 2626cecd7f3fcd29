/* Stand-in for MZBannerView's MZHolderCreator (com.zhouwei.mzbanner; served by no registry
 * here). */
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
