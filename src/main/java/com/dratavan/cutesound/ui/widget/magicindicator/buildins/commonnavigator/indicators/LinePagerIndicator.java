/*
 * A line under the selected tab that slides and stretches with the pager's scroll. Its width is
 * the title's (MODE_MATCH_EDGE), the text's (MODE_WRAP_CONTENT) or lineWidth (MODE_EXACTLY); sizes
 * are in pixels. With several colours, each page takes the next one in turn.
 */
package com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Draws nothing while the line rectangle has zero width, which is the case until the first scroll
 * or selection.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();
    private List<PositionData> mPositionDataList = new ArrayList<>();
    /**
     * A single white colour by default; the paint colour is only set from this list.
     */
    private List<Integer> mColors = Arrays.asList(Color.WHITE);
    /**
     * Any value other than MODE_WRAP_CONTENT or MODE_EXACTLY behaves like MODE_MATCH_EDGE in left
     * and right.
     */
    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private float mYOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        // Defaults to 3 dp high and 10 dp wide, turned into pixels with the screen density.
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mLineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    /**
     * Takes effect at the next scroll or selection. An empty list leaves the paint's current
     * colour unchanged.
     */
    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLineRect.width() > 0) {
            canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList.isEmpty()) {
            return;
        }
        // Clamps position into the list; on the last title, next equals current, so the offset has
        // no visible effect.
        int current = Math.min(Math.max(position, 0), mPositionDataList.size() - 1);
        int next = Math.min(current + 1, mPositionDataList.size() - 1);
        PositionData from = mPositionDataList.get(current);
        PositionData to = mPositionDataList.get(next);
        float fromLeft = left(from);
        float fromRight = right(from);
        float toLeft = left(to);
        float toRight = right(to);
        // Each edge moves separately, so the line stretches or shrinks when the two titles differ
        // in width. Going from edges 100..200 to 250..400 at an offset of 0.5 gives 175..300.
        mLineRect.left = fromLeft + (toLeft - fromLeft) * positionOffset;
        mLineRect.right = fromRight + (toRight - fromRight) * positionOffset;
        // The line sits mYOffset pixels above the view's bottom and extends mLineHeight upward
        // from there.
        mLineRect.bottom = getHeight() - mYOffset;
        mLineRect.top = mLineRect.bottom - mLineHeight;
        if (!mColors.isEmpty()) {
            // Colours cycle by page index. With two colours, page 2 takes the first colour and
            // page 3 the second.
            int fromColor = mColors.get(current % mColors.size());
            int toColor = mColors.get(next % mColors.size());
            // Blends the two colours in ARGB by the scroll fraction, so halfway through the scroll
            // the line shows the midpoint colour.
            mPaint.setColor((Integer) mArgbEvaluator.evaluate(positionOffset, fromColor, toColor));
        }
        invalidate();
    }

    private float left(PositionData data) {
        switch (mMode) {
            case MODE_WRAP_CONTENT:
                return data.mContentLeft;
            case MODE_EXACTLY:
                // The line is centred on the title. At a centre of 200 and a width of 30, it runs
                // from 185 to 215.
                return data.horizontalCenter() - mLineWidth / 2;
            default:
                return data.mLeft;
        }
    }

    private float right(PositionData data) {
        switch (mMode) {
            case MODE_WRAP_CONTENT:
                return data.mContentRight;
            case MODE_EXACTLY:
                return data.horizontalCenter() + mLineWidth / 2;
            default:
                return data.mRight;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // A selection snaps the line, and its colour, to that title with zero offset.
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
