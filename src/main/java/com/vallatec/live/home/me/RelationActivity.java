/*
 * Hosts a three-page pager of friend, following and fan lists with a tab strip above it. A caller
 * starts it through newInstance with a page index, which onCreate reads from the intent extra
 * before initView builds the pager, the tab strip and the two-way link between them. Tab clicks
 * move the pager through selectTab, and the pager's callbacks are forwarded to the indicator, so
 * both always show the same page.
 */
package com.vallatec.live.home.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.uikit.StatusBarUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.databinding.ImageMagicIndicatorBinding;
import com.dratavan.cutesound.home.fragment.AttentionFragment;
import com.dratavan.cutesound.room.adapter.BoldTabNavigatorAdapter;
import com.dratavan.cutesound.room.adapter.FragmentTabPagerAdapter;
import com.dratavan.cutesound.ui.im.friend.FriendListFragment;
import com.dratavan.cutesound.ui.relation.FansListFragment;
import com.dratavan.cutesound.ui.search.SearchActivity;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的好友页面
 */
public class RelationActivity extends BaseActivity {

    ImageMagicIndicatorBinding binding;
    /**
     * Tab labels. Their order must match the fragment order in createFragments, because a tab
     * index is used directly as the pager index.
     */
    private String[] titles = {
           "好友", "关注", "粉丝"
    };
    /**
     * Page to open first, taken from the "position" extra; it stays 0 when the extra is absent.
     */
    int position = 0;
    private void initView(){
        FragmentTabPagerAdapter adapter = new FragmentTabPagerAdapter(
                getSupportFragmentManager(), createFragments());
        binding.viewPager.setAdapter(adapter);
        // A limit of 3 is more than the two neighbours any page of three can have, so all three
        // list fragments stay alive while paging.
        binding.viewPager.setOffscreenPageLimit(3);
        // The indicator has no navigator yet, so it does not see this page change; the manual sync
        // further down covers it.
        selectTab(position);
        StatusBarUtil.immersive(this);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        BoldTabNavigatorAdapter navigatorAdapter = new BoldTabNavigatorAdapter(Arrays.asList(titles));
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setShowIndicator(false);
        //左右两边各留10dp的空间
        commonNavigator.setLeftPadding(ScreenUtil.dip2px(10));
        commonNavigator.setRightPadding(ScreenUtil.dip2px(10));
        // A tab click only moves the pager; the indicator then updates through the page-change
        // listener below.
        navigatorAdapter.setOnTabClickListener(this::selectTab);
        commonNavigator.setAdapter(navigatorAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        // Forward every pager callback to the indicator so its highlight follows swipes as well as
        // tab clicks.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                binding.magicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.magicIndicator.onPageSelected(position);
            }
        });
        //手动同步当前页的指示器选中状态
        binding.magicIndicator.getNavigator().onPageSelected(binding.viewPager.getCurrentItem());
        binding.rightImage.setOnClickListener(view -> SearchActivity.start(RelationActivity.this));
        binding.leftImage.setOnClickListener(view -> finish());
    }
    //用于获得viewpage页
    private List<Fragment> createFragments() {
        // All three lists get the same arguments (false, 6). Their order gives page 0 friends,
        // page 1 following and page 2 fans.
        List<Fragment> list = new ArrayList<>();
        list.add(FriendListFragment.newInstance(false,6));
        list.add(AttentionFragment.newInstance(false,6));
        list.add(FansListFragment.newInstance(false,6));
        return list;
    }
    /**
     * Starts the activity on the given page; position should be 0, 1 or 2 to match the three
     * pages.
     */
    public static void newInstance(Context context,int position){
        Intent intent = new Intent( context,RelationActivity.class);
        intent.putExtra("position",position);
        context.startActivity(intent);
    }
    public void selectTab(int position){
        binding.viewPager.setCurrentItem(position);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before initView, which reaches every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_relation);
        if (getIntent() != null){
            position=getIntent().getIntExtra("position",0);
        }
        initView();

    }
}
