/*
 * Screen that hosts the user's friend list. It places a FriendListFragment, built with
 * newInstance(false, 0), into fragment_container through one fragment transaction, and logs a
 * page-view statistic event.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.ui.im.friend.FriendListFragment;
import com.dratavan.cutesound.ui.relation.FansListFragment;
import com.dratavan.xchat_android_core.statistic.StatisticManager;

/**
 * 我的好友列表界面
 */

public class FriendListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        initTitleBar("我的好友");
        // 将该列表封装成Fragment
        FragmentManager fm = getSupportFragmentManager();
        if (savedInstanceState == null) {
            FragmentTransaction transaction = fm.beginTransaction();
            // The fragment is tagged with FansListFragment's simple name, so a lookup by that tag
            // finds this friend list fragment.
            transaction.add(R.id.fragment_container,
                    FriendListFragment.newInstance(false, 0), FansListFragment.class.getSimpleName());
            // Commits the transaction begun above with commitAllowingStateLoss, after the fragment was added.
            transaction.commitAllowingStateLoss();
        }
        StatisticManager.Instance().onEvent("Page_Message_Friends",
                "消息-我的好友");
    }
}
