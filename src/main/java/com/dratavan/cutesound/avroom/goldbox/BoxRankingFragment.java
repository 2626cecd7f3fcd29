/*
 * Shows three box ranking pages behind a magic-indicator tab bar. The pages are yesterday's
 * ranking, the "worth" prize record and today's ranking, all built for the game type read from
 * BoxModel. Tab clicks come back through onTabClick to move the pager. ViewPagerHelper moves the
 * indicator when the pager scrolls. In new-year mode the dividers get different colours.
 */
package com.dratavan.cutesound.avroom.goldbox;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tiaopi.live.R;
import com.dratavan.cutesound.adapter.TabPagerAdapter;
import com.dratavan.cutesound.avroom.adapter.RoomTabNavigatorAdapter;
import com.dratavan.cutesound.base.BaseBindingFragment;
import com.dratavan.cutesound.databinding.TabIndicatorBinding;
import com.dratavan.cutesound.ui.widget.magicindicator.ViewPagerHelper;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dratavan.xchat_android_core.room.box.BoxModel;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@ContentLayout(R.layout.fragment_box_rank)
public class BoxRankingFragment extends BaseBindingFragment<TabIndicatorBinding> implements RoomTabNavigatorAdapter.TabClickListener {

    int gameType = 1;

    @Override
    public void onTabClick(int index) {
        // Called by RoomTabNavigatorAdapter with the tapped tab index, which matches the fragment
        // index in the pager.
        mBinding.contentPager.setCurrentItem(index);
    }

    @Override
    public void initiate() {
        gameType = BoxModel.get().getGameType();
        List<Fragment> fragmentList = new ArrayList<>();
        // The order here must match tabStr: index 0 is BoxRankingFragment2 with 2, index 1 is the
        // worth list and index 2 is BoxRankingFragment2 with 1.
        fragmentList.add(BoxRankingFragment2.newInstance(2, gameType));
        fragmentList.add(PrizeRecordFragment.newInstance("worth",gameType));
        fragmentList.add(BoxRankingFragment2.newInstance(1, gameType));

        String[] tabStr = new String[]{"昨日榜单","欧皇榜","今日榜单"};

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the three tabs to fill the navigator width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        RoomTabNavigatorAdapter navigatorAdapter = new RoomTabNavigatorAdapter(getContext(), Arrays.asList(tabStr));
        navigatorAdapter.setListener(this);
        commonNavigator.setAdapter(navigatorAdapter);
        mBinding.magicIndicator.setNavigator(commonNavigator);
        // Binds the indicator to pager scroll and selection events so that a swipe updates the tab
        // bar.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.contentPager);

        mBinding.setClickListener(this);
        mBinding.contentPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragmentList, tabStr));
        // The dividers are restyled only in new-year mode. Otherwise they keep the look set in the
        // layout.
        if(BoxModel.get().isShowNewYearBg()){
            mBinding.dividerOne.setBackgroundColor(Color.parseColor("#FFB41414"));
            mBinding.dividerTwo.setBackgroundColor(Color.parseColor("#FFB41414"));
            mBinding.dividerThree.setBackground(getContext().getResources().getDrawable(R.drawable.bg_box_ranking_line_ny));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }


}
