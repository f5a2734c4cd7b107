/*
 * Gathers the data for creating a seal: its code, name and number, type and status codes, manager
 * user, the all flag, a list of chosen users, the company, remarks, a device MAC and lisense. All
 * fields are private, and the constructor takes fourteen values.
 */
package com.sellevo.signedblock.body.seal;

import com.sellevo.signedblock.bean.seal.ChoosePeople;

import java.util.List;

public class NewSealBody {//新建印章

    private String sealId;
    private String sealCode;
    private String sealName;
    private int sealType;
    private int status;
    private String mgrUserId;
    private int all;
    /**
     * The constructor keeps the caller's list reference itself, so adding to that list afterwards
     * changes what this object carries.
     */
    private List<ChoosePeople> usesList;
    private String companyId;
    private String comments;
    private String inKindMac;
    private int addSealType;//为自动生成印章：0，制作印章：1
    private String lisense;
    private int inKindType;//印章种类，为实物印章：0，UK：1
    private String sealNumber;

    /**
     * The parameter order differs from the field order: sealNumber comes last, after inKindType.
     * Positional calls must follow this signature, not the field list.
     */
    public NewSealBody(String sealCode, String sealName, int sealType, int status, String mgrUserId, int all, List<ChoosePeople> usesList, String companyId, String comments, String inKindMac, int addSealType, String lisense, int inKindType,String sealNumber) {
        this.sealCode = sealCode;
        this.sealName = sealName;
        this.sealType = sealType;
        this.status = status;
        this.mgrUserId = mgrUserId;
        this.all = all;
        this.usesList = usesList;
        this.companyId = companyId;
        this.comments = comments;
        this.inKindMac = inKindMac;
        this.addSealType = addSealType;
        this.lisense = lisense;
        this.inKindType = inKindType;
        this.sealNumber = sealNumber;
    }
}
