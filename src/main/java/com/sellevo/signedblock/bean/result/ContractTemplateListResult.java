/*
 * Wraps a list of ContractTemplateListBean entries in the package-private field datas, which is
 * null until set, with a getter and setter.
 */
package com.sellevo.signedblock.bean.result;

import java.util.List;

public class ContractTemplateListResult {

    List<ContractTemplateListBean> datas;

    public List<ContractTemplateListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<ContractTemplateListBean> datas) {
        this.datas = datas;
    }
}
