/*
 * Serves a caller-built list of fragments as pages in a ViewPager. getItem returns the stored
 * instances by position, and getCount is the list size, so the pages and their order are fixed by
 * whatever list is passed in.
 */
package com.sellevo.signedblock.adapter.signin_and_signup;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sellevo.signedblock.bean.sign.ContractSourceTabBean;

import java.util.ArrayList;
import java.util.List;

public class SignUpAndSignInAdapter extends FragmentPagerAdapter {
    private Context mContext;
    private List<ContractSourceTabBean> mDatas;
    /**
     * The empty initializer is always replaced by the constructor argument.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    public SignUpAndSignInAdapter(Context context, FragmentManager supportFragmentManager, List<ContractSourceTabBean> datas, ArrayList<Fragment> fragments) {
        super(supportFragmentManager);
        mContext = context;
        mFragments = fragments;
        mDatas = datas;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same instance each time. The position must be below the list size or
        // List.get throws.
        return mFragments.get(position);
    }

}
