/*
 * Bottom dialog fragment that shows four tabs, each a RoomTopUpGuardFragment built with arguments
 * 4, 3, 2 and 1 in that order, in a ViewPager bound to a SlidingTabLayout. onCreateView pins the
 * window to the bottom, inflates the layout, shows the nickname of the queue member returned for
 * mic position -1 when present, and then calls initiate, which needs viewPager and tabLayout
 * already found. onStart sets full width and wrap height first, and onResume, which runs after it,
 * then overrides the height to 55% of the screen.
 */
package com.dratavan.cutesound.home.weight;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.tiaopi.live.R;
import com.dratavan.cutesound.adapter.TabPagerAdapter;
import com.dratavan.cutesound.avroom.fragment.RoomTopUpGuardFragment;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;

import java.util.ArrayList;
import java.util.List;

public class TopUpGuardDialog extends DialogFragment {

    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;
    /**
     * Passed both to the adapter and to the tab layout; its four entries line up with the four
     * fragments by index.
     */
    private final String[] tabTitles = new String[]{"", "", "", ""};
    private List<Fragment> fragments = new ArrayList<>();


    @Override
    public void show(FragmentManager manager, String tag) {
        // Committed with commitAllowingStateLoss, so showing after the host has saved its state
        // does not throw, though the dialog may not be restored afterwards.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }


    public void initiate() {

        // Cleared first so calling initiate again does not stack a second set of four fragments.
        fragments.clear();

        fragments.add(RoomTopUpGuardFragment.newInstance(4));
        fragments.add(RoomTopUpGuardFragment.newInstance(3));
        fragments.add(RoomTopUpGuardFragment.newInstance(2));
        fragments.add(RoomTopUpGuardFragment.newInstance(1));
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(adapter);
        // Keeps all four pages alive, so switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(fragments.size());

        tabLayout.setViewPager(viewPager, tabTitles);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        win.setAttributes(params);
        View view = inflater.inflate(R.layout.dialog_top_up_guard, container, false);
        viewPager = view.findViewById(R.id.vp_guard);
        TextView tv_user_name = view.findViewById(R.id.user_name);
        // A null entry or null member leaves the name view as inflated.
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
        if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
            ChatRoomMember mChatRoomMember = roomQueueInfo.mChatRoomMember;
            tv_user_name.setText(mChatRoomMember.getNick());
        }
        tabLayout = view.findViewById(R.id.stl_guard);
        initiate();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Example: on a screen 2000 px tall the dialog is 1100 px high.
        params.height = (int) ((float) getResources().getDisplayMetrics().heightPixels
                * 0.55);
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
    }

}
