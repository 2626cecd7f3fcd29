/*
 * Shows the family turnover screen as three pager tabs: last week, last 15 days and a custom
 * range. Each tab is a FamilyAccountFragment built with index 0, 1 or 2. init reads the optional
 * type extra before setupViewPager, because type decides how the custom fragment is made and
 * whether the pager jumps to that tab. The title list, the fragment list and the tab indices must
 * keep the same order, since a title click moves the pager to the clicked index and the adapter
 * serves fragments by position.
 */
package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.databinding.ViewPagerTabBinding;
import com.dratavan.cutesound.family.fragment.FamilyAccountFragment;
import com.dratavan.cutesound.family.holder.FamilyEmptyHolder;
import com.dratavan.cutesound.ui.widget.magicindicator.ViewPagerHelper;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dratavan.cutesound.user.adapter.TitleNavigatorAdapter;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 家族流水
 */
@ContentLayout(R.layout.activity_family_account)
public class FamilyAccountActivity extends BaseVmActivity<ViewPagerTabBinding, BaseViewModel> {
    /**
     * Tab labels; the label at position i belongs to the fragment at position i of fragments.
     */
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    /**
     * With 0 the screen opens on the first tab with a plain custom fragment. With 1 it opens on
     * the custom tab, which is built by createWithMonthToNow. Any other value behaves like 0.
     */
    int type = 0;

    /**
     * Adds no type extra, so init reads the default 0.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FamilyAccountActivity.class);
        context.startActivity(intent);
    }

    public static void startWithType(Context context, int type) {
        Intent intent = new Intent(context, FamilyAccountActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("家族流水");
        // Must be read before setupViewPager, which branches on it; a missing extra gives 0.
        type = getIntent().getIntExtra("type", 0);
        setupViewPager();
        // The refresh icon reloads nothing itself; it only hands a new FamilyEmptyHolder to
        // EventBus.getDefault().post.
        mBinding.titleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_family_account_refre) {
            @Override
            public void performAction(View view) {
                EventBus.getDefault().post(new FamilyEmptyHolder());
            }
        });
    }

    private void setupViewPager() {
        titles.add("近一周");
        titles.add("近15天");
        titles.add("自定义");

        CommonNavigator commonNavigator = new CommonNavigator(getApplication());
        TitleNavigatorAdapter titleNavigatorAdapter = new TitleNavigatorAdapter(getApplication(), titles);
        // Clicking title n selects pager page n, which is why the titles and fragments must share
        // one order.
        titleNavigatorAdapter.setOnTitleClickListener(index -> mBinding.viewPager.setCurrentItem(index));
        commonNavigator.setSkimOver(true);
        commonNavigator.setTitleAlignBottom(true);
        commonNavigator.setLeftPadding(ScreenUtil.dip2px(10));
        commonNavigator.setRightPadding(ScreenUtil.dip2px(10));
        commonNavigator.setAdapter(titleNavigatorAdapter);
        mBinding.magicIndicator.setNavigator(commonNavigator);
        FamilyAccountFragment fragment1 = FamilyAccountFragment.newInstance(0);
        FamilyAccountFragment fragment2 = FamilyAccountFragment.newInstance(1);
        // With type 1 the custom tab comes from createWithMonthToNow(2, true) instead of
        // newInstance(2); both keep index 2.
        FamilyAccountFragment fragmentCustom = type == 1 ? FamilyAccountFragment.createWithMonthToNow(2, true) : FamilyAccountFragment.newInstance(2);
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragmentCustom);

        // Both overrides read the fragments list, so the list must be filled before setAdapter.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }
        };
        mBinding.viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count (3 here) puts every page within reach of any other, so
        // all three fragments stay retained while switching.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        mBinding.viewPager.setCurrentItem(0);
        // The jump to the custom tab is posted, so it runs after init returns. By then
        // ViewPagerHelper.bind below has tied the indicator to the pager, and the indicator
        // follows the move from page 0 to page 2.
        mBinding.viewPager.post(() -> {
            if (type == 1) {
                mBinding.viewPager.setCurrentItem(2);
            }
        });
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);
    }
}
