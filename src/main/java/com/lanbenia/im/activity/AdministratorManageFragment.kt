/*
 * Lists a group's current administrators, with the signed-in account in the header and a count out
 * of 10. getAdministratorList runs on every onResume, so coming back from the add screen shows the
 * new administrators. Results come back through setData, which replaces the whole list. Each row
 * swipes open to a delete view that asks the presenter to cancel that one administrator. The
 * header's add entry opens AdministratorAddActivity with the group and the number of free slots.
 */
package com.lanbenia.im.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.daimajia.swipe.SwipeLayout
import com.netease.nim.demo.DemoCache
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.lanbenia.im.R
import com.lanbenia.im.entity.ApplicatListResponse
import com.lanbenia.im.entity.GroupMemberEntity
import com.lanbenia.im.fragment.BaseListFragment
import com.lanbenia.im.presenter.IMPresenter
import com.lanbenia.im.view.IMView
import com.lanbenia.im.widget.VH

class AdministratorManageFragment : BaseListFragment<GroupMemberEntity, IMPresenter>(), IMView<GroupMemberEntity> {

    var groupId: String? = ""

    private lateinit var tvManageCount: TextView

    override fun getItemLayoutRes(): Int {
        return R.layout.item_administrator_manage
    }

    override fun bindView(vh: VH?, position: Int, item: GroupMemberEntity?) {
        vh!!.setText(R.id.tv_name, item!!.user_name)
        (vh.getView(R.id.hiv_head) as HeadImageView).loadBuddyAvatar(item.easemob_username)

        vh.itemView.let {
            (it as SwipeLayout).showMode = SwipeLayout.ShowMode.PullOut
            val deleteView = vh.getView<View>(R.id.tv_delete)
            it.addDrag(SwipeLayout.DragEdge.Left, deleteView)

            deleteView.setOnClickListener {
                // cancelManager gets the same bracketed list string that setManager sends in the
                // add screen, here with one account, e.g. [abc].
                val arrayList = arrayListOf<String>()
                arrayList.add(item.easemob_username)
                getP().cancelManager(groupId, arrayList.toString())
            }
        }
    }

    override fun newP(): IMPresenter {
        return IMPresenter()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        val info: NimUserInfo = NimUIKit.getUserInfoProvider().getUserInfo(DemoCache.getAccount()) as NimUserInfo
        headView.findViewById<TextView>(R.id.tv_account).text = info.name
        headView.findViewById<HeadImageView>(R.id.hiv_head).loadBuddyAvatar(DemoCache.getAccount())
        tvManageCount = headView.findViewById(R.id.tv_manage_count)
        headView.findViewById<LinearLayout>(R.id.ll_add_administrator).setOnClickListener(View.OnClickListener {
            val intent = Intent(appContext, AdministratorAddActivity::class.java)
            intent.putExtra("group_id", groupId)
            // Free slots are 10 minus the rows shown, e.g. 7 administrators give a remain_count of
            // 3, which becomes the add screen's tick limit.
            intent.putExtra("remain_count", 10 - itemCount)
            startActivity(intent)
        })

    }

    override fun onResume() {
        super.onResume()
        getP().getAdministratorList(groupId)
    }

    override fun setData(dataList: MutableList<GroupMemberEntity>?) {
        // An empty reply starts another fetch and keeps the previous rows and count on screen.
        if (dataList != null && dataList.size == 0) {
            getP().getAdministratorList(groupId)
            return
        }
        cleanData()
        fillData(dataList)
        // A null list shows 0 in the count.
        tvManageCount.text = "管理员(" + (dataList?.size ?: "0") + "/" + "10)"
    }

    fun setGroupID(group_id: String?) {
        this.groupId = group_id
    }

    override fun getHeadView(): Int {
        return R.layout.header_administrator_manage
    }

    override fun setApplicatListData(entity: ApplicatListResponse.ApplicatListBean?) {
        TODO("not implemented")
    }
}
