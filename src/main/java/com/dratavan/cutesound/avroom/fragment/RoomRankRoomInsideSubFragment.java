/*
 * One ranking tab of the room ranking dialog: the contribution ranking, or the charm ranking when
 * made with isCharm, split into day, week and total pages of RoomRankRoomInsideDataFragment under
 * a segmented tab bar. Dismiss requests of the pages go to the listener given at creation.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.presenter.RoomRankRoomInsideSubPresenter;
import com.dratavan.cutesound.base.BaseMvpFragment;
import com.dratavan.xchat_android_library.base.annotation.BindPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is both the view bound to its presenter and the DismissListener handed to every
 * page, so a page's dismiss request arrives at onDismiss here.
 */
@BindPresenter(RoomRankRoomInsideSubPresenter.class)
public class RoomRankRoomInsideSubFragment extends BaseMvpFragment<RankPlaceholderView, RoomRankRoomInsideSubPresenter>
        implements RankPlaceholderView, DismissListener {
    /** Ranking type sent with each page: 1 contribution, 2 charm. */
    private static final int TYPE_CONTRIBUTION = 1;
    private static final int TYPE_CHARM = 2;

    private SegmentTabLayout tabLayout;
    private ViewPager mViewPager;
    /** Page subTypes 1, 2 and 3 in this order. */
    private final String[] tabTitles = {"日榜", "周榜", "总榜"};
    private boolean isCharm;
    /**
     * Set only by newInstance and not stored in the arguments, so it can be null, and onDismiss
     * then does nothing.
     */
    private DismissListener dismissListener;

    /**
     * The charm flag travels in the arguments Bundle and is read back in onInitArguments, while
     * the listener is set straight on the instance.
     */
    public static RoomRankRoomInsideSubFragment newInstance(boolean isCharm, DismissListener dismissListener) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCharm", isCharm);
        RoomRankRoomInsideSubFragment fragment = new RoomRankRoomInsideSubFragment();
        fragment.setArguments(bundle);
        fragment.dismissListener = dismissListener;
        return fragment;
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        // With no Bundle, or no flag in it, isCharm stays false and the contribution ranking is
        // shown.
        if (bundle != null) {
            isCharm = bundle.getBoolean("isCharm", false);
        }
    }

    @Override
    public void onDismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_rank_inside_room_pk_sub;
    }

    @Override
    public void onFindViews() {
        tabLayout = mView.findViewById(R.id.tab_layout);
        mViewPager = mView.findViewById(R.id.vp_room_rank);
        List<Fragment> fragments = new ArrayList<>();
        // For example, isCharm true gives type 2 for all three pages.
        int type = isCharm ? TYPE_CHARM : TYPE_CONTRIBUTION;
        for (int i = 0; i < tabTitles.length; i++) {
            // The index plus one is the subType, so index 1, the weekly tab, gets subType 2.
            fragments.add(RoomRankRoomInsideDataFragment.newInstance(type, i + 1, this));
        }
        mViewPager.setAdapter(new com.dratavan.cutesound.adapter.TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles));
        // The limit equals the page count of three, so every page stays alive and switching tabs
        // does not rebuild one.
        mViewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setTabData(tabTitles);
        // This listener and the page change listener below keep the tab bar and the pager in step
        // both ways: a tap moves the pager, a swipe moves the tab.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            // Tapping the tab already selected does nothing.
            @Override
            public void onTabReselect(int position) {
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }
        });
    }
}
