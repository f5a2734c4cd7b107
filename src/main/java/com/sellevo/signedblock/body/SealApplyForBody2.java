package com.sellevo.signedblock.body;

import com.sellevo.signedblock.bean.common.SealExpandViewBean;
import com.sellevo.signedblock.bean.common.SealExpandViewBean2;

/**
 * Seventeen positional constructor arguments, mostly Strings, so swaps compile silently.
 * contractType and productId are ints and cannot be left out; the sample says to pass 8 when no
 * specific value applies.
 */
public class SealApplyForBody2 {

    /**
     * {
     * "flowId":"流程id",
     * "approvalTypeId": "审批流类型",
     * "companyId": "申请关联的公司",
     * "fileId": "合同制定模版文件的id（单个）",
     * "pagesNum": “盖章页区间和页数”,
     * "sealExpand": {
     * <p>
     * "userId": "合同现有签约人的用户Ids（团体\\个人）",
     * "userIds":[“合同现有签约人的用户Ids（团体\\个人）”,...]
     * "sealId":  "印控仪中的印章id（无密钥）",
     * "sealIds": [”印控仪中的印章id（无密钥）“],
     * }，
     * "expand": {
     * <p>
     * "userId": "合同签约人的用户Ids（团体\\个人）",
     * <p>
     * if (前提条件（此处指传入用户Ids的情况）：有多种审批流的时候，需要传入参数“sealIdsMap”：合同签约方中，parentId对应userId，与审批流下一节点通信过的印控仪的sealIds的对应关系)
     * "sealIdsMap": {"userId":"sealIds",...},
     * <p>
     * "sealIds": [”印控仪中的印章id（无密钥）“],
     * “isSignByOpCertificateSeals”:是否使用运营印章签署
     * }，
     * "longitude": "申请时所在的经度（用来获取地址）",
     * "latitude": "申请时所在的维度（用来获取地址）",
     * "country": "申请时所在的国家（格式：中国，非中国，需要空国家则不需要入参）",
     * "province": "申请时所在的省份（格式：广东省，需要空省份则不需要入参）s",
     * "city":"申请时所在的市区（格式:深圳市，需要空市区则不需要入参）",
     * "area":"申请时所在的区（格式：龙岗区，需要空区则不需要入参"
     * "address":"申请时所在的具体地址（需要空地址则不需要入参）",
     * "longitude": "申请时所在的经度（用来获取地址）",
     * "latitude": "申请时所在的维度（用来获取地址）",
     * “signingOrder":"先后顺序：传1先签，先签后盖章；传2先盖章，后签章"
     * "contractType":"社会属性（不传给 8，其它用具体的值）",
     * "productId":"产品（不传给 8，其它用具体的值）",
     * "contractName":"合同名字"
     * }
     */

    public SealApplyForBody2(SealExpandViewBean2 sealExpand, SealExpandViewBean expand, String flowId, String approvalTypeId, String companyId, String fileId, String approvalName, Integer pagesNum, String longitude, String latitude, String country, String province, String city, String area, String address, int contractType, int productId) {
        this.sealExpand = sealExpand;
        this.expand = expand;
        this.flowId = flowId;
        this.approvalTypeId = approvalTypeId;
        this.companyId = companyId;
        this.fileId = fileId;
        this.approvalName = approvalName;
        this.pagesNum = pagesNum;
        this.longitude = longitude;
        this.latitude = latitude;
        this.country = country;
        this.province = province;
        this.city = city;
        this.area = area;
        this.address = address;
        this.contractType = contractType;
        this.productId = productId;
    }

    /**
     * sealExpand and expand are kept by reference, not copied.
     */
    private SealExpandViewBean2 sealExpand;
    private SealExpandViewBean expand;
    private String flowId;
    private String approvalTypeId;
    private String companyId;//申请关联的公司

    private String fileId;

    //审批名字(流的名字)
    private String approvalName;

    //盖章页数，区间隔开
    private Integer pagesNum;

    //申请时位置
    private String longitude;
    /**
     * Per the sample, location parts left null mean empty values, and longitude and latitude are
     * used to derive the address.
     */
    private String latitude;
    private String country;
    private String province;
    private String city;

    private String area;
    private String address;

    //社会属性和产品类型
    private int contractType, productId;


}
