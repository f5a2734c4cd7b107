/*
 * Carries paging values, a user id, a contract name, and int contract type, sort and file type, on
 * top of BaseBody.
 */
package com.sellevo.signedblock.body.paperless;

import com.sellevo.signedblock.body.BaseBody;

/**
 * @desc  签署文件。
 */
public class TakeContractBody extends BaseBody {

    /**
     * Because createTime is not a constructor parameter, it stays null until it is assigned
     * directly.
     */
    public String createTime;
    private int pageSize;
    private int pageNo;
    public String userId;
    public String contractName;
    public int contractType;
    public int sort;
    public int fileType;

    public TakeContractBody(int pageSize, int pageNo, String userId, String contractName, int contractType, int sort, int fileType) {
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.userId = userId;
        this.contractName = contractName;
        this.contractType = contractType;
        this.sort = sort;
        this.fileType = fileType;
    }
}
