/*
 * A frame the user can drag around inside its parent (the floating room bubble); a touch that
 * does not move is a normal click.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class DragLayout extends FrameLayout {
    /**
     * The system's minimum distance, in pixels, before a move counts as a drag rather than a tap.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * Translation at the down event. Each move adds the finger's total offset to it, so the frame
     * follows the finger without drift.
     */
    private float startTranslationX;
    private float startTranslationY;
    private boolean dragging;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Children keep the touch until movement passes the slop. Returning true then takes the
        // gesture from them and sends the rest to onTouchEvent.
        handleDrag(ev);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Read before handleDrag, because ACTION_UP resets dragging; wasDragging is what tells a
        // drag from a tap.
        boolean wasDragging = dragging;
        handleDrag(event);
        if (!wasDragging && !dragging && event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        // Always consumes, so the frame keeps getting the whole gesture even with no click
        // listener.
        return true;
    }

    private void handleDrag(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the translation moves the view under the
                // finger, which would skew view-local ones.
                downX = event.getRawX();
                downY = event.getRawY();
                startTranslationX = getTranslationX();
                startTranslationY = getTranslationY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Once past the slop, the drag stays on until up or cancel. For example, slop 24
                // and a move of (18, 18) gives about 25.5, which starts the drag.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    moveTo(startTranslationX + dx, startTranslationY + dy);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
    }

    /**
     * Moves the frame, keeping it inside its parent.
     */
    private void moveTo(float x, float y) {
        View parent = (View) getParent();
        if (parent != null) {
            // For example, left 100, right 300 and parent width 1080 allow a translation from -100
            // to 780.
            x = Math.max(-getLeft(), Math.min(x, parent.getWidth() - getRight()));
            y = Math.max(-getTop(), Math.min(y, parent.getHeight() - getBottom()));
        }
        setTranslationX(x);
        setTranslationY(y);
    }
}
