/*
 * Hosts the upload-type tabs: a ViewPager with three pages (contract, file, photo), each an
 * UploadFileTypeFragment, linked to a sliding tab strip. initView loads the tab titles from a
 * string array and builds the pager. initData reads the SignMainBean from the launching Intent,
 * and the adapter passes that bean and the page's type string to each fragment it creates.
 */
package com.sellevo.signedblock.activity.cloudstorage;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.SignMainBean;

import java.util.ArrayList;

/**
 * tab显示菜单,选择合同,文件,照片
 */
public class UploadFileTypeActivity extends BaseActivity {


    @BindView(R.id.tablayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Holds three placeholder fragments that only set the page count; the pages actually shown are
     * new instances built in getItem.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    /**
     * One slot per page, filled with the fragment that getItem last created for that position.
     */
    private UploadFileTypeFragment[] mArrayFragment;
    private String[] mTitles = null;
    private MyPagerAdapter mAdapter;

    private SignMainBean signMainBean = null;

    @Override
    protected int getLayout() {
        return R.layout.activity_upload_file_type;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.upload_file_type);
        mBaseTvTitle.setTextColor(getColor(R.color.white));
        mTitles = getResources().getStringArray(R.array.array_upload_file_type);
        initTab();
        setActionBarBlueBackground();
    }

    @Override
    protected void initData() {
        signMainBean = mActivity.getIntent().getParcelableExtra("SignMainBean");
    }

    @Override
    protected void initEvent() {
        mBaseIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initTab() {
        mFagments.add(new UploadFileTypeFragment());
        mFagments.add(new UploadFileTypeFragment());
        mFagments.add(new UploadFileTypeFragment());
        mArrayFragment = new UploadFileTypeFragment[mFagments.size()];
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
            // mTitles must have at least as many entries as there are pages, or this index goes
            // out of range.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Maps the position to an upload type: 0 gives contract, 1 gives file, 2 gives photo,
            // and any other position an empty string. signMainBean is read when the pager first
            // builds the page, so it is null if that happens before initData.
            UploadFileTypeFragment downAcceptFragment = UploadFileTypeFragment.newInstance(position == 0 ? "contract" : (position == 1 ? "file" : (position == 2 ? "photo" : "")), signMainBean);
            mArrayFragment[position] = downAcceptFragment;
            return downAcceptFragment;
        }
    }
}
