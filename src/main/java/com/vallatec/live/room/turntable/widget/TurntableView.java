/*
 * The turntable wheel: the prizes set with setData sit on equal slices around the centre, each
 * with its name. setLuckyPositionId spins the wheel a few turns and stops with the prize of that
 * id at the top, then tells the turn-end listener. An id that is not on the wheel ends at once.
 */
package com.vallatec.live.room.turntable.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.vallatec.live.room.turntable.bean.TtGiftBaseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * rotation is the one value shared by the spin animator and onDraw. The animator writes it on each
 * frame and invalidates, and onDraw turns the canvas by it before painting the slices. Each spin
 * starts from the current angle taken modulo 360 and runs four seconds, slowing toward the end. A
 * spin that is cancelled, by a new spin or by detaching, never reaches the listener. setData
 * replaces the list without stopping a running spin.
 */
public class TurntableView extends View {
    private static final int TURNS = 5;
    private static final long SPIN_MILLIS = 4000;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final List<TtGiftBaseInfo> gifts = new ArrayList<>();
    /** Degrees the wheel is turned clockwise. */
    private float rotation;
    private ValueAnimator spinAnimator;
    private OnTurnEndListener onTurnEndListener;

    public TurntableView(Context context) {
        this(context, null);
    }

    public TurntableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * The items are copied into the view's own list, so later changes to the caller's list do not
     * move slices; null leaves the wheel empty and onDraw then paints nothing.
     */
    public void setData(List<? extends TtGiftBaseInfo> list) {
        gifts.clear();
        if (list != null) {
            gifts.addAll(list);
        }
        invalidate();
    }

    public void setOnTurnEndListener(OnTurnEndListener onTurnEndListener) {
        this.onTurnEndListener = onTurnEndListener;
    }

    /**
     * The search is linear and keeps the first match, so with duplicate ids the lowest slice wins.
     * An empty wheel also gives -1, which returns before the slice division below could divide by
     * zero.
     */
    public void setLuckyPositionId(long luckyPositionId) {
        int index = -1;
        for (int i = 0; i < gifts.size(); i++) {
            if (gifts.get(i).getId() == luckyPositionId) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            notifyTurnEnd();
            return;
        }
        if (spinAnimator != null) {
            // Cancelling runs the old spin's end callback, which reduces rotation modulo 360. Its
            // cancelled flag keeps it from calling the listener, so only the new spin reports.
            spinAnimator.cancel();
        }
        float slice = 360f / gifts.size();
        // The centre of slice index sits at (index + 0.5) * slice from the top when not turned.
        float stop = 360f - (index + 0.5f) * slice;
        float start = rotation % 360f;
        // Example: 8 gifts give slice 45; index 2 gives stop 360 - 112.5 = 247.5, so the wheel
        // ends at 1800 + 247.5 = 2047.5. A clockwise turn of 247.5 carries that slice's centre
        // from 112.5 to 360, which is the top.
        spinAnimator = ValueAnimator.ofFloat(start, TURNS * 360f + stop);
        spinAnimator.setDuration(SPIN_MILLIS);
        spinAnimator.setInterpolator(new DecelerateInterpolator());
        spinAnimator.addUpdateListener(animation -> {
            rotation = (float) animation.getAnimatedValue();
            invalidate();
        });
        spinAnimator.addListener(new AnimatorListenerAdapter() {
            // Each spin has its own listener and therefore its own flag, so cancelling one spin
            // cannot silence a later one.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Reduces rotation modulo 360 to the same visible angle, so values do not pile up
                // over many spins and the next start stays under one turn.
                rotation = rotation % 360f;
                if (!cancelled) {
                    notifyTurnEnd();
                }
            }
        });
        spinAnimator.start();
    }

    private void notifyTurnEnd() {
        if (onTurnEndListener != null) {
            onTurnEndListener.onTurnEnd();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = gifts.size();
        if (count == 0) {
            return;
        }
        // The wheel is a square on the shorter side, centred in the view: a 300 x 400 view gives
        // size 300 and bounds from y 50 to y 350.
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        bounds.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        float slice = 360f / count;
        canvas.save();
        canvas.rotate(rotation, cx, cy);
        for (int i = 0; i < count; i++) {
            // Colours alternate by index, so with an odd count the first and last slices, which
            // touch, share a colour.
            slicePaint.setColor(i % 2 == 0 ? 0xFF6A3CE0 : 0xFF8C5CF0);
            // Angle 0 of drawArc points right; -90 puts slice 0 at the top.
            canvas.drawArc(bounds, -90 + i * slice, slice, true, slicePaint);
            canvas.save();
            // Turning the canvas to the slice's centre angle lets each name be drawn straight up
            // from the centre. At 0.32 of size it sits 64 percent of the radius out.
            canvas.rotate((i + 0.5f) * slice, cx, cy);
            String name = gifts.get(i).getGiftName();
            canvas.drawText(name == null ? "" : name, cx, cy - size * 0.32f, textPaint);
            canvas.restore();
        }
        canvas.restore();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here stops further frame updates after detach, and the cancelled flag keeps
        // the listener from being told the turn ended.
        if (spinAnimator != null) {
            spinAnimator.cancel();
        }
    }

    public interface OnTurnEndListener {
        void onTurnEnd();
    }
}
