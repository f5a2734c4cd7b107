/*
 * Request body for a quit application holding the quit time, reason and company id. All three are
 * set once through the constructor and never read inside the class.
 */
package com.sellevo.signedblock.body;

public class ApplyDimissionBody {
    /**
     * {
     * "quitTime": "退出的时间",
     * "quitDesc": "理由",
     * "companyId": "申请人的公司id值"
     * }
     */

    private String quitTime;
    private String quitDesc;
    private String companyId;

    public ApplyDimissionBody(String quitTime, String quitDesc, String companyId) {
        this.quitTime = quitTime;
        this.quitDesc = quitDesc;
        this.companyId = companyId;
    }
}
