/*
 * Handles clicks, activity results and list-item taps for SelectAdminActivity. It writes the
 * chosen staff member into the activity's view data and hands the rest of the work to its view
 * model. An item tap stores the StaffBean before the confirm button reads it, so in legal-person
 * mode confirm depends on an earlier tap. In that mode confirm returns the pick to the caller as a
 * result; in any other mode it calls the view model's confirm. Request code 0 feeds a
 * face-recognition image path to the view model, and request code 13 feeds a new staff member's
 * signer id and hire date.
 */
package com.sellevo.signedblock.event_processor.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.setting.SelectAdminActivity;
import com.sellevo.signedblock.bean.setting.StaffBean;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;

/**
 * 修改法人
 *
 */
public class SelectAdminEventProcessor implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Owning screen; every handler reads its view data, view model and adapter through it.
     */
    private SelectAdminActivity mActivity;

    public SelectAdminEventProcessor(SelectAdminActivity activity) {
        this.mActivity = activity;
    }


    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            mActivity.finish();
        } else if (i == R.id.select_staff_btn_affirm) {
            // Only when the title is exactly the fixed legal-person prompt does confirm return a
            // result; with any other or empty title, the view model's confirm runs instead.
            if (!CommonUtils.isEmpty(mActivity.getViewData().title) && mActivity.getViewData().title.equals("请选择要变更的法人")) {
                // Blocks confirm until onItemClick has stored a StaffBean.
                if (CommonUtils.isEmpty(mActivity.getViewData().staffBean)) {
                    Toaster.showShort("请先选择人员");
                    return;
                }
                // The launching intent is reused as the result, so its own extras go back along
                // with userId and userName.
                Intent intent = mActivity.getIntent();
                intent.putExtra("userId", mActivity.getViewData().staffBean.getUserId());
                intent.putExtra("userName", mActivity.getViewData().staffBean.getRealName());
                mActivity.setResult(Activity.RESULT_OK, intent);
                mActivity.finish();
            } else {
                mActivity.getViewModel().confirm();

            }
        } else if (i == R.id.select_staff_tv_add_staff) {
            mActivity.getViewModel().intentAddNewStaff();

        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:
                // Request 0 ignores resultCode and data; the face image path comes from DataUtil,
                // not from the intent.
                String facePath = DataUtil.getFaceRecognitionPath(mActivity);
                mActivity.getViewModel().faceResult(facePath);
                break;
            case 13:
                // Without an intent there is nothing to read, so the view model is not told.
                if (data == null) {
                    return;
                }
                String signerId = data.getStringExtra("signerId");
                String hireDate = data.getStringExtra("hireDate");
                mActivity.getViewModel().addNewStaff(signerId, hireDate);

            default:
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The bean is written to view data first so a later confirm click sees it, then the view
        // model updates the selection for that position.
        StaffBean staffBean = mActivity.getAdapter().getItem(position);
        mActivity.getViewData().staffBean = staffBean;
        mActivity.getViewModel().selectStaffBean(position, staffBean);
    }

}
