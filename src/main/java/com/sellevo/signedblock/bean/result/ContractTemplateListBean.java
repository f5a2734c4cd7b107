/*
 * Read-only record of a contract template; every field, including the usage count, is a String, so
 * callers must parse useCount themselves before doing arithmetic.
 */
package com.sellevo.signedblock.bean.result;

public class ContractTemplateListBean {
    private String id;
    private String title;
    private String remark;
    private String useCount;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    public String getUseCount() {
        return useCount;
    }

    public String getCreateTime() {
        return createTime;
    }
}
