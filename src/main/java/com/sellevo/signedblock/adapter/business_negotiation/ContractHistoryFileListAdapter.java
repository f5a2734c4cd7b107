package com.sellevo.signedblock.adapter.business_negotiation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.result.ContractHistoryFileList;
import com.sellevo.signedblock.utils.CommonUtils;

import java.util.List;

public class ContractHistoryFileListAdapter extends BaseQuickAdapter<ContractHistoryFileList, BaseViewHolder> {
    public ContractHistoryFileListAdapter(List<ContractHistoryFileList> data) {
        super(R.layout.item_contract_history_file_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractHistoryFileList item) {
        helper.setText(R.id.tv_file_name,item.getContractName());
        helper.setText(R.id.tv_time,item.getCreateTime());
        // A non-empty sealing id means the contract is signed, and the member check is skipped.
        if(!CommonUtils.isEmpty(item.getSealingId())){
            helper.setText(R.id.tv_content,"合同已签署");
        }else {
            // Counts users with status 1 and shows "已全员同意" once the count reaches the list size.
            // Any other status clears the text at that point in the loop. An empty user list leaves
            // the text cleared.
            helper.setText(R.id.tv_content,"");
            int count = 0;
            for(ContractHistoryFileList.UserListBean userListBean : item.getUserList()){
                if(userListBean.getStatus() == 1) {
                    count++;
                    if(count >= item.getUserList().size()){
                        helper.setText(R.id.tv_content,"已全员同意");
                    }
                }else {
                    helper.setText(R.id.tv_content,"");
                }
            }
        }
    }
}
