/*
 * Supplies the pager with fragments from the list it is given; the pager calls getItem only for
 * pages it has not yet created, so the list's order fixes which fragment each tab shows.
 */
package com.normelix.riddle.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.normelix.riddle.base.BaseFragment;

import java.util.List;

/**
 * One pager page for each fragment, in the order of the list.
 */
public final class PageFragmentAdapter extends FragmentPagerAdapter {
    private final List<BaseFragment> fragments;

    public PageFragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instance held in the list rather than building a new one.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
