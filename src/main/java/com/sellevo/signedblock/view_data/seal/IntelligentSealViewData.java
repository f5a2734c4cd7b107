/*
 * Field holder for a seal: inKindType, the lisense and mac strings, header and name, seal and
 * class types, and company and seal ids.
 */
package com.sellevo.signedblock.view_data.seal;

public class IntelligentSealViewData {
    public int inKindType;
    public String lisense;
    public String mac;
    public String mRealHeader;
    public String mRealName;
    public String mSealType;
    public String mClassType;
    public String companyId;
    public String sealId;
}
