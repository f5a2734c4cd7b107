/*
 * Lists the members of one role and tracks which of them are chosen as approvers. init needs a
 * RoleBean and a companyId from the intent, finishes the screen if either is null, and then loads.
 * getList fills the activity's adapter with the role's members. clickSelected works in one of two
 * modes. In selectMode 1 it toggles members and rebuilds mSelectedList. In any other mode it keeps
 * one member selected and copies that member's name, id and picture into the view data.
 */
package com.sellevo.signedblock.view_model.attendance;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.attendance.SelectApproverNextActivity;
import com.sellevo.signedblock.adapter.attendance.SelectApproverNextAdapter;
import com.sellevo.signedblock.bean.contract.SelectPeopleBean;
import com.sellevo.signedblock.bean.setting.RoleBean;
import com.sellevo.signedblock.bean.setting.RoleMemberBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.attendance.GetRoleMemberBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.attendance.SelectApproverNextViewData;

import java.util.ArrayList;
import java.util.List;

public class SelectApproverNextViewModel {

    SelectApproverNextActivity mActivity;

    public SelectApproverNextViewModel(SelectApproverNextActivity activity) {
        this.mActivity = activity;
    }

    public void init() {
        RoleBean roleBean = mActivity.getIntent().getParcelableExtra("RoleBean");
        String companyId = mActivity.getIntent().getStringExtra("companyId");
        // A missing extra gives 0, which means single selection in clickSelected.
        int selectMode = mActivity.getIntent().getIntExtra("selectMode", 0);
        if (roleBean == null || companyId == null) {
            mActivity.finish();
            return;
        }
        mActivity.getViewData().mRoleBean = roleBean;
        mActivity.getViewData().companyId = companyId;
        mActivity.getViewData().selectMode = selectMode;
        getList(0);
    }

    public void refresh() {
        getList(1);
    }


    /**
     * LoadState 0 is the first load and shows the progress indicator. LoadState 1 is a
     * pull-to-refresh: it hides the progress indicator and stops the refresh animation when done.
     */
    public void getList(int LoadState) {
        SelectApproverNextViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            // The request uses the role's own companyId and id, not the companyId stored from the
            // intent.
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(new GetRoleMemberBody(viewData.mRoleBean.companyId, viewData.mRoleBean.id));
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getRoleMemberListOld(globalBody).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<List<RoleMemberBean>>(mActivity) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // This is set after super.onStart, so the choice made here is the one that
                        // applies.
                        setShowProgress(LoadState != 1);
                    }

                    @Override
                    public void onSuccess(List<RoleMemberBean> roleMemberBeanList, String message) {
                        // The empty view is set up before the data is passed in, with
                        // empty_role_member_list as its message.
                        AdapterUtils.setSimpleEmptyView(mActivity, mActivity.getAdapter(), 1, R.string.empty_role_member_list);
                        AdapterUtils.refreshData(mActivity.getAdapter(), roleMemberBeanList, Integer.MAX_VALUE, 1);
                    }

                    @Override
                    public void onFinish(boolean isError) {
                        super.onFinish(isError);
                        if (LoadState == 1) {
                            mActivity.stopRefreshing();
                        }
                        // Any failure closes the screen, on a refresh as well as on the first
                        // load.
                        if (isError) {
                            mActivity.finish();
                        }
                    }
                });
            });
        });
    }

    public void clickSelected(RoleMemberBean item, int position) {
        SelectApproverNextViewData viewData = mActivity.getViewData();
        if (viewData.selectMode == 1) {
            item.isSelected = !item.isSelected;
            mActivity.getAdapter().notifyItemChanged(position);
            // The list is rebuilt from viewData.mDatas on every click, so it follows data order,
            // not click order. For example, tapping row 3 and then row 1 yields the members of row
            // 1 and row 3, in that order.
            List<SelectPeopleBean> list = new ArrayList<>();
            for (int i = 0; i < viewData.mDatas.size(); i++) {
                RoleMemberBean roleMemberBean = viewData.mDatas.get(i);
                if (roleMemberBean.isSelected) {
                    SelectPeopleBean bean = new SelectPeopleBean();
                    bean.setName(roleMemberBean.getRealName());
                    bean.setUserId(roleMemberBean.getUserId());
                    bean.setUserPic(roleMemberBean.getUserPic());
                    list.add(bean);
                }
                viewData.mSelectedList = list;
            }
        } else {
            SelectApproverNextAdapter adapter = mActivity.getAdapter();
            List<RoleMemberBean> mDatas = adapter.getData();
            //取消之前选中的项
            for (int i = 0; i < mDatas.size(); i++) {
                RoleMemberBean bean = mDatas.get(i);
                if (bean != item && bean.isSelected()) {
                    bean.setSelected(false);
                    adapter.notifyItemChanged(i);
                }
            }
            //选中当前项
            item.setSelected(true);
            adapter.notifyItemChanged(position);
            mActivity.getViewData().realName = item.getRealName();
            mActivity.getViewData().userId = item.getUserId();
            mActivity.getViewData().userPic = item.getUserPic();
        }
    }
}
