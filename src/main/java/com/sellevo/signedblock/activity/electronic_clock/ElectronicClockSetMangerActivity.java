/*
 * Shows a screen titled with the enterprise manager setting string, with a back button and two
 * tappable rows. It hides the base toolbar in favor of its own and fits that toolbar under the
 * status bar. It calls its view model's init once from initData. Every tap on the three bound
 * views goes to the event processor, which, like the view model and view data, is created with the
 * activity.
 */
package com.sellevo.signedblock.activity.electronic_clock;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.attendance.ElectronicClockSetMangerEventProcessor;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view_data.attendance.ElectronicClockSetMangerViewData;
import com.sellevo.signedblock.view_model.attendance.ElectronicClockSetMangerViewModel;

public class ElectronicClockSetMangerActivity extends BaseActivity {
    @BindView(R.id.tv_title)
     TextView mTvTitle;

    @BindView(R.id.setting_tl)
     Toolbar mToolbar;

    /**
     * These are created with the activity before its views are bound; they reach back to it
     * through the getters below.
     */
    private ElectronicClockSetMangerViewModel mViewModel = new ElectronicClockSetMangerViewModel(this);
    private ElectronicClockSetMangerEventProcessor mProcessor = new ElectronicClockSetMangerEventProcessor(this);
    private ElectronicClockSetMangerViewData mViewData = new ElectronicClockSetMangerViewData();

    @Override
    protected int getLayout() {
        return R.layout.activity_electronic_clock_set_manger;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);
        mTvTitle.setText(R.string.enterprise_manager_setting);
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .init();

        StatusBarUtil.setAndroidNativeLightStatusBar(ElectronicClockSetMangerActivity.this, true);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {

    }

    /**
     * These three ids must exist in the layout, or view binding fails for this activity.
     */
    @OnClick({R.id.iv_back,R.id.cl_enterprise_clocking_settings, R.id.cl_enterprise_employees_clocking_record})
    public void onClick(View view) {
        mProcessor.onClick(view);
    }

    public ElectronicClockSetMangerViewModel getViewModel() {
        return mViewModel;
    }

    public ElectronicClockSetMangerEventProcessor getProcessor() {
        return mProcessor;
    }

    public ElectronicClockSetMangerViewData getViewData() {
        return mViewData;
    }
}
