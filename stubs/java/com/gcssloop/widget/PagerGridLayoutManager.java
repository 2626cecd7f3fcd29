/* Stand-in for gcssloop's PagerGridLayoutManager (com.gcssloop.widget; served by no registry
 * here): lays items out in pages of rows x columns, filled row by row, the pages side by side
 * (horizontal) or one under another (vertical), and reports the page count and current page. */
package com.gcssloop.widget;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final int rows;
    private final int columns;
    private final int orientation;
    private int offset;
    private int pageCount = -1;
    private int currentPage = -1;
    private PageListener pageListener;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = rows;
        this.columns = columns;
        this.orientation = orientation;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    private int pageLength() {
        return orientation == HORIZONTAL ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int maxOffset() {
        int pages = (getItemCount() + rows * columns - 1) / (rows * columns);
        return Math.max(0, (pages - 1) * pageLength());
    }

    /** The page of an item's position. */
    int pageOf(int position) {
        return position / (rows * columns);
    }

    int firstPositionOfPage(int page) {
        return page * rows * columns;
    }

    int offsetOfPage(int page) {
        return page * pageLength();
    }

    int currentOffset() {
        return offset;
    }

    boolean isHorizontal() {
        return orientation == HORIZONTAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            updatePages();
            return;
        }
        offset = Math.min(offset, maxOffset());
        fill(recycler);
        updatePages();
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int pageWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int pageHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int itemWidth = pageWidth / columns;
        int itemHeight = pageHeight / rows;
        int perPage = rows * columns;
        for (int i = 0; i < getItemCount(); i++) {
            int page = i / perPage;
            int row = i % perPage / columns;
            int column = i % columns;
            int left = getPaddingLeft() + column * itemWidth;
            int top = getPaddingTop() + row * itemHeight;
            if (orientation == HORIZONTAL) {
                left += page * pageWidth - offset;
            } else {
                top += page * pageHeight - offset;
            }
            if (left + itemWidth <= 0 || left >= getWidth() || top + itemHeight <= 0 || top >= getHeight()) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            view.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY));
            layoutDecorated(view, left, top, left + itemWidth, top + itemHeight);
        }
        for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            recycler.recycleView(holder.itemView);
        }
    }

    private void updatePages() {
        int pages = (getItemCount() + rows * columns - 1) / (rows * columns);
        if (pages != pageCount) {
            pageCount = pages;
            if (pageListener != null) {
                pageListener.onPageSizeChanged(pages);
            }
        }
        int page = pageLength() <= 0 ? 0 : Math.round(offset / (float) pageLength());
        if (page != currentPage) {
            currentPage = page;
            if (pageListener != null) {
                pageListener.onPageSelect(page);
            }
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        int target = Math.max(0, Math.min(maxOffset(), offset + delta));
        int consumed = target - offset;
        offset = target;
        fill(recycler);
        updatePages();
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        offset = Math.min(maxOffset(), offsetOfPage(pageOf(position)));
        requestLayout();
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int direction = Integer.signum(offsetOfPage(pageOf(targetPosition)) - offset);
        return orientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }
}
