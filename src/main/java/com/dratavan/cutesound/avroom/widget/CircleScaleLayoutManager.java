/*
 * Same circular placement and elevation as CircleLayoutManager, plus scaling of items near the
 * centre. applyItemProperty scales only items whose rotation lies strictly inside ±maxAngle; all
 * others stay at 1.0. Inside that band the scale falls linearly from startScale toward 1 as the
 * view's own rotation departs from its centred value. reverse and layoutMode choose whether the
 * view's rotation is read directly or taken from 360.
 */
package com.dratavan.cutesound.avroom.widget;

import android.view.View;

public class CircleScaleLayoutManager extends ViewPagerLayoutManager{

    /**
     * 中间的item的起始缩放值
     */
    private float startScale;

    /**
     * 中间的最大缩放值
     */
    private float endScale;

    /**
     * 最小的缩放值
     */
    private float minScale;

    /**
     * 最大的角度范围
     */
    private int maxAngle;


    /**
     * Flips which rotation reading is used in applyItemProperty.
     */
    private boolean reverse;

    /**
     * 移动方向
     */
    private int moveDirection;

    /**
     * 转圈的半径
     */
    private int radius = Constants.unsetValue;

    /**
     * 转动的因子
     */
    private float speedFactor;

    /**
     * 布局模式
     */
    private int layoutMode;


    /**
     * Same offsets as CircleLayoutManager: every mode gives 0,0 at rotation 0, and the default
     * mode with radius 100 at 30° gives top 13 and left 50.
     */
    @Override
    protected int computeItemTop(View view, float rotation) {
        double offset;
        switch (layoutMode) {
            case 10:
            case 11:
                offset = (radius * Math.cos(Math.toRadians(90 - rotation)));
                break;
            case 12:
                offset = (radius * Math.sin(Math.toRadians(90 - rotation)) - radius);
                break;
            default:
                offset = (radius - radius * Math.sin(Math.toRadians(90 - rotation)));
        }
        return (int) offset;
    }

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
     * The band check uses the rotation argument, but the amount of scaling reads
     * view.getRotation(), the rotation already set on the view.
     */
    @Override
    protected void applyItemProperty(View view, float rotation) {
        float scale = 1.0f;
        // Modes 11 and 12 use the mirrored reading of the other modes: reverse reads the raw
        // rotation here but the 360-based one below.
        if(layoutMode==11||layoutMode==12){
            if(reverse){
                // When maxAngle is 0 or negative no rotation passes this test, so every item keeps
                // scale 1.0.
                if(rotation<maxAngle&&rotation>-maxAngle){
                    float ro=Math.abs(view.getRotation()-maxAngle);//偏离中心点的角度
                    float rotationAbs =Math.abs(ro-maxAngle);

                    // Equal to startScale − (startScale − 1)·rotationAbs/maxAngle; with startScale
                    // 1.2, maxAngle 30 and rotationAbs 15 that is 1.2 − 0.2·0.5 = 1.1.
                    scale =  startScale+(startScale-1)/-maxAngle*rotationAbs;
                }
            }else {
                // With view rotation 0 and maxAngle 30, ro is |360 − 30| = 330 and rotationAbs
                // 300, so scale drops far below startScale.
                if(rotation<maxAngle&&rotation>-maxAngle){
                    float ro=Math.abs(360-view.getRotation()-maxAngle);//偏离中心点的角度
                    float rotationAbs =Math.abs(ro-maxAngle);//偏离中心点的角度
                    scale =  startScale+(startScale-1)/-maxAngle*rotationAbs;
                }
            }

        }else {
            // Default modes use the 360-based reading when reversed.
            if(reverse){
                if(rotation<maxAngle&&rotation>-maxAngle) {
                    float ro = Math.abs(360 - view.getRotation() - maxAngle);//偏离中心点的角度
                    float rotationAbs = Math.abs(ro - maxAngle);//偏离中心点的角度
                    scale = startScale + (startScale - 1) / -maxAngle * rotationAbs;
                }
            }else {
                if(rotation<maxAngle&&rotation>-maxAngle) {
                    float ro = Math.abs(view.getRotation() - maxAngle);//偏离中心点的角度
                    float rotationAbs = Math.abs(ro - maxAngle);//偏离中心点的角度
                    scale = startScale + (startScale - 1) / -maxAngle * rotationAbs;
                }
            }
        }
        // Both axes get the same factor, so items keep their aspect ratio.
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    @Override
    protected float computeItemElevation(View view, float rotation) {
        // Rotation 0 with moveDirection 4 gives 7.5; the fallback gives 5 at 0 and 0 at ±360.
        if (moveDirection == 4) {
            return (540 - rotation) / 72.00f;
        } else if (moveDirection == 5) {
            return (rotation - 540) / 72.00f;
        } else {
            return (360 - Math.abs(rotation)) / 72.00f;
        }
    }

    @Override
    protected float getMaxScale() {
        return endScale;
    }

    @Override
    protected float getMinScale() {
        return minScale;
    }

    @Override
    protected float getItemInterval() {
        return maxAngle;
    }

    /**
     * Falls back to itemSize only when radius equals the unset marker.
     */
    @Override
    protected void setUp() {
        radius = (radius == Constants.unsetValue) ? itemSize : radius;
    }

    @Override
    protected float getScrollRatio() {
        // speedFactor 4 gives a ratio of 0.25; 0 yields Float.MAX_VALUE.
        return (speedFactor == 0) ? Float.MAX_VALUE : (1 / speedFactor);
    }

    public static class Constants {
        private static int unsetValue = Integer.MIN_VALUE;
    }
}
