/*
 * Dispatches clicks on the contract type screen: sorting, adding a folder, choosing the contract
 * party, searching and showing the contract directory. Each is delegated to the fragment's view
 * model, a dialog or an intent helper, using the source type and company id read from the
 * fragment's view data.
 */
package com.sellevo.signedblock.event_processor;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.dialog.NewFolderInputDialog;
import com.sellevo.signedblock.fragment.ContractTypeFragment;
import com.sellevo.signedblock.utils.ButtonUtil;
import com.sellevo.signedblock.utils.YqlIntentUtils;
import com.sellevo.signedblock.view_data.contract.ContractTypeViewData;

public class ContractTypeEventProcessor implements View.OnClickListener {
    private ContractTypeFragment mFragment;

    public ContractTypeEventProcessor(ContractTypeFragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ContractTypeViewData viewData = mFragment.getViewData();
        // Source type 1 uses an empty account id and any other source type uses the company id;
        // search below passes the company id in both cases.
        String accountId = viewData.getSourceType() == 1 ? "" : viewData.getCompanyId();
        switch (v.getId()) {
            case R.id.cl_click_sort_view:
                //排序
                if (!ButtonUtil.isFastDoubleClick()) {
                    // The sort row is looked up in the activity's layout while the sort label
                    // comes from the fragment's own view; both go to the view model with the
                    // folder type and account id.
                    RelativeLayout rlHideSort = mFragment.getActivity().findViewById(R.id.rl_add_folder_sort_type);
                    TextView tvSortType = mFragment.getView().findViewById(R.id.tv_add_folder_sort_type);
                    mFragment.getViewModel().getContractFolderList(rlHideSort, tvSortType, mFragment.getFolderType(), viewData.getSourceType(), accountId, 0);
                }
                break;
            case R.id.img_add_folder:
                new NewFolderInputDialog(mFragment.getActivity(), mFragment.getString(R.string.add_folder_name), mFragment.getFolderType(), viewData.getSourceType(), accountId, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).showDialog();
                break;
            case R.id.contract_type_rl_partname:
                //选择合同主体
                mFragment.getViewModel().clickPartName();
                break;
            case R.id.contract_type_iv_search:
                //搜索
                YqlIntentUtils.startSearch(mFragment.getContext(), viewData.getSourceType(), viewData.getCompanyId(), 0);
                break;
            case R.id.contract_type_rl_directory:
                //展示合同目录
                mFragment.getViewModel().showContractDirDialog();
                break;
            default:
                break;
        }
    }
}
