/*
 * Binds each electronic-seal entry to a row showing its type label, manager name, seal name, type
 * text and a status icon. An "add seal" footer appears when the data is empty, or on the last row
 * when mSealAdmin is 1. Tapping the footer opens a bottom choice dialog. Choosing the physical
 * option opens a second dialog for picking a supplier; both paths then start NewSealActivity with
 * sealType, companyId and jumpPage 82, and the physical path also passes inKindType. mJumpPage
 * decides whether the first dialog offers two options or only the physical one.
 */
package com.sellevo.signedblock.mine.seal;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.seal.NewSealActivity;
import com.sellevo.signedblock.bean.common.SealListBean;
import com.sellevo.signedblock.dialog.BaseLineDialog;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DataUtil;

import java.util.List;

public class SealImageAdapter extends BaseQuickAdapter<SealListBean.ESealListBean, BaseViewHolder> {
    
    public String TAG = "SealImageAdapter";
    public String mCompanyId;
    public int mSealAdmin;//1是管理员
    /**
     * When 0, the add dialog offers both electronic and physical seals; any other value offers
     * only the physical seal.
     */
    public int mJumpPage;
    
    public SealImageAdapter(@LayoutRes int layoutResId, @Nullable List<SealListBean.ESealListBean> data, String companyId, int sealAdmin, int jumpPage) {
        super(layoutResId, data);
        mCompanyId = companyId;
        mSealAdmin = sealAdmin;
        mJumpPage = jumpPage;
    }
    
    @Override
    protected void convert(BaseViewHolder helper, SealListBean.ESealListBean item) {
        ImageView imgSealStatus = helper.getView(R.id.img_seal_status);
        TextView tvSealStatus = helper.getView(R.id.tv_seal_status);
        TextView tvSealName = helper.getView(R.id.tv_seal_name);
        TextView tvSealTypeText = helper.getView(R.id.tv_seal_type_text);
        TextView tv_name = helper.getView(R.id.tv_name);
        View viewAddSeal = helper.getView(R.id.ll_add_seal);
        tvSealStatus.setText(DataUtil.getSealType(item.getType()));
        tv_name.setText(item.getMgrRealName());
        tvSealName.setText(item.getSealName());
        tvSealTypeText.setText(item.getSealTypeText());
        // Status 1 hides the icon; any other status shows it.
        imgSealStatus.setVisibility(item.getStatus() == 1 ? View.GONE : View.VISIBLE);
        if (CommonUtils.isEmpty(getData())) {
            viewAddSeal.setVisibility(View.VISIBLE);
        } else if (helper.getAdapterPosition() == getData().size() - 1 && mSealAdmin == 1) {
            viewAddSeal.setVisibility(View.VISIBLE);
        } else {
            viewAddSeal.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.ll_add_seal);
        // The listener is set again on every bind, so it uses the adapter's current mJumpPage and
        // mCompanyId.
        helper.getView(R.id.ll_add_seal).setOnClickListener(v -> {
            // The option order matters, because the select callback below maps the chosen index to
            // a seal type.
            String[] status = (mJumpPage == 0) ? new String[]{"电子印章", "实物印章"} : new String[]{"实物印章"};
            new BaseLineDialog(mContext, R.layout.dialog_base_line_layout, R.layout.item_base_item)
                    .setTitle("提示：物电一体印章需先创建电子印章再绑定实物印章", 12, R.color.color_969799)
                    .setTextColor(status, 16, R.color.color_323233)
                    .setGravity(Gravity.BOTTOM)
                    .setCanceledOnTouchOutside(false)
                    .setOnSelectListener((selectPosition, selectText) -> {
                        // Only index 0 in the two-option list maps to 0 (electronic). For example,
                        // with mJumpPage 1 the single option has index 0, yet it still maps to 1.
                        int sealType = (mJumpPage == 0 && selectPosition == 0) ? 0 : 1;
                        //实物印章，先选择供货商
                        if (sealType == 1) {
                            // Supplier names come from the seal_list string array, shown in their
                            // resource order.
                            String[] sealList = mContext.getResources().getStringArray(R.array.seal_list);
                            new BaseLineDialog(mContext, R.layout.dialog_base_line_layout, R.layout.item_base_item)
                                    .setTitle("请选择您的印章供货商", 12, R.color.color_969799)
                                    .setTextColor(sealList, 16, R.color.color_323233)
                                    .setGravity(Gravity.BOTTOM)
                                    .setCanceledOnTouchOutside(false)
                                    .setOnSelectListener((position, text) -> {
                                        // The first supplier gives inKindType 1; every other
                                        // supplier gives 0.
                                        int inKindType = (position == 0 ? 1 : 0);
                                        // Extras are passed as alternating key and value
                                        // arguments, and sealType is fixed at 1 on this path.
                                        ActivityStartManager.startActivity(mContext, NewSealActivity.class,
                                                "inKindType", inKindType, "sealType", 1, "companyId", mCompanyId,
                                                "jumpPage", 82);
                                    }).showDialog();
                        } else {
                            // Reached only when sealType is 0, so the electronic seal is created
                            // without a supplier or inKindType.
                            ActivityStartManager.startActivity(mContext, NewSealActivity.class,
                                    "sealType", sealType, "companyId", mCompanyId,
                                    "jumpPage", 82);
                        }
                    }).showDialog();
        });
    }
}
