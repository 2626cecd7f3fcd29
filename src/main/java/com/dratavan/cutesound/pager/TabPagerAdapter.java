/*
 * The app's TabPagerAdapter under the pager package name that the prize record pages import.
 */
package com.dratavan.cutesound.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class TabPagerAdapter extends com.dratavan.cutesound.adapter.TabPagerAdapter {

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm, fragments, titles);
    }
}
