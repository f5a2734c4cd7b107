/*
 * Shows the settings screen as a vertical list of named items plus a logout button. The list
 * starts empty, and SettingViewModel is started in initData. Item clicks go to
 * SettingEventProcessor. The logout button calls YqlIntentUtils.loginOut with this activity.
 * getAdapter and getViewModel expose the adapter and view model to the collaborators built with
 * this activity.
 */
package com.sellevo.signedblock.activity.setting;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.setting.SimpleItemBean;
import com.sellevo.signedblock.event_processor.setting.SettingEventProcessor;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_model.setting.SettingViewModel;

import java.util.ArrayList;

/**
 * 设置：个人信息、账户安全、通知、相册、签名尺寸、注销账户，底部退出登录
 */
public class SettingActivity extends BaseActivity {
    private BaseQuickAdapter<SimpleItemBean, BaseViewHolder> mAdapter;
    /**
     * Created while the activity is constructed, before initView has built mAdapter, so it can
     * reach the adapter only after initView has run.
     */
    private SettingViewModel mViewModel = new SettingViewModel(this);
    private SettingEventProcessor mProcessor = new SettingEventProcessor(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.setting);
        RecyclerView recyclerView = findViewById(R.id.setting_rv);
        // Each row binds only the item's name into item_setting_tv_name; the backing list starts
        // empty and rows appear once items are added to the adapter.
        mAdapter = new BaseQuickAdapter<SimpleItemBean, BaseViewHolder>(R.layout.item_setting, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, SimpleItemBean item) {
                helper.setText(R.id.item_setting_tv_name, item.getName());
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Ties the adapter to this RecyclerView so rows are drawn once data arrives.
        mAdapter.bindToRecyclerView(recyclerView);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // mAdapter exists only after initView, so this listener setup depends on initView having
        // run first.
        mAdapter.setOnItemClickListener(mProcessor);
        // 退出登录
        findViewById(R.id.setting_btn_logout).setOnClickListener(v -> YqlIntentUtils.loginOut(this));
    }

    /**
     * Returns null until initView has created the adapter.
     */
    public BaseQuickAdapter<SimpleItemBean, BaseViewHolder> getAdapter() {
        return mAdapter;
    }

    public SettingViewModel getViewModel() {
        return mViewModel;
    }
}
