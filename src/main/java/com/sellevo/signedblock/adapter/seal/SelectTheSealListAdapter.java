/*
 * Shows a seal list in two row styles chosen by each item's view type. Type 0 is a selectable seal
 * row with name, manager, type and status. Type 1 is a seal cabinet row with a
 * cabinet/drawer/position location path. BaseMultiItemQuickAdapter maps each item's type to a
 * layout registered in the constructor, and convert branches on the same type. Type 0 rows report
 * taps on cl_layout and type 1 rows on item_shadow_layout.
 */
package com.sellevo.signedblock.adapter.seal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.SignOrSealListBean;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;

import java.util.List;

/**
 * @Description: 获取印章列表
 */
public class SelectTheSealListAdapter extends BaseMultiItemQuickAdapter<SignOrSealListBean, BaseViewHolder> {


    public SelectTheSealListAdapter(List<SignOrSealListBean> data) {
        super(data);
        // These keys must match the types the items report and the cases in convert.
        addItemType(0, R.layout.item_select_the_seal_list);
        addItemType(1, R.layout.item_yuxinxiang_seal_bucket_list2);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignOrSealListBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                ImageView imgSelect = helper.getView(R.id.img_select);
                TextView tvTips = helper.getView(R.id.tv_tips);
                TextView tvStatus = helper.getView(R.id.tv_seal_status);
                TextView mName = helper.getView(R.id.tv_seal_name);
                TextView tvName = helper.getView(R.id.tv_name);
                TextView title = helper.getView(R.id.tv_title);
                String authUserName = item.getMgrRealName();//授权人
                String sealName = item.getSealName();//印章名称
                String sealType = item.getSealTypeText();//印章类型

                // Items whose getJumpPage() returns 82 only get their texts written; this branch
                // leaves the tip visibility and the selection mark untouched.
                if (item.getJumpPage() == 82){
                    helper.setText(R.id.tv_seal_name, sealName);
                    helper.setText(R.id.tv_name, authUserName);
                    helper.setText(R.id.tv_seal_type, sealType);
                    tvStatus.setText(DataUtil.getSealType(item.getType()));
                }
               else{
                    tvStatus.setText(DataUtil.getSealType(item.getType()));
                    // A missing manager name shows "暂无".
                    tvName.setText(CommonUtils.isEmpty(authUserName) ? "暂无" : authUserName);
                    mName.setText(sealName);
                    helper.setText(R.id.tv_seal_type, sealType);
                    // The tip is shown only for items whose use status is 0.
                    tvTips.setVisibility(item.getUseStatus() == 0 ? View.VISIBLE : View.GONE);
                    imgSelect.setSelected(item.isSelected());
                }
                // Tip text is set only when the use status is 0 and the type is not 1. For type 1
                // the tip keeps whatever text the layout or a recycled row left.
                if (item.getUseStatus() == 0) {
                    if (item.getType() != 1) {
                        tvTips.setText(R.string.authority_of_useless_seal);
                    }

                } else {
                    // For other use statuses, rows with jump page 82 hide the tip here, since
                    // their branch above never set its visibility.
                    if (item.getJumpPage() == 82){
                        tvTips.setVisibility(View.GONE);
                    }else {
                        switch (item.getType()) {
                            case 1:
                                break;
                            case 2:
                                break;
                            case 3:
                                break;
                        }
                    }

                }

                helper.addOnClickListener(R.id.cl_layout);
                break;
            case 1: TextView tvTitle2 = helper.getView(R.id.tv_title2);
                LogUtils.d("orientationPosition getLayoutPosition=="+helper.getLayoutPosition());
                LogUtils.d("orientationPosition numSealCount=="+item.getNumSealCount());
                String sealName2 = item.getSealCabinetName();
                // Joins cabinet name, drawer position and seal position with slashes, so cabinet
                // "A", drawer 2 and position 5 give "A/2/5".
                String sealPos2 = item.getSealCabinetName()+"/"+item.getSealCabinetDrawerPosition()+"/"+item.getSealPosition();
                helper.setText(R.id.tv_seal_name, sealName2);
                helper.setText(R.id.tv_seal_position, sealPos2);

                helper.addOnClickListener(R.id.item_shadow_layout);
                 break;
            default:
                break;
        }

    }


}
