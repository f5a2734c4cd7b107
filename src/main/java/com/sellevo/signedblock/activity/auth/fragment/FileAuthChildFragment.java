/*
 * Hosts three pages under a tab strip, all sharing the signing order, company id, source type and
 * disabled user id read from the bundle in onCreate. initView loads the tab titles and sets up the
 * pager. The pager's adapter builds each page fresh with newInstance, passing the stored values,
 * and only page 0 also receives the disabled user id. When sourceType is 1, the tab strip is
 * hidden and every pager touch is consumed, so the user cannot change pages by touch.
 */
package com.sellevo.signedblock.activity.auth.fragment;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.auth.FileAuthFragment;
import com.sellevo.signedblock.base.BaseFragment;
import com.sellevo.signedblock.view_data.auth.FileAuthFgViewData;

import java.util.ArrayList;

/**
 * @desc { 文件授权 }
 */
public class FileAuthChildFragment extends BaseFragment {

    // 根据GONE判断是 - 指定授权
    @BindView(R.id.tablayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private MyPagerAdapter mAdapter;

    private ArrayList<Fragment> mFagments = new ArrayList<>();
    private String[] mTitles = null;
    private FileAuthFgViewData mViewData = new FileAuthFgViewData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing int keys read back as 0 and missing strings as null; sourceType states its
            // default of 0 explicitly.
            mViewData.mSignOrder = getArguments().getInt("signOrder");
            mViewData.mCompanyId = getArguments().getString("companyId");
            mViewData.mSourceType = getArguments().getInt("sourceType", 0);
            mViewData.mDisableUserId = getArguments().getString("disableUserId");

        }
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {
        // Titles are loaded before initTab because linking the tab layout asks the adapter for
        // page titles, and those index into this array.
        mTitles = getResources().getStringArray(R.array.array_file_auth);
        initTab();
        if (mViewData.mSourceType == 1) {
            // Together with the touch interceptor set in initTab, this leaves the pager on its
            // starting page, which is the first page by default.
            tabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_file_auth_child;
    }

    public static FileAuthChildFragment newInstance(int type, int signOrder, int sourceType, String companyId, String disableUserId) {
        FileAuthChildFragment fragment = new FileAuthChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("contract_type", type);
        bundle.putInt("signOrder", signOrder);
        bundle.putInt("sourceType", sourceType);
        bundle.putString("companyId", companyId);
        bundle.putString("disableUserId", disableUserId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initTab() {
        // This list only sets the page count, three entries; getItem returns new instances built
        // with arguments, not these objects.
        mFagments.add(new FileAuthFragment());//空白授权
        mFagments.add(new FileAuthOnOrRevokeAuthFragment()); //授权中
        mFagments.add(new FileAuthOnOrRevokeAuthFragment2()); //已撤销
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(mAdapter);
        tabLayout.setViewPager(viewPager);
        if (mViewData.mSourceType == 1) {
            viewPager.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true consumes every touch event, so the pager never receives swipe
                    // gestures.
                    return true;//拦截事件
                }
            });
        }
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFagments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The titles array needs at least one entry per page (three here), otherwise this
            // throws ArrayIndexOutOfBoundsException.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                // Every page gets the fixed type 5. For example, position 0 yields the first page
                // with the disabled user id, and position 1 yields the second page without it.
                return FileAuthFragment.newInstance(5, mViewData.mSignOrder, mViewData.mSourceType, mViewData.mCompanyId, mViewData.mDisableUserId);
            } else if (position == 1) {
                return FileAuthOnOrRevokeAuthFragment.newInstance(5, mViewData.mSignOrder, mViewData.mSourceType, mViewData.mCompanyId);
            } else {
                // Reached for any position other than 0 and 1, which with a count of three is only
                // position 2.
                return FileAuthOnOrRevokeAuthFragment2.newInstance(5, mViewData.mSignOrder, mViewData.mSourceType, mViewData.mCompanyId);
            }
        }

    }
}
