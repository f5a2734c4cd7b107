/*
 * Supplies a ViewPager with fragments and tab titles, each looked up by position. The list and
 * array are kept as passed in, not copied, so later changes to them show up here.
 */
package com.sellevo.signedblock.mine.seal;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 印章管理的标签页：个人签名、印章
 */
public class SealManagementPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;
    private final String[] mTitles;

    public SealManagementPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    /**
     * The page count comes from the fragment list alone, so the titles array must have at least as
     * many entries or getPageTitle throws for the later pages.
     */
    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
