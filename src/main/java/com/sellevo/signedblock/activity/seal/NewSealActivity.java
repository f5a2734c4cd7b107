/*
 * Screen for adding a seal. Form state lives in a view data object, data loads through a view
 * model, and every click and activity result goes to an event processor; all three are created
 * with this activity. After the view data changes, refreshAllView copies it into the text views.
 */
package com.sellevo.signedblock.activity.seal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.seal.NewSealEventProcessor;
import com.sellevo.signedblock.view_data.seal.NewSealViewData;
import com.sellevo.signedblock.view_model.seal.NewSealViewModel;

/**
 * 新增印章：填写印章序号、名称、类型、状态、可使用人和管理人后提交；物理印章先扫码获取设备
 */
public class NewSealActivity extends BaseActivity {
    private TextView mTvSealType;
    private TextView mTvSealStatus;
    private TextView mTvSealCanUser;
    private TextView mTvSealManager;
    private final NewSealViewData mViewData = new NewSealViewData();
    private final NewSealViewModel mViewModel = new NewSealViewModel(this);
    private final NewSealEventProcessor mProcessor = new NewSealEventProcessor(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_new_seal;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.new_seal);
        mTvSealType = findViewById(R.id.tv_seal_type);
        mTvSealStatus = findViewById(R.id.tv_seal_status);
        mTvSealCanUser = findViewById(R.id.tv_seal_can_be_user);
        mTvSealManager = findViewById(R.id.tv_seal_manger);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        // All five clickable views share one processor method, which receives the clicked view.
        int[] ids = {R.id.btn_seal_submit, R.id.tv_seal_type, R.id.tv_seal_status, R.id.tv_seal_can_be_user, R.id.tv_seal_manger};
        for (int id : ids) {
            findViewById(id).setOnClickListener(mProcessor::onClick);
        }
    }

    /**
     * 显示已选择的类型、状态、可使用人和管理人；只有物理印章需要填写 lisense
     */
    public void refreshAllView() {
        mTvSealType.setText(mViewData.sealTypeName);
        mTvSealStatus.setText(mViewData.sealStatusName);
        // If all is 1, the whole-company text is shown. Otherwise a non-empty user list shows its
        // size, so three people give the count string with 3. If neither holds, the old text is
        // left as it was.
        if (mViewData.all == 1) {
            mTvSealCanUser.setText(R.string.all_company);
        } else if (mViewData.usesList != null && !mViewData.usesList.isEmpty()) {
            mTvSealCanUser.setText(getString(R.string.selected_people_count, mViewData.usesList.size()));
        }
        mTvSealManager.setText(mViewData.sealManger);
        // The et_lisense field is shown only when addSealType is 1 and inKindType is 0; any other
        // pair hides it and frees its space.
        findViewById(R.id.et_lisense).setVisibility(mViewData.addSealType == 1 && mViewData.inKindType == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from screens started here reach the processor after the base class has handled
        // them.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

    public NewSealViewModel getViewModel() {
        return mViewModel;
    }

    public NewSealViewData getViewData() {
        return mViewData;
    }
}
