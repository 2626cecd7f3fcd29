/* Stand-in for BaseRecyclerViewAdapterHelper 2.x SimpleLoadMoreView (no registry here serves 2.x):
 * the default "load more" row, a spinner while loading and a tap-to-retry area on failure. */
package com.chad.library.adapter.base.loadmore;

import com.tiaopi.live.R;

public final class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.brvah_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.brvah_load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.brvah_load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.brvah_load_more_end;
    }
}
