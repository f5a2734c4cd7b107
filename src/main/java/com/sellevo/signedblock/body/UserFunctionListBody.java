/*
 * Function list query body holding a company id and a funcSetType code. funcSetType is an Integer,
 * so null can be passed in and is stored as is.
 */
package com.sellevo.signedblock.body;

public class UserFunctionListBody {
    /**
     * {
     * "companyId":"534008ca12b249d697127533df8df985",
     * "funcSetType" :0,
     * }
     * <p>
     * 资产管理   3
     * 车辆管理   4
     * 档案管理   5
     */

    public String companyId;
    public Integer funcSetType;

    public UserFunctionListBody(String companyId, Integer funcSetType) {
        this.companyId = companyId;
        this.funcSetType = funcSetType;
    }
}
