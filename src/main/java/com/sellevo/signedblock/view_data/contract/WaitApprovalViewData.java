/*
 * Mutable holder of seal-use request data: file URL and id, in-kind settings, status, approval,
 * seal, contract and company ids, seal type, mac, and a boxed count that can stay null.
 */
package com.sellevo.signedblock.view_data.contract;

/**
 * 发起审核
 */
public class WaitApprovalViewData {

    public String signDateFileUrl;
    public int inKindType;
    public int useStatus;
    public String inKindLisense;
    //是否执行电子标签用印时保存审批编号
    public String approvalId;

    public String esealId;
    public String contractId;
    //批量用印的file_id
    public String signDateFileId;
    //验证印章  (用于多印章) true 选择一个方式
    public int selSealType;
    //是否执行电子标签用印，是的话value为电子标签唯一编码     --------mac地址
    public String mac;
    //批量签署数量
    public Integer useSealCount;

    public String companyId;

}
