/*
 * Hosts the in-room message panel as a view pager with four tabs whose titles come from tabTitles
 * and whose fragments come from createFragments in the same order. onCreate binds the views with
 * ButterKnife before init, which builds the pager adapter and the tab strip and links them so that
 * swipes and tab taps stay in step. The activity finishes when the chat-room event stream delivers
 * an event with code 2, or when the root view is tapped.
 */
package com.dratavan.cutesound.avroom.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tiaopi.live.R;
import com.dratavan.cutesound.adapter.TabPagerAdapter;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.decoration.view.car.CarTabNavigatorAdapter;
import com.dratavan.cutesound.home.fragment.AttentionFragment;
import com.dratavan.cutesound.ui.im.friend.FriendListFragment;
import com.dratavan.cutesound.ui.im.recent.RecentListFragment;
import com.dratavan.cutesound.ui.relation.FansListFragment;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;
import com.dratavan.cutesound.ui.widget.magicindicator.ViewPagerHelper;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dratavan.xchat_android_core.home.bean.TabInfo;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.statistic.StatisticManager;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：房间消息的页面的处理
 */
public class RoomMsgActivity extends BaseActivity implements CarTabNavigatorAdapter.OnTabClickListener {

    /**
     * Order must match createFragments and the index checks in onTabClick, since a tab's position
     * is both its page and its statistics key.
     */
    private String[] tabTitles = new String[]{"消息", "互关","关注", "粉丝"};

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.view_indicator)
    MagicIndicator viewIndicator;

    /**
     * Same value handed to the three fragments after the first.
     */
    private int pageLimit = 5;


    /**
     * Position in this list is the tab index; only the first fragment gets true, and the other
     * three get false plus pageLimit.
     */
    private List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(RecentListFragment.newInstance(true));
        fragments.add(FriendListFragment.newInstance(false, pageLimit));
        fragments.add(AttentionFragment.newInstance(false, pageLimit));
        fragments.add(FansListFragment.newInstance(false, pageLimit));
        return fragments;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RoomMsgActivity.class);
        context.startActivity(intent);
    }

    @SuppressLint("CheckResult")
    public void init() {

        // Builds one TabInfo per title, using the title's index as its id.
        List<TabInfo> tabInfos = new ArrayList<>(2);
        for (int i = 0; i < tabTitles.length; i++) {
            TabInfo tab = new TabInfo(i, tabTitles[i]);
            tabInfos.add(tab);
        }

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), createFragments(), tabTitles);
        // The pager gets the fragments and the same title array, so the pager pages and the tab
        // strip line up by index.
        viewpager.setAdapter(tabPagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        CarTabNavigatorAdapter navigatorAdapter = new CarTabNavigatorAdapter(this, tabInfos, 3);
        navigatorAdapter.setIndicatorColor(context.getResources().getColor(R.color.themeMain));
        navigatorAdapter.setSelectedColor(ContextCompat.getColor(this, R.color.color_262626));
        navigatorAdapter.setNormalColor(ContextCompat.getColor(this, R.color.login_hint_color));
        navigatorAdapter.setRoundRadius(2f);
        navigatorAdapter.setLineHeight(3f);
        navigatorAdapter.setLineWidth(6f);
        navigatorAdapter.setTextSize(14f);
        // Tab taps come back to onTabClick, which moves the pager.
        navigatorAdapter.setOnTabClickListener(this);
        commonNavigator.setAdapter(navigatorAdapter);
        viewIndicator.setNavigator(commonNavigator);
        // Links the indicator to the pager so swiping the pager also moves the indicator.
        ViewPagerHelper.bind(viewIndicator, viewpager);
        //监听房间事件（关闭）
        IMNetEaseManager.get().getChatRoomEventObservable().compose(bindToLifecycle())
                .filter((Predicate<RoomEvent>) roomEvent -> roomEvent.getEvent() == RoomEvent.KICK_OUT_ROOM)
                .subscribe((Consumer<RoomEvent>) roomEvent -> finish());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_message);
        // Must come before init, which reads the bound viewpager and viewIndicator.
        ButterKnife.bind(this);
        init();
    }


    /**
     * Tapping the root layout closes the panel.
     */
    @OnClick(R.id.root_view)
    public void onViewClicked() {
        finish();

    }

    /**
     * Switches the page, then logs one statistics event for tabs 0 to 3; any other index only
     * switches the page.
     */
    @Override
    public void onTabClick(int index) {
        viewpager.setCurrentItem(index);

        if (index == 0) {
            StatisticManager.Instance().onEvent(
                    "Page_Room_News_News",
                    "直播间-消息-消息");
        } else if (index == 1) {
            StatisticManager.Instance().onEvent(
                    "Page_Room_News_Friends",
                    "直播间-消息-好友");
        } else if (index == 2) {
            StatisticManager.Instance().onEvent(
                    "Page_Room_News_Follow",
                    "直播间-消息-关注");
        } else if (index == 3) {
            StatisticManager.Instance().onEvent(
                    "Page_Room_News_Fans",
                    "直播间-消息-粉丝");
        }

    }

    @Override
    public boolean blackStatusBar() {
        // Returns false to the base class's status-bar hook.
        return false;
    }

    @Override
    protected boolean needSteepStateBar() {
        // Returns false to the base class's status-bar hook.
        return false;
    }

}
