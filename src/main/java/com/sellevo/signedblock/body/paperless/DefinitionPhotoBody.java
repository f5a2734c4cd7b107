/*
 * Describes an image record with its user and company, file id, URL and name, creation date and
 * place, owner details, price, key, comment, status, upload time and place, sign and device types,
 * and a list of seal-info beans.
 */
package com.sellevo.signedblock.body.paperless;

import com.sellevo.signedblock.bean.common.SininSealInfoBean;

import java.util.List;

/**
 * @desc 拍照定义拍摄图片属性
 */
public class DefinitionPhotoBody {
    public String userId;
    /**
     * Here type is an int, whereas the image seal commit body holds type as a String.
     */
    public int type;
    public String companyId;
    public String fileId;
    public String fileUrl;
    public String filename;
    public String createDate;
    public String createAddress;

    public String owner;
    public String industry;
    /**
     * Price is kept as a String, so no numeric format is enforced here.
     */
    public String price;
    public String key;
    public String comment;
    public int status;
    public String uploadTime;
    public String uploadAddress;

    public String signType;
    public String deviceType;//设备类型
    public List<SininSealInfoBean> sealingInfoList;


    /**
     * Takes nineteen values in field order; only type and status are ints, so most misplaced
     * arguments still compile, and the seal list is stored by reference, not copied.
     */
    public DefinitionPhotoBody(String userId, int type, String companyId, String fileId, String fileUrl, String filename, String createDate, String createAddress, String owner, String industry, String price, String key, String comment, int status, String uploadTime, String uploadAddress, String signType, String deviceType, List<SininSealInfoBean> sealingInfoList) {
        this.userId = userId;
        this.type = type;
        this.companyId = companyId;
        this.fileId = fileId;
        this.fileUrl = fileUrl;
        this.filename = filename;
        this.createDate = createDate;
        this.createAddress = createAddress;
        this.owner = owner;
        this.industry = industry;
        this.price = price;
        this.key = key;
        this.comment = comment;
        this.status = status;
        this.uploadTime = uploadTime;
        this.uploadAddress = uploadAddress;
        this.signType = signType;
        this.deviceType = deviceType;
        this.sealingInfoList = sealingInfoList;
    }
}
