/*
 * Contract list query body with text filters, a date range, three numeric filters and paging. All
 * of it is set through one eleven-argument constructor.
 */
package com.sellevo.signedblock.body;

public class ContractListBody {
    /**
     * {
     * "contractName":"OA合",
     * "sendUser":"发送人用户id",
     * "signName":"签约人名称",
     * "companyId":"企业id",
     * "startTime":"2022-04-02",
     * "endTime":"2022-04-04",
     * "queryType":1,
     * "status":1,
     * "type":0,
     * " pageNo": 1,
     * "pageSize":10
     * }
     */


    private String contractName;
    private String sendUser;
    private String signName;
    private String companyId;
    private String startTime;
    private String endTime;
    private int queryType;
    private int status;
    private int type;
    private int pageNo;
    private int pageSize;

    /**
     * Six Strings are followed by five ints, so a swapped argument still compiles. For example,
     * passing pageSize 10 and pageNo 1 in each other's slots asks for page 10 with a size of 1.
     * Dates stay plain strings and are not parsed here.
     */
    public ContractListBody(String contractName, String sendUser, String signName, String companyId,
                            String startTime, String endTime, int queryType, int status, int type, int pageNo, int pageSize) {
        this.contractName = contractName;
        this.sendUser = sendUser;
        this.signName = signName;
        this.companyId = companyId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.queryType = queryType;
        this.status = status;
        this.type = type;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
