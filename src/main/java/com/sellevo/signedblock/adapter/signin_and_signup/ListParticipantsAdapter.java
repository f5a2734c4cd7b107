/*
 * Pages the sign-up and sign-in participant screens of one activity in a ViewPager. getItem builds
 * a new fragment from the stored activity result and status. Position 0 gives the sign-up list and
 * every other position gives the sign-in list. The fragment list passed in only decides the page
 * count, and the titles array supplies tab labels by position.
 */
package com.sellevo.signedblock.adapter.signin_and_signup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sellevo.signedblock.activity.signin.fragment.SignInParticipantsFragment;
import com.sellevo.signedblock.activity.signin.fragment.SignUpParticipantsFragment;
import com.sellevo.signedblock.bean.result.EnterpriseActivitysListResult;

import java.util.ArrayList;

public class ListParticipantsAdapter extends FragmentPagerAdapter {
    /**
     * Only its size is read; its fragments are never returned as pages.
     */
    private ArrayList<Fragment> list;
    private String[] mTitles;
    private EnterpriseActivitysListResult mEnterpriseActivitysListResult = null;
    private int mActivityStatus;

    public ListParticipantsAdapter(FragmentManager manager, ArrayList<Fragment> fragments, String[] titles, EnterpriseActivitysListResult enterpriseActivitysListResult, int activityStatus) {
        super(manager);
        list = fragments;
        mTitles = titles;
        mEnterpriseActivitysListResult = enterpriseActivitysListResult;
        mActivityStatus = activityStatus;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position.
        // These fresh instances are therefore created once per position while the manager keeps
        // them.
        if (position == 0) {
            return SignUpParticipantsFragment.newInstance(mEnterpriseActivitysListResult, mActivityStatus);
        } else {
            return SignInParticipantsFragment.newInstance(mEnterpriseActivitysListResult, mActivityStatus);
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array must hold at least getCount() entries, or tab labels throw an index
        // error.
        return mTitles[position];
    }
}
