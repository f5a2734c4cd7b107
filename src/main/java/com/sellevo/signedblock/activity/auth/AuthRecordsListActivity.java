/*
 * Shows two fragment pages of records in a ViewPager with a sliding tab strip, along with the
 * initiator and signatory names, all taken from the launching Intent. initView builds the fragment
 * list and loads the tab titles from a string array. initData then reads the extras, passes them
 * with the fragments and titles to the pager adapter, and selects the starting tab. initData
 * depends on viewPager, tabLayout, list and mTitles from initView. The more icon opens a search
 * screen for the same company.
 */
package com.sellevo.signedblock.activity.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.auth.fragment.AuthRecordsListAuthOnFragment;
import com.sellevo.signedblock.activity.auth.fragment.AuthRecordsListAuthRevokeFragment;
import com.sellevo.signedblock.adapter.auth.AuthRecordListPagerAdapter;
import com.sellevo.signedblock.base.BaseActivity;

import java.util.ArrayList;

public class AuthRecordsListActivity extends BaseActivity {

    @BindView(R.id.tv_initiator)
    TextView tvInitiator;
    @BindView(R.id.tv_signatory)
    TextView tvSignatory;

    private int switchTab = 0;
    private String companyId= null;
    private String contractId= null;
    private String signName = null;
    private String createByName =null;
    private String[] mTitles = null;
    private ArrayList<Fragment> list;
    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;


    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.auth_records);
        // The pager adapter pairs these titles with the fragments, so the array should hold one
        // entry per fragment, here two.
        mTitles = getResources().getStringArray(R.array.array_auth_record_list);

        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.view_pager);
        list = new ArrayList<>();
        // The order sets the page index: 0 is the first fragment and 1 the second, matching the
        // values of the switchTab extra.
        list.add(new AuthRecordsListAuthOnFragment());
        list.add(new AuthRecordsListAuthRevokeFragment());


    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Defaults to 0, the first page, when the extra is absent; for example switchTab 1 opens
        // the second page.
        switchTab = intent.getIntExtra("switchTab",0);
        // Missing string extras stay null and are passed on as null; setText(null) shows empty
        // text.
        companyId = intent.getStringExtra("companyId");
        contractId = intent.getStringExtra("contractId");
        createByName = intent.getStringExtra("createByName");
        signName= intent.getStringExtra("signName");



        AuthRecordListPagerAdapter pagerAdapter = new AuthRecordListPagerAdapter(getSupportFragmentManager(), list, mTitles, companyId, contractId, createByName, signName);
        viewPager.setAdapter(pagerAdapter);
        // The tab strip reads its pages from the pager's adapter, so this call must come after
        // setAdapter.
        tabLayout.setViewPager(viewPager);
        tvInitiator.setText(createByName);
        tvSignatory.setText(signName);
        viewPager.setCurrentItem(switchTab);
    }

    @Override
    protected void initEvent() {
        mBaseIvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search screen with type 2 and an empty user id, using the companyId
                // read in initData.
                SearchAuthActivity.open(mActivity,2,companyId,"");
            }
        });
    }



    @Override
    protected int getLayout() {
        return R.layout.activity_auth_records_list;
    }

}
