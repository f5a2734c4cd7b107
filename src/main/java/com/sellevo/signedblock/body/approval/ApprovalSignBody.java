/*
 * Request body for signing an approval: a reason, an int handleSealing code, the company id,
 * location strings and a list of seal entries.
 */
package com.sellevo.signedblock.body.approval;

import com.sellevo.signedblock.bean.common.SealInfoBean;

import java.util.List;

public class ApprovalSignBody {
    private String approvalId;
    private String companyId;
    /**
     * The location fields match those in the reject and wait-process bodies, all kept as strings.
     */
    private String longitude;
    private String latitude;
    private String country;
    private String province;
    private String city;
    private String area;
    private String street;
    private List<SealInfoBean> sealInfoBeans;
    private String reason;
    private int handleSealing;

    /**
     * Parameter order differs from field order: reason and handleSealing follow approvalId, and
     * the seal list comes last; the list is kept by reference, not copied.
     */
    public ApprovalSignBody(String approvalId, String reason, int handleSealing, String companyId, String longitude, String latitude, String country, String province, String city, String area, String street, List<SealInfoBean> sealInfoBeans) {
        this.approvalId = approvalId;
        this.reason = reason;
        this.handleSealing = handleSealing;
        this.companyId = companyId;
        this.longitude = longitude;
        this.latitude = latitude;
        this.country = country;
        this.province = province;
        this.city = city;
        this.area = area;
        this.street = street;
        this.sealInfoBeans = sealInfoBeans;
    }
}
