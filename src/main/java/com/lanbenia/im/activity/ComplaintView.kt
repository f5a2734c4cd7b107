/*
 * Lets the presenter hand the fetched complaint categories to the screen.
 */
package com.lanbenia.im.activity

import com.lanbenia.im.entity.ComplaintEntity
import com.lanbenia.im.view.BaseView

interface ComplaintView:BaseView<ComplaintPresenter> {
    fun setDataToTag(data: List<ComplaintEntity.Entity>)
}
