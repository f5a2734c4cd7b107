/*
 * Backs a pager of contract lists, one ContractListFragment per ContractChannelBean, with each
 * channel's name as the tab title. getItem creates a fragment, hands it the current company id and
 * records it in mFragments, so getFragments exposes only pages created through this adapter.
 * setCompanyId only affects fragments created afterwards, and notifyCount must follow any change
 * in the size of the channel list.
 */
package com.sellevo.signedblock.adapter.contract;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sellevo.signedblock.bean.common.ContractCountBean;
import com.sellevo.signedblock.bean.contract.ContractChannelBean;
import com.sellevo.signedblock.fragment.ContractListFragment;

import java.util.List;

/**
 * 合同分类下各频道（合同状态）的列表页，每页是一个 ContractListFragment
 */
public class ContractSubPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
    private final Context mContext;
    private final List<ContractChannelBean> mDatas;
    private final int mSigningOrder;
    private final int mSourceType;
    private String mCompanyId;
    private ContractCountBean mContractCount;
    /** 已创建的页面，未创建的位置为 null */
    private ContractListFragment[] mFragments;

    public ContractSubPagerAdapter(Context context, FragmentManager fm, List<ContractChannelBean> datas,
                                   int signingOrder, int sourceType, String companyId) {
        super(fm);
        this.mContext = context;
        this.mDatas = datas;
        this.mSigningOrder = signingOrder;
        this.mSourceType = sourceType;
        this.mCompanyId = companyId;
        // The array is sized to the channel list at construction, and getItem stores into it by
        // position.
        mFragments = new ContractListFragment[datas.size()];
    }

    @Override
    public Fragment getItem(int position) {
        ContractListFragment fragment = new ContractListFragment();
        // The company id is pushed into the fragment before the pager receives it.
        fragment.refreshCompanyId(mCompanyId);
        mFragments[position] = fragment;
        return fragment;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mDatas.get(position).convertName(mContext);
    }

    public void setCompanyId(String companyId) {
        this.mCompanyId = companyId;
    }

    public void setContractCount(ContractCountBean contractCount) {
        this.mContractCount = contractCount;
    }

    /**
     * 频道列表变化后，按新的频道数重建页面数组
     */
    public void notifyCount() {
        // Resizes only when the size changed and keeps the fragments at the positions both sizes
        // share. Example: 3 recorded pages and 5 channels give an array of 5 whose last two slots
        // are null; shrinking to 2 channels keeps the first two.
        if (mFragments.length != mDatas.size()) {
            ContractListFragment[] fragments = new ContractListFragment[mDatas.size()];
            System.arraycopy(mFragments, 0, fragments, 0, Math.min(mFragments.length, fragments.length));
            mFragments = fragments;
        }
    }

    public ContractListFragment[] getFragments() {
        return mFragments;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
