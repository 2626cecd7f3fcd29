/* Stand-in for BaseRecyclerViewAdapterHelper 2.x MultiItemEntity (no registry here serves 2.x):
 * an item that names its own row type for BaseMultiItemQuickAdapter. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
