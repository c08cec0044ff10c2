/*
 * Gives a ViewPager its pages from a list of fragments the caller supplies. Page i is list element
 * i, and the page count is the list's size.
 */
package com.xiao.tanggushi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * ViewPager的Fragment适配器
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> listFragment;

    public FragmentAdapter(FragmentManager fm, ArrayList<Fragment> listFragment)
    {
        super(fm);
        // Keeps the caller's list itself, not a copy, so later changes to it reach getItem and
        // getCount directly.
        this.listFragment = listFragment;
    }

    @Override
    public Fragment getItem(int position)
    {
        return listFragment.get(position);
    }

    @Override
    public int getCount()
    {
        return listFragment.size();
    }
}
