/*
 * Handles the confirm, back and select-all actions of the organization member picker, along with
 * staff row taps, and turns the current selection into an outcome chosen by viewData.type. On
 * confirm, when the department/staff tree is showing and no search text is entered,
 * getSelectDepartList rebuilds every selection list in the view data from the tree's nodes, and
 * selectDepart then delivers the list that matches the type. Otherwise selectPeopleList works from
 * the selection the view data already holds, and only when it returns false does selectDepart run.
 * Delivery is a setResult followed by finish, an EventBus post, or a view model call.
 */
package com.sellevo.signedblock.event_processor.approval;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.approval.SetSealApprovalProcessActivity;
import com.sellevo.signedblock.activity.meeting.MeetingMainListActivity;
import com.sellevo.signedblock.activity.setting.SelectOrgAdminActivity;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.common.UserImgNameBean;
import com.sellevo.signedblock.bean.contract.SelectPeopleBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.bean.seal.ChoosePeople;
import com.sellevo.signedblock.bean.setting.StaffBean;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view.treeview.Node;
import com.sellevo.signedblock.view_data.setting.SelectAdminViewData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Only item clicks come through an interface; onClick and onActivityResult are plain public
 * methods, not overrides, so they run only when called directly.
 */
public class SelectOrgAdminEventProcessor implements BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = "SelectOrgAdminEventProcessor";
    private SelectOrgAdminActivity mActivity;

    public SelectOrgAdminEventProcessor(SelectOrgAdminActivity activity) {
        this.mActivity = activity;
    }

    /**
     * 点击事件
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_staff_btn_affirm:
                Logger.d(TAG, "affirm" + " type" +  mActivity.getViewData().type);
                // The tree branch applies only while the department/staff tree is shown and the
                // search box is empty; a search in progress sends confirm down the people-list
                // path instead.
                if (mActivity.getViewData().isShowDepartOrStaffList && CommonUtils.isEmpty(mActivity.getViewData().mSearchText)) {
                    // Called for its side effect: it overwrites every selection list in the view
                    // data, and the returned list is ignored.
                    getSelectDepartList();
                    // For REQUEST_CODE_SET_SEAL_DEPART departments are what gets returned, so at
                    // least one department node is required; every other type requires at least
                    // one person in mSelectedList.
                    if (mActivity.getViewData().type == Constant.REQUEST_CODE_SET_SEAL_DEPART
                            ? CommonUtils.isEmpty(mActivity.getViewData().departList)
                            : CommonUtils.isEmpty(mActivity.getViewData().mSelectedList)) {
                        Toaster.showShort("请先选择部门人员");
                        return;
                    }
                } else {
                    // True means the call already acted (a toast, a finished screen or a
                    // submission) and confirm must stop here; false means it passed the empty
                    // check but left the action to selectDepart.
                    boolean result = selectPeopleList();
                    if (result) {
                        return;
                    }
                }
                // mSelectedList is non-empty on both routes here: the tree route just rebuilt and
                // checked it, and the people-list route returns early when it is empty.
                Logger.d(TAG, "mSelectedList" +  mActivity.getViewData().mSelectedList.size());
                selectDepart();
                break;
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.tv_right:
                mActivity.getViewModel().clickCheckAll();
                break;
            default:
                break;
        }
    }

    /**
     * Tests the type against one constant after another and acts on the first match; a type
     * matching none falls through to the view model's confirm. Most branches put one view data
     * list into the result under "userList", so the list each branch reads decides what the caller
     * receives.
     */
    private void selectDepart() {
        if (mActivity.getViewData().type == Constant.PAGE_MEETING_SEL_PEOPLE) {
            Intent intent = new Intent(mActivity, MeetingMainListActivity.class);
            // In single-select mode the chosen user's name and avatar travel alongside the list,
            // so the caller doesn't have to look them up from the list.
            if (mActivity.getViewData().mCheckSingle) {
                intent.putExtra("userName", mActivity.getViewData().selUserName);
                intent.putExtra("useAvatar", mActivity.getViewData().selUseAvatar);
            }
            intent.putExtra("userList", (Serializable) mActivity.getViewData().selectUserList);
            mActivity.setResult(MeetingMainListActivity.RESULT_OK, intent);
            mActivity.finish();
            Logger.d(TAG, "selectDepart" + " 1");
        } else if (mActivity.getViewData().type == Constant.PAGE_MEETING_PEOPLE_LIST) {
            // This type does not finish the screen: the selected ids are joined into one string,
            // stored as userIds, and the view model submits the invitation.
            String userIds = DataUtil.listToString(mActivity.getViewData().mSelectedList);
            mActivity.getViewData().userIds = userIds;
            mActivity.getViewModel().submitInvitePeopleBody();
            Logger.d(TAG, "selectDepart" + " 2");
        } else if (mActivity.getViewData().type == Constant.PAGE_ISSUED_TO_PERSON) {
            SelectAdminViewData viewData = mActivity.getViewData();
            // Publishes the issue selection on the default EventBus under code 14 instead of
            // setting a result, so only subscribers to MsgEventBean receive it.
            EventBus.getDefault().post(new MsgEventBean(14, viewData.issueSelectedList));
            mActivity.finish();
            Logger.d(TAG, "selectDepart" + " 3");
        } else if (mActivity.getViewData().type == 19
                || mActivity.getViewData().type == 20) {
            Intent intent = new Intent();
            intent.putExtra("userList", (Serializable) mActivity.getViewData().specificTaskSelectedList);
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
            Logger.d(TAG, "selectDepart" + " 4");
        } else if (mActivity.getViewData().type == Constant.REQUEST_CODE_SET_SEAL_USE_PEOPLE) {
            Intent intent = new Intent();
            intent.putExtra("userList", (Serializable) mActivity.getViewData().addSealUsePeopleSelectedList);
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
            Logger.d(TAG, "selectDepart" + " 5");
        } else if (mActivity.getViewData().type == Constant.REQUEST_CODE_SET_USER_fUNC) {
            Intent intent = new Intent();
            // userFuncSelectedList holds bare user id strings, because getSelectDepartList fills
            // it from chooseDepartSelectedList.
            intent.putExtra("userList", (Serializable) mActivity.getViewData().userFuncSelectedList);
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
            Logger.d(TAG, "selectDepart" + " 6");
        } else if (mActivity.getViewData().type == Constant.REQUEST_CODE_SET_SEAL_DEPART) {
            Intent intent = new Intent();
            intent.putExtra("departList", (Serializable) mActivity.getViewData().departList);
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
            Logger.d(TAG, "selectDepart" + " 7");
        } else if (mActivity.getViewData().type == Constant.REQUEST_CODE_SET_SEAL_MANAGER) {
            Intent intent = new Intent();
            intent.putExtra("userList", (Serializable) mActivity.getViewData().addSealUsePeopleSelectedList);
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
            Logger.d(TAG, "selectDepart" + " 8");
        } else if (mActivity.getViewData().type == Constant.REQUEST_CODE_CHOOSE_APPROVER) {
            Logger.d(TAG, "REQUEST_CODE_CHOOSE_APPROVER" + " 111111111");
            Intent intent = new Intent();
            intent.putExtra("userList", (Serializable) mActivity.getViewData().chooseApproverSelectedList);
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
            Logger.d(TAG, "selectDepart" + " 9");
        } else if (mActivity.getViewData().type == Constant.REQUEST_CODE_CHOOSE_CSS) {
            Logger.d(TAG, "REQUEST_CODE_CHOOSE_CSS 2222");
            Intent intent = new Intent();
            intent.putExtra("userList", (Serializable) mActivity.getViewData().chooseApproverSelectedList);
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
            Logger.d(TAG, "selectDepart" + " 10");
        } else if (mActivity.getViewData().type == Constant.REQUEST_CODE_FORWARD) {
            // Forwarding leaves submission and closing the screen to the view model, which can
            // read forwardToPeopleSelectedList from the view data.
            mActivity.getViewModel().forwardSubmit();
            Logger.d(TAG, "selectDepart" + " 11");
        } else if (mActivity.getViewData().type == Constant.PAGE_APPROVAL_PEOPLE) {
            Intent intent = new Intent(mActivity, SetSealApprovalProcessActivity.class);
            intent.putExtra("userList", (Serializable) mActivity.getViewData().selectUserList);
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
            Logger.d(TAG, "selectDepart" + " 12");
        } else {
            mActivity.getViewModel().confirm();
            Logger.d(TAG, "selectDepart" + " confirm()");
        }
    }

    /**
     * Handles confirm while a search is active or the tree is hidden, using the selection the view
     * data already holds; it does not rebuild the typed lists, so each branch returns whatever
     * that list holds at this point.
     */
    private boolean selectPeopleList() {
        // An empty selection shows a toast and returns true, so onClick stops without any result.
        if (CommonUtils.isEmpty(mActivity.getViewData().mSelectedList)) {
            Toaster.showShort("请先选择人员");
            return true;
        }
        // Approver and CSS selections share chooseApproverSelectedList and finish with RESULT_OK.
        if (mActivity.getViewData().type == Constant.REQUEST_CODE_CHOOSE_APPROVER
                || mActivity.getViewData().type == Constant.REQUEST_CODE_CHOOSE_CSS) {
            Intent intent = new Intent();
            intent.putExtra("userList", (Serializable) mActivity.getViewData().chooseApproverSelectedList);
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
            Logger.d(TAG, "selectPeopleList" + " 2");
            return true;
        } else if (mActivity.getViewData().type == Constant.REQUEST_CODE_SET_SEAL_USE_PEOPLE) {
            Intent intent = new Intent();
            intent.putExtra("userList", (Serializable) mActivity.getViewData().addSealUsePeopleSelectedList);
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
            Logger.d(TAG, "selectPeopleList" + " 3");
            return true;
        } else if (mActivity.getViewData().type == Constant.REQUEST_CODE_SET_SEAL_MANAGER) {
            Intent intent = new Intent();
            intent.putExtra("userList", (Serializable) mActivity.getViewData().addSealUsePeopleSelectedList);
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
            Logger.d(TAG, "selectPeopleList" + " 4");
            return true;
        } else if (mActivity.getViewData().type == Constant.REQUEST_CODE_SET_SEAL_MANAGER) {
            Intent intent = new Intent();
            intent.putExtra("userList", (Serializable) mActivity.getViewData().addSealUsePeopleSelectedList);
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
            Logger.d(TAG, "selectPeopleList" + " 5");
            return true;
        } else if (mActivity.getViewData().type == Constant.REQUEST_CODE_FORWARD) {
            mActivity.getViewModel().forwardSubmit();
            Logger.d(TAG, "selectPeopleList" + " 6");
            return true;
        } else if (mActivity.getViewData().type == Constant.PAGE_MEETING_SEL_PEOPLE) {
            Intent intent = new Intent(mActivity, MeetingMainListActivity.class);
            if (mActivity.getViewData().mCheckSingle) {
                intent.putExtra("userName", mActivity.getViewData().selUserName);
                intent.putExtra("useAvatar", mActivity.getViewData().selUseAvatar);
            }
            intent.putExtra("userList", (Serializable) mActivity.getViewData().selectUserList);
            mActivity.setResult(MeetingMainListActivity.RESULT_OK, intent);
            mActivity.finish();
            Logger.d(TAG, "selectDepart" + " 7");
            return true;
        } else if (mActivity.getViewData().type == Constant.PAGE_APPROVAL_PEOPLE) {
            Intent intent = new Intent(mActivity, SetSealApprovalProcessActivity.class);
            intent.putExtra("userList", (Serializable) mActivity.getViewData().selectUserList);
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
            Logger.d(TAG, "selectDepart" + " 7");
            return true;
        } else {
            // Types 66, 67, 19, 20, 22 and 72 skip confirm here, so their action in selectDepart
            // is the only action taken.
            int type = mActivity.getViewData().type;
            if (type != 66 && type != 67 && type != 19 && type != 20 && type != 22 && type != 72) {
                mActivity.getViewModel().confirm();
                Logger.d(TAG, "selectPeopleList" + " confirm()");
                return true;
            }
        }
        // False sends onClick on to selectDepart; for example, type 19 arrives here, passes the
        // empty check, returns false, and selectDepart then returns specificTaskSelectedList.
        return false;
    }

    /**
     * Every node returned by the tree view's get() counts as selected. Each person node adds one
     * entry to each of the eight person lists, in the same order, so index i refers to the same
     * person in all of them; each department node goes only into departList. A blank name becomes
     * "未实名" everywhere except the seal-use ChoosePeople, which keeps the raw value. With no nodes,
     * every list comes out empty and the confirm check then shows a toast.
     */
    private List<String> getSelectDepartList() {
        List<Node> nodes = mActivity.getRecyclerView().get();
        List<String> list = new ArrayList<>();
        List<ChoosePeople> departList = new ArrayList<>();
        List<MainPartViewBean> issueList = new ArrayList<>();
        List<UserImgNameBean> selectUserList = new ArrayList<>();
        List<UserImgNameBean> specificTaskSelectedList = new ArrayList<>();
        List<ChoosePeople> addSealUsePeopleSelectedList = new ArrayList<>();
        List<SelectPeopleBean> chooseApproverSelectedList = new ArrayList<>();
        List<String> chooseDepartSelectedList = new ArrayList<>();
        List<SelectPeopleBean> forwardToPeopleSelectedList = new ArrayList<>();
        for (int i = 0; i < nodes.size(); i++) {
            Node node = nodes.get(i);
            if (!node.isDepart()) {
                list.add(node.getCurId());
                MainPartViewBean issue = new MainPartViewBean();
                issue.setUserId(node.getCurId());
                issue.setType(1);
                issue.setName(CommonUtils.isEmpty(node.getValue()) ? "未实名" : node.getValue());
                issueList.add(issue);
                UserImgNameBean tempSpecific = new UserImgNameBean();
                tempSpecific.setUserId(node.getCurId());
                tempSpecific.setUserName(CommonUtils.isEmpty(node.getValue()) ? "未实名" : node.getValue());
                specificTaskSelectedList.add(tempSpecific);
                SelectPeopleBean people = new SelectPeopleBean();
                people.setUserId(node.getCurId());
                people.setType(0);
                people.setName(CommonUtils.isEmpty(node.getValue()) ? "未实名" : node.getValue());
                chooseApproverSelectedList.add(people);
                // 印章使用人设置
                ChoosePeople choosePeople = new ChoosePeople();
                choosePeople.setId(node.getCurId());
                choosePeople.setName(node.getValue());
                choosePeople.setType(1);
                addSealUsePeopleSelectedList.add(choosePeople);
                UserImgNameBean bean = new UserImgNameBean();
                bean.setUserId(node.getCurId());
                bean.setUserName(CommonUtils.isEmpty(node.getValue()) ? "未实名" : node.getValue());
                selectUserList.add(bean);
                SelectPeopleBean forwardUserBean = new SelectPeopleBean();
                forwardUserBean.setUserId(node.getCurId());
                forwardUserBean.setType(0);
                forwardUserBean.setName(CommonUtils.isEmpty(node.getValue()) ? "未实名" : node.getValue());
                forwardToPeopleSelectedList.add(forwardUserBean);
                chooseDepartSelectedList.add(node.getCurId());
            } else {
                // 部门
                ChoosePeople tempDepart = new ChoosePeople();
                tempDepart.setId(node.getCurId());
                tempDepart.setName(node.getValue());
                tempDepart.setType(1);
                departList.add(tempDepart);
            }
        }
        // Each list is replaced outright rather than merged, so a selection from an earlier
        // confirm doesn't survive a new one.
        mActivity.getViewData().mSelectedList = list;
        mActivity.getViewData().issueSelectedList = issueList;
        mActivity.getViewData().specificTaskSelectedList = specificTaskSelectedList;
        mActivity.getViewData().chooseApproverSelectedList = chooseApproverSelectedList;
        mActivity.getViewData().addSealUsePeopleSelectedList = addSealUsePeopleSelectedList;
        mActivity.getViewData().departList = departList;
        mActivity.getViewData().selectUserList = selectUserList;
        mActivity.getViewData().userFuncSelectedList = chooseDepartSelectedList;
        mActivity.getViewData().forwardToPeopleSelectedList = forwardToPeopleSelectedList;
        return list;
    }

    /**
     * startActivityForResult 回调
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode isn't checked: any non-null data under request code 13 triggers addNewStaff,
        // and an extra missing from that data arrives as null from getStringExtra.
        if (requestCode == 13) {//新加员工
            if (data == null) {
                return;
            }
            String signerId = data.getStringExtra("signerId");
            String hireDate = data.getStringExtra("hireDate");
            mActivity.getViewModel().addNewStaff(signerId, hireDate);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the activity's staff adapter, and the view model receives both the
        // index and the bean.
        StaffBean bean = mActivity.getAdapter().getItem(position);
        mActivity.getViewModel().selectStaffBean(position, bean);
    }
}
