/*
 * A two-tab page whose state lives in the nested ViewData. initData lets the view model fill that
 * state, then refreshAllView shows the tab it selects. All six clickable views, including both tab
 * headers, go to the event processor's onClick. The public getters and refreshAllView give that
 * processor access to the state, the view model and the redraw.
 */
package com.sellevo.signedblock.activity.seal;

import android.os.Bundle;
import android.view.View;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.seal.UninstallSealEventProcessor;
import com.sellevo.signedblock.view_model.seal.UninstallSealViewModel;

/**
 * 智能印章的装/卸章页：左页签"出章/收章"打开智能印章连接页推出或收回印章，
 * 右页签"卸载印章"在确认后解除印章与设备的绑定。
 * Intent 参数："mac"、"esealId"、"companyId"、"inKindLisense"、"inKindType"。
 */
public class UninstallSealActivity extends BaseActivity {
    /**
     * This is created with the activity, so clickLeftOrRightBtn starts at 0, the left tab, until
     * something changes it.
     */
    private final ViewData mViewData = new ViewData();
    private final UninstallSealViewModel mViewModel = new UninstallSealViewModel(this);
    private final UninstallSealEventProcessor mProcessor = new UninstallSealEventProcessor(this);
    private View mLeftLayout;
    private View mRightLayout;
    private View mLeftBtn;
    private View mRightBtn;

    /**
     * 页面状态
     */
    public static class ViewData {
        /** 0 左页签（出章/收章），1 右页签（卸载印章） */
        public int clickLeftOrRightBtn;
        public String inKindMac;
        public String mSealId;
        public String mCompanyId;
        public String inKindLisense;
        public int inKindType;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_uninstall_seal;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.uninstall_seal);
        mLeftLayout = findViewById(R.id.ll_put_seal_layout);
        mRightLayout = findViewById(R.id.ll_uninstall_seal_layout);
        mLeftBtn = findViewById(R.id.left_corner_btn);
        mRightBtn = findViewById(R.id.right_corner_btn);
    }

    @Override
    protected void initData() {
        mViewModel.init();
        // This runs after init, so the first frame matches whatever tab value the view model left.
        refreshAllView();
    }

    @Override
    protected void initEvent() {
        // The tab headers share the processor with the action buttons, so switching tabs is
        // handled there too.
        int[] ids = {R.id.btn_put_out_seal, R.id.btn_put_in_seal, R.id.tv_uninstall_video_course,
                R.id.btn_uninstall_seal, R.id.left_corner_btn, R.id.right_corner_btn};
        for (int id : ids) {
            findViewById(id).setOnClickListener(mProcessor::onClick);
        }
    }

    /**
     * 按当前页签切换两块内容和页签的选中态
     */
    public void refreshAllView() {
        // Any value other than 0 counts as the right tab. Exactly one header is selected and
        // exactly one panel is visible.
        boolean left = mViewData.clickLeftOrRightBtn == 0;
        mLeftBtn.setSelected(left);
        mRightBtn.setSelected(!left);
        mLeftLayout.setVisibility(left ? View.VISIBLE : View.GONE);
        mRightLayout.setVisibility(left ? View.GONE : View.VISIBLE);
    }

    public ViewData getViewData() {
        return mViewData;
    }

    public UninstallSealViewModel getViewModel() {
        return mViewModel;
    }

    public UninstallSealEventProcessor getProcessor() {
        return mProcessor;
    }
}
