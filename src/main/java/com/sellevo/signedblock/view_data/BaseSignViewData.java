/*
 * Shared base of plain public fields for signing screens; FileChannelViewData and
 * HomeCommunicateViewData extend it, with no methods or logic.
 */
package com.sellevo.signedblock.view_data;

import com.sellevo.signedblock.bean.common.SignMainBean;

public class BaseSignViewData {
    public SignMainBean mSignMainBean;
    public String upload_type;
    public String folderId;

    public int entrance;//入口 0文件夹订阅 1直接上传
    public int signingOrder;//签约顺位

    public int scanAllFiles;//是否需要扫描全部文件

    public int jumpPage;//跳转页面
    public boolean isOnlyScanWxFile;//是否只扫描微信文件
}
