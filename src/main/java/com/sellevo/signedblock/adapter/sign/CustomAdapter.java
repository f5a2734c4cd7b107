/*
 * Feeds a ViewPager from two parallel lists that addFragment fills together, so index i gives both
 * the page and its title.
 */
package com.sellevo.signedblock.adapter.sign;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加签约方弹窗的标签页：按添加顺序显示页面和标题
 */
public class CustomAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    /**
     * @param behavior 页面可见性的处理方式，只使用默认方式（0）
     */
    public CustomAdapter(FragmentManager fm, int behavior) {
        super(fm);
    }

    /**
     * If pages are added after the adapter is attached, ViewPager requires a call to
     * notifyDataSetChanged, or it throws when it sees the count change.
     */
    public void addFragment(String title, Fragment fragment) {
        mTitles.add(title);
        mFragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
