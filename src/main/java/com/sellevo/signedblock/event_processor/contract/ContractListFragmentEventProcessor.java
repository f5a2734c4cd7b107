/*
 * Handles input on the contract-list fragment. Header shortcuts open the approval list for a fixed
 * title and status code. Search opens the search screen. Switching the main body asks the view
 * model to show the enterprise picker. Two tabs toggle between the contract list and the
 * seal-approval panel, and the choice is recorded in view data. Bus events 16 and 17 set the same
 * tab flag and re-init the view model. Row taps send the user either to a contract list or to the
 * approval list, depending on the row's status.
 */
package com.sellevo.signedblock.event_processor.contract;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.contract.ContractApprovalListActivity;
import com.sellevo.signedblock.activity.contract.ContractListActivity;
import com.sellevo.signedblock.activity.contract.SearchContractActivity;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.bean.setting.ContractListFragmentBean;
import com.sellevo.signedblock.fragment.ContractListFragment;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.UserSPUtils;
import com.sellevo.signedblock.utils.YqlIntentUtils;

public class ContractListFragmentEventProcessor implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {


    /**
     * All views, the view data, the view model and the adapter are reached through this fragment.
     */
    private ContractListFragment mFragment;

    public ContractListFragmentEventProcessor(ContractListFragment context) {
        mFragment = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cl_have_refused_approval:
                // When the stored auth status is 0, the personal-auth dialog is shown and nothing
                // opens. This gate guards every approval shortcut and the main-body switch, but
                // not search or the tabs.
                if (UserSPUtils.getInstance().getAuthStatus() == 0){
                    YqlIntentUtils.showPersonAuthDialog(mFragment.getActivity());
                    return;
                }
                // The three shortcuts pass the view data's mMainBodyId as companyId, plus a title
                // and approvalStatus code: 2, 5 and -1, paired the same way as in onItemClick.
                ActivityStartManager.startActivity(mFragment.getContext(), ContractApprovalListActivity.class,"companyId",mFragment.getViewData().mMainBodyId,"title","我已拒绝","approvalStatus",2);
                break;
            case R.id.cl_wait_my_approval:
                if (UserSPUtils.getInstance().getAuthStatus() == 0){
                    YqlIntentUtils.showPersonAuthDialog(mFragment.getActivity());
                    return;
                }
                ActivityStartManager.startActivity(mFragment.getContext(), ContractApprovalListActivity.class,"companyId",mFragment.getViewData().mMainBodyId,"title","待处理","approvalStatus",5);
                break;
            case R.id.cl_all_approval:
                if (UserSPUtils.getInstance().getAuthStatus() == 0){
                    YqlIntentUtils.showPersonAuthDialog(mFragment.getActivity());
                    return;
                }
                ActivityStartManager.startActivity(mFragment.getContext(), ContractApprovalListActivity.class,"companyId",mFragment.getViewData().mMainBodyId,"title","全部审批","approvalStatus",-1);
                break;
            case R.id.cl_search_layout:
                // Search receives the list type, the main body id and a jumpPage of 0.
                Intent intent= new Intent(mFragment.getContext(), SearchContractActivity.class);
                intent.putExtra("type",mFragment.getViewData().type);
                intent.putExtra("mainBodyId",mFragment.getViewData().mMainBodyId);
                intent.putExtra("jumpPage",0);
                mFragment.startActivity(intent);
                break;
            case R.id.tv_switch_main_body:
                if (UserSPUtils.getInstance().getAuthStatus() == 0){
                    YqlIntentUtils.showPersonAuthDialog(mFragment.getActivity());
                    return;
                }
                mFragment.getViewModel().showSelectEnterprise();
                break;
            case R.id.ll_tab1_layout:
                // Tab 1 underlines and highlights its own label, shows the recycler list, hides
                // the seal panel and clears the flag. Tab 2 is the exact mirror and sets the flag.
                setTabLayout(View.VISIBLE,View.INVISIBLE,R.color.theme_color,R.color.c_333333,View.VISIBLE,View.GONE,false);
                break;
            case R.id.ll_tab2_layout:
                setTabLayout(View.INVISIBLE,View.VISIBLE,R.color.c_333333,R.color.theme_color,View.GONE,View.VISIBLE,true);
                break;
        }

    }

    /**
     * Writes straight to the fragment's view fields, so it may only run after those views are
     * bound. The flag it stores is the same one that onMessageEvent sets.
     */
    public void setTabLayout(int tabLine1Visibility,int tabLine2Visibility,int tabTextColor1,int tabTextColor2,int recyclerViewVisibility,int llUseSealApprovalVisibility,boolean isClickUseSealApproval){
        mFragment.tabLine1.setVisibility(tabLine1Visibility);
        mFragment.tabLine2.setVisibility(tabLine2Visibility);
        // The color arguments are resource ids, which are resolved here through the fragment's
        // resources.
        mFragment.tvTabText1.setTextColor(mFragment.getResources().getColor(tabTextColor1));
        mFragment.tvTabText2.setTextColor(mFragment.getResources().getColor(tabTextColor2));
        mFragment.mRecyclerView.setVisibility(recyclerViewVisibility);
        mFragment.llUseSealApproval.setVisibility(llUseSealApprovalVisibility);
        mFragment.getViewData().isClickUseSealApprovalTab = isClickUseSealApproval;
    }
    @Override
    public void onRefresh() {
        // The refresh spinner is stopped as soon as getNetSignMainList returns, not when its data
        // arrives.
        mFragment.getViewModel().getNetSignMainList();
        mFragment.setRefreshing(false);
    }

    /**
     * Not annotated as a subscriber, so the caller has to pass events in. Type 16 clears the tab
     * flag and 17 sets it, each followed by init(); other types are ignored.
     */
    public void onMessageEvent(MsgEventBean msgEventBean) {
        switch (msgEventBean.type) {
            case 16:
                LogUtils.d("onMessageEvent 点击了首页的待他人签");
                mFragment.getViewData().isClickUseSealApprovalTab = false;
                mFragment.getViewModel().init();
                break;
            case 17:
                LogUtils.d("onMessageEvent 点击了首页的待我审批");
                mFragment.getViewData().isClickUseSealApprovalTab = true;
                mFragment.getViewModel().init();
                break;
        }
    }



    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContractListFragmentBean item = mFragment.getAdapter().getItem(position);
        // Status 9, status 12, and status 11 named "我已拒绝" go to the approval list. Every other row
        // opens ContractListActivity, for example status 11 with any other name. getStatusName()
        // must be non-null whenever it is reached.
        if (item.getStatus() != 9 && !(item.getStatus() == 11 && item.getStatusName().equals("我已拒绝")) && item.getStatus() != 12 ){
            // The list mode is 3 for rows named "抄送我的" and 4 for all others.
            int type = item.getStatusName().equals("抄送我的") ? 3 : 4;
            ContractListActivity.open(mFragment.getContext(), mFragment.getViewData().mMainBodyId, type, item.getStatusName(), mFragment.getViewData().type, item.getStatus());
            return;
        }
        String title = "";
        int approvalStatus = 0;
        if(item.getStatus() == 9){
            title = "待我审批";
            approvalStatus = 5;
        }
        if(item.getStatus() == 11 && item.getStatusName().equals("我已拒绝")){
            title = "我已拒绝";
            approvalStatus = 2;
        }
        if (item.getStatus() == 12){
            title = "全部审批";
            approvalStatus = -1;
        }
        // The auth check comes only after the route has been chosen, so it gates just the
        // approval-list path.
        if (UserSPUtils.getInstance().getAuthStatus() == 0){
            YqlIntentUtils.showPersonAuthDialog(mFragment.getActivity());
            return;
        }
        // Unlike the header shortcuts, this route passes an empty companyId rather than
        // mMainBodyId.
        ActivityStartManager.startActivity(mFragment.getContext(), ContractApprovalListActivity.class,"companyId","","title",title,"approvalStatus",approvalStatus);

    }
}
