/*
 * An image view the user can drag around the screen, kept within the display bounds. On release it
 * slides horizontally toward one of two translation targets, chosen by which half of the display
 * its centre is in. A release close to the touch-down point also counts as a click. The display
 * size is read once at construction, and the view's own size is cached on every layout.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

/**
 * 滑动view
 */

public class MoveView extends AppCompatImageView {
    /**
     * Finger offset inside the view at touch-down. Subtracting it from the raw position keeps the
     * grip point under the finger while dragging.
     */
    private float touchStartX;
    private float touchStartY;
    /**
     * Raw screen position at touch-down, used only to tell a tap from a drag.
     */
    private float rawStartX;
    private float rawStartY;
    private float viewWidth;
    private float viewHeight;
    private int displayHeight;
    private int displayWidth;
    private int halfDisplayWidth;
    public MoveView(Context context) {
        this(context, null);
    }

    public MoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScreenUtil.getStatusBarHeight(context);
        displayWidth = ScreenUtil.getDisplayWidth();
        displayHeight = ScreenUtil.getDisplayHeight();
        halfDisplayWidth = displayWidth >> 1;
    }

    /**
     * Caches the size used for clamping and for the side decision on release.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Cancels any running settle animation so the drag starts from the view's current
                // spot.
                clearAnimation();
                touchStartX = event.getX();
                touchStartY = event.getY();
                rawStartX = event.getRawX();
                rawStartY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The new position is clamped so the view stays inside the display. Example: with
                // a display width of 1080 and a view width of 120, x is kept between 0 and 960.
                float newX = event.getRawX() - touchStartX;
                float newY = event.getRawY() - touchStartY;
                if (newX < 0) {
                    newX = 0;
                } else if (newX + viewWidth > displayWidth) {
                    newX = displayWidth - viewWidth;
                }

                if (newY < 0) {
                    newY = 0;
                } else if (newY + viewHeight > displayHeight) {
                    newY = displayHeight - viewHeight;
                }
                setY(newY);
                setX(newX);
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // The side is chosen from the view's centre against half the display width.
                // Example: with a display width of 1080, a view width of 120 and x = 500, the
                // centre is 560, which is above 540, so translationX animates to 0. At x = 400 the
                // centre is 460, and translationX animates to 120 - 1080 = -960.
                if (getX() + viewWidth/2.0f > halfDisplayWidth) {
                    animate().translationX(0).start();
                } else {
                    animate().translationX(viewWidth - displayWidth).start();
                }
                touchStartX = touchStartY = 0;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    final float dx = Math.abs(event.getRawX() - rawStartX);
                    final float dy = Math.abs(event.getRawY() - rawStartY);
                    // Only ACTION_UP can count as a click. Movement under 12 px on both axes since
                    // touch-down is treated as a tap.
                    if (dx < 12 && dy < 12) {
                        performClick();
                    }
                }
                break;
            default:
                return super.onTouchEvent(event);
        }
        return true;
    }
}
