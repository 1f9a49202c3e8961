/*
 * Holds pages for a ViewPager in two parallel lists that addTab keeps the same length, so position
 * i maps to fragments.get(i) and titles.get(i). getPageTitle gives a TabLayout linked to the pager
 * its tab labels.
 */
package com.belvoro.education.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * TabLayout + ViewPager 的页面，标题原样给 TabLayout
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public TabFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The title also goes into the fragment's arguments under "Tag" (CommentItmeFragment reads
     * it there).
     */
    public void addTab(Fragment fragment, String title) {
        // Existing arguments are kept and only "Tag" is added or overwritten, so values the caller
        // set beforehand survive.
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("Tag", title);
        fragment.setArguments(bundle);
        fragments.add(fragment);
        // Adding the same fragment twice makes it appear at two positions; nothing here checks for
        // duplicates.
        titles.add(title);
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
