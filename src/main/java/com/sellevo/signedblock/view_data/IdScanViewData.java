package com.sellevo.signedblock.view_data;

public class IdScanViewData {
    public String picId;//	无文字图片下载地址的fileId	必传
    /**
     * Defaults to 0. Set it to 1 only for the audit or admin audit entry.
     */
    public int checkType;//	是否是审核入口或管理员审核入口，是的话接口按管理员专属审核CA校验接口处理	否	填1
}
