/*
 * Hosts the ranking screen: three ranking fragments sit in a ViewPager that is driven by a
 * segmented tab bar with three titles. onCreate inflates the data binding and then calls initiate.
 * initiate builds the fragments, gives each one a reference back to this activity, installs the
 * pager adapter and wires the tabs and the pager to follow each other. Fragments can change pages
 * through setViewpagerItem, and the header icons either close the screen or open a help page.
 */
package com.dratavan.cutesound.ui.ranking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.databinding.SegmentPagerBinding;
import com.dratavan.cutesound.adapter.TabPagerAdapter;
import com.dratavan.cutesound.room.adapter.FragmentTabPagerAdapter;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;

import app.ranking.ui.RankingCategoryFragment;
import app.ranking.ui.RankingListTypeFragment;
import app.ranking.ui.RankingPeriodFragment;

import java.util.ArrayList;
import java.util.List;

public class RankingListActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "RankingListFragment";

    /**
     * Tab labels in page order: index i labels fragments.get(i), so a new page needs a new title
     * here too.
     */
    private final String[] titles = {" 神豪榜 ", " 魅力榜 ", " PK榜 "};
    private SegmentPagerBinding mBinding;

    public static void start(Context context) {
        Intent intent = new Intent(context, RankingListActivity.class);
        context.startActivity(intent);
    }
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Every step goes through mBinding, so it must already be set. fragments is appended to, so a
     * second call would add three more pages.
     */
    public void initiate() {
        RankingListTypeFragment rankingListFragment = new RankingListTypeFragment();
        rankingListFragment.setRankingActivity(this);

        RankingPeriodFragment rankingPeriodFragment = new RankingPeriodFragment();
        rankingPeriodFragment.setActivity(this);

        RankingCategoryFragment categoryFragment = new RankingCategoryFragment();
        categoryFragment.setActivity(this);
        fragments.add(rankingListFragment);
        fragments.add(rankingPeriodFragment);
        fragments.add(categoryFragment);


        mBinding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        mBinding.viewPager.setOffscreenPageLimit(2);

        // This adapter replaces the one set just above, so it is the one the pager uses. A limit
        // of fragments.size(), here 3, keeps every page alive while it is off screen.
        mBinding.viewPager.setAdapter(new FragmentTabPagerAdapter(getSupportFragmentManager(), fragments));
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        mBinding.viewPager.setCurrentItem(0);

        mBinding.leftIcon.setOnClickListener(this);
        mBinding.rightIcon.setOnClickListener(this);

        //绑定TabLayout
        mBinding.tabLayout.setTabData(titles);
        // A tab tap moves the pager, and the page listener below moves the tab back, so swipes and
        // taps stay in step in both directions.
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mBinding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.viewPager.setCurrentItem(0);
    }

    @Override
    public void onClick(View v) {
        // A view with the back id closes the activity; one with the help id opens the ranking help
        // URL in the shared web view screen.
        if (v.getId() == R.id.ic_back) {
            finish();

        } else if (v.getId() == R.id.iv_help) {
            CommonWebViewActivity.start(this, UriProvider.getRankHelplUrl());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initiate runs, because initiate reads it right away.
        mBinding = DataBindingUtil.setContentView(this, R.layout.fragment_ranking_list);
        initiate();
    }

    /**
     * 设置viewpager选中条目
     */
    public void setViewpagerItem(int item){
        // When item differs from the current page, the pager fires onPageSelected, which also
        // moves the highlighted tab.
        mBinding.viewPager.setCurrentItem(item);
    }

}
