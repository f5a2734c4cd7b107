/*
 * Represents one template parameter as a name and a value, both strings, with setters that return
 * this. FillParameterSubmitBean collects a list of these under a template id.
 */
package com.sellevo.signedblock.bean.sign;

public class TemplateDetailFillParameterBean {
    /**
     * “params": “模板参数（适用场合：模版文件，输入参数）",
     * "name": "参数名称",
     * "value": "参数值"
     */

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public TemplateDetailFillParameterBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getValue() {
        return value;
    }

    public TemplateDetailFillParameterBean setValue(String value) {
        this.value = value;
        return this;
    }
}
