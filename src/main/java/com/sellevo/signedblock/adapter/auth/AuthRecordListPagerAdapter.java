/*
 * Supplies a pager of authorization records in which page 0 is the active-record list and every
 * other index is the revoked-record list. Both are built from the same company, contract, creator
 * and signer values. The page count comes from the fragment list passed in and the titles from the
 * title array, so the array needs at least as many entries as the list has.
 */
package com.sellevo.signedblock.adapter.auth;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sellevo.signedblock.activity.auth.fragment.AuthRecordsListAuthOnFragment;
import com.sellevo.signedblock.activity.auth.fragment.AuthRecordsListAuthRevokeFragment;

import java.util.ArrayList;

public class AuthRecordListPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> list;
    private String[] mTitles;
    private String mCompanyId = null;
    private String mContractId = null;
    private String mcreateByName = null;
    private String mSignName = null;

    public AuthRecordListPagerAdapter(FragmentManager mgr, ArrayList<Fragment> list, String[] mTitles, String mCompanyId,
                                      String mContractId, String createByName, String mSignName) {
        super(mgr);
        this.list = list;
        this.mTitles = mTitles;
        this.mCompanyId = mCompanyId;
        this.mContractId = mContractId;
        this.mcreateByName = createByName;
        this.mSignName = mSignName;
    }

    @Override
    public Fragment getItem(int position) {
        // The fragments held in list are never returned; only its size is used, and a new fragment
        // is built here for each position.
        if (position == 0) {
            return AuthRecordsListAuthOnFragment.newInstance(mCompanyId, mContractId, mcreateByName, mSignName);
        } else {
            return AuthRecordsListAuthRevokeFragment.newInstance(mCompanyId, mContractId, mcreateByName, mSignName);
        }

    }

    @Override
    public int getCount() {
        return list.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

}
