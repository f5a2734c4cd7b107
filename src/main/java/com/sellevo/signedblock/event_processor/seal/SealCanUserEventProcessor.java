/*
 * Manages the usable-people screen. The user chooses between all usable and assigned, and for
 * assigned picks people (request 71) and departments (72) through the people picker. Both kinds
 * live in the view data's selList, told apart by type: 0 for a person, any other value for a
 * department. Each picker result replaces only its own kind and keeps the other. The names and ids
 * are then joined into display and id strings with DataUtil.listToString and the screen is
 * refreshed. setSealUser rebuilds all four strings from selList in one pass.
 */
package com.sellevo.signedblock.event_processor.seal;

import android.content.Intent;
import android.view.View;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.seal.SealCanUserActivity;
import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.seal.ChoosePeople;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.YqlIntentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 可使用人页面
 **/
public class SealCanUserEventProcessor {

    /**
     * Owning screen; holds the view data with selList and the display strings.
     */
    private SealCanUserActivity mActivity;

    public SealCanUserEventProcessor(SealCanUserActivity activity ){
        this.mActivity = activity;
    }

    /**
     * resultCode is not checked; only a missing Intent stops processing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        switch (requestCode) {

            //设置印章可使用人
            case 71:
                // People replace any earlier people in selList, so the departments picked under
                // 72 are kept alongside them. Each person is tagged type 0 so setSealUser can
                // separate people from departments.
                List<ChoosePeople> userList= (ArrayList<ChoosePeople>) data.getSerializableExtra("userList");
                Logger.d("aaaaaaa", "dadadadada1111111111");
                for (ChoosePeople userBean : userList) {
                    userBean.setType(0);//0人员
                }
                // Starts from a copy of the new people, then appends the old departments. For
                // example, selList [A(0), D1(1)] with userList [B] becomes [B(0), D1(1)].
                List<ChoosePeople> newSelList = new ArrayList<>(userList);
                for (ChoosePeople selBean : mActivity.getViewData().selList) {
                    if (selBean.getType() != 0) {
                        newSelList.add(selBean);
                    }
                }
                mActivity.getViewData().selList = newSelList;
                List<String> userNames = new ArrayList<>();
                List<String> userIds = new ArrayList<>();
                // These strings come from the new people only, which are exactly the people now
                // left in selList.
                for (ChoosePeople userBean : userList) {
                    userNames.add(userBean.getName());
                    userIds.add(userBean.getId());
                    Logger.d("dealList", "====== name" + userBean.getName());
                }
                String userString = DataUtil.listToString(userNames);
                mActivity.getViewData().sealUser = userString;
                String userIdsString = DataUtil.listToString(userIds);
                mActivity.getViewData().sealUserId = userIdsString;

                mActivity.refreshAllView();
                break;
            case 72:
                // Departments replace any earlier departments in selList, so the people
                // picked under 71 are kept alongside them.
                List<ChoosePeople> departList= (ArrayList<ChoosePeople>) data.getSerializableExtra("departList");
                //部门list
                List<ChoosePeople> keptList = new ArrayList<>();
                // People are kept and the new departments are appended. For example, selList
                // [A(0), D1(1)] with departList [D2] becomes [A(0), D2].
                for (ChoosePeople selBean : mActivity.getViewData().selList) {
                    if (selBean.getType() == 0) {
                        keptList.add(selBean);
                    }
                }
                // Departments keep the type the picker gave them; setSealUser counts any nonzero
                // type as a department.
                keptList.addAll(departList);
                mActivity.getViewData().selList = keptList;
                List<String> departNames = new ArrayList<>();
                List<String> departIds = new ArrayList<>();
                for (ChoosePeople departListBean : departList) {
                    departIds.add(departListBean.getId());
                    departNames.add(departListBean.getName());
                    Logger.d("departList", "====== id" + departListBean.getId());
                }

                String departString = DataUtil.listToString(departNames);
                String departIdsString = DataUtil.listToString(departIds);
                mActivity.getViewData().departsId = departIdsString;
                mActivity.getViewData().departsName = departString;
                mActivity.refreshAllView();
                break;

        }

    }

    public void onClick(View view) {
       // Built on every click with the company id; only the two picker cases use it.
       CertificateBean bean = new CertificateBean();
       bean.setCompanyId(mActivity.getViewData().mCompanyId);
        switch (view.getId()) {
            case R.id.cl_seal_all_usable://全部可用复选框
                mActivity.setSelectedView(true);
                // When mType is 1, choosing all usable empties selList in place; other mType
                // values keep the selection. The joined strings are not rebuilt here.
                if (mActivity.getViewData().mType == 1 && !CommonUtils.isEmpty(mActivity.getViewData().selList)) {
                    mActivity.getViewData().selList.clear();
                }
                break;
            case R.id.cl_seal_assign_usable:
                mActivity.setSelectedView(false);
                break;
            case R.id.cl_layout_personnel://非全部可用时，选择人员或者部门
                //选择人员
                YqlIntentUtils.startSelectPeopleCallBackIntent(mActivity, bean, 71, true,false,71);
                break;
            case R.id.cl_layout_department:
                //选择部门
                YqlIntentUtils.startSelectPeopleCallBackIntent(mActivity, bean, 72, true,false,72);
                break;
        }
    }

    //按类型拆分已选的人员和部门并显示
    public void setSealUser() {
        List<String> userNames = new ArrayList<>();
        List<String> userIds = new ArrayList<>();
        List<String> departNames = new ArrayList<>();
        List<String> departIds = new ArrayList<>();
        // Any type other than 0 lands in the department lists. For example, [A(0), D1(2)] gives
        // sealUser "A" and departsName "D1".
        for (ChoosePeople allBean : mActivity.getViewData().selList) {
            if (allBean.getType() == 0) {
                userNames.add(allBean.getName());//人员名称
                userIds.add(allBean.getId());//人员id
            } else {
                departIds.add(allBean.getId());//部门id
                departNames.add(allBean.getName());//部门名称
            }
        }

        String userString = DataUtil.listToString(userNames);//人员名称list集合转换为字符串展示
        String userIdsString = DataUtil.listToString(userIds);//人员id
        mActivity.getViewData().sealUser = userString;
        mActivity.getViewData().sealUserId = userIdsString;

        String departString = DataUtil.listToString(departNames);//部门名称
        String departIdsString = DataUtil.listToString(departIds);//部门id
        mActivity.getViewData().departsId = departIdsString;
        mActivity.getViewData().departsName = departString;

        // Runs once, after all four strings are set.
        mActivity.refreshAllView();
    }
}
