/*
 * List and editing state for approval flows, with the selected flow id and certificate.
 */
package com.sellevo.signedblock.view_data.setting;

import com.sellevo.signedblock.bean.common.CertificateBean;
import com.sellevo.signedblock.bean.setting.ApprovalFlowBean;

import java.util.ArrayList;
import java.util.List;

public class ApprovalFlowViewData {
    public List<ApprovalFlowBean> mDatas = new ArrayList<>();
    public String title;
    public int type;//1新增  2编辑
    public String approvalId;
    /**
     * Integer.MAX_VALUE requests every flow in one page; adding anything to it wraps to a negative
     * int.
     */
    public int mPageSize = Integer.MAX_VALUE;
    public CertificateBean mCertificateBean;
    public int jumpPage;//0:印控台 1:盖章设置
}
