/*
 * Abstract fragment pager whose page count equals the number of titles. Subclasses build each page
 * in initFragment, and every fragment created is recorded by position so callers can reach it
 * through getFragment.
 */
package com.sellevo.signedblock.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sellevo.signedblock.base.BaseFragment;

public abstract class CommonPagerAdapter extends FragmentPagerAdapter {
    private BaseFragment[] mFragments;
    private String[] mTitles;

    public CommonPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        mTitles = titles;
        // Slots start null, so getFragment returns null for a position the pager has not yet
        // requested through getItem.
        mFragments = new BaseFragment[titles.length];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        // Each getItem call builds a new fragment and overwrites that slot.
        BaseFragment fragment = initFragment(position);
        mFragments[position] = fragment;
        return fragment;
    }

    public BaseFragment getFragment(int position) {
        return mFragments[position];
    }

    public abstract BaseFragment initFragment(int position);
}
