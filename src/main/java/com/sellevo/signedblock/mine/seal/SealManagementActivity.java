/*
 * Hosts two tabs in a ViewPager, PersonalSignFragment first and SealFragment second, with titles
 * from seal_management_title shown in a SlidingTabLayout. The first tab shown comes from the "tab"
 * intent extra. The base class's toolbar is hidden and the layout's own toolbar and title are used
 * under ImmersionBar. The iv_back view closes the activity through onClick.
 */
package com.sellevo.signedblock.mine.seal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.utils.StatusBarUtil;

import java.util.ArrayList;

/**
 * @Describe 印章管理
 */
public class SealManagementActivity extends BaseActivity {
    
    @BindView(R.id.stl_seal_management)
    SlidingTabLayout mStl;
    @BindView(R.id.vp_seal_management)
    ViewPager mViewPager;
    @BindView(R.id.seal_manager_tl)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private int mTab = 0;
    private SealManagementPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    
    /**
     * Passes no "tab" extra, so the activity always opens on tab 0 from here.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, SealManagementActivity.class);
        context.startActivity(intent);
    }
    
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base toolbar is hidden so only this layout's toolbar and title appear.
        mBaseToolbar.setVisibility(View.GONE);
        mTvTitle.setText(R.string.seal_manager);
        // titleBar makes ImmersionBar account for the status bar above mToolbar; the next line
        // asks for a light status-bar style.
        ImmersionBar.with(this).titleBar(mToolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }
    
    @Override
    protected void initData() {
        mFragments.add(PersonalSignFragment.getInstance());
        mFragments.add(SealFragment.getInstance());
        // Falls back to 0 when the extra is absent. The value indexes mFragments, so 1 selects
        // SealFragment.
        mTab = getIntent().getIntExtra("tab", 0);
        String[] titles = getResources().getStringArray(R.array.seal_management_title);
        // The titles are paired with mFragments by position, so their order has to follow the
        // fragment order above.
        mAdapter = new SealManagementPagerAdapter(getSupportFragmentManager(), mFragments, titles);
        mViewPager.setAdapter(mAdapter);
        mStl.setViewPager(mViewPager);
        // Called after setViewPager, which the tab layout needs before it can select a tab.
        mStl.setCurrentTab(mTab);
    }
    
    @Override
    protected void initEvent() {
        mBaseIvBack.setOnClickListener(view -> {
            finish();
        });
    }
    
    
    @Override
    protected int getLayout() {
        return R.layout.activity_seal_management;
    }
    
    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
