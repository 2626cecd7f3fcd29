/*
 * Speaking ripple around a mic seat: while started it draws rings that grow from the centre and
 * fade out, a new ring every 400 ms; stop clears them.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WaveView extends View {
    /**
     * A ring lives 1500 ms: its fraction is its age divided by DURATION, going from 0 to 1, and it
     * is dropped once it reaches 1.
     */
    private static final long DURATION = 1500;
    /**
     * Shortest gap between new rings. Rings live for less than 1500 ms and are at least 400 ms
     * apart, so at most four are on screen at once (ages 0, 400, 800 and 1200 ms).
     */
    private static final long SPEED = 400;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Start times of the rings on screen. */
    private final List<Long> rings = new ArrayList<>();
    private boolean running;
    private long lastCreate;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
    }

    public void start() {
        if (!running) {
            running = true;
            invalidate();
        }
    }

    public void stop() {
        running = false;
        rings.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = System.currentTimeMillis();
        // Rings are only made inside onDraw, so the real gap is 400 ms rounded up to the next
        // frame.
        if (running && now - lastCreate >= SPEED) {
            rings.add(now);
            lastCreate = now;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the shorter side, so the largest ring (fraction near 1) still fits in the view.
        float maxRadius = Math.min(cx, cy);
        Iterator<Long> it = rings.iterator();
        while (it.hasNext()) {
            // Example: a ring 750 ms old has fraction 0.5, alpha (int)(255 * 0.5 * 0.6) = 76 and
            // radius 0.8 * maxRadius.
            float fraction = (now - it.next()) / (float) DURATION;
            if (fraction >= 1f) {
                it.remove();
                continue;
            }
            paint.setAlpha((int) (255 * (1f - fraction) * 0.6f));
            canvas.drawCircle(cx, cy, maxRadius * (0.6f + 0.4f * fraction), paint);
        }
        // onDraw schedules the next onDraw about 16 ms later. The animation keeps itself going
        // until it is stopped and no rings are left.
        if (running || !rings.isEmpty()) {
            postInvalidateDelayed(16);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing running and the rings ends the 16 ms redraw loop once the view is off the
        // window.
        stop();
    }
}
