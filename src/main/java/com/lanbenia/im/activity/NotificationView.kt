/*
 * The presenter uses this contract to hand a page of notifications to the fragment.
 */
package com.lanbenia.im.activity

import com.lanbenia.im.entity.NotificationListEntity
import com.lanbenia.im.view.BaseView

interface NotificationView : BaseView<NotificationPresenter> {
    fun setList(data: List<NotificationListEntity>)
}
