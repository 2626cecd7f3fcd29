/*
 * Hosts two PK ranking pages in a ViewPager with a segmented tab bar above it. onFindViews creates
 * a star fragment for each tab and hands both to the pager adapter along with the titles. It also
 * makes tab selection and page swipes follow each other. Dismiss requests from the child pages are
 * forwarded to the listener supplied at creation.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.presenter.RoomRankRoomInsideSubPresenter;
import com.dratavan.cutesound.base.BaseMvpFragment;
import com.dratavan.xchat_android_library.base.annotation.BindPresenter;

import java.util.ArrayList;
import java.util.List;

@BindPresenter(RoomRankRoomInsideSubPresenter.class)
public class RoomRankRoomInsidePKSubFragment extends BaseMvpFragment<RankPlaceholderView, RoomRankRoomInsideSubPresenter> implements RankPlaceholderView, DismissListener {

    @BindView(R.id.tab_layout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.vp_room_rank)
    ViewPager mViewPager;
    /**
     * Titles are matched to pages by index: the first title belongs to the type 1 page and the
     * second to the type 2 page. Adding a page also needs a title here.
     */
    private final String[] tabTitles = {"贡献周榜", "明星周榜"};
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * May be null, so onDismiss checks it before forwarding.
     */
    private DismissListener dismissListener;

    public static RoomRankRoomInsidePKSubFragment newInstance(boolean isCharm, DismissListener dismissListener) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCharm", isCharm);
        RoomRankRoomInsidePKSubFragment fragment = new RoomRankRoomInsidePKSubFragment();
        fragment.setArguments(bundle);
        fragment.setDismissListener(dismissListener);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isCharm = false;
        if (getArguments() != null) {
            isCharm = getArguments().getBoolean("isCharm", false);
        }
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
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
        // Both children get this fragment as their dismiss listener, so a request from either page
        // reaches onDismiss above.
        RoomRankRoomInsidePKStarFragment fragmentCharm = RoomRankRoomInsidePKStarFragment.newInstance(1, 1, this);
        fragments.add(fragmentCharm);

        RoomRankRoomInsidePKStarFragment fragmentStar = RoomRankRoomInsidePKStarFragment.newInstance(2, 2, this);
        fragments.add(fragmentStar);

        mViewPager.setAdapter(new com.dratavan.cutesound.adapter.TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles));
        // Setting the limit to the page count keeps both pages created while switching tabs, so
        // neither child is torn down and loses its loaded state.
        mViewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setTabData(tabTitles);
        // Tab taps move the pager, and the page listener below moves the tab on swipes, so the two
        // stay in step.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewPager.setCurrentItem(0);// default
    }

    @Override
    public void initiate() {

    }

    @Override
    public void onSetListener() {

    }

}
