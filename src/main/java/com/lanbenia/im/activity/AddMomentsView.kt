/*
 * Declares the callbacks through which AddMomentsPresenter hands back uploaded image and video
 * addresses.
 */
package com.lanbenia.im.activity

import com.lanbenia.im.view.BaseView

interface AddMomentsView : BaseView<AddMomentsPresenter> {
    fun setImage(img: String)
    fun setVideo(url: String)
}
