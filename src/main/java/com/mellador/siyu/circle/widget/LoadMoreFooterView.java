/*
 * The "load more" row of the lists in room pages and dialogs. Its style picks the layout: 1 for
 * light pages, 2 and 3 for the dark turntable dialogs, whose texts are light.
 */
package com.mellador.siyu.circle.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.tiaopi.live.R;

public class LoadMoreFooterView extends LoadMoreView {

    private final int style;

    public LoadMoreFooterView(int style) {
        this.style = style;
    }

    @Override
    public int getLayoutId() {
        return style == 1 ? R.layout.view_load_more_footer : R.layout.view_load_more_footer_dark;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
