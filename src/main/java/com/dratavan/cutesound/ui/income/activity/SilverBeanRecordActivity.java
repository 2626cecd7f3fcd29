/*
 * Hosts two record tabs, income first and then settlement, in a ViewPager with a tab strip. A
 * title bar text action opens the rules web page. init builds the fragment list, wraps it with the
 * titles in a TabPagerAdapter, and then attaches the tab layout to the pager.
 */
package com.dratavan.cutesound.ui.income.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.tiaopi.live.R;
import com.dratavan.cutesound.adapter.TabPagerAdapter;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.databinding.ActivitySilverBeanRecordBinding;
import com.dratavan.cutesound.ui.income.fragment.SilverBeanIncomeFragment;
import com.dratavan.cutesound.ui.income.fragment.SilverBeanSettleFragment;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import java.util.ArrayList;
import java.util.List;

@ContentLayout(R.layout.activity_silver_bean_record)
public class SilverBeanRecordActivity extends BaseVmActivity<ActivitySilverBeanRecordBinding, BaseViewModel> {

    /**
     * Tab labels pair with fragments by index, so this order must match the order the fragments
     * are added in init.
     */
    private final String[] titles = {"收入记录", "结算记录"};

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void init() {
        initTitleBar("钻石记录");
        mBinding.titleBar.addAction(new TitleBar.TextAction("常见问题") {
            @Override
            public void performAction(View view) {
                CommonWebViewActivity.start(SilverBeanRecordActivity.this, UriProvider.getRules());
            }
        });
        fragments.add(new SilverBeanIncomeFragment());
        fragments.add(new SilverBeanSettleFragment());
        // The pager gets its adapter before the tab layout is bound to it.
        getBinding().viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        getBinding().tabLayout.setViewPager(getBinding().viewPager, titles);

    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }
}
