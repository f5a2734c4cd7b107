package com.sellevo.signedblock.mine.certificate;

import android.os.Bundle;
import android.widget.TextView;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.UserBean;
import com.sellevo.signedblock.network.UserManager;
import com.sellevo.signedblock.utils.YqlUtils;

/**
 * 个人认证信息：已通过实名认证的用户查看自己的姓名和手机号
 */
public class PersonManagementActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_person_management;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.person_auth_info);
    }

    @Override
    protected void initData() {
        UserBean user = UserManager.getInstance().getUser();
        if (user == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.person_management_tv_name)).setText(YqlUtils.getRealName(user.getRealName()));
        ((TextView) findViewById(R.id.person_management_tv_mobile)).setText(user.getUserMobile());
    }

    @Override
    protected void initEvent() {
    }
}
