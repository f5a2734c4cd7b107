/*
 * Loads a paged list of collected contract templates for one template type. The query is scoped to
 * the current user or to a group, depending on the signing subject passed in. init reads the
 * typeId and a parcelable SignMainBean, and requests page 1 only when the bean exists. refresh
 * reloads page 1 with getType 1. Results reach the activity's adapter by page number and
 * viewData.mPageSize, and onFinish stops pull-to-refresh and marks failed later pages.
 */
package com.sellevo.signedblock.view_model.business_negotiation;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.business_negotiation.ContractTemplateCollectListActivity;
import com.sellevo.signedblock.adapter.business_negotiation.ContractTemplateListAdapter;
import com.sellevo.signedblock.bean.common.SignMainBean;
import com.sellevo.signedblock.bean.result.ContractTemplateListResult;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.business_negotiation.ContractTemplateCollectListBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CustomEncryptUtil;
import com.sellevo.signedblock.view_data.business_negotiation.ContractTemplateCollectListViewData;

public class ContractTemplateCollectListViewModel {
    ContractTemplateCollectListActivity mActivity;

    public ContractTemplateCollectListViewModel(ContractTemplateCollectListActivity activity) {
        mActivity = activity;
    }

    public void init() {
        ContractTemplateCollectListViewData viewData = mActivity.getViewData();
        viewData.typeId = mActivity.getIntent().getStringExtra("typeId");
        viewData.signMainBean = (SignMainBean) mActivity.getIntent().getParcelableExtra("signMainBean");
        if (viewData.signMainBean != null) {
            getList(0, 1);
        }


    }

    public void getList(int getType, int pageNo) {
        // The pool task posts straight back to the UI thread, where the body is built and the
        // request is subscribed.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> Utils.runOnUiThread(() -> {
            if (mActivity == null || mActivity.isDestroyed()) {
                return;
            }
            ContractTemplateCollectListViewData viewData = mActivity.getViewData();
            ContractTemplateListAdapter adapter = mActivity.getAdapter();
            String userId = null;
            String groupId = null;
            // Without a SignMainBean there is nothing to scope the query to, so no request is
            // sent. A refresh still stops its indicator here, since onFinish will never run.
            if (viewData.signMainBean == null) {
                if (getType == 1) {
                    mActivity.setRefreshing(false);
                }
                return;
            }
            // personal sign uses the user id, otherwise the group id
            if (viewData.signMainBean.getType() == 1) {
                userId = UserManager.getInstance().getUserId();
            } else {
                groupId = viewData.signMainBean.getId();
            }
            // Exactly one of userId and groupId is non-null. Type 1 sends the user id with a null
            // group; any other type sends the bean's id as the group with a null user.
            GlobalBody body = CustomEncryptUtil.customEncrypt(new ContractTemplateCollectListBody(viewData.typeId,
                    userId, groupId, pageNo, viewData.mPageSize));

            RxManager.getMethod().getContractTemplateCollectList(body).compose(RxUtil.schedulers(mActivity)).subscribe(new RxCallback<ContractTemplateListResult>(mActivity) {

                @Override
                public void onStart() {
                    super.onStart();
                    // Points the activity's load view at the sr_layout container before the
                    // request runs.
                    mActivity.setLoadView(mActivity.findViewById(R.id.sr_layout));
                }

                @Override
                public void onSuccess(ContractTemplateListResult result, String message) {
                    AdapterUtils.setEmptyView(mActivity, adapter, pageNo, R.layout.empty_clock_record_list);
                    // The page items come from result.getDatas(), placed by pageNo against
                    // mPageSize; the empty view is set first for the same page.
                    AdapterUtils.refreshData(adapter, result.getDatas(), viewData.mPageSize, pageNo);
                }

                @Override
                public void onFinish(boolean isError) {
                    super.onFinish(isError);
                    if (getType == 1) {
                        mActivity.setRefreshing(false);
                    }
                    // A failed page 2 or later marks load-more as failed; a failed first page only
                    // ends the refresh.
                    if (pageNo > 1 && isError) {
                        if (adapter != null) {
                            adapter.loadMoreFail();
                        }
                    }

                }
            });
        }));
    }

    public void refresh() {
        // A refresh always restarts from page 1, with getType 1 so that the indicator is stopped
        // when the load finishes.
        getList(1, 1);
    }


}
