/*
 * Hosts the administrator management screen and, in initData, gives the group_id intent extra to
 * the fragment tagged administrator_manage_fragment. That fragment must already be attached from
 * the layout, or the cast fails.
 */
package com.lanbenia.im.activity

import android.os.Bundle
import com.lanbenia.im.BaseActivity
import com.lanbenia.im.R
import com.lanbenia.im.presenter.IMPresenter

class AdministratorManageActivity : BaseActivity<IMPresenter>() {

    override fun initData(savedInstanceState: Bundle?) {

        val fragment = supportFragmentManager.findFragmentByTag("administrator_manage_fragment")
        (fragment as AdministratorManageFragment).setGroupID(intent.getStringExtra("group_id"))
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_administrator_manage
    }

    override fun newP(): IMPresenter {
        return IMPresenter()
    }

    override fun title(): String {
        return "设置管理员"
    }
}
