/*
 * Lets the user type a reason for a rejection, an approval rejection or a withdrawal. The work is
 * split across three objects owned by this activity: a processor, a view model and a view data.
 * The processor receives text changes and button clicks. The refresh methods copy fields of the
 * shared view data into the widgets and read nothing else. initView hides the base toolbar and
 * sets up the bound one, initData starts the view model, and initEvent attaches the text listener
 * and the emoji filter.
 */
package com.sellevo.signedblock.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.RejectedCauseEventProcessor;
import com.sellevo.signedblock.filter.EmojiExcludeFilter;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view_data.RejectedCauseViewData;
import com.sellevo.signedblock.view_model.RejectedCauseViewModel;

public class InputCauseActivity extends BaseActivity {

    private static final String TAG = "InputCauseActivity";
    @BindView(R.id.rejected_tl)
    Toolbar toolbar;
    @BindView(R.id.rejected_et)
    EditText mEditText;
    @BindView(R.id.tv_current_count)
    TextView mTvCount;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rejected_cause_btn_affirm)
    Button mBtnAffirm;


    /**
     * All three are created by field initialisers, before any lifecycle callback runs; the getters
     * at the end hand them out, so each one reaches the others through this activity.
     */
    private RejectedCauseEventProcessor mProcessor = new RejectedCauseEventProcessor(this);
    private RejectedCauseViewModel mViewModel = new RejectedCauseViewModel(this);
    private RejectedCauseViewData mViewData = new RejectedCauseViewData();

    @Override
    protected int getLayout() {
        return R.layout.activity_rejected_cause;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //隐藏系统标题栏
        mBaseToolbar.setVisibility(View.GONE);

        // ImmersionBar pads the bound toolbar so it sits below the immersive status bar; the base
        // toolbar was hidden just before, so only this one shows.
        ImmersionBar.with(this).titleBar(toolbar).init();
        //设置文字为亮色模式
        StatusBarUtil.setAndroidNativeLightStatusBar(this,true);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        mEditText.addTextChangedListener(mProcessor);
        // setFilters replaces any filters already on the view, leaving the emoji filter as the
        // only one.
        mEditText.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
    }


    /**
     * Updates the button state first, then chooses title and hint by mRejectType: 0 is a
     * rejection, 1 an approval rejection and 2 a withdrawal; any other value leaves the layout's
     * own text in place.
     */
    public void refreshAllView() {
        refreshBtnEnable();
        switch (mViewData.mRejectType){
            case 1:

                mTvTitle.setText(R.string.approval_reject_cause);
                mEditText.setHint(R.string.please_input_rejected_approval_cause);

                break;
            case 0:

                mTvTitle.setText(R.string.rejected_cause);
                mEditText.setHint(R.string.please_input_rejected_cause);

                break;

            case 2:

                mTvTitle.setText(R.string.withdraw_reason);
                mEditText.setHint(R.string.please_input_withdraw_cause);

                break;
        }
    }

    public void refreshInputCount() {
        mTvCount.setText(String.valueOf(mViewData.mInputCount));
    }

    public void refreshInputContent() {
        // Null content counts as length 0, so the cursor goes to the start; otherwise it goes
        // after the last character, e.g. 5 characters gives selection 5. setText also notifies
        // mProcessor, because the processor is registered as a text watcher.
        int length = ((mViewData.mInputContent == null) ? 0 : mViewData.mInputContent.length());
        mEditText.setText(mViewData.mInputContent);
        mEditText.setSelection(length);
    }

    public void refreshBtnEnable() {
        mBtnAffirm.setEnabled(mViewData.mBtnEnable);
    }

    /**
     * Both the confirm button and the back icon land here, and the clicked view is passed to the
     * processor unchanged.
     */
    @OnClick({R.id.rejected_cause_btn_affirm, R.id.iv_back})
    public void click(View view) {
        mProcessor.onClick(view);

    }


    public static String getTAG() {
        return TAG;
    }

    public RejectedCauseEventProcessor getProcessor() {
        return mProcessor;
    }

    public RejectedCauseViewModel getViewModel() {
        return mViewModel;
    }

    public RejectedCauseViewData getViewData() {
        return mViewData;
    }
}
