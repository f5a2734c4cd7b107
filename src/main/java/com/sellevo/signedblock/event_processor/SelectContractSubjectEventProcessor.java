/*
 * Handles the contract-subject selection screen. Pull-to-refresh clears and reloads the list, a
 * tap selects a subject, and the next button runs two authentication checks, in order, before
 * asking the view model to check the balance.
 */
package com.sellevo.signedblock.event_processor;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.sign.SelectContractSubjectActivity;
import com.sellevo.signedblock.adapter.sign_contract.SelectContractSubjectAdapter;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.utils.UserSPUtils;

/**
 * 选择合同主体列表的事件处理器
 */
public class SelectContractSubjectEventProcessor implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener {

    private SelectContractSubjectActivity mActivity;

    public SelectContractSubjectEventProcessor(SelectContractSubjectActivity activity) {
        this.mActivity = activity;
    }

    /**
     * 列表刷新
     */
    @Override
    public void onRefresh() {
        SelectContractSubjectAdapter adapter = mActivity.getAdapter();
        // Old rows are cleared and the empty view is hidden before the reload, so neither stale
        // items nor the empty placeholder show while it loads.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setVisibility(View.INVISIBLE);
        }
        mActivity.getViewModel().refresh( );
    }

    /**
     * 列表item点击条目触发
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SignMainBean bean = (SignMainBean) adapter.getItem(position);
        // A null item at the tapped position is ignored.
        if (bean == null) {
            return;
        }
        mActivity.getViewModel().clickSelected(bean,position);
    }


    public void onClick(View view) {
        if (view.getId() != R.id.btn_next){
            return;
        }
        // The user's own authentication is checked first. The subject check after it blocks only a
        // subject whose type is 2 and whose auth status is 0, and it needs mSignMainBean to be
        // non-null.
        if (UserSPUtils.getInstance( ).getAuthStatus()==0){//没有实名认证
            mActivity.showPersonAuthDialog();
             return;
        }
        if (mActivity.getViewData().mSignMainBean.getAuthStatus()==0&&mActivity.getViewData().mSignMainBean.getType()==2){//合同主体没有企业实名认证
            mActivity.showEnterpriseAuthDialog();
             return;
        }
        // This runs only after both checks have passed.
        mActivity.getViewModel().isHaveBalance();
    }
}
