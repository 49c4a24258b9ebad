package com.zenbetec.ageny;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of a tab screen. A state adapter, so a new TabAdapter set on the same pager shows its own
 * new fragments instead of the old ones.
 */
public class TabAdapter extends FragmentStatePagerAdapter {

    private final List<String> titles;
    private final List<Fragment> fragments;

    public TabAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
