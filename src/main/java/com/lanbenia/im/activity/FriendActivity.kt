/*
 * Shows the friend layout. It uses the status-bar view as the title bar with dark status-bar text.
 * The IMPresenter from newP is created but not called here.
 */
package com.lanbenia.im.activity

import android.os.Bundle

import com.gyf.immersionbar.ImmersionBar
import com.lanbenia.im.BaseActivity
import com.lanbenia.im.R
import com.lanbenia.im.presenter.IMPresenter

class FriendActivity : BaseActivity<IMPresenter>() {

    override fun getLayoutId(): Int = R.layout.layout_friend

    override fun newP(): IMPresenter = IMPresenter()

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(R.id.v_status_bar).statusBarDarkFont(true).init()
    }
}
