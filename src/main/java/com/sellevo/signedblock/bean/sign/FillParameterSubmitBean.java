/*
 * Pairs a template id with the list of name/value parameters to fill into that template. Both
 * setters return this, so the two values can be set in one chain.
 */
package com.sellevo.signedblock.bean.sign;

import java.util.List;

public class FillParameterSubmitBean {
    /**
     * "templateId": "模板id",
     * “params": “模板参数（适用场合：模版文件，输入参数）",
     * "name": "参数名称",
     * "value": "参数值"
     */

    private String templateId;
    private List<TemplateDetailFillParameterBean> params;

    public String getTemplateId() {
        return templateId;
    }

    public FillParameterSubmitBean setTemplateId(String templateId) {
        this.templateId = templateId;
        return this;
    }

    public List<TemplateDetailFillParameterBean> getParams() {
        return params;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show up here.
     */
    public FillParameterSubmitBean setParams(List<TemplateDetailFillParameterBean> params) {
        this.params = params;
        return this;
    }
}
