/*
 * Creates the default entry for a WeChat invite list: a personal signer with no signer id yet.
 */
package com.sellevo.signedblock.view_model.sign;

import com.sellevo.signedblock.activity.sign.WxInviteFragment;
import com.sellevo.signedblock.bean.common.MainPartViewBean;

public class WxInviteViewModel {

    private WxInviteFragment mFragment;

    public WxInviteViewModel(WxInviteFragment fragment) {
        mFragment = fragment;
    }

    /**
     * 添加一条数据
     */
    public MainPartViewBean addBean() {

        MainPartViewBean bean;
        bean = new MainPartViewBean();

        // Empty signer id, type 1, type name 个人 and signing user type 1.
        bean.setSignerId("");
        bean.setType(1);
        bean.setTypeName("个人");
        bean.setSigningUserType(1);
        return bean;
    }

}
