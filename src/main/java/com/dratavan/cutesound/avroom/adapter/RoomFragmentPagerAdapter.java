/*
 * Supplies pages from a caller-provided Fragment list through the getCount and getItem overrides
 * of l. The list is held by reference, so its size and order decide the page count and which
 * fragment belongs to each position.
 */
package com.dratavan.cutesound.avroom.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class RoomFragmentPagerAdapter extends FragmentPagerAdapter {

    /** 各页对应的 Fragment */
    private List<Fragment> fragments;

    public RoomFragmentPagerAdapter(FragmentManager fm,List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The page count tracks the list size, so the list must not be null.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
