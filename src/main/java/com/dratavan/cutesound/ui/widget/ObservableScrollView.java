/*
 * NestedScrollView that logs each scroll position change and forwards it to one optional listener.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;

/**
 * 可以监听滚动位置变化
 *
 */

public class ObservableScrollView extends NestedScrollView {
    private static final String TAG = "ObservableScrollView";

    public interface ScrollViewListener {

        void onScrollChanged(NestedScrollView scrollView,
                             int x, int y, int oldx, int oldy);

    }

    /**
     * Holds a single listener; setting another one replaces it, and null stops forwarding.
     */
    private ScrollViewListener scrollViewListener = null;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first, so the view's own scroll handling is done before the listener is told.
        // l and t are the new x and y offsets; oldl and oldt are the previous ones.
        super.onScrollChanged(l, t, oldl, oldt);
        AbsNimLog.i(TAG, "x->" + l + " y->" + t + " oldx->" + oldl + " oldy" + oldt);
        if (scrollViewListener != null) {
            // The view itself is passed along, so one listener can tell several scroll views
            // apart.
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }


    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

}
