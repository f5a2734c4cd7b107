/*
 * Generic over its presenter type, so different presenters can drive one contract for group
 * creation, classification, labels and addresses. setClassifyData passes an isReset flag along
 * with the list so the view can tell a fresh list from an added one.
 */
package com.lanbenia.im.view;

import com.lanbenia.im.entity.AddressBean;
import com.lanbenia.im.entity.ClassifyBean;
import com.lanbenia.im.entity.CreateGroupLabelBean;

import java.util.List;

/**
 * 创建群聊、设置群分类
 */
public interface CreateGroupView<P> extends BaseView<P> {
    void groupClassifyData(List<ClassifyBean> groupClassifies);

    void setClassifyData(List<ClassifyBean> classifyBean, boolean isReset);

    void setLabelList(List<CreateGroupLabelBean.DataBean> list);

    void updateGroupClassifyData();

    void setAddressList(List<AddressBean> addressList);
}
