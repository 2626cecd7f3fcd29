/*
 * The titled fragment pager adapter of TabPagerAdapter, under the name the detail pages use.
 */
package com.dratavan.cutesound.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class FragmentTitlePagerAdapter extends TabPagerAdapter {

    public FragmentTitlePagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm, fragments, titles);
    }

    public FragmentTitlePagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
