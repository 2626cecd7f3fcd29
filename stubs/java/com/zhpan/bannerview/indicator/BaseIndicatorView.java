/* Stand-in for BannerViewPager's BaseIndicatorView (com.zhpan.bannerview; served by no registry
 * here): a view that follows the banner's page count and current page; subclasses draw it. */
package com.zhpan.bannerview.indicator;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BaseIndicatorView extends View {
    protected Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageSize;
    private int currentPosition;

    public BaseIndicatorView(Context context) {
        this(context, null);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        requestLayout();
        invalidate();
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }
}
