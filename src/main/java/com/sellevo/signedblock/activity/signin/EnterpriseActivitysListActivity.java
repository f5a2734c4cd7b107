/*
 * Shows a tabbed list of enterprise activities, with one tab title per entry in a string array,
 * and a plus button that opens the creation screen. The certificate passed in by the caller is
 * read from the intent and handed both to each tab's fragment and to the creation screen. The
 * ViewPager gets its fragments from the adapter, which builds them lazily and numbers them from 1.
 */
package com.sellevo.signedblock.activity.signin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.signin.fragment.EnterpriseActivitysListFragment;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;

import java.util.ArrayList;

public class EnterpriseActivitysListActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Only its size matters to the adapter: getItem builds a fresh fragment and never returns
     * these instances.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    /**
     * Indexed by tab position, so the array resource needs at least as many entries as mFagments
     * holds, three here.
     */
    private String[] mTitles = null;
    private MyPagerAdapter mAdapter;
    private CertificateBean certificateBean = null;
    /**
     * Keeps the fragment most recently built for each position; it is sized in initTab once the
     * three placeholders exist.
     */
    private EnterpriseActivitysListFragment[] mArrayFragment;

    @Override
    protected int getLayout() {
        return R.layout.activity_enterprise_activitys_list_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseIvMore.setVisibility(View.VISIBLE);
        mBaseToolbar.setBackgroundColor(getColor(R.color.white));
        mBaseIvMore.setImageDrawable(getDrawable(R.mipmap.activity_add));
        mBaseTvTitle.setText(R.string.all_business_activities);
        mBaseTvTitle.setTextColor(getColor(R.color.c_333333));
        mTitles = getResources().getStringArray(R.array.array_all_business_activities);
        initTab();
    }

    @Override
    protected void initData() {
        // getItem reads this field when the pager asks for a page, not when initTab runs.
        certificateBean = mActivity.getIntent().getParcelableExtra("CertificateBean");
    }

    @Override
    protected void initEvent() {
        mBaseIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               EnterpriseActivitysListActivity.this.finish();
            }
        });
        mBaseIvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mActivity, EnterpriseActivitysCreateActivity.class);
                // Forwards the same certificate under the same key this screen was started with.
                intent.putExtra("CertificateBean",certificateBean);
                mActivity.startActivity(intent);
            }
        });
    }

    private void initTab() {
        mFagments.add(new EnterpriseActivitysListFragment());
        mFagments.add(new EnterpriseActivitysListFragment());
        mFagments.add(new EnterpriseActivitysListFragment());
        mArrayFragment=new EnterpriseActivitysListFragment[mFagments.size()];
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        tabLayout.setViewPager(viewPager);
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
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // The type passed is position plus one, so tabs 0, 1 and 2 ask for types 1, 2 and 3.
            EnterpriseActivitysListFragment fragment=EnterpriseActivitysListFragment.newInstance(certificateBean,position+1);
            mArrayFragment[position]=fragment;
            return fragment;
        }
    }
}
