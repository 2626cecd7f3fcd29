/*
 * Serves fragments by position straight from the list given to the constructor; getCount and
 * getItem index it directly, so the list must be non-null.
 */
package com.dratavan.cutesound.room.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentTabPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public FragmentTabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
