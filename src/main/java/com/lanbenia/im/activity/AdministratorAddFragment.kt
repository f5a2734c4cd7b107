/*
 * Shows a group's members in a searchable, paged, pull-to-refresh list and lets the user tick up
 * to remainCount of them to become administrators. Typing in the header search box,
 * pull-to-refresh and load-more each call the presenter's getMemberList with groupId, keyword and
 * page. Results come back through setData, which clears the list on page 1 and appends on later
 * pages. Ticked accounts are kept in checkedList by easemob_username, and bindView reads it so
 * recycled rows show the right tick. setGroupID has to be called before initData sends its first
 * request, and setManager sends the ticked accounts.
 */
package com.lanbenia.im.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.hjq.toast.Toaster
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.lanbenia.im.R
import com.lanbenia.im.entity.ApplicatListResponse
import com.lanbenia.im.entity.GroupMemberEntity
import com.lanbenia.im.fragment.BaseListFragment
import com.lanbenia.im.presenter.IMPresenter
import com.lanbenia.im.view.IMView
import com.lanbenia.im.widget.VH
import com.lanbenia.im.widget.pullrefresh.PullToRefreshView

class AdministratorAddFragment : BaseListFragment<GroupMemberEntity, IMPresenter>(), IMView<GroupMemberEntity> {

    var groupId: String? = ""
    /**
     * Upper bound on ticked rows, checked against checkedList.size on each tap: with 3 here and
     * three already ticked, a fourth tap only shows a toast.
     */
    var remainCount: Int = 10

    var keyword: String = ""
    var page: Int = 1

    /**
     * Ticked accounts persist across searches and page reloads, so a member ticked under one
     * keyword stays ticked after the list changes.
     */
    private val checkedList: ArrayList<String> = arrayListOf()

    override fun getItemLayoutRes(): Int {
        return R.layout.item_administrator_add
    }

    override fun bindView(vh: VH?, position: Int, item: GroupMemberEntity?) {
        vh!!.setText(R.id.tv_name, item!!.user_name)
        (vh.getView(R.id.hiv_head) as HeadImageView).loadBuddyAvatar(item.easemob_username)

        vh.setImageResource(R.id.iv_is_checked,
                if (checkedList.contains(item.easemob_username))
                R.mipmap.ic_checked else R.mipmap.ic_unchecked)

        vh.setOnClickListener(R.id.v_click, View.OnClickListener {
            when {
                checkedList.contains(item.easemob_username) -> {
                    checkedList.remove(item.easemob_username)
                    vh.setImageResource(R.id.iv_is_checked, R.mipmap.ic_unchecked)
                }
                remainCount > checkedList.size -> {
                    checkedList.add(item.easemob_username)
                    vh.setImageResource(R.id.iv_is_checked, R.mipmap.ic_checked)
                }
                else -> {
                    Toaster.showShort("管理员人数超过10位")
                }
            }
        })
    }

    override fun newP(): IMPresenter {
        return IMPresenter()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        headView.findViewById<EditText>(R.id.et_search)
                .addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Paging is reset before the new query: load-more is re-enabled and page
                        // returns to 1, so setData replaces the old results instead of appending
                        // to them.
                        enableMore()
                        page = 1
                        keyword = s.toString()
                        getP().getMemberList(groupId, keyword, page)
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
        getP().getMemberList(groupId, keyword, page)
    }

    override fun setData(dataList: MutableList<GroupMemberEntity>?) {
        refreshComplete()
        // An empty page calls finish() on appContext instead of showing an empty list.
        if (dataList != null && dataList.size == 0) {
            appContext.finish()
            return
        }
        // A page with fewer than 10 items counts as the last page, so load-more stays off until a
        // search or pull-to-refresh turns it back on.
        if (dataList == null || dataList.size < 10)
            disableLoadMore()
        if (page == 1)
            cleanData()
        fillData(dataList)
    }

    override fun enableLoadMore(): Boolean {
        return true
    }

    override fun enablePullRefresh(): Boolean {
        return true
    }

    override fun pullRefresh(view: PullToRefreshView?) {
        enableMore()
        page = 1
        getP().getMemberList(groupId, keyword, page)
    }

    override fun pushLoadMore(view: PullToRefreshView?) {
        // page is raised before the request, so setData appends these results instead of clearing
        // the list.
        page++
        getP().getMemberList(groupId, keyword, page)
    }

    fun setGroupID(group_id: String?) {
        this.groupId = group_id
    }

    override fun getHeadView(): Int {
        return R.layout.header_administrator_add
    }

    override fun setApplicatListData(entity: ApplicatListResponse.ApplicatListBean?) {
        TODO("not implemented")
    }

    fun setManager() {
        if (checkedList.size == 0) {
            Toaster.showShort("请选择一位用户")
            return
        }

        // The accounts are sent as the list's toString form, e.g. [a, b].
        getP().setManager(groupId, checkedList.toString())
    }
}
