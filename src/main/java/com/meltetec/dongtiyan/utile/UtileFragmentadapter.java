/*
 * Serves ViewPager pages from a fragment list, titling page i with titles at index i. The behavior
 * flag is passed straight to FragmentPagerAdapter.
 */
package com.meltetec.dongtiyan.utile;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器, one page per fragment titled by titles at the same index
 */
public class UtileFragmentadapter extends FragmentPagerAdapter {
    private List<Fragment> list;
    private List<String> titles;

    public UtileFragmentadapter(FragmentManager fm, List<Fragment> list, List<String> titles, int behavior) {
        super(fm, behavior);
        // The lists are stored as given, not copied, so titles must stay at least as long as list
        // for every page index.
        this.list = list;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from list alone, so titles does not limit the number of pages.
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
