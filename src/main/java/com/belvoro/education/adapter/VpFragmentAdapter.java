/*
 * Serves a ViewPager a fragment list stored by reference, so count and pages follow what the
 * caller's list holds.
 */
package com.belvoro.education.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的固定页面，没有标题
 */
public class VpFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> list;

    public VpFragmentAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
