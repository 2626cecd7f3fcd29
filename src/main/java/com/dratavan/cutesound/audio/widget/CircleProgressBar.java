/*
 * Draws a progress ring. setProgress clamps the value to the range 0 to MAX and asks for a redraw.
 * onDraw then sweeps an arc of progress/MAX of a full turn, starting at twelve o'clock. The arc is
 * inset by half the stroke width, so the round-capped line stays inside the view.
 */
package com.dratavan.cutesound.audio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with the progress (0 to 100) of a recording or its
 * playback.
 */
public class CircleProgressBar extends View {
    private static final int MAX = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 4dp converted to pixels; at density 3 this is 12 px.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#00CFFB"));
    }

    public void setProgress(int progress) {
        // Out-of-range input is clamped rather than rejected: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so without this inset half of it would be clipped at
        // the view's edges; a 12 px stroke gives a 6 px inset.
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // -90 degrees is the top. Progress 25 gives a sweep of 360 * 25 / 100 = 90 degrees, a
        // quarter ring ending at three o'clock.
        canvas.drawArc(bounds, -90, 360f * progress / MAX, false, paint);
    }
}
