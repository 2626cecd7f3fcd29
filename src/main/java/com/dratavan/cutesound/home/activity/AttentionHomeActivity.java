/*
 * Hosts the followed-rooms screen as two tabbed pages, an AttentionRoomFragment and an
 * AttentionRoomFragment2, in a ViewPager driven by TabPagerAdapter. init builds the fragment list,
 * attaches the pager and the tab strip, and records a page-view statistic event.
 */
package com.dratavan.cutesound.home.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.tiaopi.live.R;
import com.dratavan.cutesound.adapter.TabPagerAdapter;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.TabLayoutBinding3;
import com.dratavan.cutesound.home.fragment.AttentionRoomFragment;
import com.dratavan.cutesound.home.fragment.AttentionRoomFragment2;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import java.util.ArrayList;
import java.util.List;

@ContentLayout(R.layout.activity_attention_home)
public class AttentionHomeActivity extends BaseVmActivity<TabLayoutBinding3, BaseViewModel> {
    /**
     * Tab titles pair with fragments by index. This array and the order of fragments.add in init
     * must keep the same length and order, or labels land on the wrong page.
     */
    private final String[] tabTitles = {"家族房", "个人房"};
    private List<Fragment> fragments = new ArrayList<>();


    public static void start(Context context) {
        Intent intent = new Intent(context, AttentionHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("收藏房间");


        fragments.add(new AttentionRoomFragment());
        fragments.add(new AttentionRoomFragment2());
        getBinding().viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        // The same titles array goes to both the pager adapter and the tab strip, so their labels
        // agree.
        getBinding().tabLayout.setViewPager(getBinding().viewPager, tabTitles);

        StatisticManager.Instance().onEvent("Page_Mine_MyFollowRoom", "我的-我关注的房间");
    }
}
