/*
 * Shows the diamond income and diamond settlement records as two swipeable tabs under a 钻石记录
 * title. A 常见问题 action opens the rules web page. init builds both fragments and hands them,
 * together with the titles, to a single TabPagerAdapter.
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
import com.dratavan.cutesound.ui.income.fragment.BlackBeanIncomeFragment;
import com.dratavan.cutesound.ui.income.fragment.BlackBeanSettleFragment;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 钻石记录
 */

@ContentLayout(R.layout.activity_silver_bean_record)
public class BlackBeanRecordActivity extends BaseVmActivity<ActivitySilverBeanRecordBinding, BaseViewModel> {


    /**
     * Tab labels by position; they must stay in the same order as the fragments added in init,
     * because the adapter pairs them by index.
     */
    private final String[] titles = {"钻石收入", "钻石支出"};
    private List<Fragment> fragments = new ArrayList<>();


    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("钻石记录");
        getBinding().titleBar.addAction(new TitleBar.TextAction("常见问题") {
            @Override
            public void performAction(View view) {
                CommonWebViewActivity.start(BlackBeanRecordActivity.this, UriProvider.getRules());
            }
        });
        //钻石收入
        fragments.add(new BlackBeanIncomeFragment());
        //钻石支出
        fragments.add(new BlackBeanSettleFragment());

        // The tab layout receives the same pager and titles, so each tab label lines up with its
        // page.
        getBinding().viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        getBinding().tabLayout.setViewPager(getBinding().viewPager, titles);


    }


}
