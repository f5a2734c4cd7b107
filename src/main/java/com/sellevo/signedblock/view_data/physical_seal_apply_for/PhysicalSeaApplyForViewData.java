/*
 * Holds the form state of a physical seal application. It keeps the cabinet, company and seal ids,
 * the take-out way, count, times and address, and the reason. It also holds the picked local paths
 * and uploaded file ids, the sign-main entry, the signet and device details, and the contract's
 * path and file name.
 */
package com.sellevo.signedblock.view_data.physical_seal_apply_for;

import com.sellevo.signedblock.bean.common.SignMainBean;

import java.util.ArrayList;
import java.util.List;

public class PhysicalSeaApplyForViewData {
    public String sealCabinetId;
    public String companyId;
    public int takeWay;
    /**
     * Starts at 1 rather than the int default of 0.
     */
    public int useSealCount = 1;
    public String takeoutStartTime;

    public String takeoutBackTime;
    public String takeoutAddress;
    public String applyReason;
    public int sealType;
    /**
     * The local paths and the uploaded file ids sit in two separate lists. Both start empty.
     */
    public List<String> selLocalPathList = new ArrayList<>();

    public List<String> photoFileIdsList = new ArrayList<>();
    public String esealId;//电子印章Id
    public int jumpPage;
    public int mType;
    /**
     * Has no initializer, so it is null until it is assigned.
     */
    public SignMainBean mSignMainBean;
    public String mMainId;

    public String sealName;
    public String sealAdmin;
    public String aerialId;
    public String signetInfoId;
    public String sealCode;
    /**
     * Held as plain text, like the other ids here.
     */
    public String macAddress;
    public int userType;
    public String signetName;
    //合同路径
    public String contractPath;
    public String fileName;

}
