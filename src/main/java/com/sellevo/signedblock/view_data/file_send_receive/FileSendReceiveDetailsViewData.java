/*
 * Mutable holder of public fields with no methods, so any code holding an instance reads and
 * writes the same state directly. Both lists start empty rather than null, isChange starts true
 * and mPageSize starts at 10.
 */
package com.sellevo.signedblock.view_data.file_send_receive;

import com.sellevo.signedblock.bean.file_send_receive.FileSendReceiveDetailResult;

import java.util.ArrayList;
import java.util.List;

public class FileSendReceiveDetailsViewData {
    public boolean isChange = true;
    public String mCompanyId;
    public String postId;
    public String mTitle;
    public String createTime;
    public String summary;
    public String leaveMessageContent;
    public List<FileSendReceiveDetailResult.AnnexFilesBean> annexFiles = new ArrayList<>();
    public int readCount;
    public String masterFileName;
    public String masterUrl;
    public int mPageSize = 10;
    public List<FileSendReceiveDetailResult.MessageContentsBean> messageContents = new ArrayList<>();
    public String sendUser;//接收人形象标志
    public  String  sendMaster; //接收人名字
}
