/*
 * Forwarding request holding a type code, a company id and a list of SelectPeopleBean selections.
 * All fields are public, and the constructor sets each one.
 */
package com.sellevo.signedblock.body;

import com.sellevo.signedblock.bean.contract.SelectPeopleBean;

import java.util.List;

public class ForwardToPeopleBody {
    /**

     * {
     *     "type":1,//1 转发给人员 ，null 转发给部门
     *     "companyId":"",
     *     "forwardToPeopleSelectedList": [人员或部门结构]
     * }
     *
     */
    public ForwardToPeopleBody(int type, String companyId, List<SelectPeopleBean> forwardToPeopleSelectedList) {
        this.type = type;
        this.companyId = companyId;
        // The selection list is stored by reference, so later changes to it are visible here.
        this.forwardToPeopleSelectedList = forwardToPeopleSelectedList;
    }

    public int type;

    public String companyId;

    public List<SelectPeopleBean> forwardToPeopleSelectedList;
}
