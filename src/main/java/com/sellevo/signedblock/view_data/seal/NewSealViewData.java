/*
 * Form state for creating a seal: type and status codes with their display names, manager,
 * permission scope, member list and device identifiers, all kept in public fields with no methods.
 */
package com.sellevo.signedblock.view_data.seal;

import com.sellevo.signedblock.bean.seal.ChoosePeople;

import java.util.List;

public class NewSealViewData {
    public int sealType;
    public String sealTypeName;
    public int sealStatus;
    public String sealStatusName;
    public String comments;
    public String sealManger;
    public String sealMangerId;
    public String sealName;
    public String sealCanUser;
    public int all;//权限 0自定义  1全公司
    /**
     * Starts null, so readers must check it before iterating.
     */
    public List<ChoosePeople> usesList;//自定义成员列表
    public String companyId;
    public String lisense;
    public String mac;
    public int jumpPage;
    public String useSealCode;
    public int addSealType;
    public int inKindType;
    public String sealCode;
}
