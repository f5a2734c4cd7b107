/*
 * Supplies the pages of a tabbed file picker. The tabs array sets both the page count and the page
 * titles. getItem builds a new fragment for each position it is asked for, and the FragmentManager
 * passed in hosts those fragments.
 */
package com.sellevo.signedblock.mine.seal;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sellevo.signedblock.fragment.SelectAllFileFragment;
import com.sellevo.signedblock.fragment.SelectPdfFileFragment;
import com.sellevo.signedblock.fragment.SelectWordFileFragment;

/**
 * 选择签署文件的标签页：全部、Word、PDF（Word 页在第 1 页、PDF 页在第 2 页时才响应“扫描全部文件”）
 */
public class SignSelectFilePagerAdapter extends FragmentPagerAdapter {
    private final String[] mTabs;

    public SignSelectFilePagerAdapter(FragmentManager fm, String[] tabs) {
        super(fm);
        this.mTabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 1 gives the Word fragment and position 2 the PDF fragment. Position 0, and any
        // index past 2, falls back to the all-files fragment, so a tabs array with more than three
        // entries repeats that page.
        switch (position) {
            case 1:
                return new SelectWordFileFragment();
            case 2:
                return new SelectPdfFileFragment();
            default:
                return new SelectAllFileFragment();
        }
    }

    @Override
    public int getCount() {
        // The count comes from the titles array, so a titles array with N entries yields exactly N
        // pages.
        return mTabs.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs[position];
    }
}
