/*
 * Shows the current user's fans by adding a FansListFragment to the activity_fans container, under
 * the my_fan title.
 */
package com.dratavan.cutesound.ui.relation;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseActivity;

public class FansListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        initTitleBar(getString(R.string.my_fan));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only page_type is set, to 101, so the fragment reads type as 0 and tapping a fan opens
        // that user's profile.
        FansListFragment fragment = FansListFragment.newInstance(101);
        transaction.add(R.id.fragment_container, fragment, FansListFragment.class.getSimpleName());
        transaction.commitAllowingStateLoss();
    }
}
