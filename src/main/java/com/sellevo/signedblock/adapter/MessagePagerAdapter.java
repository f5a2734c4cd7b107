/*
 * Backs a two-tab message pager, with contract messages at position 0 and system messages at 1.
 * The fragments are built once in the constructor and handed out by both getItem and getFragment,
 * so callers reach the same instances the pager shows.
 */
package com.sellevo.signedblock.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sellevo.signedblock.base.BaseFragment;
import com.sellevo.signedblock.fragment.ContractMessageFragment;
import com.sellevo.signedblock.fragment.SystemMessageFragment;

/**
 * 消息页的两个标签页：合同消息、系统消息
 */
public class MessagePagerAdapter extends FragmentPagerAdapter {
    private final String[] mTitles;
    private final BaseFragment[] mFragments;

    public MessagePagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.mTitles = titles;
        mFragments = new BaseFragment[]{new ContractMessageFragment(), new SystemMessageFragment()};
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments[position];
    }

    public BaseFragment getFragment(int position) {
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles is indexed by page, so it needs at least two entries in the same order as the
        // fragments.
        return mTitles[position];
    }
}
