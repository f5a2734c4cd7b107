/*
 * Form state for adding or editing a frequent signatory, with the list shown and the tapped row
 * position.
 */
package com.sellevo.signedblock.view_data.sign;

import com.sellevo.signedblock.bean.common.UsualSignatoryListBean;

import java.util.ArrayList;
import java.util.List;

public class AddSignerObjectViewData {
    public int actionType;//0：新增 1：修改
    public String userNameId;
    public String enterpriseName;
    public String name;
    public String companyId;
    public String contactName;//联系人
    public String contactNumber;//手机号
    public String email;//邮箱
    public String phone;//电话
    public List<UsualSignatoryListBean> mData = new ArrayList<>();
    /**
     * Index into mData; nothing here checks it against the list size.
     */
    public int clickItemPosition;
    public boolean isRefreshItemData;
}
