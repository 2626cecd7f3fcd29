/*
 * Shows the bill as three tabs under a 账单 title: income, cost and withdrawal records. A 常见问题
 * action opens the rules web page. MyIncomeActivity opens this screen both from its title bar and
 * from the diamond balance.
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
import com.dratavan.cutesound.ui.income.fragment.DiamondCostFragment;
import com.dratavan.cutesound.ui.income.fragment.DiamondIncomeFragment;
import com.dratavan.cutesound.ui.income.fragment.DiamondRecordFragment;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 钻石记录
 */

@ContentLayout(R.layout.activity_silver_bean_record)
public class DiamondRecordActivity extends BaseVmActivity<ActivitySilverBeanRecordBinding, BaseViewModel> {


    /**
     * Matched by position to the fragments added in init, so index 2 labels DiamondRecordFragment.
     */
    private final String[] titles = {"收入", "支出", "提现记录"};
    private List<Fragment> fragments = new ArrayList<>();


    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("账单");
        getBinding().titleBar.addAction(new TitleBar.TextAction("常见问题") {
            @Override
            public void performAction(View view) {
                CommonWebViewActivity.start(DiamondRecordActivity.this, UriProvider.getRules());
            }
        });
        //钻石收入
        fragments.add(new DiamondIncomeFragment());
        //钻石支出
        fragments.add(new DiamondCostFragment());
        // Third tab, the withdrawal records.
        fragments.add(new DiamondRecordFragment());

        getBinding().viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // The offscreen limit equals the page count, 3, so every tab stays loaded once created and
        // switching back to it does not rebuild it.
        getBinding().viewPager.setOffscreenPageLimit(fragments.size());
        getBinding().tabLayout.setViewPager(getBinding().viewPager, titles);


    }


}
