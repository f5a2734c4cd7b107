/*
 * Supplies the pages of the document-center pager: position 0 is a new CompanyListFragment and
 * every other position a new MineListFragment. The page count comes from the size of the passed
 * fragment list and titles come from mTitles by position, but the fragments held in that list are
 * never returned.
 */
package com.sellevo.signedblock.adapter.document_center;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sellevo.signedblock.activity.document_center.CompanyListFragment;
import com.sellevo.signedblock.activity.document_center.MineListFragment;

import java.util.ArrayList;

public class DocumentCenterMainListPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> list;
    private String[] mTitles;


    public DocumentCenterMainListPagerAdapter(FragmentManager fm, ArrayList<Fragment> list, String[] mTitles) {
        super(fm);
        this.list = list;
        this.mTitles = mTitles;
    }

    @Override
    public Fragment getItem(int i) {
        // Builds a fresh fragment on each call; FragmentPagerAdapter calls getItem only when no
        // fragment is already attached for that position.
        if (i == 0) {
            return new CompanyListFragment();
        } else {
            return new MineListFragment();
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // mTitles needs at least list.size() entries, or a page title lookup throws
        // ArrayIndexOutOfBoundsException.
        return mTitles[position];
    }
}
