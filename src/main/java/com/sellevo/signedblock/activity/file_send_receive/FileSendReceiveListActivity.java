/*
 * Shows a titled screen with a sliding tab strip over a ViewPager of two
 * FileSendReceiveListFragment pages. initView sets the title, loads the tab titles and calls
 * initTab. initTab decides the page count, links the pager to the tabs and selects the tab given
 * by the "tab" intent extra. The pager adapter creates each page on demand and records it by
 * position.
 */
package com.sellevo.signedblock.activity.file_send_receive;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;

import java.util.ArrayList;

public class FileSendReceiveListActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * getCount returns this list's size, so the two entries added in initTab set the page count.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    /**
     * Indexed by page position in getPageTitle, so the string array needs at least two entries.
     */
    private String[] mTitles = null;
    private int mTab = 0;
    /**
     * Sized in initTab to the page count, and filled by getItem as pages are created.
     */
    private FileSendReceiveListFragment[] mArrayFragment;
    private MyPagerAdapter mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.file_send_receive);
        mTitles = getResources().getStringArray(R.array.issued_document_list);
        initTab();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_meeting_main_list;
    }

    private void initTab() {
        mTab = getIntent().getIntExtra("tab", 0);
        mFagments.add(new FileSendReceiveListFragment());
        mFagments.add(new FileSendReceiveListFragment());

        mArrayFragment = new FileSendReceiveListFragment[mFagments.size()];
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        tabLayout.setViewPager(viewPager);
        // A missing "tab" extra gives 0, which selects the first page.
        viewPager.setCurrentItem(mTab);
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
            // Position 0 becomes newInstance(1), and position 1 becomes newInstance(0).
            FileSendReceiveListFragment fileSendReceiveListFragment = FileSendReceiveListFragment.newInstance(position == 0 ? 1 : 0);

            mArrayFragment[position] = fileSendReceiveListFragment;
            return fileSendReceiveListFragment;
        }
    }
}
