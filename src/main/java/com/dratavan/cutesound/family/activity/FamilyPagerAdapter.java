/*
 * Pager adapter that hands out the fragments built in MyFamilyActivity.initTabs by position, with
 * the page count equal to the list size.
 */
package com.dratavan.cutesound.family.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

class FamilyPagerAdapter extends FragmentPagerAdapter {

    final MyFamilyActivity activity;
    /**
     * Raw list owned by initTabs; every element must be a Fragment because getItem casts it.
     */
    final List fragments;

    FamilyPagerAdapter(MyFamilyActivity activity, FragmentManager fm, List fragments) {
        super(fm);
        this.activity = activity;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }
}
