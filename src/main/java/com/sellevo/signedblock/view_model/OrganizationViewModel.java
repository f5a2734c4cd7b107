/*
 * Loads a company's department tree from the server and flattens it into member_list as Node
 * entries for a tree view. getDepartList clears the list, builds and encrypts the request on the
 * single-thread pool, then on the UI thread picks the host activity by mType. addDepartList walks
 * departments depth-first and, for the select-admin screen, decides whether to show the staff
 * list, an empty layout or the tree.
 */
package com.sellevo.signedblock.view_model;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.activity.setting.SelectOrgAdminActivity;
import com.sellevo.signedblock.bean.organization.DepartBean;
import com.sellevo.signedblock.bean.organization.DepartUser;
import com.sellevo.signedblock.body.GetStaffListBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view.treeview.Node;
import com.sellevo.signedblock.view_data.OrganizationViewData;

import java.util.ArrayList;
import java.util.List;

public class OrganizationViewModel {
    String mUserId = "";
    private String mCompanyId = "";
    /**
     * 1 sends the request through mSelectAdminActivity, 2 through mInvitePeopleActivity; any other
     * value, including the 0 left by the one-argument constructor, makes getDepartList send no
     * request.
     */
    private int mType = 0;
    private OrganizationViewData viewData;
    SelectOrgAdminActivity mSelectAdminActivity;
    private Activity mActivity;
    /**
     * Flat list in depth-first order: each department node, then the nodes of its sub-departments,
     * then its own users.
     */
    public List<Node> member_list = new ArrayList<>();
    private Activity mInvitePeopleActivity;

    public OrganizationViewModel(Activity activity) {
        mActivity = activity;
    }

    public OrganizationViewModel(Activity activity, int type, String mCompanyId, String mUserId) {
        mInvitePeopleActivity = activity;
        this.mType = type;
        this.mCompanyId = mCompanyId;
        this.mUserId = mUserId;
    }

    public OrganizationViewModel(SelectOrgAdminActivity selectAdminActivity, int type, String mCompanyId, String mUserId) {
        mSelectAdminActivity = selectAdminActivity;
        this.mType = type;
        this.mCompanyId = mCompanyId;
        this.mUserId = mUserId;
    }


    public void init() {
        Logger.d("OrganizationViewModel", "companyId" + mCompanyId);
        getDepartList();
    }

    public void getDepartList() {
        // Cleared at once on the calling thread, so the list stays empty while the request is in
        // flight.
        member_list.clear();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {

            GetStaffListBody getStaffListBody = new GetStaffListBody(mCompanyId, null);
            GlobalBody body = CustomEncryptUtil.customEncrypt(getStaffListBody);

            Utils.runOnUiThread(() -> {
                if (mType == 1) {
                    //公司管理员-组织架构
                    RxManager.getMethod().getDepartList(body)
                            .compose(RxUtil.schedulers(mSelectAdminActivity))
                            .subscribe(new RxCallback<ArrayList<DepartBean>>(mSelectAdminActivity) {
                                @Override
                                public void onSuccess(ArrayList<DepartBean> departBeans, String msg) {
                                    if (departBeans == null) {
                                        return;
                                    }
                                    addDepartList(departBeans);
                                }

                            });
                } else if (mType == 2) {
                    //公司管理员-邀请员工-组织架构
                    RxManager.getMethod().getDepartList(body)
                            .compose(RxUtil.schedulers(mInvitePeopleActivity))
                            .subscribe(new RxCallback<ArrayList<DepartBean>>(mInvitePeopleActivity) {
                                @Override
                                public void onSuccess(ArrayList<DepartBean> departBeans, String msg) {
                                    if (departBeans == null) {
                                        return;
                                    }
                                    addDepartList(departBeans);
                                }

                            });
                }

            });

        });
    }

    /**
     * Departments are added with the last Node flag true and users with false. The display block
     * after the loop runs at the end of every call, including each recursive call for
     * sub-departments, and does nothing when mSelectAdminActivity is null, as in the invite case,
     * where results stay only in member_list.
     */
    final void addDepartList(List<DepartBean> departBeans) {
        if (CommonUtils.isEmpty(departBeans)) {
            return;
        }

        for (int i = 0; i < departBeans.size(); i++) {
            DepartBean departBean = departBeans.get(i);
            // A department whose name contains that text gets parent "0" and an empty id; all
            // others keep their server parent id and id.
            if (departBean.getDepartName().contains("未分组")) {
                member_list.add(new Node("0", "", departBean.getDepartName(), true));
            } else {
                member_list.add(new Node(departBean.getParentId(), departBean.getId(), departBean.getDepartName(), true));

            }
            if (departBean.getDeparts() != null && departBean.getDeparts().size() > 0) {
                // Recursing here, before this department's users are added, puts sub-department
                // nodes ahead of those users in member_list.
                addDepartList(departBean.getDeparts());
            }
            if (departBean.getUsers() != null && departBean.getUsers().size() > 0) {
                List<DepartUser> users = departBean.getUsers();
                for (int j = 0; j < users.size(); j++) {
                    DepartUser departUser = users.get(j);
                    // User nodes take their department id as parent, so the tree view can hang
                    // them under the matching department node.
                    member_list.add(new Node(departUser.getDepartId(), departUser.getUserId(), departUser.getUserName(), false));
                }
            }

            //查询是否有部门数据，如果有，展示右侧列表数据
        }
        if (mSelectAdminActivity != null) {
            // justShowStaffList wins over the tree: the staff list is shown without building the
            // tree.
            if (mSelectAdminActivity.getViewData().justShowStaffList) {
                mSelectAdminActivity.getViewData().isShowDepartOrStaffList = false;
                mSelectAdminActivity.showDepartOrStaffList();
            } else {
                // An empty id on the first department in this list shows the empty layout;
                // otherwise the tree is built from the whole member_list with mUserId and shown.
                if (CommonUtils.isEmpty(departBeans.get(0).getId())) {
                    mSelectAdminActivity.getViewData().isShowDepartOrStaffList = false;
                    mSelectAdminActivity.showDepartEmptyLayout();
                } else {
                    mSelectAdminActivity.getViewData().isShowDepartOrStaffList = true;
                    mSelectAdminActivity.initTreeView(member_list, mUserId);
                    mSelectAdminActivity.showDepartOrStaffList();
                }
            }

        }

    }


}
