/*
 * Turns the home fragment's clicks, pull-to-refresh and grid item taps into calls on that
 * fragment, its view model, or the launch of a contract list or approval screen. The only state is
 * the fragment passed to the constructor, so the fragment must already return its view model and
 * view data when the first event arrives. Grid taps are dispatched by position alone, so the order
 * of the grid's items decides which feature each tap opens.
 */
package com.sellevo.signedblock.event_processor;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.contract.ContractApprovalListActivity;
import com.sellevo.signedblock.activity.contract.ContractListActivity;
import com.sellevo.signedblock.fragment.HomeFragment;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.ButtonUtil;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;

/**
 * describe VIEW层的所有事件都交由事件处理器去处理
 */

public class HomeFgEventProcessor2 implements View.OnClickListener ,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    private HomeFragment mFragment;
    private String TAG="HomeFgEventProcessor2";

    public HomeFgEventProcessor2(HomeFragment homeFragment) {
        this.mFragment=homeFragment;
    }

    @Override
    public void onRefresh() {
        // The refresh indicator is switched off before page 1 is requested, and nothing in this
        // class turns it back on, so the spinner does not stay up while refreshDatas runs.
        mFragment.setRefreshing(false);
        mFragment.getViewModel().refreshDatas(1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The company name and its arrow share one branch. The arrow flag is set to 1 before
            // updateArrowShow so that the update reads the new value, and then the enterprise
            // picker is shown.
            case R.id.tv_company_name:  //企业名处单击
            case R.id.iv_home_company_arrow:
                mFragment.getViewData().arrowDownOrUp=1;
                mFragment.updateArrowShow();
                mFragment.getViewModel().showSelectTheirEnterprise();
                break;
            case R.id.home_fg_ll_wait_me_sign:  //待我签
                // The three contract list entries pass the same first four kinds of argument and
                // differ only in the title and the last argument (0, 10 and 1), which are passed
                // as they stand.
                ContractListActivity.open(mFragment.getContext(), "", 4, "待我签", 3, 0);
                break;
            case R.id.home_fg_ll_completed:  //已完成
                ContractListActivity.open(mFragment.getContext(), "", 4, "签署完成", 3, 10);
                break;
            case R.id.home_fg_ll_wait_others_sign:  //待他人签
                ContractListActivity.open(mFragment.getContext(), "", 4, "待他人签", 3, 1);
                break;
            case R.id.home_fg_ll_wait_me_approve:  //待我审批
                // When the auth status is 0, the person auth dialog is shown and the method
                // returns, so the approval list opens only for other status values.
                if (UserSPUtils.getInstance().getAuthStatus() == 0) {
                    YqlIntentUtils.showPersonAuthDialog(mFragment.getActivity());
                    return;
                }
                // Extras are given as key/value pairs: an empty companyId, the title, and
                // approvalStatus 5.
                ActivityStartManager.startActivity(mFragment.getContext(), ContractApprovalListActivity.class,
                        "companyId", "",
                        "title", "待我审批",
                        "approvalStatus", 5);
                break;
            default:
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions 0 to 8 each map to one feature, and any other position falls to the empty
        // default and does nothing.
        switch (position)
        {
            case 0:
                //电子打卡
                mFragment.getViewModel().startElectronicClock();
                break;
            case 1:
                //文件收发
                mFragment.getViewModel().startFileSendReceiveActivity();
                break;
            case 2:
                //管理后台
                mFragment.getViewModel().getAdminData();
                break;
            case 3:
                //云会议
                mFragment.getViewModel().startMeeting();
                break;
            case 4:
                //审批中心
                mFragment.getViewModel().startApprovalMainList();
                break;
            case 5:
                //考勤签到
                mFragment.getViewModel().startAttendance();
                break;
            case 6:
                //外出做事
                mFragment.getViewModel().goOutDoThingClock("外出打卡");
                break;
            case 7:
                //文档中心
                if (!ButtonUtil.isFastDoubleClick()){
                    mFragment.getViewModel().startDocumentCenter();
                }
                break;
            case 8:
                //家族空间
                mFragment.getViewModel().startFamilyAlbum();
                break;
                default:
        }
    }
}
