/*
 * Callbacks the presenter uses to push profile, tag list and uploaded image to the screen; each
 * defaults to doing nothing.
 */
package com.lanbenia.im.activity

import com.lanbenia.im.entity.CreateGroupLabelBean
import com.lanbenia.im.entity.PersonEntity
import com.lanbenia.im.view.BaseView

interface SettingView : BaseView<SettingPresenter> {
    /**
     * 获取数据
     */
    fun onGetInfo(entity: PersonEntity.Entity) {}
    fun setLabelList(data: List<CreateGroupLabelBean.DataBean>) {}

    fun setGroupImg(img:String?){}

}
