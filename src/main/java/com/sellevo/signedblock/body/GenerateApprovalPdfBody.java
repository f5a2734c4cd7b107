/*
 * Approval request body for using a seal. It holds a seal id, takeout mode, reason, preview file
 * ids, a take-out time window and address, an approval type and a use count, all set by one
 * nine-argument constructor.
 */
package com.sellevo.signedblock.body;

import java.util.List;

public class GenerateApprovalPdfBody {
    /**
     * {
     * "sealId": "印章id",//宽泛点，印章 or 私章 都行
     * "takeout": 1,//0:库内使用, 1:模板离线, 2：AppKey
     * "approvalCause":"申请事由",
     * "photoFileIds":"预览图fileId列表",//用逗号拼接的字符串。暂时不支持多预览图
     * "takeoutStartTime": "时间戳long类型",
     * "takeoutEndTime": "时间戳类型",
     * "takeoutAddress":"离线印章放置地址"
     * “esealApprovalType":1,
     * "useCount":2
     * }
     */

    public GenerateApprovalPdfBody(String sealId, int takeout, String approvalCause, List<String> photoFileIds, String takeoutStartTime, String takeoutEndTime, String takeoutAddress, int esealApprovalType, int useCount) {
        this.sealId = sealId;
        this.takeout = takeout;
        this.approvalCause = approvalCause;
        // photoFileIds keeps the caller's list reference as given.
        this.photoFileIds = photoFileIds;
        // Start and end times are strings, and nothing here checks that the end comes after the
        // start.
        this.takeoutStartTime = takeoutStartTime;
        this.takeoutEndTime = takeoutEndTime;
        this.takeoutAddress = takeoutAddress;
        this.esealApprovalType = esealApprovalType;
        this.useCount = useCount;
    }

    private String sealId;
    private int takeout;
    private String approvalCause;
    private List<String> photoFileIds;
    private String takeoutStartTime;
    private String takeoutEndTime;
    private String takeoutAddress;
    private int esealApprovalType;
    private int useCount;

}
