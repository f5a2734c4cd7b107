/*
 * Backs the top contract pager with one page per ContractSourceTabBean in the given list. Each
 * page is a ContractTypeFragment built from the bean's sourceType and isEmpty, so the list order
 * sets the tab order.
 */
package com.sellevo.signedblock.adapter.contract;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sellevo.signedblock.bean.sign.ContractSourceTabBean;
import com.sellevo.signedblock.fragment.ContractTypeFragment;

import java.util.List;

/**
 * 合同页：个人、企业、他方空间三个页面
 */
public class ContractPagerAdapter extends FragmentPagerAdapter {
    private final Context mContext;
    private final List<ContractSourceTabBean> mDatas;

    public ContractPagerAdapter(Context context, FragmentManager fm, List<ContractSourceTabBean> datas) {
        super(fm);
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public Fragment getItem(int position) {
        ContractSourceTabBean bean = mDatas.get(position);
        // A new fragment is created on each call; FragmentPagerAdapter only calls getItem when the
        // FragmentManager has no fragment for that position yet.
        return ContractTypeFragment.newInstance(bean.sourceType, bean.isEmpty);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }
}
