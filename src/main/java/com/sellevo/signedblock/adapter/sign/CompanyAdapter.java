/*
 * Adds nothing to UsualCompanyAdapter and passes the company list and id straight to it.
 */
package com.sellevo.signedblock.adapter.sign;

import com.sellevo.signedblock.bean.common.CompanyBean;

import java.util.List;

/**
 * 搜索到的企业列表，与常用企业列表的样式相同：id 为当前主体的企业置灰
 */
public class CompanyAdapter extends UsualCompanyAdapter {

    public CompanyAdapter(List<CompanyBean> companyBeans, String id) {
        super(companyBeans, id);
    }
}
