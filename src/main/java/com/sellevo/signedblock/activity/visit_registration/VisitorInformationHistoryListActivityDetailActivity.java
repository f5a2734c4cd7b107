/*
 * Displays one visitor registration record as read-only text fields under a fixed title. initData
 * initialises the view model, and the back button hands off to the processor's back().
 * refreshAllView copies the record held in the view data into the text views.
 */
package com.sellevo.signedblock.activity.visit_registration;

import android.os.Bundle;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.result.VisitorInformationHistoryList;
import com.sellevo.signedblock.event_processor.VisitorInformationHistoryListDetailProcessor;
import com.sellevo.signedblock.view_data.signin_and_signup.VisitorInformationHistoryListDetailViewData;
import com.sellevo.signedblock.view_model.VisitorInformationHistoryListDetailViewModel;

/**
 * 一条访客登记记录的详情：访客、手机号、证件号、被访人、来访事由、登记地点、时间和备注。
 * 记录由列表页通过 "visitorInformationHistoryList" 传入。
 */
public class VisitorInformationHistoryListActivityDetailActivity extends BaseActivity {
    private final VisitorInformationHistoryListDetailViewData mViewData = new VisitorInformationHistoryListDetailViewData();
    private final VisitorInformationHistoryListDetailViewModel mViewModel = new VisitorInformationHistoryListDetailViewModel(this);
    /**
     * All three collaborators are created during field initialisation with this activity, so they
     * exist before onCreate and before any view is inflated.
     */
    private final VisitorInformationHistoryListDetailProcessor mProcessor = new VisitorInformationHistoryListDetailProcessor(this);

    @Override
    protected int getLayout() {
        return R.layout.activity_visitor_information_history_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.visitor_information_history);
    }

    @Override
    protected void initData() {
        // refreshAllView is public and is not called here, so the fields stay as the layout
        // defines them until it is invoked after a record is placed in the view data.
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        mBaseIvBack.setOnClickListener(v -> mProcessor.back());
    }

    /**
     * 用 viewData 中的记录填充页面；记录为空时保持空白
     */
    public void refreshAllView() {
        VisitorInformationHistoryList item = mViewData.visitorInformationHistoryList;
        // A missing record returns early, leaving each field with its layout text.
        if (item == null) {
            return;
        }
        setText(R.id.tv_visitor_name, item.getRealName());
        setText(R.id.tv_visitor_mobile, item.getUserMobile());
        setText(R.id.tv_visitor_card_no, item.getCardNo());
        setText(R.id.tv_target_person, item.getTargetPerson());
        setText(R.id.tv_visit_goal, item.getGoal());
        setText(R.id.tv_visit_name, item.getVisitName());
        setText(R.id.tv_register_address, item.getRegisterAddress());
        setText(R.id.tv_register_time, item.getRegisterTime());
        setText(R.id.tv_comments, item.getComments());
    }

    /**
     * Every id passed in must name a TextView in this layout, or the cast fails; null values are
     * shown as an empty string.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text == null ? "" : text);
    }

    public VisitorInformationHistoryListDetailViewData getViewData() {
        return mViewData;
    }

    public VisitorInformationHistoryListDetailViewModel getViewModel() {
        return mViewModel;
    }

    public VisitorInformationHistoryListDetailProcessor getProcessor() {
        return mProcessor;
    }
}
