/*
 * Provides a screen for adding a reminder event, or for editing or deleting an existing one.
 * initData asks the view model to initialise, and the view model's state lives in mViewData.
 * refreshAllView picks the titles and button labels depending on whether setContractTrackingBean
 * is present. The top-right button writes the current time and description into the view data and
 * calls changeOrDeleteReminderEvent. Taps on the finish button and the time row are passed to the
 * processor.
 */
package com.sellevo.signedblock.activity.business_negotiation;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.business_negotiation.AddReminderEventsEventProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view_data.business_negotiation.AddReminderEventsViewData;
import com.sellevo.signedblock.view_model.business_negotiation.AddReminderEventsViewModel;

public class AddReminderEventsActivity extends BaseActivity {

    @BindView(R.id.et_event_desc)
    public EditText etEventDesc;
    @BindView(R.id.btn_finish)
    Button btnFinish;
    @BindView(R.id.tv_event_time)
    TextView tvEventTime;

    private String TAG = AddReminderEventsActivity.class.getSimpleName();

    private AddReminderEventsViewModel mViewModel = new AddReminderEventsViewModel(this);
    private AddReminderEventsEventProcessor mProcessor = new AddReminderEventsEventProcessor(this);
    private AddReminderEventsViewData mViewData = new AddReminderEventsViewData();


    @Override
    protected int getLayout() {
        return R.layout.activity_add_reminder_events;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The view model works from mViewData rather than the views, so the fields are copied
        // first. The description is trimmed, so "  call  " is sent as "call". actionStatus is set
        // to 1 before the call.
        mBaseTvMore.setOnClickListener(v -> {
            mViewData.actionStatus = 1;
            mViewData.eventTime = tvEventTime.getText().toString();
            mViewData.eventDesc = etEventDesc.getText().toString().trim();
            mViewModel.changeOrDeleteReminderEvent();
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    /**
     * Both views share one handler, and the processor tells them apart by the view it receives.
     */
    @OnClick({R.id.btn_finish, R.id.cl_event_time})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    public AddReminderEventsViewModel getViewModel() {
        return mViewModel;
    }

    public AddReminderEventsEventProcessor getProcessor() {
        return mProcessor;
    }

    public AddReminderEventsViewData getViewData() {
        return mViewData;
    }

    /**
     * An existing tracking bean turns the finish button into a delete button, relabels the
     * top-right button as modify and sets the reminder title. Otherwise only the "add" title is
     * set. In both cases the description field is reloaded from the view data.
     */
    public void refreshAllView() {
        if (!CommonUtils.isEmpty(mViewData.setContractTrackingBean)) {
            btnFinish.setText("删除");
            mBaseTvMore.setText("修改");
            mBaseTvTitle.setText("提醒事件");
        } else {
            mBaseTvTitle.setText("添加提醒事件");
        }
        etEventDesc.setText(mViewData.eventDesc);

    }

    /**
     * tvEventTime is written only here, and the top-right button reads it back, so the time shown
     * is the time that gets saved.
     */
    public void updateTime() {
        tvEventTime.setText(mViewData.eventTime);
    }
}
