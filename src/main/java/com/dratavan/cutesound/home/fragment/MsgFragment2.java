/*
 * Shows the conversation list as the only page of a one-tab pager, with a tab strip above it,
 * using the MainHomeBinding type over fragment_msg_new. ViewPagerHelper ties the pager and the
 * CommonNavigator indicator together, so the single tab label follows the page. The clear icon
 * does no work of its own: it only posts a MainTabClearUnReadEvent on the default EventBus.
 */
package com.dratavan.cutesound.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dratavan.cutesound.databinding.MainHomeBinding;
import com.dratavan.cutesound.decoration.view.car.CarTabNavigatorAdapter;
import com.dratavan.cutesound.ui.im.recent.RecentListFragment;
import com.dratavan.cutesound.ui.widget.magicindicator.ViewPagerHelper;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dratavan.xchat_android_core.home.bean.TabInfo;
import com.dratavan.xchat_android_core.user.event.MainTabClearUnReadEvent;
import com.tiaopi.live.R;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;

/**
 * The message tab of the main screen (fragment_msg_new): the conversation list (outside a room)
 * under its title, and the icon that marks every conversation read (MainActivity clears the
 * unread counts and the tab's badge).
 */
public class MsgFragment2 extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MainHomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_msg_new, container, false);
        // Pull-to-refresh is switched off because nothing in this fragment handles a refresh of
        // the wrapper.
        binding.refreshLayout.setEnableRefresh(false);
        // The child fragment manager makes the list fragment belong to this fragment. getCount is
        // 1, so getItem is only asked for position 0 and returns a new RecentListFragment built
        // with false.
        binding.pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return RecentListFragment.newInstance(false);
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
        CommonNavigator navigator = new CommonNavigator(getContext());
        // There is one tab, with id 0, holding the messages title; the trailing 3 is passed to
        // CarTabNavigatorAdapter unchanged.
        navigator.setAdapter(new CarTabNavigatorAdapter(getContext(), Collections.singletonList(new TabInfo(0, "消息")), 3));
        binding.indicator.setNavigator(navigator);
        // Binding only after both the pager adapter and the navigator are set lets the pager's
        // page events reach the indicator.
        ViewPagerHelper.bind(binding.indicator, binding.pager);
        // bannerImage is the view with id home_msg_clear
        binding.bannerImage.setOnClickListener(v -> EventBus.getDefault().post(new MainTabClearUnReadEvent()));
        return binding.getRoot();
    }
}
