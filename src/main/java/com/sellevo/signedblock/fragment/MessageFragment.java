/*
 * Hosts a tabbed message screen: a locked HackyViewPager whose pages come from
 * MessagePagerAdapter, paired with a SlidingTabLayout whose titles come from a string array
 * resource. initView builds the adapter and opens on the second page when a stored preference
 * holds 1. The mark-all-read and clear actions are not handled here; they are forwarded to
 * whichever page fragment is current. The lifecycle overrides only log each callback around the
 * base class call.
 */
package com.sellevo.signedblock.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.MessagePagerAdapter;
import com.sellevo.signedblock.base.BaseFragment;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.MainSPUtils;
import com.sellevo.signedblock.view.HackyViewPager;

public class MessageFragment extends BaseFragment {


    /**
     * 页面的切换ViewPager
     */
    @BindView(R.id.vp_message)
    HackyViewPager mViewPager;
    @BindView(R.id.stl_message)
    SlidingTabLayout mSlidingTabLayout;

    @BindView(R.id.tl_message)
    Toolbar toolbar;

    private MessagePagerAdapter mAdapter;
    private String[] mTitles;

    public MessageFragment() {
        // Required empty public constructor
    }


    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        mViewPager.setLocked(true);

        ImmersionBar.with(this).titleBar(toolbar).init();
        // Read before the adapter is attached. A value of 1 selects page index 1 below, and any
        // other value leaves the pager on page 0.
        int firstEnterMsgType = MainSPUtils.getSPInstance().getInt("key_first_enter_msg_type");

        mTitles = getResources().getStringArray(R.array.message_tab);
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than to the activity's.
        mAdapter = new MessagePagerAdapter(getChildFragmentManager(), mTitles);
        mViewPager.setAdapter(mAdapter);
        mSlidingTabLayout.setViewPager(mViewPager);
        if (firstEnterMsgType == 1) {
            // Passing false jumps straight to page 1 with no scroll animation.
            mViewPager.setCurrentItem(1, false);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_message;
    }


    @OnClick({R.id.message_ll_all_readed, R.id.message_ll_clear})
    public void click(View view) {
        // The page fragment is resolved from the pager's current index at click time. Both cases
        // forward the same view, so the page fragment decides the action from the view id.
        BaseFragment currentFragment = mAdapter.getFragment(mViewPager.getCurrentItem());
        switch (view.getId()) {
            case R.id.message_ll_all_readed://一键标记为已读
                currentFragment.onClick(view);
                break;
            case R.id.message_ll_clear://清除数据
                currentFragment.onClick(view);

                break;

        }
    }

    private static final String TAG = "MessageFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger.i(TAG, "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.i(TAG, "onCreateView");

        // Only adds a log line; the returned view comes entirely from the base class.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger.i(TAG, "onActivityCreated");
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.i(TAG, "onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.i(TAG, "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.i(TAG, "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.i(TAG, "onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.i(TAG, "onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.i(TAG, "onDestroy");
    }

}
