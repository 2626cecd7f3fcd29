/*
 * Shows the current user's followed users by adding an AttentionFragment to the activity_fans
 * layout's container, under the my_attention title.
 */
package com.dratavan.cutesound.ui.relation;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.home.fragment.AttentionFragment;

public class AttentionListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        initTitleBar(getString(R.string.my_attention));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        AttentionFragment fragment = AttentionFragment.newInstance(false, 0);
        // The fragment is tagged with its class's simple name so the fragment manager can look it
        // up by that tag.
        transaction.add(R.id.fragment_container, fragment, AttentionFragment.class.getSimpleName());
        transaction.commitAllowingStateLoss();
    }
}
