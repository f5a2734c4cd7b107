/*
 * Lists enterprises by company name from CertificateBean items. Only two child views react: the
 * view-certificate text and the settings area. Both taps go to the adapter's child click listener,
 * which receives the row position that identifies the enterprise.
 */
package com.sellevo.signedblock.adapter.setting;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.common.CertificateBean;

import java.util.List;

/**
 * 企业列表：查看证书、进入企业设置
 */
public class EnterpriseListAdapter extends BaseQuickAdapter<CertificateBean, BaseViewHolder> {

    public EnterpriseListAdapter(List<CertificateBean> data) {
        super(R.layout.item_enterprise, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CertificateBean item) {
        helper.setText(R.id.item_enterprise_tv_name, item.getCompanyName())
                .addOnClickListener(R.id.item_enterprise_tv_check_certificate)
                .addOnClickListener(R.id.item_enterprise_cl_setting);
    }
}
