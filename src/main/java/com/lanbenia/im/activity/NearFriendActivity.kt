/*
 * Shows the nearby-people layout. It sets the toolbar background drawable, and title() supplies
 * the toolbar text. The IMPresenter from newP is created but not called here.
 */
package com.lanbenia.im.activity

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.lanbenia.im.BaseActivity
import com.lanbenia.im.R
import com.lanbenia.im.presenter.IMPresenter

class NearFriendActivity : BaseActivity<IMPresenter>() {

    override fun getLayoutId(): Int = R.layout.layout_near_friend

    override fun newP(): IMPresenter = IMPresenter()

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(R.drawable.tn_button_shape9)
    }

    override fun title(): String = "附近的人"
}
