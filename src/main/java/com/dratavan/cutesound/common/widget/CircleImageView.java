/*
 * An image view that shows its picture cut to a circle (centre-cropped), with an optional ring of
 * borderWidth pixels in borderColor around it (used for avatars).
 */
package com.dratavan.cutesound.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends AppCompatImageView {
    private final Path mClipPath = new Path();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The width in pixels both shrinks the clipped picture circle and sets the stroke width of the
     * ring drawn around it.
     */
    private int mBorderWidth;
    private int mBorderColor = Color.TRANSPARENT;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.CENTER_CROP);
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    public int getBorderWidth() {
        return mBorderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        mBorderWidth = borderWidth;
        // The radius depends on the border width. Before layout, the size is 0 and the path stays
        // empty until onSizeChanged rebuilds it.
        updatePath(getWidth(), getHeight());
        invalidate();
    }

    public int getBorderColor() {
        return mBorderColor;
    }

    public void setBorderColor(int borderColor) {
        mBorderColor = borderColor;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath(w, h);
    }

    private void updatePath(int w, int h) {
        mClipPath.reset();
        // For a 100×80 view with a 4px border, the radius is 40 - 4 = 36, centred at (50, 40).
        float radius = Math.min(w, h) / 2f - mBorderWidth;
        if (radius > 0) {
            mClipPath.addCircle(w / 2f, h / 2f, radius, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // An empty path means no size yet, or a border at least half the shorter side. In that
        // case nothing is drawn, not even the border.
        if (mClipPath.isEmpty()) {
            return;
        }
        // Saving and restoring around the clip keeps the border, drawn next, from being cut by it.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (mBorderWidth > 0 && mBorderColor != Color.TRANSPARENT) {
            mBorderPaint.setColor(mBorderColor);
            mBorderPaint.setStrokeWidth(mBorderWidth);
            // The stroke is centred on its radius. With the 100×80 view and 4px border, the radius
            // is 40 - 2 = 38, so the ring covers 36 to 40 and lies just outside the picture
            // circle, touching the view's edge.
            float radius = Math.min(getWidth(), getHeight()) / 2f - mBorderWidth / 2f;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mBorderPaint);
        }
    }
}
