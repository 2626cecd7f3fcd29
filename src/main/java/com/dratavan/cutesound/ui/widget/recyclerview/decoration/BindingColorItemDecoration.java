/*
 * Item dividers for lists set up from data binding: create gives a factory of a divider of size
 * pixels in color between the items of a list of the given orientation (0 horizontal, 1
 * vertical); with includeLast the last item gets one too.
 */
package com.dratavan.cutesound.ui.widget.recyclerview.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reserves a strip of mSize pixels after each item that has a divider in getItemOffsets, then
 * paints that same strip in onDraw, so both methods must agree on which side the strip sits.
 */
public class BindingColorItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * One Paint is shared by every drawRect call, and the constructor sets only its color.
     */
    private final Paint mPaint = new Paint();
    private final int mSize;
    /**
     * Compared only with LinearLayoutManager.HORIZONTAL; every other value is treated as vertical.
     */
    private final int mOrientation;
    private final boolean mIncludeLast;

    public BindingColorItemDecoration(int color, int size, int orientation, boolean includeLast) {
        mPaint.setColor(color);
        mSize = size;
        mOrientation = orientation;
        mIncludeLast = includeLast;
    }

    public static BindingColorItemDecorationFactory create(int color, int size, int orientation, boolean includeLast) {
        // The factory ignores the Context it is given and captures the four arguments, so each
        // create(Context) call yields a new decoration with the same settings.
        return context -> new BindingColorItemDecoration(color, size, orientation, includeLast);
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        // A child being removed can report RecyclerView.NO_POSITION (-1), which passes the test
        // below whenever the adapter holds at least one item.
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, positions 0 to 3 get a divider and position 4 does not, since 4 < 4 fails;
        // without an adapter every child gets one.
        return mIncludeLast || parent.getAdapter() == null || position < parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            return;
        }
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            // Horizontal lists put the gap to the right of the item, vertical ones below it.
            outRect.set(0, 0, mSize, 0);
        } else {
            outRect.set(0, 0, 0, mSize);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                // Fills the gap reserved on the right, spanning the child's full height.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + mSize, child.getBottom(), mPaint);
            } else {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mSize, mPaint);
            }
        }
    }

    public interface BindingColorItemDecorationFactory {
        RecyclerView.ItemDecoration create(Context context);
    }
}
