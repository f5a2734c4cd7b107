/*
 * Lets the user pick staff of one company, shown as department groups, and returns the picks to
 * the caller. init reads the main-party list and any already chosen signers from YqlMemoryUtils,
 * finishing at once if the party list is missing, then fetches the company's users. getNetworkData
 * sorts the users, splits consecutive runs of equal departmentName into groups and disables users
 * who were already chosen. clickItem toggles one user and keeps mSelectedList and every duplicate
 * entry of that user in step. confirm posts the selection on EventBus; enterSearch writes both
 * lists back under the same memory keys before opening the search screen.
 */
package com.sellevo.signedblock.view_model.sign;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.contract.SearchPersonActivity;
import com.sellevo.signedblock.activity.sign.EditStaffActivity;
import com.sellevo.signedblock.adapter.sign.EditStaffAdapter;
import com.sellevo.signedblock.bean.common.MainPartViewBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.bean.setting.StaffBean;
import com.sellevo.signedblock.body.GetStaffListBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.sign.EditStaffViewData;
import com.sellevo.signedblock.view_model.YqlMemoryUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditStaffViewModel {
    String TAG = "EditStaffViewModel";
    EditStaffActivity mActivity;

    public EditStaffViewModel(EditStaffActivity activity) {
        this.mActivity = activity;
    }

    public void init() {
        Intent intent = mActivity.getIntent();
        EditStaffViewData viewData = mActivity.getViewData();
        viewData.mMainId = intent.getStringExtra("main_id");
        viewData.mCustomTitle = intent.getStringExtra("custom_title");
        viewData.mType = intent.getIntExtra("type", 0);
        // Raw cast of whatever is stored under this key. A missing or empty list ends the screen
        // before any request is made.
        viewData.mSignMainList = (List) YqlMemoryUtils.getInstance().getData("key_main_part_list");
        if (viewData.mSignMainList == null || viewData.mSignMainList.size() == 0) {
            mActivity.finish();
            return;
        }

        //签约人
        try {
            // A stored value that is not a List throws here. The exception is ignored and the
            // field stays null, so the empty-list fallback below takes over.
            viewData.mSelectedList = (List<MainPartViewBean>) YqlMemoryUtils.getInstance().getData("key_sign_part_list");
        } catch (Exception e) {
        }
        if (viewData.mSelectedList == null) {
            viewData.mSelectedList = new ArrayList<>();
        }

        getNetworkData();
        // The view is refreshed now with the intent values; the grouped staff arrive later through
        // mActivity.refresh().
        mActivity.refreshView();
    }

    public void enterSearch() {
        EditStaffViewData viewData = mActivity.getViewData();
        // Both lists go back under the keys init reads them from, so the current selection
        // survives the trip to the search screen.
        YqlMemoryUtils.getInstance().setData("key_sign_part_list", viewData.mSelectedList);
        YqlMemoryUtils.getInstance().setData("key_main_part_list", viewData.mSignMainList);
        String search = mActivity.getString(R.string.search);
        SearchPersonActivity.open(mActivity, search, 0, true, viewData.mMainId, null);
    }

    /**
     * Linear scan by user id. Every selected entry must have a non-null getUserId(), or equals
     * throws.
     */
    final boolean isSelected(String userID) {
        List<MainPartViewBean> selectedList = mActivity.getViewData().mSelectedList;
        for (int j = 0; j < selectedList.size(); j++) {
            MainPartViewBean mainPartViewBean = selectedList.get(j);
            if (mainPartViewBean.getUserId().equals(userID)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sorts in place by companyId; a null companyId on any item throws during the sort.
     */
    final void sortList(List<StaffBean> list) {
        if (list == null) return;
        Collections.sort(list, new Comparator<StaffBean>() {
            @Override
            public int compare(StaffBean staffBean, StaffBean t1) {
                return staffBean.companyId.compareTo(t1.companyId);
            }
        });
    }

    public void getNetworkData() {
        EditStaffViewData viewData = mActivity.getViewData();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GetStaffListBody staffListBody = new GetStaffListBody(null, null);
            GlobalBody globalBody = CustomEncryptUtil.customEncrypt(staffListBody);
            Utils.runOnUiThread(() -> {
                if (mActivity == null || mActivity.isDestroyed()) {
                    return;
                }
                RxManager.getMethod().getCompanyUserList(globalBody)
                        .compose(RxUtil.schedulers(mActivity))
                        .subscribe(new RxCallback<List<StaffBean>>(mActivity) {
                            @Override
                            public void onSuccess(List<StaffBean> data, String msg) {
                                // Copies the response into a new list so sorting does not reorder
                                // the list the callback received.
                                List<StaffBean> childList = new ArrayList<>();
                                // A null response returns early and leaves the previous groups in
                                // view data untouched.
                                if (data == null) {
                                    return;
                                }
                                for (int i = 0; i < data.size(); i++) {
                                    StaffBean staffBean = data.get(i);
                                    childList.add(staffBean);
                                }
                                sortList(childList);
                                // Counts changes of companyName starting from 1, and is used only
                                // as an initial capacity. For example, names A, A, B give 1 → 2 →
                                // 2 → 3.
                                int groupCount = 1;
                                String companyName = "";
                                for (int i = 0, size = childList.size(); i < size; i++) {
                                    StaffBean staffBean = childList.get(i);
                                    if (!companyName.equals(staffBean.companyName)) {
                                        companyName = staffBean.companyName;
                                        groupCount++;
                                    }
                                }

                                String tempName = "";
                                List<String> mGroupedList = new ArrayList<>(groupCount);
                                List<List<StaffBean>> mChildList = new ArrayList<>(groupCount);
                                List<StaffBean> childList1 = new ArrayList<>();
                                // Groups only merge adjacent items. Departments X, X, Y, X yield
                                // three groups: [X, X], [Y], [X].
                                for (int i = 0, size = childList.size(); i < size; i++) {
                                    StaffBean staffBean = childList.get(i);
                                    // Every user is rewritten with this screen's main id and
                                    // title. This happens after sorting, so it does not affect the
                                    // order.
                                    staffBean.companyId = viewData.mMainId;
                                    staffBean.companyName = viewData.mCustomTitle;
                                    // The first item always opens the first group, even when it is
                                    // also the last one (a single-item list).
                                    if (i == 0) {
                                        tempName = staffBean.departmentName;
                                        childList1.add(staffBean);
                                        mChildList.add(childList1);
                                        mGroupedList.add(staffBean.getDepartName());
                                    } else if (i == childList.size() - 1) {
                                        if (staffBean.departmentName.equals(tempName)) {
                                            childList1.add(staffBean);
                                        } else {
                                            childList1 = new ArrayList<>();
                                            mGroupedList.add(staffBean.getDepartName());
                                            childList1.add(staffBean);
                                            mChildList.add(childList1);
                                        }
                                    } else if (staffBean.departmentName.equals(tempName)) {
                                        tempName = staffBean.departmentName;
                                        childList1.add(staffBean);
                                    } else {
                                        tempName = staffBean.departmentName;
                                        childList1 = new ArrayList<>();
                                        mChildList.add(childList1);
                                        childList1.add(staffBean);
                                        mGroupedList.add(staffBean.getDepartName());
                                    }
                                }

                                // Users already in mSelectedList when the list loads are disabled,
                                // so clickItem ignores them.
                                for (int i = 0; i < mChildList.size(); i++) {
                                    List<StaffBean> list = mChildList.get(i);
                                    for (int j = 0; j < list.size(); j++) {
                                        StaffBean staffBean = list.get(j);
                                        staffBean.isDisable = isSelected(staffBean.userId);
                                    }
                                }
                                viewData.mGroupedList = mGroupedList;
                                viewData.mChildList = mChildList;
                                mActivity.refresh();
                            }
                        });
            });
        });
    }

    public void confirm() {
        EditStaffViewData viewData = mActivity.getViewData();
        // Event code 14 carries the whole selected list; receivers tell this event apart by that
        // code.
        EventBus.getDefault().post(new MsgEventBean(14, viewData.mSelectedList));
        mActivity.finish();
    }

    public void clickItem(int groupPosition, int childPosition) {
        EditStaffAdapter mAdapter = mActivity.getAdapter();
        EditStaffViewData viewData = mActivity.getViewData();
        // The positions index mChildList directly, so they must match the adapter's group and
        // child layout.
        StaffBean staffBean = viewData.mChildList.get(groupPosition).get(childPosition);
        if (staffBean.isDisable) {
            return;
        }

        //数据更新
        if (staffBean.isSelected) {
            for (int i = 0; i < viewData.mSelectedList.size(); i++) {
                MainPartViewBean partViewBean = viewData.mSelectedList.get(i);
                if (partViewBean.getUserId().equals(staffBean.userId)) {
                    viewData.mSelectedList.remove(i);
                    break;
                }
            }
        } else {
            // Guards against adding a user who is already in the selection list.
            if (!isSelected(staffBean.userId)) {
                MainPartViewBean mainPartViewBean = new MainPartViewBean();
                mainPartViewBean.setUserId(staffBean.userId);
                // The type comes from viewData.mMainType, which init does not set.
                mainPartViewBean.setType(viewData.mMainType);
                mainPartViewBean.setName(staffBean.realName);
                viewData.mSelectedList.add(mainPartViewBean);
            }
        }
        // The flag is flipped after the list is updated. It is then copied to every entry with the
        // same user id, since one user can appear in more than one group.
        staffBean.isSelected = !staffBean.isSelected;
        for (int i = 0; i < viewData.mChildList.size(); i++) {
            List<StaffBean> staffBeans = viewData.mChildList.get(i);
            for (int j = 0; j < staffBeans.size(); j++) {
                StaffBean staffBean1 = staffBeans.get(j);
                if (staffBean1.userId.equals(staffBean.userId)) {
                    staffBean1.isSelected = staffBean.isSelected;
                }
            }
        }
        //视图更新
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Re-runs the request, rebuilding the groups and the disabled flags from the new response.
     */
    public void refresh() {
        getNetworkData();
    }
}
