/*
 * Shows the gold exchange history as two tabs under the 兑换金币记录 title: diamonds spent on exchange
 * and gold received. Fragments and titles are matched by index in one TabPagerAdapter, and no
 * title action is added.
 */
package com.dratavan.cutesound.ui.income.activity;

import androidx.fragment.app.Fragment;

import com.tiaopi.live.R;
import com.dratavan.cutesound.adapter.TabPagerAdapter;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.TabPagerBinding3;
import com.dratavan.cutesound.ui.income.fragment.BlackExchangeGoldFragment;
import com.dratavan.cutesound.ui.income.fragment.GoldExchangeGoldFragment;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 金币记录
 */
@ContentLayout(R.layout.activity_gold_bean_record)
public class GoldBeanRecordActivity extends BaseVmActivity<TabPagerBinding3, BaseViewModel> {

    /**
     * Index 0 pairs with BlackExchangeGoldFragment and index 1 with GoldExchangeGoldFragment; keep
     * both orders in step.
     */
    private final String[] titles = {"钻石消耗记录", "兑换金币记录"};
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("兑换金币记录");

        //钻石支出
        fragments.add(new BlackExchangeGoldFragment());
        //金币收入
        fragments.add(new GoldExchangeGoldFragment());

        getBinding().viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        getBinding().tabLayout.setViewPager(getBinding().viewPager, titles);
    }

}
