/*
 * Ring around the turntable that fills clockwise from the top with the joy-time energy, given in
 * percent (0 to 100; values outside are clamped).
 */
package com.vallatec.live.room.turntable.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Both paints use a stroke of 4 dp. The track is a full translucent white ring, and the yellow arc
 * with round caps is painted on top of it. setProgress only stores the clamped value and
 * invalidates, so the new fill appears on the next onDraw.
 */
public class TurnProgressView extends View {
    private static final float MAX = 100f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;

    public TurnProgressView(Context context) {
        this(context, null);
    }

    public TurnProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 4 dp to pixels; on a density of 3 this gives a 12 px stroke.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0x33FFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FFD44C"));
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Pulling the oval in by half the stroke keeps the whole stroke inside the view; a stroke
        // centred on the edge would lose its outer half.
        float inset = trackPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, trackPaint);
        // Starts at -90 degrees, which is the top, and sweeps clockwise; progress 25 sweeps 90
        // degrees, ending at the right side.
        canvas.drawArc(bounds, -90, 360f * progress / MAX, false, progressPaint);
    }
}
