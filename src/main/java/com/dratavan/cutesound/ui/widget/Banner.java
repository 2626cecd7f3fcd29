/*
 * A picture carousel: a ViewPager over the adapter's pages that moves on to the next page every
 * playDelay milliseconds (wrapping to the first) while it is attached and has more than one page;
 * each move slides over animationDuration milliseconds. A touch holds the timer until released.
 */
package com.dratavan.cutesound.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class Banner extends FrameLayout {
    private final ViewPager mViewPager;
    /**
     * Delay in milliseconds between automatic moves. A value of 0 or less turns auto-play off,
     * because restart then never posts.
     */
    private int mPlayDelay = 3000;
    private int mAnimationDuration = 400;
    /**
     * Reposts itself after each move, so one posted instance keeps the cycle going. restart
     * removes it before posting, so at most one is ever queued.
     */
    private final Runnable mPlayTask = new Runnable() {
        @Override
        public void run() {
            showNext();
            postDelayed(this, mPlayDelay);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public void setAdapter(PagerAdapter adapter) {
        mViewPager.setAdapter(adapter);
        // A new adapter can change the page count, so the timer is checked again.
        restart();
    }

    public void setPlayDelay(int playDelay) {
        mPlayDelay = playDelay;
        restart();
    }

    /**
     * Takes effect on the next move; a slide already running keeps its old duration.
     */
    public void setAnimationDurtion(int duration) {
        mAnimationDuration = duration;
    }

    private void restart() {
        removeCallbacks(mPlayTask);
        PagerAdapter adapter = mViewPager.getAdapter();
        // Auto-play needs all four conditions: attached, an adapter, at least two pages and a
        // positive delay.
        if (isAttachedToWindow() && adapter != null && adapter.getCount() > 1 && mPlayDelay > 0) {
            postDelayed(mPlayTask, mPlayDelay);
        }
    }

    private void showNext() {
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter == null || adapter.getCount() < 2) {
            return;
        }
        int next = mViewPager.getCurrentItem() + 1;
        // Jumps without animation in three cases: when wrapping past the last page, before layout
        // (width 0), or when a fake drag cannot start, for example during a real drag. With 3
        // pages on page 2, next is 3, and 3 % 3 lands on page 0.
        if (next >= adapter.getCount() || mViewPager.getWidth() == 0 || !mViewPager.beginFakeDrag()) {
            mViewPager.setCurrentItem(next % adapter.getCount(), false);
            return;
        }
        final int width = mViewPager.getWidth();
        // Animating from 0 to the pager width drags the content by exactly one page in total.
        ValueAnimator animator = ValueAnimator.ofInt(0, width);
        animator.setDuration(mAnimationDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private int last;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // The fake drag can end before the animation does, so each step checks it first.
                if (mViewPager.isFakeDragging()) {
                    // last - value is negative, which drags the content left toward the next page.
                    // For example, going from 120 to 180 drags by -60.
                    mViewPager.fakeDragBy(last - value);
                }
                last = value;
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mViewPager.isFakeDragging()) {
                    // Ending the drag lets ViewPager settle on the page the dragged distance
                    // reached.
                    mViewPager.endFakeDrag();
                }
            }
        });
        animator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // getAction is compared unmasked. On release the full delay starts counting again.
            removeCallbacks(mPlayTask);
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            restart();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the task from posting again while off-screen; onAttachedToWindow starts it again.
        removeCallbacks(mPlayTask);
        super.onDetachedFromWindow();
    }
}
