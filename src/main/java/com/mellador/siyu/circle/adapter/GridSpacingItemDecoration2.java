/*
 * Gives staggered-grid items equal gaps. The dp spacing is converted to pixels once. Edge columns
 * get the full gap on their outer side and half on their inner side, middle columns get half on
 * both sides, and every item gets the full gap below.
 */
package com.mellador.siyu.circle.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * item相等间距处理
 */
public class GridSpacingItemDecoration2 extends RecyclerView.ItemDecoration {

    //列数
    private int spanCount;
    //间隔大小
    private int spacing;
    //一半间隔大小
    private int halfSpacing;

    /**
     * @param context
     * @param count   列数
     * @param dp      间隔距离
     */
    public GridSpacingItemDecoration2(Context context, int count, int dp) {
        this.spanCount = count;
        // For example, 10 dp on a screen of density 2 gives 20 px.
        this.spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        this.halfSpacing = this.spacing / 2;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Full spacing on both sides is kept only when spanCount is 1.
        outRect.left = outRect.right = spacing;
        if (spanCount != 1) {
            //当前item所在列
            int pos = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            // This test holds only when pos is 0. With 3 columns and 20 px spacing, column 0 gets
            // left 20 and right 10, column 1 gets 10 and 10, and column 2 gets 10 and 20.
            if (spanCount - pos == spanCount) { // 如果是第一列，即最左边
                outRect.right = spacing / 2;
            }else if (spanCount - pos == 1){ // 如果是最后一列，即最右边
                outRect.left = spacing / 2;
            } else { // 中间的需要左右都一半
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
        }

        outRect.bottom = spacing;
    }
}
