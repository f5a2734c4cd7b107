/*
 * Holds page size, page number, an int type and a company id in private fields with no getters,
 * all set by the constructor.
 */
package com.sellevo.signedblock.body.file_send_receive;

/**
 * @desc 收发文件集合主界面
 */
public class FileSendReceiveBody {
    private int pageSize;
    private int pageNo;
    private int type;
    private String companyId;

    public FileSendReceiveBody(int pageSize,int pageNo,int type,String companyId ){
        this.pageNo = pageNo;this.pageSize = pageSize;this.type = type;this.companyId = companyId;
    }
}
