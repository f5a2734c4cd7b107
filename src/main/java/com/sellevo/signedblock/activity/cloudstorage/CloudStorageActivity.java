/*
 * Hosts a tabbed ViewPager of TakeFileListFragment pages. Each page is created from its position
 * and from the pdfFilePath, tag and enterEntrance fields, which initData reads from the launching
 * Intent. When enterEntrance is 26, initView and initTab use the second title array and two pages;
 * any other value gives four pages. When it is 27, initData also hides the tabs, selects page
 * index 3, retitles the screen and stops swiping. Every fragment the adapter creates is recorded
 * in mArrayFragment by position.
 */
package com.sellevo.signedblock.activity.cloudstorage;

import android.content.Intent;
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
import com.sellevo.signedblock.activity.paperless.TakeFileListFragment;
import com.sellevo.signedblock.base.BaseActivity;

import java.util.ArrayList;

public class CloudStorageActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * The objects in this list are used only for their count: getCount and the size of
     * mArrayFragment. The pages that are shown are built fresh in getItem.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    private String mTitles[] = null;
    /**
     * Slots are filled as getItem runs, so a slot stays null until its page is first created.
     */
    private TakeFileListFragment[] mArrayFragment;
    private String pdfFilePath = null;
    private String tag = null;
    /**
     * Stays 0 when the Intent carries no "enterEntrance" extra.
     */
    private int enterEntrance = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_cloud_storage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.take_contract_file);
        setActionBarBlueBackground();
        // getPageTitle indexes mTitles by page position, so the chosen array needs at least as
        // many entries as the pages initTab adds.
        if (enterEntrance == 26){
            mTitles = getResources().getStringArray(R.array.array_get_file_out2);
        }else{
            mTitles = getResources().getStringArray(R.array.array_get_file_out);
        }
        initTab();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        pdfFilePath = intent.getStringExtra("pdfFilePath");
        tag = intent.getStringExtra("tag");
        enterEntrance = intent.getIntExtra("enterEntrance",0);
        // A limit of 3 keeps up to three pages on each side of the current page alive. With four
        // pages, none is destroyed while the user switches between them.
        viewPager.setOffscreenPageLimit(3);
        if (enterEntrance == 27){
            tabLayout.setVisibility(View.GONE);
            viewPager.setCurrentItem(3);
            mBaseTvTitle.setText(getString(R.string.blockchain_cloud_image));
            // block swiping between pages
            viewPager.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true marks every touch as handled, so the ViewPager never sees a
                    // drag. setCurrentItem can still change the page from code.
                    return true;
                }
            });
            viewPager.setScrollX(0);
        }
    }

    @Override
    protected void initEvent() {
        mBaseIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initTab() {
        if (enterEntrance == 26){
            mFagments.add(new TakeFileListFragment());
            mFagments.add(new TakeFileListFragment());
        }else{
            mFagments.add(new TakeFileListFragment());
            mFagments.add(new TakeFileListFragment());
            mFagments.add(new TakeFileListFragment());
            mFagments.add(new TakeFileListFragment());
        }
        // The array is sized from the page count so getItem can store any position.
        mArrayFragment = new TakeFileListFragment[mFagments.size()];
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
            // FragmentPagerAdapter calls getItem only when the FragmentManager holds no fragment
            // for that position. A restored fragment is reused and is not stored in
            // mArrayFragment.
            TakeFileListFragment fragment = TakeFileListFragment.newInstance(position,pdfFilePath,tag,enterEntrance);
            mArrayFragment[position] = fragment;
            return fragment;
        }

    }
}
