/*
 * Gathers an approvalId and contractId, an int handleSealing code, a reason, a companyId, the
 * place where the action happened and a list of SealInfoBean entries, all supplied through one
 * thirteen-argument constructor.
 */
package com.sellevo.signedblock.body.contract;

import com.sellevo.signedblock.bean.common.SealInfoBean;

import java.util.List;

public class HandleSealingSignBody {

    private String approvalId;
    private String contractId;
    private int handleSealing;
    private String reason;
    private String companyId;
    /**
     * Coordinates are kept as strings, so this class does no numeric parsing or range check on
     * them.
     */
    private String longitude;
    private String latitude;
    private String country;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * Unlike the other fields, this list is public, so callers can replace it after construction;
     * it is stored by reference.
     */
    public List<SealInfoBean> sealingLocations;

    public HandleSealingSignBody(String approvalId, String contractId, int handleSealing, String reason, String companyId, String longitude, String latitude, String country, String province, String city, String area, String address, List<SealInfoBean> sealingLocations) {
        this.approvalId = approvalId;
        this.contractId = contractId;
        this.handleSealing = handleSealing;
        this.reason = reason;
        this.companyId = companyId;
        this.longitude = longitude;
        this.latitude = latitude;
        this.country = country;
        this.province = province;
        this.city = city;
        this.area = area;
        this.address = address;
        this.sealingLocations = sealingLocations;
    }
}
