/*
 * Group headers for a vertical list: above the first row of each group it leaves groupHeight
 * pixels and draws the group's view there, and the header of the group at the top stays pinned
 * until the next group's header pushes it up. Built with Builder.init(listener)...build().
 */
package com.dratavan.cutesound.ui.widget.itemdecotion;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {
    private final PowerGroupListener mListener;
    /**
     * Header height in pixels, used both for the space left above a group and for the drawn
     * header.
     */
    private int mGroupHeight = 120;
    private boolean mAlignLeft = true;
    private final Paint mBackgroundPaint = new Paint();

    private PowerfulStickyDecoration(PowerGroupListener listener) {
        mListener = listener;
        // Colour 0 means no background; drawHeader skips the fill in that case.
        mBackgroundPaint.setColor(0);
    }

    /**
     * Negative positions, such as a view with no adapter position, belong to no group.
     */
    private String groupName(int position) {
        return position < 0 ? null : mListener.getGroupName(position);
    }

    private boolean isFirstInGroup(int position) {
        String name = groupName(position);
        // A row starts a group when it has a name and is either row 0 or named differently from
        // the row above.
        return name != null && (position == 0 || !TextUtils.equals(name, groupName(position - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the first row of each group gets space above it for the header; all other rows get
        // no offset.
        if (isFirstInGroup(position)) {
            outRect.top = mGroupHeight;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        String previousName = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            String name = groupName(position);
            if (name == null || TextUtils.equals(name, previousName)) {
                continue;
            }
            previousName = name;
            // The header's bottom follows the row's top but never goes above mGroupHeight, so a
            // group whose first row has scrolled off keeps its header pinned at the top; with
            // height 120 and a row top of 40, the header spans 0..120.
            int bottom = Math.max(mGroupHeight, child.getTop());
            // The topmost visible child draws its group's header even when it is not the group's
            // first row; this is the pinned header.
            if (i == 0) {
                // The pinned header moves up when the last row of its group scrolls past it.
                int next = position + 1;
                // When the top row is the last of its group and its bottom is above the pinned
                // bottom, the header rides up with it; with a row bottom of 80 and a height of
                // 120, it spans -40..80.
                if (!TextUtils.equals(name, groupName(next)) && child.getBottom() < bottom) {
                    bottom = child.getBottom();
                }
            } else if (!isFirstInGroup(position)) {
                // Below the top row, headers are drawn only where a group starts; previousName
                // already skips further rows of a group just handled.
                continue;
            }
            drawHeader(c, position, left, right, bottom);
        }
    }

    private void drawHeader(Canvas c, int position, int left, int right, int bottom) {
        int top = bottom - mGroupHeight;
        if (mBackgroundPaint.getColor() != 0) {
            c.drawRect(left, top, right, bottom, mBackgroundPaint);
        }
        // The header view is fetched from the listener on each draw; null leaves only the
        // background.
        View header = mListener.getGroupView(position);
        if (header == null) {
            return;
        }
        int width = right - left;
        header.measure(View.MeasureSpec.makeMeasureSpec(width, mAlignLeft ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(mGroupHeight, View.MeasureSpec.EXACTLY));
        // The header is laid out at the origin; the canvas translation below moves it into place,
        // and save/restore undoes that translation for later drawing.
        header.layout(0, 0, header.getMeasuredWidth(), mGroupHeight);
        int x = mAlignLeft ? left : left + (width - header.getMeasuredWidth()) / 2;
        c.save();
        c.translate(x, top);
        header.draw(c);
        c.restore();
    }

    public static class Builder {
        private final PowerfulStickyDecoration mDecoration;

        /**
         * The constructor is private, so init is the only way to start a decoration, and each
         * setter changes it in place.
         */
        private Builder(PowerGroupListener listener) {
            mDecoration = new PowerfulStickyDecoration(listener);
        }

        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupHeight(int groupHeight) {
            mDecoration.mGroupHeight = groupHeight;
            return this;
        }

        /**
         * Headers fill the row from its left edge; false centres a header narrower than the list.
         */
        public Builder isAlignLeft(boolean alignLeft) {
            mDecoration.mAlignLeft = alignLeft;
            return this;
        }

        /**
         * Passing 0 turns the background fill off.
         */
        public Builder setGroupBackground(int color) {
            mDecoration.mBackgroundPaint.setColor(color);
            return this;
        }

        public PowerfulStickyDecoration build() {
            return mDecoration;
        }
    }
}
