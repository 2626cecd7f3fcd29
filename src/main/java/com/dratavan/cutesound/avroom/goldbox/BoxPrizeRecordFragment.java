/*
 * Hosts the box prize-record pages in a tab strip above a ViewPager. initiate reads the current
 * game type from BoxModel and builds a "time"-sorted and a "worth" PrizeRecordFragment for it, one
 * per tab. It then wires the tabs and the pager to each other so that either one can drive the
 * other.
 */
package com.dratavan.cutesound.avroom.goldbox;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tiaopi.live.R;
import com.dratavan.cutesound.adapter.TabPagerAdapter;
import com.dratavan.cutesound.base.BaseBindingFragment;
import com.dratavan.cutesound.databinding.SegmentPagerBinding2;
import com.dratavan.xchat_android_core.room.box.BoxModel;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import java.util.ArrayList;
import java.util.List;

@ContentLayout(R.layout.fragment_box_prize_record)
public class BoxPrizeRecordFragment extends BaseBindingFragment<SegmentPagerBinding2> {

    int gameType = 1;

    @Override
    public void initiate() {
        // The game type is read once here, so a change made later in BoxModel does not reach
        // fragments that were already built.
        gameType = BoxModel.get().getGameType();
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(PrizeRecordFragment.newInstance("time", gameType));
        fragmentList.add(PrizeRecordFragment.newInstance("worth", gameType));
        String[] tabStr = new String[]{"时间","奖品价值"};
        mBinding.setClickListener(this);

        mBinding.tabLayout.setTabData(tabStr);

        // The titles and the fragments go to the adapter in the same index order.
        mBinding.viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragmentList, tabStr));

        // A tab tap moves the pager and a page swipe moves the tab, which keeps the two showing
        // the same index. Tapping the current tab again does nothing.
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
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }



}
