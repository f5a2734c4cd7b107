/*
 * Paperless entry screen with a custom status-bar title area, a sign-order label, a selected-party
 * row and a collapsible RecyclerView of SignMainBean parties. Clicks, adapter item clicks and
 * activity results are all passed to BlockchainPaperlessSelProcessor, which is built with this
 * activity's view model. initData calls the view model's initData. refreshSignOrder, refreshPart,
 * showSignMainList, hideSignMainList and partListShowing update the UI from the shared
 * FileChannelViewData.
 */
package com.sellevo.signedblock.activity.paperless;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.event_processor.paperless.BlockchainPaperlessSelProcessor;
import com.sellevo.signedblock.adapter.sign.SignMainAdapter;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view_data.FileChannelViewData;
import com.sellevo.signedblock.view_model.paperless.BlockchainPaperlessSelViewModel;

import java.util.List;

public class BlockchainPaperlessSelActivity extends BaseActivity {

    @BindView(R.id.file_channel_fl)
    FrameLayout mFLToolsbar;
    @BindView(R.id.file_channel_tv_signorder)
    TextView mTvSignOrder;
    @BindView(R.id.file_channel_tv_part_name)
    TextView mTvPartName;
    @BindView(R.id.file_channel_tv_flag)
    TextView mTvFlag;
    @BindView(R.id.file_channel_iv_arrow)
    ImageView mIvArrow;
    @BindView(R.id.file_channel_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.file_channel_cl_mainpart_list)
    View mCLPartList;

    private SignMainAdapter mAdapter;
    private BlockchainPaperlessSelViewModel mViewModel = new BlockchainPaperlessSelViewModel(this);
    /**
     * Field initializers run top to bottom, so mViewModel must stay declared above this line.
     * Otherwise the processor would receive null.
     */
    private BlockchainPaperlessSelProcessor mProcessor = new BlockchainPaperlessSelProcessor(this, mViewModel);
    private FileChannelViewData mViewData = new FileChannelViewData();


    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView)findViewById(R.id.tv_title)).setText(R.string.txt_paperless);
        // The base toolbar is hidden in favour of the layout's own bar, and ImmersionBar fits
        // mFLToolsbar to the status bar.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(mFLToolsbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);

        // The adapter starts with null data. Rows appear only after showSignMainList supplies a
        // list.
        mAdapter = new SignMainAdapter(R.layout.item_sign_main, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mViewModel.initData();
    }

    @Override
    protected void initEvent() {
        // This uses the adapter created in initView, so that view setup has to have run first.
        mAdapter.setOnItemClickListener(mProcessor);
    }

    @OnClick({R.id.slayout_upload_file, R.id.slayout_take_contract, R.id.slayout_file_take_evidence, R.id.iv_back, R.id.file_channel_tv_part_name, R.id.file_channel_cl_part, R.id.file_channel_cl_mainpart_list})
    public void onClick(View view) {
        mProcessor.onClick(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, then every request code and result, even a null intent, is passed to
        // the processor.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_blockchain_paperless_sel;
    }

    public FileChannelViewData getViewData() {
        return mViewData;
    }

    /**
     * Sets the order label for signingOrder values 0 to 4; any other value leaves the text as it
     * was. The arrow is hidden only for 4, so 4 gives GONE while 2 or 7 give VISIBLE.
     */
    public void refreshSignOrder() {
        switch (mViewData.signingOrder) {
            case 0:
                mTvSignOrder.setText("");

                break;
            case 1:
                mTvSignOrder.setText("");

                break;
            case 2:
                mTvSignOrder.setText("");

                break;
            case 3:
                mTvSignOrder.setText("");

                break;
            case 4:
                mTvSignOrder.setText("");

                break;
            default:
        }
        mIvArrow.setVisibility(mViewData.signingOrder == 4 ? View.GONE : View.VISIBLE);
    }

    public void refreshPart() {
        // With no party chosen, the name is cleared and the type badge hidden.
        SignMainBean bean = mViewData.mSignMainBean;
        if(bean == null)
        {
            mTvPartName.setText("");
            mTvFlag.setVisibility(View.GONE);
        }
        else
        {
            ViewUtils.setText(mTvPartName, bean.getName());
            //1为个人 2为机构
            if (bean.getType() == 1) {
                mTvFlag.setVisibility(View.VISIBLE);
                ViewUtils.setText(mTvFlag, R.string.personage);
                mTvFlag.setBackgroundResource(R.drawable.shape_solid_radius_199efe);
            } else if(bean.getType() == 2) {
                mTvFlag.setVisibility(View.VISIBLE);
                ViewUtils.setText(mTvFlag, R.string.enterprise);
                mTvFlag.setBackgroundResource(R.drawable.shape_solid_radius_7c7ffe);
            } else {
                mTvFlag.setVisibility(View.GONE);
            }
        }
    }

    public BlockchainPaperlessSelViewModel getViewModel()
    {
        return mViewModel;
    }

    public BlockchainPaperlessSelProcessor getProcessor()
    {
        return mProcessor;
    }

    /**
     * Replaces the adapter data, forces a full redraw and opens the party panel.
     */
    public void showSignMainList(List<SignMainBean> list)
    {
        mAdapter.setNewData(list);
        mAdapter.notifyDataSetChanged();
        mCLPartList.setVisibility(View.VISIBLE);
    }

    public void hideSignMainList()
    {
        mCLPartList.setVisibility(View.GONE);
    }

    /**
     * The panel's visibility is the only record of whether it is open; no separate flag is kept.
     */
    public boolean partListShowing()
    {
        return mCLPartList.getVisibility() == View.VISIBLE;
    }
}
