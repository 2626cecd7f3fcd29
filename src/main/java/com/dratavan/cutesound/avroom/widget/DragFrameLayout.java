/*
 * Frame that holds the room's floating PK view. The user can drag it with a finger; it stays
 * inside its parent. A touch that moves less than the touch slop is passed on as a tap to the
 * view inside.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class DragFrameLayout extends FrameLayout {
    /**
     * System distance a finger may move before a touch counts as a drag rather than a tap.
     */
    private final int touchSlop;
    /**
     * Press point in raw screen coordinates, used only for the slop test.
     */
    private float downX;
    private float downY;
    /**
     * Last raw position handled; each move shifts the frame by the distance from it. Raw
     * coordinates are used because the frame itself moves, which would shift coordinates taken
     * relative to it.
     */
    private float lastX;
    private float lastY;
    private boolean dragging;

    public DragFrameLayout(Context context) {
        this(context, null);
    }

    public DragFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getRawX();
                downY = lastY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once either axis has moved past the slop since the press, the frame takes the
                // gesture: with a slop of 24 px, 30 px across does it, 10 across and 10 down does
                // not. The child then gets a cancel, and later events come to onTouchEvent. lastX
                // and lastY still hold the press point, so the first drag move carries the frame
                // the whole way the finger went.
                if (Math.abs(ev.getRawX() - downX) > touchSlop || Math.abs(ev.getRawY() - downY) > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                // Claims the press when no child took it, so that the moves after it still reach
                // this frame.
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveBy(event.getRawX() - lastX, event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clears the flag so the next gesture starts out as a tap.
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveBy(float dx, float dy) {
        View parent = (View) getParent();
        float x = getX() + dx;
        float y = getY() + dy;
        if (parent != null) {
            // Keeps the frame inside its parent: with a parent 1080 px wide and a frame 300 px
            // wide, x stays between 0 and 780. A frame wider than its parent is pinned at 0.
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }
}
