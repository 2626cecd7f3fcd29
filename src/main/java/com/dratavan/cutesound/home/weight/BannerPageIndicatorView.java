/*
 * Page indicator for the zhpan banner that draws nothing beyond the base class. On each draw it
 * builds a one-based "current/total" text and passes it to the callback registered through
 * setCallBack, so a separate view can show the page number. The callback is optional.
 */
package com.dratavan.cutesound.home.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.dratavan.cutesound.application.XChatApplication;
import com.dratavan.xchat_android_library.utils.DensityUtils;

/**
 * <p> 页码指示器，通过回调输出“当前页/总页数”文本
 */
public class BannerPageIndicatorView extends com.zhpan.bannerview.indicator.BaseIndicatorView {

    private PageTextCallback callback;
    public interface PageTextCallback{
        void onPageTextChanged(String pageIndicator);
    }
    public void setCallBack(PageTextCallback callback){
        this.callback = callback;
    }


    public BannerPageIndicatorView(Context context) {
        this(context, null);
    }

    public BannerPageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerPageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int mCurrentIndicatorWidth = DensityUtils.dip2px(XChatApplication.getInstance(), 20);
        int mCurrentIndicatorColor = Color.parseColor("");
        int mTextSize = DensityUtils.sp2px(XChatApplication.getInstance(), 13);
        mPaint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Positions are zero-based, so the first of five pages reports 1/5.
        int currentIndex = getCurrentPosition() + 1;
        String pageText = currentIndex + "/" + getPageSize();
        // Without a callback, draws still run and the text is dropped.
        if (callback != null) {
            callback.onPageTextChanged(pageText);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
