/*
 * Places items along a circle for ViewPagerLayoutManager, turning each item's rotation angle into
 * left and top offsets, an elevation and the spacing between items. layoutMode picks which side of
 * the circle is used. moveDirection picks the elevation formula, so items nearer the centre draw
 * on top. Items are not scaled here.
 */
package com.dratavan.cutesound.avroom.widget;

import android.view.View;

public class CircleLayoutManager extends ViewPagerLayoutManager{

    /**
     * 中间最大的角度范围
     */
    private int maxAngle;

    /**
     * 移动方向
     */
    private int moveDirection;

    /**
     * 转圈的半径
     */
    private int radius = Constants.unsetValue;

    /**
     * 布局模式
     */
    private int layoutMode;

    /**
     * Handed to the base class through getMinScale and getMaxScale.
     */
    private float minScale;
    private float maxScale;
    private float speedFactor;

    @Override
    protected int computeItemTop(View view, float rotation) {
        double offset;
        // At rotation 0 the sine term is 1 and the cosine term is 0, so in every mode the centred
        // item has a zero offset on both axes.
        switch (layoutMode) {
            case 10:
            case 11:
                offset = (radius * Math.cos(Math.toRadians(90 - rotation)));
                break;
            case 12:
                offset = (radius * Math.sin(Math.toRadians(90 - rotation)) - radius);
                break;
            default:
                // Default mode with radius 100 and rotation 30: top is 100 − 100·cos 30° ≈ 13.4,
                // cut to 13, while left is 100·sin 30° = 50.
                offset = (radius - radius * Math.sin(Math.toRadians(90 - rotation)));
        }
        return (int) offset;
    }

    /**
     * Modes 10 and 11 swap the axes of the default mode and use opposite signs on the horizontal
     * term.
     */
    @Override
    protected int computeItemLeft(View view, float rotation) {
        double offset;
        switch (layoutMode) {
            case 11:
                offset = radius - radius * Math.sin(Math.toRadians(90 - rotation));
                break;
            case 10:
                offset = radius * Math.sin(Math.toRadians(90 - rotation)) - radius;
                break;
            default:
                offset = radius * Math.cos(Math.toRadians(90 - rotation));
        }
        return (int) offset;
    }

    /**
     * Elevation falls linearly as rotation moves from the centre, so centred items sit above their
     * neighbours.
     */
    @Override
    protected float computeItemElevation(View view, float rotation) {
        if (moveDirection == 4) {
            // Rotation 0 gives 540/72 = 7.5; each 72° step lowers it by one.
            return (540 - rotation) / 72.00f;
        } else if (moveDirection == 5) {
            return (rotation - 540) / 72.00f;
        } else {
            // Rotation 0 gives 360/72 = 5 and rotation ±360 gives 0, whichever way it turns.
            return (360 - Math.abs(rotation)) / 72.00f;
        }
    }

    @Override
    protected float getMaxScale() {
        return maxScale;
    }

    @Override
    protected float getMinScale() {
        return minScale;
    }

    @Override
    protected float getItemInterval() {
        return maxAngle;
    }

    @Override
    protected void setUp() {
        // When radius still equals the unset marker, the base class's itemSize is used instead.
        radius = (radius == Constants.unsetValue) ? itemSize : radius;
    }

    @Override
    protected float getScrollRatio() {
        // Larger speedFactor means smaller scroll ratio, e.g. 2 gives 0.5; 0 gives Float.MAX_VALUE
        // rather than dividing by zero.
        return (speedFactor == 0) ? Float.MAX_VALUE : (1 / speedFactor);
    }

    @Override
    protected void applyItemProperty(View view, float rotation) {
    }

    /**
     * The marker is Integer.MIN_VALUE, a value no real radius would take.
     */
    public static class Constants {
        private static int unsetValue = Integer.MIN_VALUE;
    }
}
