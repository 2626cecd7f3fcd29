/* Stand-in for FlycoTabLayout's SegmentTabLayout (no registry here serves FlycoTabLayout):
 * a row of equal text segments of which one is selected, reporting the user's picks. */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SegmentTabLayout extends LinearLayout {

    private OnTabSelectListener listener;
    private int currentTab;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(titles[i]);
            // The listener runs before setCurrentTab, so getCurrentTab inside onTabSelect still
            // gives the old tab, whereas FlycoTabLayout selects the new tab first and then calls
            // onTabSelect.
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
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentTab(Math.min(currentTab, Math.max(0, titles.length - 1)));
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == currentTab);
            tab.setAlpha(i == currentTab ? 1f : 0.6f);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return getChildCount();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
