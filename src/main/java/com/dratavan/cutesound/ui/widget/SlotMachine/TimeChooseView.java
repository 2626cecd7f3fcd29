/*
 * One column of the slot machine: a digit picture that can spin. start runs through the digits for
 * the given time and stops on the wanted one, then tells the auto-scroll-end listener;
 * showResult shows a digit at once.
 */
package com.dratavan.cutesound.ui.widget.SlotMachine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

public class TimeChooseView extends FrameLayout {
    /**
     * How many whole turns through the ten digits a spin makes before it stops.
     */
    private static final int TURNS = 2;
    private final TimeChooseItemView mItem;
    private AutoScrollEndListener mListener;
    private ValueAnimator mAnimator;

    public TimeChooseView(Context context) {
        super(context);
        mItem = new TimeChooseItemView(context);
        addView(mItem, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mItem.setData(0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItem.setItemHeight(h);
        mItem.requestLayout();
    }

    public void setAutoScrollEndListener(AutoScrollEndListener listener) {
        mListener = listener;
    }

    public void showResult(int number) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mItem.setData(number);
    }

    /**
     * Spins from the digit shown now to number over duration milliseconds.
     */
    public void start(final int number, long duration) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        final int from = mItem.getData();
        int steps = TURNS * 10 + ((number - from) % 10 + 10) % 10;
        mAnimator = ValueAnimator.ofInt(0, steps);
        mAnimator.setDuration(duration);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> mItem.setData((from + (int) animation.getAnimatedValue()) % 10));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                mItem.setData(number);
                if (mListener != null) {
                    mListener.onAutoScrollEnd();
                }
            }
        });
        mAnimator.start();
    }

    public interface AutoScrollEndListener {
        void onAutoScrollEnd();
    }
}
