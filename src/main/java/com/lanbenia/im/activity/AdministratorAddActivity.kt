/*
 * Screen for choosing group administrators: it passes the group id and the remaining slot count
 * from the launching intent to the fragment tagged administrator_add_fragment. It then shows a
 * confirm button in the title bar, and a click on that button asks the fragment to apply the
 * selection through setManager.
 */
package com.lanbenia.im.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lanbenia.im.BaseActivity
import com.lanbenia.im.R
import com.lanbenia.im.presenter.IMPresenter

class AdministratorAddActivity : BaseActivity<IMPresenter>() {

    override fun initData(savedInstanceState: Bundle?) {
        // The layout must already hold a fragment with this tag; if none is found, the cast to
        // AdministratorAddFragment throws.
        val addFragment =
            supportFragmentManager.findFragmentByTag("administrator_add_fragment") as AdministratorAddFragment
        addFragment.setGroupID(intent.getStringExtra("group_id"))
        // A missing remain_count extra defaults to 10.
        addFragment.remainCount = intent.getIntExtra("remain_count", 10)
        findViewById<TextView>(R.id.right_btn).visibility = View.VISIBLE
        findViewById<TextView>(R.id.right_btn).setText("确定")
        findViewById<TextView>(R.id.right_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                addFragment.setManager()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_administrator_add
    }

    override fun newP(): IMPresenter {
        return IMPresenter()
    }

    override fun title(): String {
        return "设置管理员"
    }
}
