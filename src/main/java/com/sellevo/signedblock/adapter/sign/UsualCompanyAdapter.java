/*
 * Binds CompanyBean rows into the item_company layout for a list of frequently used companies.
 * Each row shows the company's real name and a fixed enterprise tag. The row is greyed out when
 * its userId equals the id passed to the constructor. When the bean carries a search keyword, the
 * name is drawn through ViewUtils.setTextBold instead of plain text.
 */
package com.sellevo.signedblock.adapter.sign;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.CompanyBean;
import com.sellevo.signedblock.utils.ViewUtils;

import java.util.List;

public class UsualCompanyAdapter extends BaseQuickAdapter<CompanyBean,BaseViewHolder> {
    /**
     * The user id whose row is shown in the grey disabled style; it is fixed for the adapter's
     * lifetime.
     */
    private String mDisableId;

    public UsualCompanyAdapter(List<CompanyBean> companyBeans,String id) {
        super(R.layout.item_company,companyBeans);
        this.mDisableId=id;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyBean item) {
        TextView companyNameTv= (TextView) helper.getView(R.id.item_company_tv_name);
        // A null or empty searchKeyword takes the plain path. Any other value is handed to
        // ViewUtils.setTextBold together with the name.
        if(TextUtils.isEmpty(item.searchKeyword)){
            ViewUtils.setText(companyNameTv,item.realName);
        }else {
            ViewUtils.setTextBold(companyNameTv,item.realName,item.searchKeyword);
        }

        TextView companyIdentityTv= (TextView) helper.getView(R.id.item_company_tv_type);
        companyIdentityTv.setText(R.string.enterprise);
        // Both branches set the text colour and the tag background, because view holders are
        // recycled. Without that, a grey style from a disabled row could stay on a normal row that
        // reuses the same views.
        if(item.userId.equals(mDisableId)){
            companyNameTv.setTextColor(mContext.getResources().getColor(R.color.c_7e7f80));

            companyIdentityTv.setTextColor(mContext.getResources().getColor(R.color.c_7e7f80));
            companyIdentityTv.setBackgroundResource(R.drawable.shape_disable_flag_bg);
        }else {
            companyNameTv.setTextColor(mContext.getResources().getColor(R.color.c_162733));

            companyIdentityTv.setTextColor(mContext.getResources().getColor(R.color.c_7c7ffe));
            companyIdentityTv.setBackgroundResource(R.drawable.shape_company_flag_bg);
        }
    }
}
