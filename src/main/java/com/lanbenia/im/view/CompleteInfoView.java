/*
 * Receives the uploaded group image path and the label list; UploadGroupImageCallback passes the
 * upload response's image path to setGroupImg.
 */
package com.lanbenia.im.view;

import com.lanbenia.im.entity.CreateGroupLabelBean;
import com.lanbenia.im.presenter.CompleteInfoPresenter;

import java.util.List;

/**
 * 完善资料
 */
public interface CompleteInfoView extends BaseView<CompleteInfoPresenter> {
    void setGroupImg(String img);

    void setLabelList(List<CreateGroupLabelBean.DataBean> data);
}
