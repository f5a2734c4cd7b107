/*
 * Backs a pager of contract categories for one space, one ContractSubFragment per
 * ContractTypeBean, built from the bean's sign order, the fixed source type and the current
 * company id. Tab titles append each category's count from a ContractCountBean, and
 * setContractCount swaps that bean and calls notifyDataSetChanged so the titles are read again.
 * Created fragments are recorded by position for getFragment, and setCompanyId reaches only
 * fragments created after it.
 */
package com.sellevo.signedblock.adapter.contract;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sellevo.signedblock.bean.common.ContractCountBean;
import com.sellevo.signedblock.bean.contract.ContractTypeBean;
import com.sellevo.signedblock.fragment.ContractSubFragment;

import java.util.List;

/**
 * 某一空间下的合同分类页（按签署顺序），每页是一个 ContractSubFragment
 */
public class ContractTypePagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
    private final Context mContext;
    private final List<ContractTypeBean> mDatas;
    private final int mSourceType;
    private String mCompanyId;
    /** 各分类的合同数，key 为分类的 signOrder 字符串 */
    private ContractCountBean mContractCount = new ContractCountBean();
    /** 已创建的页面，未创建的位置为 null */
    private final ContractSubFragment[] mFragments;

    public ContractTypePagerAdapter(Context context, FragmentManager fm, List<ContractTypeBean> datas, int sourceType, String companyId) {
        super(fm);
        this.mContext = context;
        this.mDatas = datas;
        this.mSourceType = sourceType;
        this.mCompanyId = companyId;
        // The array is final and never resized, so the category list must keep its length for as
        // long as the adapter lives.
        mFragments = new ContractSubFragment[datas.size()];
    }

    @Override
    public Fragment getItem(int position) {
        ContractSubFragment fragment = ContractSubFragment.newInstance(mDatas.get(position).getSignOrder(), mSourceType, mCompanyId);
        mFragments[position] = fragment;
        return fragment;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        ContractTypeBean bean = mDatas.get(position);
        // Counts are looked up by the sign order as a string. Example: sign order 2 reads key "2";
        // a value of "5" gives "Name(5)", while a missing, empty or "0" value gives just "Name".
        String count = mContractCount.countValue.get(String.valueOf(bean.getSignOrder()));
        // 有数量时显示为 "名称(数量)"，没有或为 0 时只显示名称
        if (count == null || count.isEmpty() || "0".equals(count)) {
            return bean.getName();
        }
        return bean.getName() + "(" + count + ")";
    }

    /**
     * 更新各分类的合同数并刷新页标题；传入空对象即清空数量
     */
    public void setContractCount(ContractCountBean contractCount) {
        // Null becomes an empty bean, so getPageTitle always has one to read.
        mContractCount = contractCount == null ? new ContractCountBean() : contractCount;
        notifyDataSetChanged();
    }

    public ContractCountBean getContractCount() {
        return mContractCount;
    }

    public void setCompanyId(String companyId) {
        this.mCompanyId = companyId;
    }

    public ContractSubFragment[] getFragments() {
        return mFragments;
    }

    public ContractSubFragment getFragment(int position) {
        return mFragments[position];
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
