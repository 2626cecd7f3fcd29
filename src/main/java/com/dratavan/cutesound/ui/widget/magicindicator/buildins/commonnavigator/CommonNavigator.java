/*
 * The tab strip: a row of titles from the adapter with the adapter's indicator laid over them.
 * In adjust mode the titles share the width evenly; otherwise the row scrolls sideways and keeps
 * the selected title in view. As the pager scrolls, the leaving title and the entering one get
 * onLeave / onEnter with the scroll fraction, and the indicator follows; a page selection
 * settles every title in its end state.
 */
package com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.ui.widget.magicindicator.abs.IPagerNavigator;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * Stacks the indicator container under the title container in one FrameLayout, so the indicator
 * draws behind the titles.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter mAdapter;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private HorizontalScrollView mScrollView;
    private IPagerIndicator mIndicator;
    /**
     * Refilled on every layout. The same list object is handed to the indicator, so the indicator
     * sees new bounds without being given the list again.
     */
    private final List<PositionData> mPositionDataList = new ArrayList<>();
    /**
     * mAdjustMode, mShowIndicator, mLeftPadding and mRightPadding are read only in init, so
     * changing them takes effect at the next rebuild. mSkimOver is read on every scroll.
     */
    private boolean mAdjustMode;
    /**
     * When set, titles passed over during a long jump are told they enter and leave; otherwise
     * only the two titles at either side of the scroll are.
     */
    private boolean mSkimOver;
    private boolean mTitleAlignBottom;
    private boolean mShowIndicator = true;
    private int mLeftPadding;
    private int mRightPadding;
    /**
     * The last selected page, kept across rebuilds and clamped to the title count in init.
     */
    private int mCurrentIndex;

    /**
     * The adapter's notifyDataSetChanged reaches this observer and rebuilds the whole strip from
     * scratch.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    /**
     * Moves the observer registration so only the current adapter can trigger rebuilds. Passing
     * the same adapter again returns early without rebuilding, so use notifyDataSetChanged for new
     * data. A null adapter leaves empty containers.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        init();
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Has no effect on the current views until init runs again, through a different adapter,
     * attachment or a data change.
     */
    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public void setSkimOver(boolean skimOver) {
        mSkimOver = skimOver;
    }

    /**
     * Lines the titles up along the bottom of the strip instead of its middle.
     */
    public void setTitleAlignBottom(boolean titleAlignBottom) {
        mTitleAlignBottom = titleAlignBottom;
        // Also applied to the live container, so it takes effect immediately.
        if (mTitleContainer != null) {
            mTitleContainer.setGravity(titleAlignBottom ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL);
        }
    }

    public void setShowIndicator(boolean showIndicator) {
        mShowIndicator = showIndicator;
    }

    public void setLeftPadding(int leftPadding) {
        mLeftPadding = leftPadding;
    }

    public void setRightPadding(int rightPadding) {
        mRightPadding = rightPadding;
    }

    public IPagerTitleView getPagerTitleView(int index) {
        // Null for an index out of range, or before the first init has built the container.
        if (mTitleContainer == null || index < 0 || index >= mTitleContainer.getChildCount()) {
            return null;
        }
        return (IPagerTitleView) mTitleContainer.getChildAt(index);
    }

    /**
     * Discards every child view and the old indicator, then builds the layers again from the
     * adapter.
     */
    private void init() {
        removeAllViews();
        mIndicator = null;
        FrameLayout content = new FrameLayout(getContext());
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setGravity(mTitleAlignBottom ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL);
        mTitleContainer.setPadding(mLeftPadding, 0, mRightPadding, 0);
        mIndicatorContainer = new FrameLayout(getContext());
        // With no scroll view the title row is as wide as the strip, and the weight of 1 below
        // gives each title an equal share. For example, three titles in a 360 px strip with no
        // padding are 120 px each.
        if (mAdjustMode) {
            mScrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            content.addView(mIndicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            content.addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            // The row wraps its content inside a scroll view. fillViewport stretches the content
            // to at least the strip width when the titles are narrower.
            mScrollView = new HorizontalScrollView(getContext());
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            content.addView(mIndicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            content.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Without an adapter the containers stay empty, settle is skipped and mCurrentIndex is
        // kept.
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(getContext(), i);
            // Titles that are not Views cannot be added and are skipped, so the container may hold
            // fewer children than count.
            if (!(titleView instanceof View)) {
                continue;
            }
            LinearLayout.LayoutParams params = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            View view = (View) titleView;
            // The new params replace the title's own, so its margins are copied across to keep
            // them.
            if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams own = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                params.setMargins(own.leftMargin, own.topMargin, own.rightMargin, own.bottomMargin);
            }
            mTitleContainer.addView(view, params);
        }
        // A null indicator from the adapter means none. An indicator that is not a View still
        // receives events but is never shown.
        if (mShowIndicator) {
            mIndicator = mAdapter.getIndicator(getContext());
            if (mIndicator instanceof View) {
                View indicatorView = (View) mIndicator;
                ViewGroup.LayoutParams params = indicatorView.getLayoutParams();
                mIndicatorContainer.addView(indicatorView, params != null ? params
                        : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        // Keeps the selection inside the new title range. With 3 titles an index of 5 becomes 2;
        // with none it becomes 0.
        if (mCurrentIndex >= count) {
            mCurrentIndex = Math.max(0, count - 1);
        }
        // Puts the titles into their selected and unselected states right after the build.
        settle(mCurrentIndex);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null || mTitleContainer == null) {
            return;
        }
        // Title bounds are only known after layout, so they are measured again on every pass.
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            int contentWidth = v.getWidth();
            if (v instanceof TextView) {
                TextView text = (TextView) v;
                // Only a TextView title is narrowed to its text. For bounds 100 to 300 and text
                // measuring 80, the centre is 200, so the content runs from 160 to 240. Any other
                // view uses its full width.
                contentWidth = (int) Math.min(v.getWidth(), text.getPaint().measureText(String.valueOf(text.getText())));
            }
            data.mContentLeft = data.horizontalCenter() - contentWidth / 2;
            data.mContentRight = data.mContentLeft + contentWidth;
            mPositionDataList.add(data);
        }
        // Gives the indicator the fresh bounds and snaps it to the current page, so it is placed
        // correctly after a rebuild or resize.
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
            mIndicator.onPageSelected(mCurrentIndex);
        }
        // Scrolls only when the size or position changed, so ordinary layout passes don't override
        // the user's own scrolling.
        if (changed) {
            scrollToTitle(mCurrentIndex, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mAdapter == null || mTitleContainer == null) {
            return;
        }
        int count = mTitleContainer.getChildCount();
        if (position >= 0 && position < count) {
            IPagerTitleView leaving = (IPagerTitleView) mTitleContainer.getChildAt(position);
            // Both titles get the same fraction. At an offset of 0.3 the title at position is 30%
            // left and the next one is 30% entered; the last title has no next one.
            leaving.onLeave(position, count, positionOffset, true);
            if (position + 1 < count) {
                ((IPagerTitleView) mTitleContainer.getChildAt(position + 1)).onEnter(position + 1, count, positionOffset, true);
            }
            // On every scroll frame, each title other than the two in play is pushed to fully
            // left.
            if (mSkimOver) {
                for (int i = 0; i < count; i++) {
                    if (i != position && i != position + 1) {
                        ((IPagerTitleView) mTitleContainer.getChildAt(i)).onLeave(i, count, 1f, true);
                    }
                }
            }
        }
        // Runs even when position is outside the titles, because scrollToTitle clamps it and the
        // indicator does its own range handling.
        scrollToTitle(position, positionOffset);
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Stored first so later layouts and rebuilds snap to this page.
        mCurrentIndex = position;
        settle(position);
        scrollToTitle(position, 0);
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    /**
     * Puts every title in its end state: the selected one fully entered, the rest fully left.
     */
    private void settle(int selected) {
        if (mTitleContainer == null) {
            return;
        }
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = (IPagerTitleView) mTitleContainer.getChildAt(i);
            if (i == selected) {
                titleView.onEnter(i, count, 1f, true);
                titleView.onSelected(i, count);
            } else {
                titleView.onLeave(i, count, 1f, true);
                titleView.onDeselected(i, count);
            }
        }
    }

    /**
     * Scrolls the row so the title at position (moved on by offset toward the next one) sits in
     * the middle of the strip.
     */
    private void scrollToTitle(int position, float offset) {
        if (mScrollView == null || mPositionDataList.isEmpty()) {
            return;
        }
        // The index is clamped into the list. On the last title, next equals current, so the
        // offset has no effect.
        int current = Math.min(Math.max(position, 0), mPositionDataList.size() - 1);
        int next = Math.min(current + 1, mPositionDataList.size() - 1);
        float center = mPositionDataList.get(current).horizontalCenter()
                + (mPositionDataList.get(next).horizontalCenter() - mPositionDataList.get(current).horizontalCenter()) * offset;
        // With centres at 150 and 350 and an offset of 0.5, the centre is 250; in a 400 px strip
        // this scrolls to 50, which HorizontalScrollView keeps within its scroll range.
        mScrollView.scrollTo((int) (center - getWidth() / 2f), 0);
    }

    @Override
    public void onAttachToMagicIndicator() {
        // Attaching rebuilds the strip, so settings made beforehand apply.
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // Goes through the adapter so that its observer runs init; with no adapter nothing
        // happens.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
