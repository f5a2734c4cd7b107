/*
 * Lets the user choose whether a seal can be used by the whole company or only by assigned people
 * and departments. The starting choice and chosen users come from the intent. The event processor
 * handles clicks, results from picker screens and the people and department texts. Confirm returns
 * the type and a copy of the selection with RESULT_OK.
 */
package com.sellevo.signedblock.activity.seal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.seal.ChoosePeople;
import com.sellevo.signedblock.event_processor.seal.SealCanUserEventProcessor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 印章可使用人：全公司可用，或指定人员和部门；确定后把选择返回上一页
 */
public class SealCanUserActivity extends BaseActivity {
    private ImageView mIvAll;
    private ImageView mIvAssign;
    private View mLlAssign;
    private TextView mTvPersonnel;
    private TextView mTvDepartment;
    private final ViewData mViewData = new ViewData();
    private final SealCanUserEventProcessor mProcessor = new SealCanUserEventProcessor(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_seal_can_user;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.seal_can_user);
        mIvAll = findViewById(R.id.iv_seal_all_usable);
        mIvAssign = findViewById(R.id.iv_seal_assign_usable);
        mLlAssign = findViewById(R.id.ll_seal_assign_layout);
        mTvPersonnel = findViewById(R.id.tv_seal_personnel);
        mTvDepartment = findViewById(R.id.tv_seal_department);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData() {
        Intent intent = getIntent();
        mViewData.mCompanyId = intent.getStringExtra("companyId");
        // A missing all extra defaults to 0, so the screen opens in assigned mode.
        mViewData.mType = intent.getIntExtra("all", 0);
        // The list is read as a serializable extra with an unchecked cast; a missing extra leaves
        // selList empty.
        List<ChoosePeople> usesList = (List<ChoosePeople>) intent.getSerializableExtra("usesList");
        if (usesList != null) {
            mViewData.selList.addAll(usesList);
        }
        setSelectedView(mViewData.mType == 1);
        mProcessor.setSealUser();
    }

    @Override
    protected void initEvent() {
        int[] ids = {R.id.cl_seal_all_usable, R.id.cl_seal_assign_usable, R.id.cl_layout_personnel, R.id.cl_layout_department};
        for (int id : ids) {
            findViewById(id).setOnClickListener(mProcessor::onClick);
        }
        findViewById(R.id.btn_seal_can_user_confirm).setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("selType", mViewData.mType);
            // A new ArrayList is sent, so the result holds its own snapshot of the selection; the
            // cast picks the Serializable form of putExtra.
            data.putExtra("selList", (Serializable) new ArrayList<>(mViewData.selList));
            setResult(RESULT_OK, data);
            finish();
        });
    }

    /**
     * @param all true 全公司可用，false 指定人员和部门
     */
    public void setSelectedView(boolean all) {
        // mType is set together with the icons, so the value returned on confirm matches what is
        // shown; the assigned layout is hidden in whole-company mode.
        mViewData.mType = all ? 1 : 0;
        mIvAll.setImageResource(all ? R.mipmap.check : R.mipmap.un_check);
        mIvAssign.setImageResource(all ? R.mipmap.un_check : R.mipmap.check);
        mLlAssign.setVisibility(all ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the personnel and department names held in the view data; a null name shows as empty
     * text.
     */
    public void refreshAllView() {
        mTvPersonnel.setText(mViewData.sealUser);
        mTvDepartment.setText(mViewData.departsName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

    public ViewData getViewData() {
        return mViewData;
    }

    /**
     * 页面数据
     */
    public static class ViewData {
        /** 1 全公司可用，0 指定 */
        public int mType;
        public String mCompanyId;
        public List<ChoosePeople> selList = new ArrayList<>();
        public String sealUser;
        public String sealUserId;
        public String departsName;
        public String departsId;
    }
}
