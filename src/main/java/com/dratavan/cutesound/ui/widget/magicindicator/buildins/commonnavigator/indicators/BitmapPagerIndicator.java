/*
 * A small picture (magic_indicator_bitmap, or the one given) centred under the selected tab that
 * slides with the pager's scroll.
 */
package com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.model.PositionData;
import com.tiaopi.live.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws nothing until the first scroll or selection gives it a position.
 */
public class BitmapPagerIndicator extends View implements IPagerIndicator {
    private final Drawable mDrawable;
    private List<PositionData> mPositionDataList = new ArrayList<>();
    /**
     * Negative means no position yet; onDraw skips drawing while it is.
     */
    private float mCenterX = -1;

    public BitmapPagerIndicator(Context context) {
        this(context, R.drawable.magic_indicator_bitmap);
    }

    /** Shows the picture bitmapRes instead of magic_indicator_bitmap. */
    public BitmapPagerIndicator(Context context, int bitmapRes) {
        super(context);
        mDrawable = ContextCompat.getDrawable(context, bitmapRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Skips drawing when the drawable could not be loaded or no position is set.
        if (mDrawable == null || mCenterX < 0) {
            return;
        }
        int width = mDrawable.getIntrinsicWidth();
        int height = mDrawable.getIntrinsicHeight();
        // Drawn at the drawable's own size, centred on mCenterX and resting on the view's bottom
        // edge. For a centre of 200 and a width of 20, it spans 190 to 210.
        int left = (int) (mCenterX - width / 2f);
        mDrawable.setBounds(left, getHeight() - height, left + width, getHeight());
        mDrawable.draw(canvas);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList.isEmpty()) {
            return;
        }
        // Clamps position into the list; on the last title, next equals current, so the picture
        // stays put.
        int current = Math.min(Math.max(position, 0), mPositionDataList.size() - 1);
        int next = Math.min(current + 1, mPositionDataList.size() - 1);
        float from = mPositionDataList.get(current).horizontalCenter();
        float to = mPositionDataList.get(next).horizontalCenter();
        // Moves linearly between the two title centres. From 100 to 300 at an offset of 0.25, the
        // centre is 150.
        mCenterX = from + (to - from) * positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // A selection snaps the picture to that title with zero offset.
        onPageScrolled(position, 0, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // Keeps the navigator's own list object, which the navigator refills on each layout.
        mPositionDataList = dataList;
    }
}
