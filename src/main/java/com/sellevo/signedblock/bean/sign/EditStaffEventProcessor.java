/*
 * Maps taps on the staff-editing screen to view-model actions (search, item click, confirm) or
 * closes the activity on back. It also triggers a refresh when a returning screen sends the
 * refresh result code.
 */
package com.sellevo.signedblock.bean.sign;

import android.content.Intent;
import android.view.View;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.EditStaffActivity;
import com.sellevo.signedblock.bean.common.Constant;

public class EditStaffEventProcessor implements View.OnClickListener {

    private EditStaffActivity mActivity;

    public EditStaffEventProcessor(EditStaffActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 搜索
            case R.id.search_person_cl_search:
                mActivity.getViewModel().enterSearch();
                break;
            // item
            case R.id.item_edit_staff_cl_root:
                // Item views must carry Integer tags under group_position and position; a missing
                // tag makes this unboxing cast throw.
                int groupPosition = (int) v.getTag(R.id.group_position);
                int position = (int) v.getTag(R.id.position);

                mActivity.getViewModel().clickItem(groupPosition, position);
                break;
            // 确定
            case R.id.edit_staff_btn_affirm:
                mActivity.getViewModel().confirm();
                break;
            case R.id.iv_back:
                mActivity.finish();
                break;
            default:
                break;
        }
    }

    /**
     * The request code is not consulted; only the result code decides whether to refresh.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 结果码为 14 时刷新
        if (resultCode == Constant.RESULT_CODE_REFRESH) {
            mActivity.getViewModel().refresh();
        }
    }
}
