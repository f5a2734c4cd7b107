/*
 * Older contract list query body with two constructors. The first fills only ordering, sign type
 * and paging, while the second also sets user, type, company and folder. subVersion is always
 * initialised to 2.0.0, and neither constructor changes it.
 */
package com.sellevo.signedblock.body;

public class ContractListBodyOld {
    /**
     * {
     * "userId":"参与方id值",
     * “type”:"合同类型(1=与我相关,2=抄送与我)"，
     * "companyId"："公司id"，
     * "folderId":1,/文件夹id
     * "signingOrder":排列的顺序
     * "contractSignType":"合同签约的方式(已开通业务产品和工作台中的合同)",
     * "pageSize":10,
     * "pageNo":1}
     */
    private String userId;
    private Integer signingOrder;
    private String contractSignType;
    private int pageSize;
    private int pageNo;
    private Integer type;
    private String companyId;
    private String subVersion = "2.0.0";
    /**
     * folderId is public, unlike the other fields, so callers can assign it after using the
     * shorter constructor.
     */
    public int folderId;

    /**
     * 合同列表部分数据
     */
    public ContractListBodyOld(Integer signingOrder,String contractSignType, int pageSize, int pageNo) {
        // With this constructor, userId, type and companyId stay null and folderId stays 0.
        // signingOrder may itself be null because it is an Integer.
        this.contractSignType = contractSignType;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.signingOrder = signingOrder;
    }

    /**
     * 合同列表态
     */
    public ContractListBodyOld(String userId,Integer signingOrder,String contractSignType, int pageSize, int pageNo,Integer type,String companyId,int folderId) {
        this.userId = userId;
        this.contractSignType = contractSignType;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.signingOrder = signingOrder;
        this.type = type;
        this.companyId = companyId;
        this.folderId = folderId;
    }


}
