/*
 * Hosts four silver-bean income tabs in a pager. Each tab is a SilverBeanIncomeDetailFragment
 * bound to one BillVm silver category. The title at index i labels the fragment at index i, so
 * both lists must stay in the same order.
 */
package com.dratavan.cutesound.ui.income.fragment;

import androidx.fragment.app.Fragment;

import com.tiaopi.live.R;
import com.dratavan.cutesound.adapter.TabPagerAdapter;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.databinding.TabLayoutPagerBinding;
import com.dratavan.cutesound.ui.income.viewmodel.BillVm;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人账单银豆收入
 */
@ContentLayout(R.layout.fragment_silver_bean_income)
public class SilverBeanIncomeFragment extends BaseVmFragment<TabLayoutPagerBinding,BaseViewModel> {
    /**
     * Order matches initiate: room gifts, private-message gifts, moments gifts, red-packet income.
     */
    private final String[] titles = {"房间收礼", "私信收礼", "动态收礼","红包收入"};

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void initiate() {
        // Each newInstance call passes a category that the detail fragment turns into its request
        // type and row layout.
        fragments.add(SilverBeanIncomeDetailFragment.newInstance(BillVm.SILVER_ROOM));
        fragments.add(SilverBeanIncomeDetailFragment.newInstance(BillVm.SILVER_MSG));
        fragments.add(SilverBeanIncomeDetailFragment.newInstance(BillVm.SILVER_CIRCLE));
        fragments.add(SilverBeanIncomeDetailFragment.newInstance(BillVm.SILVER_RED_PACKAGE));
        // The child fragment manager makes the tab pages owned by this fragment rather than by the
        // activity.
        getBinding().pager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, titles));
        getBinding().tabLayout.setViewPager(getBinding().pager,titles);
    }
}
