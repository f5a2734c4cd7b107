/*
 * Shows a single message's title, date and content, and for some message types a call-to-action
 * button. The constructor creates the view model, event processor and view data holder. initData
 * asks the view model to init, and refreshView redraws from the MessageBean held in the view data.
 * Taps on the button and the back icon are all handed to the event processor.
 */
package com.sellevo.signedblock.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.event_processor.MsgDetailEventProcessor;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.utils.YqlUtils;
import com.sellevo.signedblock.view_data.MsgDetailViewData;
import com.sellevo.signedblock.view_model.MsgDetailViewModel;

public class MsgDetailActivity extends BaseActivity {
    @BindView(R.id.msg_detail_tl)
    Toolbar toolbar;
    @BindView(R.id.msg_detail_tv_title)
    TextView mTvDetailTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.msg_detail_tv_content)
    TextView mTvContent;
    @BindView(R.id.msg_detail_tv_date)
    TextView mTvDate;
    @BindView(R.id.msg_detail_btn)
    Button mButton;
    private MsgDetailViewModel mViewModel;
    private MsgDetailEventProcessor mProcessor;
    private MsgDetailViewData mViewData;

    public MsgDetailActivity() {
        mViewModel = new MsgDetailViewModel(this);
        mProcessor = new MsgDetailEventProcessor(this);
        mViewData = new MsgDetailViewData();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_msg_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Hides the base toolbar in favour of this layout's own toolbar, which ImmersionBar pads
        // below the status bar.
        mBaseToolbar.setVisibility(View.GONE);
        mTvTitle.setText(R.string.message_detail);
        // Pan mode moves the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ImmersionBar.with(this).titleBar(toolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.msg_detail_btn, R.id.iv_back})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    public MsgDetailViewModel getViewModel() {
        return mViewModel;
    }

    public MsgDetailEventProcessor getProcessor() {
        return mProcessor;
    }

    public MsgDetailViewData getViewData() {
        return mViewData;
    }

    /**
     * Returns early until the view data holds a MessageBean, so a call made before data arrives
     * leaves the views unchanged.
     */
    public void refreshView() {
        MessageBean messageBean = mViewData.mMessageBean;
        if (messageBean == null) {
            return;
        }
        YqlUtils.setText(mTvDetailTitle, messageBean.title);
        String dateStr;
        // A missing or empty createTime passes a null date to YqlUtils.setText instead of parsing
        // it.
        if (TextUtils.isEmpty(messageBean.createTime)) {
            dateStr = null;
        } else {
            // The timestamp string is parsed to milliseconds with TimeUtils, then formatted again
            // with the year-month-day pattern from resources.
            long millis = TimeUtils.string2Millis(messageBean.createTime);
            dateStr = DateUtils.format(mContext.getString(R.string.format_date_symbol_ymd), millis);
        }
        YqlUtils.setText(mTvDate, dateStr);
        YqlUtils.setText(mTvContent, messageBean.content);

        int type = messageBean.getType();
        // Types 13, 9, 14 and 3 show the button with their own label. Any other type leaves the
        // button's visibility and text as they were, because this method never hides it.
        switch (type) {
            case 13:
                mButton.setVisibility(View.VISIBLE);
                mButton.setText(R.string.goto_sign_up_immediately);
                break;
            case 9:
                mButton.setVisibility(View.VISIBLE);
                mButton.setText(R.string.now_join);
                break;
            case 14:
                mButton.setVisibility(View.VISIBLE);
                mButton.setText(R.string.goto_sign_in_immediately);
                break;
            case 3:
                mButton.setVisibility(View.VISIBLE);
                mButton.setText(R.string.purchase_plan);
                break;
            default:
                break;
        }
    }
}
