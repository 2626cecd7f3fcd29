/*
 * Base of the layout managers that place items along a path, like the pages of a pager: every item
 * gets a value (its "rotation") that is its index times getItemInterval() less the scroll offset,
 * and the subclass turns that value into the item's offset from the centre, its elevation and
 * other properties. Scrolling by d pixels moves the offset by d / getScrollRatio(), between the
 * first and the last item. itemSize is the measured size of an item along the orientation.
 */
package com.dratavan.cutesound.avroom.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewPagerLayoutManager extends RecyclerView.LayoutManager {
    /** Items further than this many intervals from the centre are not laid out. */
    private static final int VISIBLE_INTERVALS = 4;

    protected int itemSize;
    private int orientation = RecyclerView.HORIZONTAL;
    private float offset;

    protected abstract int computeItemTop(View view, float rotation);

    protected abstract int computeItemLeft(View view, float rotation);

    protected abstract float computeItemElevation(View view, float rotation);

    protected abstract float getMaxScale();

    protected abstract float getMinScale();

    protected abstract float getItemInterval();

    protected abstract void setUp();

    protected abstract float getScrollRatio();

    protected void applyItemProperty(View view, float rotation) {
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        requestLayout();
    }

    /** Pixels to scroll so that the item at position comes to the centre. */
    public int getOffsetToPosition(int position) {
        return (int) ((position * getItemInterval() - offset) * getScrollRatio());
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        View first = recycler.getViewForPosition(0);
        measureChildWithMargins(first, 0, 0);
        itemSize = orientation == RecyclerView.HORIZONTAL ? getDecoratedMeasuredWidth(first) : getDecoratedMeasuredHeight(first);
        recycler.recycleView(first);
        setUp();
        offset = Math.max(0, Math.min(offset, maxOffset(state.getItemCount())));
        layoutItems(recycler, state.getItemCount());
    }

    private float maxOffset(int count) {
        return (count - 1) * getItemInterval();
    }

    private void layoutItems(RecyclerView.Recycler recycler, int count) {
        detachAndScrapAttachedViews(recycler);
        float interval = getItemInterval();
        for (int i = 0; i < count; i++) {
            float rotation = i * interval - offset;
            if (interval != 0 && Math.abs(rotation) > VISIBLE_INTERVALS * Math.abs(interval)) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - width) / 2 + computeItemLeft(view, rotation);
            int top = (getHeight() - height) / 2 + computeItemTop(view, rotation);
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            view.setElevation(computeItemElevation(view, rotation));
            applyItemProperty(view, rotation);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (delta == 0 || getChildCount() == 0 || state.getItemCount() == 0) {
            return 0;
        }
        float ratio = getScrollRatio();
        float target = Math.max(0, Math.min(offset + delta / ratio, maxOffset(state.getItemCount())));
        int consumed = (int) ((target - offset) * ratio);
        offset = target;
        layoutItems(recycler, state.getItemCount());
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        offset = position * getItemInterval();
        requestLayout();
    }
}
