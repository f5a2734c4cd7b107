/*
 * Displays one stored outing clock record read-only, reusing the submit screen's layout. The view
 * model starts in initData. refreshAllView reads the record from the view data, turns the input
 * into plain display, fills name, time, address and comment, and builds the photo grid from the
 * record's files. Tapping a photo previews the resolved URLs of all files, starting at the tapped
 * one.
 */
package com.sellevo.signedblock.activity.electronic_clock;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.attendance.LookGoOutClockDetailPhotoListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.result.attendance.LookGoOutClockDetailResult;
import com.sellevo.signedblock.event_processor.attendance.LookGoOutClockDetailEventProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.attendance.LookGoOutClockDetailViewData;
import com.sellevo.signedblock.view_model.attendance.LookGoOutClockDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class LookGoOutClockDetailActivity extends BaseActivity {

    private static final String TAG = LookGoOutClockDetailActivity.class.getSimpleName();

    @BindView(R.id.ll_bottom_submit)
    LinearLayout llBottomSubmit;
    @BindView(R.id.mRecyclerViewPhoto)
    RecyclerView recyclerView;

    @BindView(R.id.et_input_reason)
    public EditText etInputReason;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_clock_time)
    TextView tvClockTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_no_photo_tips)
    TextView tvNoPhotoTips;

    @BindView(R.id.rl_name)
    RelativeLayout rlName;

    private LookGoOutClockDetailPhotoListAdapter mAdapter;
    private LookGoOutClockDetailEventProcessor mProcessor = new LookGoOutClockDetailEventProcessor(this);
    private LookGoOutClockDetailViewModel mViewModel = new LookGoOutClockDetailViewModel(this);
    private LookGoOutClockDetailViewData mViewData = new LookGoOutClockDetailViewData();

    @OnClick({R.id.tv_submit})
    public void click(View view) {
    }


    @Override
    protected int getLayout() {
        // Shares its layout with the submit screen, so refreshAllView hides or disables the
        // editing parts.
        return R.layout.activity_go_out_do_thing_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(getString(R.string.go_out_do_thing_description));
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }


    @Override
    protected void initEvent() {

    }


    /**
     * Builds a four-column grid over the record's file list each time it is called.
     */
    private void mAdapter(List<LookGoOutClockDetailResult.ExFilesBean> exFiles) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new LookGoOutClockDetailPhotoListAdapter(exFiles);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The URL list is rebuilt on each tap in the same order as exFiles, so position
                // maps directly: tapping the third of five photos opens index 2.
                List<String> images = new ArrayList<>();
                for (LookGoOutClockDetailResult.ExFilesBean exFilesBean : exFiles) {
                    images.add(YqlUtils.getRealUrl(exFilesBean.getFileUrl()));
                }
                // The preview hides its bottom layout.
                ImagePreview.getInstance().setContext(mActivity).setIndex(position).setImageList(images).setShowBottomLayout(false).start();
            }
        });
    }

    public LookGoOutClockDetailEventProcessor getProcessor() {
        return mProcessor;
    }

    public LookGoOutClockDetailViewModel getViewModel() {
        return mViewModel;
    }

    public LookGoOutClockDetailViewData getViewData() {
        return mViewData;
    }

    public void refreshAllView() {
        // The name row is shown and submit is hidden. The input is disabled and its hint cleared,
        // so it reads as fixed text.
        rlName.setVisibility(View.VISIBLE);
        llBottomSubmit.setVisibility(View.GONE);
        etInputReason.setEnabled(false);
        etInputReason.setHint("");
        tvAddress.setTextColor(getColor(R.color.c_666666));
        tvClockTime.setTextColor(getColor(R.color.c_666666));
        etInputReason.setTextColor(getColor(R.color.c_666666));
        // With no result, only the styling above applies, and the fields keep the layout's own
        // contents.
        if (!CommonUtils.isEmpty(mViewData.lookGoOutClockDetailResult)) {
            tvAddress.setText(mViewData.lookGoOutClockDetailResult.getAddress());
            tvClockTime.setText(mViewData.lookGoOutClockDetailResult.getCreateTime());
            tvName.setText(mViewData.lookGoOutClockDetailResult.getRealName());
            // An empty comment is shown as the placeholder "暂无".
            if (!CommonUtils.isEmpty(mViewData.lookGoOutClockDetailResult.getComments())) {
                etInputReason.setText(mViewData.lookGoOutClockDetailResult.getComments());
            } else {
                etInputReason.setText("暂无");
            }
            // The no-photo tip shows when the file list is empty. The grid is still built
            // afterwards.
            if (CommonUtils.isEmpty(mViewData.lookGoOutClockDetailResult.getExFiles())) {
                tvNoPhotoTips.setVisibility(View.VISIBLE);
            } else {
                tvNoPhotoTips.setVisibility(View.GONE);
            }
            mAdapter(mViewData.lookGoOutClockDetailResult.getExFiles());
        }
    }
}
