/*
 * The main screen's bottom tabs: home, moments, messages and me (positions 0 to 3). A tap, like
 * select(), marks the tab and tells the tab click listener; the messages tab shows the unread count
 * in a badge.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MainTabLayout extends LinearLayout {
    /**
     * The number of titles sets the number of tabs and the positions select can highlight.
     */
    private static final String[] TITLES = {"首页", "动态", "消息", "我的"};
    /**
     * Index of the tab whose cell also holds the badge.
     */
    private static final int MSG_POSITION = 2;
    private final TextView[] tabs = new TextView[TITLES.length];
    /**
     * Created before the loop so the messages cell can add it; setMsgNum later changes it.
     */
    private final TextView badge;
    private OnTabClickListener listener;

    public MainTabLayout(Context context) {
        this(context, null);
    }

    public MainTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        float density = getResources().getDisplayMetrics().density;
        badge = new TextView(context);
        for (int i = 0; i < TITLES.length; i++) {
            final int position = i;
            FrameLayout cell = new FrameLayout(context);
            TextView tab = new TextView(context);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(15);
            // Each tab is 50 dp high, and its cell wraps to that height.
            cell.addView(tab, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (50 * density)));
            // The listener sits on the cell, so a tap on the badge also selects the messages tab.
            cell.setOnClickListener(v -> select(position));
            tabs[i] = tab;
            if (i == MSG_POSITION) {
                GradientDrawable dot = new GradientDrawable();
                dot.setColor(Color.parseColor("#FF3B30"));
                dot.setCornerRadius(8 * density);
                badge.setBackground(dot);
                badge.setTextColor(Color.WHITE);
                badge.setTextSize(10);
                badge.setGravity(Gravity.CENTER);
                badge.setMinWidth((int) (16 * density));
                badge.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
                badge.setVisibility(GONE);
                // A 16 dp badge anchored at the top centre, then moved 24 dp right and 4 dp down.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (16 * density), (int) (16 * density),
                        Gravity.CENTER_HORIZONTAL | Gravity.TOP);
                params.leftMargin = (int) (24 * density);
                params.topMargin = (int) (4 * density);
                cell.addView(badge, params);
            }
            // Zero width with weight 1 gives each tab an equal share of the bar.
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        // Runs while listener is still null, so the initial home selection is not reported.
        select(0);
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    public void select(int position) {
        for (int i = 0; i < tabs.length; i++) {
            // Restyles every tab on each call. A position outside 0 to 3 highlights none but is
            // still passed to the listener.
            tabs[i].setTextColor(i == position ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            tabs[i].getPaint().setFakeBoldText(i == position);
            tabs[i].invalidate();
        }
        // Reselecting the current tab reports it again.
        if (listener != null) {
            listener.onTabClick(position);
        }
    }

    /**
     * Shows count on the messages tab ("99+" above 99); 0 or less hides the badge.
     */
    public void setMsgNum(int count) {
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        // Up to 9 the badge keeps its 16 dp width; from 10, for example 25 or 99+, it widens to
        // fit the text.
        badge.getLayoutParams().width = count > 9 ? LayoutParams.WRAP_CONTENT : badge.getMinWidth();
        // Changing the params object in place does not lay the badge out again by itself, so
        // layout is requested here.
        badge.requestLayout();
    }

    public interface OnTabClickListener {
        void onTabClick(int position);
    }
}
