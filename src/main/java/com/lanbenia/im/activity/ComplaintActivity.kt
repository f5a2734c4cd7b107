/*
 * Lets the user pick a category tag and submit complaint text for a group. initData asks the
 * presenter for categories and wires the submit button. The categories come back through
 * setDataToTag, which shows them as tags and records the selected index. On submit, the content
 * text and the group_id extra go to submit2 when the type extra is 1, and to submit1 otherwise.
 */
package com.lanbenia.im.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.lanbenia.im.BaseActivity
import com.lanbenia.im.R
import com.lanbenia.im.entity.ComplaintEntity
import com.lanbenia.im.widget.flowlayout.FlowLayout
import com.lanbenia.im.widget.flowlayout.TagAdapter
import com.lanbenia.im.widget.flowlayout.TagFlowLayout

class ComplaintActivity : BaseActivity<ComplaintPresenter>(), ComplaintView {

    /**
     * Index of the selected tag, -1 until a tag is chosen.
     */
    var position: Int = -1

    override fun setDataToTag(data: List<ComplaintEntity.Entity>) {
        val tagFlowLayout = findViewById<TagFlowLayout>(R.id.tagLayout)
        tagFlowLayout.adapter = object : TagAdapter<ComplaintEntity.Entity>(data) {
            override fun getView(parent: FlowLayout?, position: Int, t: ComplaintEntity.Entity?): View {
                val tvDrawer = LayoutInflater.from(this@ComplaintActivity).inflate(R.layout.item_comment_tag, parent, false) as TextView
                tvDrawer.text = t?.name
                return tvDrawer
            }
        }
        findViewById<TagFlowLayout>(R.id.tagLayout).setOnSelectListener(object : TagFlowLayout.OnSelectListener {
            override fun onSelected(selectPosSet: MutableSet<Int>?) {
                // With several tags selected, only the first in the set's iteration order is kept,
                // and an empty set leaves position unchanged.
                if (selectPosSet?.isNotEmpty()!!)
                    position = selectPosSet.first()
            }
        })

    }

    override fun initData(savedInstanceState: Bundle?) {
        getP().category()

        findViewById<Button>(R.id.submit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val title = findViewById<EditText>(R.id.complaintTitle).text.toString()
                val content = findViewById<EditText>(R.id.complaintContent).text.toString()
                val extras = intent?.extras
                val group_id = extras?.getString("group_id")
                // getInt returns 0 when the extra is missing, which sends the complaint through
                // submit1. A missing group_id makes the !! below throw.
                val type = intent?.extras?.getInt("type")

                if (type == 1) {
                    getP().submit2(content, group_id!!)
                } else {
                    getP().submit1(content, group_id!!)
                }
            }
        })
    }

    override fun bgColor(): Int {
        return R.drawable.tn_button_shape9
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_complaint
    }

    override fun newP(): ComplaintPresenter {
        return ComplaintPresenter()
    }

    override fun title(): String {
        return "举报"
    }
}
