package com.dratavan.cutesound.ui.im.avtivity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.im.visitor.VisitorListFragment;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.flyco.tablayout.SlidingTabLayout;
import com.tiaopi.live.R;

import androidx.viewpager.widget.ViewPager;

import core.model.ValueHolder;

/**
 * The visitor records in two tabs: type 1 the people the user viewed, type 2 the people who viewed
 * the user. The clean button asks the shown tab to clear its records (a ValueHolder of its type).
 */
public class VisitorListActivity extends BaseActivity {
    private static final int[] TYPES = {1, 2};
    private static final String[] TITLES = {"我看过谁", "谁看过我"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor);
        ((TitleBar) findViewById(R.id.title_bar)).setTitle("我的访客");
        ViewPager pager = findViewById(R.id.vp_visitor);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return VisitorListFragment.newInstance(TYPES[position]);
            }

            @Override
            public int getCount() {
                return TYPES.length;
            }
        });
        ((SlidingTabLayout) findViewById(R.id.tab_layout)).setViewPager(pager, TITLES);
        findViewById(R.id.iv_visitor_clean).setOnClickListener(v -> RxBus.get().post(new ValueHolder(TYPES[pager.getCurrentItem()])));
    }
}
