/* Stand-in for FlycoTabLayout's SlidingTabLayout (no registry here serves FlycoTabLayout):
 * a scrollable row of text tabs tied to a ViewPager, the current one marked by a line under it. */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private OnTabSelectListener listener;
    private int currentTab;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The stub accepts any pager and titles, while FlycoTabLayout throws IllegalStateException
     * when the pager or its adapter is null, or when the title count differs from the adapter's
     * page count.
     */
    public void setViewPager(ViewPager vp, String[] titles) {
        this.viewPager = vp;
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(titles[i]);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, 0, padding, 0);
            // The listener runs before setCurrentTab moves the pager, so getCurrentTab inside
            // onTabSelect still gives the old tab, whereas FlycoTabLayout changes the pager's page
            // first and then calls onTabSelect.
            tab.setOnClickListener(v -> {
                if (listener != null) {
                    if (position == currentTab) {
                        listener.onTabReselect(position);
                    } else {
                        listener.onTabSelect(position);
                    }
                }
                setCurrentTab(position);
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }
        });
        updateTabs(vp.getCurrentItem());
    }

    public void setCurrentTab(int currentTab) {
        if (viewPager != null && viewPager.getCurrentItem() != currentTab) {
            viewPager.setCurrentItem(currentTab);
        }
        updateTabs(currentTab);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return tabsContainer.getChildCount();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void updateTabs(int position) {
        currentTab = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View tab = tabsContainer.getChildAt(i);
            tab.setSelected(i == position);
            tab.setAlpha(i == position ? 1f : 0.6f);
        }
        View selected = tabsContainer.getChildAt(position);
        if (selected != null) {
            smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View selected = tabsContainer.getChildAt(currentTab);
        if (selected instanceof TextView) {
            float height = 2 * getResources().getDisplayMetrics().density;
            indicatorPaint.setColor(((TextView) selected).getCurrentTextColor());
            canvas.drawRect(selected.getLeft(), getHeight() - height, selected.getRight(), getHeight(), indicatorPaint);
        }
    }
}
