/*
 * Fragment that hosts the diamond box prize record in a segmented tab bar above a view pager.
 * initiate builds the page list and hands it, with the tab titles, to a pager adapter. It then
 * links the two widgets both ways: selecting a tab moves the pager, and a page change highlights
 * the matching tab. Clicks are routed to onClick, which acts on no view id.
 */
package com.dratavan.cutesound.avroom.diamondbox;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseBindingFragment;
import com.dratavan.cutesound.databinding.TabPagerBinding2;
import com.dratavan.cutesound.pager.TabPagerAdapter;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 钻石宝箱中奖记录
 */
@ContentLayout(R.layout.fragment_diamond_box_prize_record)
public class DiamondBoxPrizeRecordFragment extends BaseBindingFragment<TabPagerBinding2> {

    /**
     * Game type passed to the record page; initiate sets it to 2 again before use.
     */
    int gameType = 2;

    @Override
    public void initiate() {
        gameType = 2;
        List<Fragment> fragments = new ArrayList<>();
        // The single page shows records of type "time" for this game type.
        fragments.add(PrizeRecordFragment.newInstance("time", gameType));
        String[] chanIds = {"", ""};
        mBinding.setClickListener(this);
        mBinding.segmentTab.setTabData(chanIds);
        mBinding.viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, chanIds));
        mBinding.segmentTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Moving the pager also fires onPageSelected below, which sets the same tab again;
                // together the two listeners keep tab and page in step.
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
                mBinding.segmentTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }


}
