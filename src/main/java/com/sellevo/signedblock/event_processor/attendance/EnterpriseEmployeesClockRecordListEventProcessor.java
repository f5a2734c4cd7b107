/*
 * Handles the user actions on a screen that lists employees' clock records: pull-to-refresh,
 * paging, picking a date range, searching and exporting by e-mail. Each handler reads state from
 * the activity and its view data, writes any new choice back into the view data, and then asks the
 * activity's view model to reload or to build the export. Export first checks that a start date is
 * set. When the stored company type is 3, it then uses bottom-list popups to let the user choose
 * between all records and a single department.
 */
package com.sellevo.signedblock.event_processor.attendance;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.electronic_clock.EnterpriseEmployeesClockRecordListActivity;
import com.sellevo.signedblock.adapter.attendance.EnterpriseEmployeesClockRecordListAdapter;
import com.sellevo.signedblock.bean.result.attendance.SelectUserDepartResult;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DateUtils;
import com.sellevo.signedblock.utils.ViewUtils;
import com.sellevo.signedblock.view_data.attendance.EnterpriseEmployeesClockRecordListViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered for both pull-to-refresh and the adapter's load-more callback, so both gestures
 * arrive here; the adapter, view data and view model are reached only through the activity passed
 * to the constructor.
 */
public class EnterpriseEmployeesClockRecordListEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private EnterpriseEmployeesClockRecordListActivity mActivity;

    public EnterpriseEmployeesClockRecordListEventProcessor(EnterpriseEmployeesClockRecordListActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onRefresh() {
        // The list is emptied and the empty view hidden before the reload starts, so the
        // placeholder does not show over a list that is still loading; the filter values come from
        // the activity's getters.
        EnterpriseEmployeesClockRecordListAdapter adapter = mActivity.getAdapter();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh(mActivity.getStartTime(),mActivity.getEndTime(),mActivity.getSearchEmployee());
    }

    @Override
    public void onLoadMoreRequested() {
        EnterpriseEmployeesClockRecordListViewData viewData = mActivity.getViewData();

        // Next 1-based page from the rows already held: with 20 rows and a page size of 10 this is
        // 20 / 10 + 1 = 3, and integer division means 25 rows also give 3; mPageSize must not be
        // zero.
        int pageIndex = viewData.mDatas.size() / viewData.mPageSize + 1;
        mActivity.getViewModel().getList(0,pageIndex, viewData.startTime, viewData.endTime, mActivity.getSearchEmployee());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                mActivity.finish();
                break;
            case R.id.iv_more_definite:
                //导出邮箱
                EnterpriseEmployeesClockRecordListViewData viewData = mActivity.getViewData();
                // Only the start date is checked here; with none chosen the export stops with a
                // toast.
                if(CommonUtils.isEmpty(viewData.startTime)){
                    Toaster.showShort(mActivity.getString(R.string.please_select_date_before_exporting_mailbox));
                    return;
                }

                //单位类型为3时:管理员可以选择全部导出和按部门导出
                //非管理员只能按部门导出
                if (SPUtils.getInstance().getInt("company_type") == 3) {
                    // Order matters: the popup treats position 0 as export all and any other
                    // position as export by department.
                    List<String> optionList = new ArrayList<>();
                    optionList.add("导出全部");
                    optionList.add("导出部门");
                    if (viewData.isAdmin) {
                        String[] s = optionList.toArray(new String[optionList.size()]);
                        new XPopup.Builder(mActivity)
                                .isDarkTheme(false)
                                .hasShadowBg(true)
                                .asBottomList("请选择导出方式", s,
                                        new OnSelectListener() {
                                            @Override
                                            public void onSelect(int position, String text) {
                                                if (position == 0) {
                                                    // generateCsv takes no arguments, so the scope is
                                                    // left in viewData.seldepartId beforehand, with null
                                                    // standing for all records.
                                                    viewData.seldepartId=null;
                                                    mActivity.getViewModel().generateCsv();
                                                } else {
                                                    // Export by department needs at least one department
                                                    // the user belongs to; an empty list ends here with
                                                    // a toast.
                                                    if (CommonUtils.isEmpty(viewData.selectUserDepartResults)) {
                                                        Toaster.showShort("暂无所属部门,无法导出,请先加入部门");
                                                        return;
                                                    }
                                                    //显示选择部门
                                                    showDepartDialog(viewData);

                                                }
                                            }
                                        })
                                .show();
                    } else if (CommonUtils.isEmpty(viewData.selectUserDepartResults)) {
                        // Non-admins with no department get the same refusal as admins who pick
                        // export by department.
                        Toaster.showShort("暂无所属部门,无法导出,请先加入部门");
                        return;
                    } else {
                        //显示选择部门
                        showDepartDialog(viewData);
                    }
                } else {
                    // Any company type other than 3 exports everything at once, with no popup.
                    viewData.seldepartId=null;
                    mActivity.getViewModel().generateCsv();
                }
                break;
            case R.id.img_search:
                EnterpriseEmployeesClockRecordListViewData viewData1 = mActivity.getViewData();

                // Search reloads with the dates stored in the view data, while onRefresh takes
                // them from the activity's getters.
                mActivity.getViewModel().refresh(viewData1.startTime,viewData1.endTime,mActivity.getSearchEmployee());
                break;
            case R.id.cl_sel_start_date:
                // The picker callback stores the date in the app's year-month-day format, has
                // updateTime redraw the date labels, and then reloads with the new range.
                ViewUtils.showDatePickerView(mActivity, mActivity.getString(R.string.please_sel_start_time), (selectTime, v) -> {
                    EnterpriseEmployeesClockRecordListViewData viewData2 = mActivity.getViewData();
                    viewData2.startTime = DateUtils.format(mActivity.getString(R.string.format_date_symbol_ymd), selectTime.getTime());

                    mActivity.updateTime();
                    mActivity.getViewModel().refresh(viewData2.startTime,viewData2.endTime,mActivity.getSearchEmployee());
                });
                break;
            case R.id.cl_sel_end_date:
                // Same steps as the start date, applied to the end of the range.
                ViewUtils.showDatePickerView(mActivity, mActivity.getString(R.string.please_sel_end_time), (selectTime, v) -> {
                    EnterpriseEmployeesClockRecordListViewData viewData2 = mActivity.getViewData();
                    viewData2.endTime = DateUtils.format(mActivity.getString(R.string.format_date_symbol_ymd), selectTime.getTime());

                    mActivity.updateTime();

                    mActivity.getViewModel().refresh(viewData2.startTime,viewData2.endTime,mActivity.getSearchEmployee());
                });
                break;
            case R.id.cl_select_employee:
                // Choosing another employee closes this screen.
                mActivity.finish();
                break;
            default:
                break;
        }
    }

    private void showDepartDialog(EnterpriseEmployeesClockRecordListViewData viewData) {
        // Names are added in the same order as selectUserDepartResults, so a tapped row's position
        // indexes straight back into that list: with departments A (id 7) and B (id 9), tapping
        // the second row gives position 1 and seldepartId 9.
        List<String> departNameList = new ArrayList<>();
        for (SelectUserDepartResult selectUserDepartResult : viewData.selectUserDepartResults) {
            departNameList.add(selectUserDepartResult.getDepartName());
        }
        String[] s = departNameList.toArray(new String[departNameList.size()]);
        new XPopup.Builder(mActivity)
                .isDarkTheme(false)
                .hasShadowBg(true)
                .asBottomList("请选择部门", s,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                viewData.seldepartId =  viewData.selectUserDepartResults.get(position).getDepartId();
                                mActivity.getViewModel().generateCsv();

                            }
                        })
                .show();
    }
}
