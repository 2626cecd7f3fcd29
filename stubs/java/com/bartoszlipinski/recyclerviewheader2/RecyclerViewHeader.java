/* Stand-in for RecyclerViewHeader (com.bartoszlipinski.recyclerviewheader2; served by no
 * registry here): a view laid over the top of a vertical RecyclerView that scrolls with the
 * list, which leaves room for it above its first item. */
package com.bartoszlipinski.recyclerviewheader2;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHeader extends RelativeLayout {
    private RecyclerView recycler;
    private RecyclerView.ItemDecoration decoration;
    private RecyclerView.OnScrollListener scrollListener;

    public RecyclerViewHeader(Context context) {
        this(context, null);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void attachTo(final RecyclerView recycler) {
        this.recycler = recycler;
        decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = getHeight();
                }
            }
        };
        recycler.addItemDecoration(decoration);
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                setTranslationY(-recyclerView.computeVerticalScrollOffset());
            }
        };
        recycler.addOnScrollListener(scrollListener);
        addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (bottom - top != oldBottom - oldTop && this.recycler != null) {
                this.recycler.invalidateItemDecorations();
            }
        });
    }

    /** Unlinks the header from its list, which then leaves no room for it. */
    public void detach() {
        if (recycler != null) {
            recycler.removeItemDecoration(decoration);
            recycler.removeOnScrollListener(scrollListener);
            recycler = null;
        }
    }
}
