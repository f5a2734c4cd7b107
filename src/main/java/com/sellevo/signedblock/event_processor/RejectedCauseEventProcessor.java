/*
 * Backs the cause input screen by handling the back and confirm clicks and watching the text
 * field. onTextChanged cuts the text to mMaxInputCount, stores the content and its length in the
 * view data, sets whether confirm is enabled, and asks the activity to redraw each part. affirm
 * reads the same view data, so it submits whatever onTextChanged stored last. The other two
 * watcher callbacks are empty.
 */
package com.sellevo.signedblock.event_processor;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.InputCauseActivity;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view_data.RejectedCauseViewData;

public class RejectedCauseEventProcessor implements TextWatcher {
    private InputCauseActivity mActivity;

    public RejectedCauseEventProcessor(InputCauseActivity activity){
        mActivity=activity;
    }
    public void onClick(View view) {

        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.rejected_cause_btn_affirm:
                affirm();
                break;
                default:
        }
    }
    //提交
    public void affirm(){
        // Type 1 requires text and is checked here, because onTextChanged keeps the button enabled
        // for type 1 even when the field is empty. Type 2 submits without any check, and other
        // types do nothing.
        switch (mActivity.getViewData().mRejectType){
            case 1: //拒绝审批
                if(CommonUtils.isEmpty(mActivity.getViewData().mInputContent)){
                    Toaster.showShort("请先输入原因");
                    return;
                }
                mActivity.getViewModel().commitRefuse(1);
                break;
            case 2: //拒绝知情
                mActivity.getViewModel().commitRefuse(2);
                break;
                default:
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //处理不能超过最大字数
        RejectedCauseViewData viewData = mActivity.getViewData();
        // For example, if mMaxInputCount were 10 and 12 characters arrived, only the first 10
        // would be kept and refreshInputContent would be called to show the shortened text.
        if(s.length()> viewData.mMaxInputCount){
            viewData.mInputContent=s.subSequence(0, viewData.mMaxInputCount).toString();
            //更新输入内容
            mActivity.refreshInputContent();
        }else{
            viewData.mInputContent=s.toString();
        }
        viewData.mInputCount=viewData.mInputContent==null?0:viewData.mInputContent.length();
        //更新输入字数数量
        mActivity.refreshInputCount();

        // For types other than 1, the button is enabled only while there is text (mInputCount >
        // 0). Type 1 is always enabled and relies on the empty check in affirm.
        if(viewData.mRejectType!=1) {
            viewData.mBtnEnable = viewData.mInputCount > 0;
        }else{
            viewData.mBtnEnable=true;
        }
        //更新提交按钮显示
        mActivity.refreshBtnEnable();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
