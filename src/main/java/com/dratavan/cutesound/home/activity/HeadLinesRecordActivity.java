/*
 * Shows three record lists under a MagicIndicator tab bar, each a PkRecordFragment built with type
 * 4, 5 or 6. The optional int extra "type" picks the opening page, so a caller passing 5 lands on
 * the second tab. Tab clicks move the pager through onTabSelected. Pager swipes update the
 * adapter's highlighted tab, and after ViewPagerHelper.bind they also update the indicator.
 */
package com.dratavan.cutesound.home.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.MagicIndicatorPagerBinding;
import com.dratavan.cutesound.home.fragment.PkRecordFragment;
import com.dratavan.cutesound.room.adapter.BlueTabNavigatorAdapter;
import com.dratavan.cutesound.room.adapter.FragmentTabPagerAdapter;
import com.dratavan.cutesound.ui.widget.magicindicator.ViewPagerHelper;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import java.util.ArrayList;
import java.util.List;

@ContentLayout(R.layout.activity_pk_record)
public class HeadLinesRecordActivity extends BaseVmActivity<MagicIndicatorPagerBinding, BaseViewModel> implements BlueTabNavigatorAdapter.OnTabClickListener {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    private BlueTabNavigatorAdapter tabAdapter;
    /**
     * Holds the "type" extra, which defaults to 0. Any value other than 4, 5 or 6 leaves the pager
     * on its first page.
     */
    private int pageType;

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        pageType = getIntent().getIntExtra("type", 0);

        titles.add("PK");
        titles.add("红包");
        titles.add("头条");
        // Each newInstance argument is the same code that pageType is compared with below. titles,
        // fragments and the pageType branches all follow the same index order.
        fragments.add(PkRecordFragment.newInstance(4));
        fragments.add(PkRecordFragment.newInstance(5));
        fragments.add(PkRecordFragment.newInstance(6));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        tabAdapter = new BlueTabNavigatorAdapter(titles);
        tabAdapter.setOnTabClickListener(this);
        commonNavigator.setSkimOver(true);
        commonNavigator.setLeftPadding(ScreenUtil.dip2px(10));
        commonNavigator.setRightPadding(ScreenUtil.dip2px(10));
        commonNavigator.setAdapter(tabAdapter);
        mBinding.magicIndicator.setNavigator(commonNavigator);
        mBinding.viewPager.setAdapter(new FragmentTabPagerAdapter(getSupportFragmentManager(), fragments));
        // An offscreen limit equal to the page count keeps all three fragments' views alive, so
        // none is torn down when another tab is shown.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                tabAdapter.setSelectedIndex(i);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });


        // The indicator is told the selection by hand because ViewPagerHelper.bind runs only after
        // this block. For example, type 6 sets the pager to index 2 and highlights the third tab.
        if (pageType == 4) {
            mBinding.viewPager.setCurrentItem(0);
            mBinding.magicIndicator.onPageSelected(0);
        } else if (pageType == 5) {
            mBinding.viewPager.setCurrentItem(1);
            mBinding.magicIndicator.onPageSelected(1);
        } else if (pageType == 6) {
            mBinding.viewPager.setCurrentItem(2);
            mBinding.magicIndicator.onPageSelected(2);
        }

        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }

    }

    @Override
    public void onTabSelected(int index) {
        mBinding.viewPager.setCurrentItem(index);
    }
}
