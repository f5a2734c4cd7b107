/*
 * Shows the notification layout. initData makes the status-bar view the title bar and sets the
 * toolbar background drawable, and title() supplies the toolbar text. The NotificationPresenter
 * from newP is not called here.
 */
package com.lanbenia.im.activity

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.gyf.immersionbar.ImmersionBar
import com.lanbenia.im.BaseActivity
import com.lanbenia.im.R

class NotificationActivity : BaseActivity<NotificationPresenter>() {

    override fun getLayoutId(): Int = R.layout.layout_notification

    override fun newP(): NotificationPresenter = NotificationPresenter()

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(R.id.v_status_bar).init()
        findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(R.drawable.tn_button_shape9)
    }

    override fun title(): String = "服务通知"
}
