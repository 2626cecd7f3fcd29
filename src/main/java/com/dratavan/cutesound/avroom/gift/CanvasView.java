/*
 * A non-interactive view that strokes a shared Path with a thin anti-aliased pen in the colour
 * #FFE1A9. Callers fetch the Path through getPath and change it. Nothing in this class calls
 * invalidate, so whoever edits the path must request the redraw. Touches are never consumed, so
 * they pass to the views underneath.
 */
package com.dratavan.cutesound.avroom.gift;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tiaopi.live.R;

public class CanvasView extends View {

    /**
     * 绘制区纵向偏移值
     */
    private int offsetY;

    /**
     * 绘制区横向偏移值
     */
    private int offsetX;

    /**
     * 变换矩阵
     */
    private Matrix matrix = new Matrix();

    /**
     * 绘制路径
     */
    private Path path = new Path();

    /**
     * 画笔
     */
    private Paint paint = new Paint();

    private Bitmap rowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gp_little_row);

    private Bitmap overlayBitmap;

    /**
     * Returns the live field itself, so changes the caller makes to it are what onDraw strokes
     * next time.
     */
    public Path getPath() {
        return path;
    }

    public CanvasView(Context context) {
        super(context);
        // All three constructors set up the same pen: a 2px stroke with round caps in STROKE
        // style, so the path is outlined and never filled.
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FFE1A9"));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false, even for ACTION_DOWN, means this view never receives the rest of a
        // gesture, and the touch falls through to whatever lies beneath.
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The path is drawn first, so an overlay bitmap, when one is present, paints on top of the
        // stroke at offsetX and offsetY.
        canvas.drawPath(path, paint);

        if (overlayBitmap != null) {
            canvas.drawBitmap(overlayBitmap, offsetX, offsetY, paint);
        }
    }


    /**
     * This repeats the pen setup of the one-argument constructor, so a change to the pen must be
     * made in all three constructors.
     */
    public CanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FFE1A9"));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
    }

    public CanvasView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FFE1A9"));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
    }
}
