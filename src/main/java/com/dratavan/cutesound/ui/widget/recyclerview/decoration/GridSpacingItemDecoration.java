/*
 * Even gaps of spacing dp between the cells of a grid of spanCount columns (none at the outer
 * edges).
 */
package com.dratavan.cutesound.ui.widget.recyclerview.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpanCount;
    private final int mSpacing;

    public GridSpacingItemDecoration(Context context, int spanCount, int spacingDp) {
        mSpanCount = spanCount;
        // Converts dp to whole pixels, rounding half up: 10 dp at density 2.75 gives 27.5 + 0.5 =
        // 28.
        mSpacing = (int) (spacingDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position, such as ones being removed, keep zero offsets.
        if (position < 0) {
            return;
        }
        int column = position % mSpanCount;
        // With 3 columns and 30 px spacing, columns 0, 1 and 2 get left/right of 0/20, 10/10 and
        // 20/0, so each gap between neighbours sums to 30 and the outer edges stay flush.
        outRect.left = column * mSpacing / mSpanCount;
        outRect.right = mSpacing - (column + 1) * mSpacing / mSpanCount;
        // Only rows after the first get a top gap.
        if (position >= mSpanCount) {
            outRect.top = mSpacing;
        }
    }
}
