/*
 * Sends the user-permission screen's clicks to its view model and merges people picked on another
 * screen into the selected-user list before confirming. Item taps pass the row's bean and position
 * to clickSelected. The confirm button sends type 1 with the current selection, while a returned
 * pick sends the view data's own type. Only onItemClick comes from an implemented interface, so
 * onClick and onActivityResult run only when the activity calls them.
 */
package com.sellevo.signedblock.event_processor.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.setting.AuthUserFunctionListActivity;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.bean.setting.AuthUserFunctionBean;
import com.sellevo.signedblock.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件拦截器（用于用户权限设置的事件拦截与事件分发）
 */
public class AuthUserFunctionListEventProcessor implements BaseQuickAdapter.OnItemClickListener{

    private AuthUserFunctionListActivity mActivity;

    public AuthUserFunctionListEventProcessor(AuthUserFunctionListActivity activity) {
        mActivity = activity;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.select_staff_tv_add_staff:
                mActivity.getViewModel().intentAddAdmin();
                break;
            case R.id.select_staff_btn_affirm:
                //用户权限
                mActivity.getViewModel().confirm(1,mActivity.getViewData().mSelectedList);

                break;
            default:
                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //点击到此处的选项
        AuthUserFunctionBean Bean = mActivity.getAdapter().getItem(position);
        mActivity.getViewModel().clickSelected(Bean,position);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This returns early only when the result is not OK and there is also no data.
        if (resultCode != Activity.RESULT_OK&&data==null) {
            return;
        }
        // Ids are merged in picker order and ones already selected are skipped, so a result of
        // ["a","b"] added to ["b"] gives ["b","a"].
        if (requestCode== Constant.REQUEST_CODE_SET_USER_fUNC) {
            //选择人员
            List<String> userList=(ArrayList) data.getSerializableExtra("userList");
            Logger.d("REQUEST_CODE_SET_USER_fUNC",  "userList========" + userList.size());
            for (String str: userList){
                if(!mActivity.getViewData().mSelectedList.contains(str)){
                    Logger.d("========== str", "返回值：" + str);
                    Logger.d("========== userList ", "size:" + userList.size());
                    mActivity.getViewData().mSelectedList.add(str);
                }
            }
            mActivity.getViewModel().confirm(mActivity.getViewData().type,mActivity.getViewData().mSelectedList);
        }
    }

    /**
     * Keeps the first occurrence of each element in its original order, so [1,2,1,3] becomes
     * [1,2,3]; each contains call scans the new list, so the work grows with the square of the
     * size.
     */
    public static ArrayList removeDuplicate(ArrayList list) {
        ArrayList listTemp = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            if (!listTemp.contains(list.get(i))) {
                listTemp.add(list.get(i));
            }
        }
        return listTemp;
    }
}
