/*
 * Shows the participants of one activity in two tabs, sign-up and sign-in, each backed by a
 * fragment in a ViewPager with a SlidingTabLayout header. initView sets up the bars, loads the tab
 * titles from a string array and creates the fragment list. initData reads the activity result and
 * the status from the launching Intent and passes them, together with that list and those titles,
 * into ListParticipantsAdapter. For this to work, initView must run before initData.
 */
package com.sellevo.signedblock.activity.signin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.signin.fragment.SignInParticipantsFragment;
import com.sellevo.signedblock.activity.signin.fragment.SignUpParticipantsFragment;
import com.sellevo.signedblock.adapter.signin_and_signup.ListParticipantsAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.result.EnterpriseActivitysListResult;
import com.sellevo.signedblock.utils.StatusBarUtil;

import java.util.ArrayList;

/**
 * 参与人列表
 */
public class ListParticipantsActivity extends BaseActivity {

    @BindView(R.id.tl_participants_list)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;//标题
    @BindView(R.id.iv_back)
    ImageView ivBack;//返回
    /**
     * These two views are looked up with findViewById in initView rather than bound by annotation.
     */
    private SlidingTabLayout tabLayout;
    private ViewPager pager;

    /**
     * The list order is the tab order, so it must match the order of the entries in the titles
     * array.
     */
    private ArrayList<Fragment> list; //Fragment数据源
    private EnterpriseActivitysListResult mEnterpriseActivitysListResult = null;
    private String[] mTitles = null;//两个选项卡的标题
    private int activityStatus;

    @Override
    protected int getLayout() {
        return R.layout.activity_participants_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);
        mTvTitle.setText(R.string.participants_list);
        ImmersionBar.with(this).titleBar(mToolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        //标题
        mTitles = getResources().getStringArray(R.array.sign_up_sign_in);
        tabLayout = findViewById(R.id.tablayout);
        pager = findViewById(R.id.view_pager);
        list = new ArrayList<>();
        list.add(new SignUpParticipantsFragment());//报名
        list.add(new SignInParticipantsFragment());//签到
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // If the extra is missing this is null, and it is passed to the adapter unchanged.
        mEnterpriseActivitysListResult = (EnterpriseActivitysListResult) intent.getParcelableExtra("enterpriseActivitysListBean");
        // This defaults to 0 when the Intent carries no status.
        activityStatus = intent.getIntExtra("activityStatus", 0);
        ListParticipantsAdapter enterpriseActivitysListAdapter = new ListParticipantsAdapter(getSupportFragmentManager(), list, mTitles, mEnterpriseActivitysListResult, activityStatus);
        pager.setAdapter(enterpriseActivitysListAdapter);
        // This must come after setAdapter, because the tab layout builds its tabs from the pager's
        // adapter.
        tabLayout.setViewPager(pager);
    }

    @Override
    protected void initEvent() {
        // Back closes the screen directly and does not go through any processor.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ListParticipantsActivity.this.finish();
            }
        });

    }
}
