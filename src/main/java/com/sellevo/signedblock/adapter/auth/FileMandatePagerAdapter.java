/*
 * Supplies one page and one custom tab view per ContractTypeBean to a ViewPager and a
 * SlidingTabLayout, and keeps the tab titles styled to match the selection. Each tab view is
 * cached in a map keyed by its type's sign order, and the same sign order is stored in the view's
 * tag. tabSelect records the selected sign order from that tag, and onPageSelected then restyles
 * every cached tab against it. Selected titles are size 18, dark and fake-bold; the others are
 * size 16 and gray.
 */
package com.sellevo.signedblock.adapter.auth;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.auth.FileAuthFragment;
import com.sellevo.signedblock.activity.auth.fragment.FileAuthChildFragment;
import com.sellevo.signedblock.bean.contract.ContractTypeBean;

import java.util.HashMap;
import java.util.List;

public class FileMandatePagerAdapter extends FragmentPagerAdapter implements SlidingTabLayout.CustomTabProvider, ViewPager.OnPageChangeListener {
    private FileAuthFragment[] mFragments;
    private Context mContext;
    private List<ContractTypeBean> mDatas;
    private String mCompanyId;
    private int mSourceType;
    private String mDisableUserId;
    private HashMap<Integer, View> mTabViewMaps = new HashMap<>();
    private int mSelectedContractType;

    @Override
    public int getItemPosition(Object object) {   // 返回 POSITION_NONE，notifyDataSetChanged() 时重新创建页面
        return POSITION_NONE;
    }

    public FileMandatePagerAdapter(Context context, FragmentManager fm, List<ContractTypeBean> datas, int sourceType, String companyId, String disableUserId) {
        super(fm);
        mContext = context;
        mDatas = datas;
        mSourceType = sourceType;
        mCompanyId = companyId;
        mDisableUserId = disableUserId;
        mFragments = new FileAuthFragment[mDatas.size()];
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mDatas.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
        // Every position gets a FileAuthChildFragment from newInstance with 5, the type's sign
        // order, and the source type, company id and disabled-user id given to the constructor.
        ContractTypeBean contractTypeBean = mDatas.get(position);
        if (position == 0) {
            FileAuthChildFragment fragment =
                    FileAuthChildFragment.newInstance(5, contractTypeBean.getSignOrder(),
                            mSourceType, mCompanyId, mDisableUserId);
            return fragment;
        }
        FileAuthChildFragment fragment =
                FileAuthChildFragment.newInstance(5, contractTypeBean.getSignOrder(),
                        mSourceType, mCompanyId, mDisableUserId);
        return fragment;
    }


    @Override
    public View getCustomTabView(ViewGroup parent, int position) {
        ContractTypeBean contractTypeBean = mDatas.get(position);
        View view = View.inflate(mContext, R.layout.tab_mandate, null);
        TextView textView = view.findViewById(R.id.tab_mandate_tv_title);
        textView.setText(mDatas.get(position).getName());
        // The sign order is both the view tag and the map key, so sign orders must be unique
        // across types. If two types share one, only the later view stays in the map and
        // updateTitle can't restyle the earlier one.
        view.setTag(R.id.position, contractTypeBean.getSignOrder());
        mTabViewMaps.put(contractTypeBean.getSignOrder(), view);
        // Only the tab at position 0 starts styled as selected.
        setTitleStyle(view, position == 0);
        return view;
    }

    @Override
    public void tabSelect(View tabView) {
        // The cast unboxes the Integer tag stored by getCustomTabView.
        mSelectedContractType = (int) tabView.getTag(R.id.position);
        setTitleStyle(tabView, true);
    }

    @Override
    public void tabUnselect(View tabView) {
        setTitleStyle(tabView, false);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        updateTitle();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void updateTitle() {
        for (Integer contractType : mTabViewMaps.keySet()) {
            // contractType is an Integer and mSelectedContractType an int, so == unboxes and
            // compares the values, not references.
            setTitleStyle(mTabViewMaps.get(contractType), contractType == mSelectedContractType);
        }
    }


    /**
     * setTextSize(float) takes scaled pixels, so 18 and 16 follow the user's font scale.
     */
    private void setTitleStyle(View view, boolean isSelected) {
        TextView tvTitle = view.findViewById(R.id.tab_mandate_tv_title);
        if (isSelected) {
            tvTitle.setTextSize(18);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.c_162733));
        } else {
            tvTitle.setTextSize(16);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.c_7e7f80));
        }
        TextPaint paint = tvTitle.getPaint();
        paint.setFakeBoldText(isSelected);
    }
}
