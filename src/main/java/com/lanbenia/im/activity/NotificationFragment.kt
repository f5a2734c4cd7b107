/*
 * Shows a paged list of notifications and tells the server that each loaded page has been read.
 * Pull refresh, load more and initData ask the presenter for a page, and the answer comes back
 * through setList. On a failure that answer is an empty list. setList updates page, replaces or
 * appends the rows, and sends the ids it received back to the presenter to be marked read.
 * bindView fills one row and picks its fields by content.type: type 2 shows money and take_time,
 * and the other types show checked_text, addtime, the requested amount and any refund. Type 3 also
 * swaps the ad block for the share-credit block.
 */
package com.lanbenia.im.activity

import android.os.Bundle
import android.view.View
import com.netease.nim.uikit.common.util.DoubleClickUtil
import com.lanbenia.im.R
import com.lanbenia.im.entity.NotificationListEntity
import com.lanbenia.im.fragment.BaseListFragment
import com.lanbenia.im.widget.VH
import com.lanbenia.im.widget.pullrefresh.PullToRefreshView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NotificationFragment : BaseListFragment<NotificationListEntity, NotificationPresenter>(), NotificationView {
    /**
     * One formatter is shared by every row and uses the device locale.
     */
    private val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss" ,Locale.getDefault())
    override fun setList(data: List<NotificationListEntity>) {
        // A failed request also comes here, with an empty list, so an empty later page is not
        // counted as loaded.
        if (requestedPage == 1 || data.isNotEmpty()) {
            page = requestedPage
        }
        // Page 1 clears the old rows first, so a refresh replaces the list, while later pages are
        // appended.
        if (requestedPage ==1){
            cleanData()
        }
        fillData(data)
        refreshComplete()

        if (data.size>0){
            // Builds a comma-separated id list: ids 5, 7 and 9 give "5,7,9,", and the trailing
            // comma is cut to "5,7,9".
            var id =""
            data.forEach {
                id += it.id.toString() +","
            }
            // id cannot be empty here, because data has at least one item and each item adds a
            // comma.
            if ("," == id[id.length-1].toString()){
                id = id.substring(0,id.length-1)
            }
            p.setAnnounceRead(id)
        }
    }

    override fun enableLoadMore(): Boolean = true

    override fun enablePullRefresh(): Boolean = true

    override fun getItemLayoutRes(): Int =R.layout.item_notification_layout

    override fun bindView(vh: VH?, position: Int, item: NotificationListEntity) {
        vh?.setVisible(R.id.ll_user_name,item.is_checker ==1)//是否是申请人  0 不是申请人 1申请人
        vh?.setText(R.id.tv_user_name,item.publisher_name)//发布人名字
        // addtime is in seconds, and Date takes milliseconds, hence the factor of 1000.
        vh?.setText(R.id.tv_time1,formatter.format(Date(item.addtime*1000)))//申请时间
        vh?.setText(R.id.tv_title,item.content?.type_text)//申请类型
        vh?.setText(R.id.tv_content,item.title)//通知标题
        // Type 2 shows the money value, and every other type shows the review result text.
        vh?.setText(R.id.tv_content2,if (item.content?.type == 2){item.content.data.money}else{item.content.data.checked_text})//金额/审核结果
        // The time comes from take_time for type 2 and from data.addtime otherwise, both in
        // seconds.
        vh?.setText(R.id.tv_time2,formatter.format(Date((if (item.content?.type ==2){item.content.data.take_time.toLong()}else{item.content.data.addtime.toLong()})*1000)))//审核时间
        vh?.setVisible(R.id.ll_cost,item.content.type!=2)//费用是否显示
        if (item.content.type!=2){
            vh?.setText(R.id.tv_cost,item.content.data.redpage_money.toString()+"元")//申请金额
        }
       //退还手续费是否显示
       vh?.setVisible(R.id.ll_return,if (item.content.type !=2){
            item.content.data.refund_money!=0.0
        }else{
            false
        })

        if (item.content.type!=2 && item.content.data.refund_money!=0.0){
            vh?.setText(R.id.tv_return,item.content.data.refund_money.toString()+"元")//退还的金额
        }

        // This text is set for every row but is visible only when type is 3.
        vh?.setText(R.id.tv_share_credit,"成功分享新用户${item.content.data.tj_user_name}，奖励您${item.content.data.money}元抵用金")
        if (item.content.type ==3){
            vh?.setVisible(R.id.ll_ads,false)
            vh?.setVisible(R.id.ll_credit,true)
        }else{
            vh?.setVisible(R.id.ll_ads,true)
            vh?.setVisible(R.id.ll_credit,false)
        }

        //详情区域点击（仅防重复点击）
        vh?.setOnClickListener(R.id.rl_detail, View.OnClickListener {
            // A repeat click is dropped by returning early; otherwise the listener also takes no
            // action.
            if (DoubleClickUtil.isDoubleClick(1000)){
                return@OnClickListener
            }
        })

    }

    override fun newP(): NotificationPresenter =NotificationPresenter()

    /**
     * page is the page last loaded, and requestedPage is the page last requested; page takes its
     * value when the result arrives. Pull refresh requests page 1, and load more the page after page.
     */
    private var page = 1
    private var requestedPage = 1
    override fun pullRefresh(view: PullToRefreshView?) {
        requestedPage = 1
        p.getAnnounces(requestedPage)
    }

    override fun pushLoadMore(view: PullToRefreshView?) {
        // page only advances in setList, so if a load-more returns nothing, the next attempt asks
        // for the same page again.
        requestedPage = page + 1
        p.getAnnounces(requestedPage)
    }

    override fun initData(savedInstanceState: Bundle?) {
        refreshView.setBackgroundResource(R.color.bc3)
        // requestedPage still holds its initial 1 here, so setList treats this first result as
        // page 1.
        p.getAnnounces(1)
    }
}
