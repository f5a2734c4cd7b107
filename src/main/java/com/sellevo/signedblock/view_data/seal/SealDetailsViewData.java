/*
 * Holds seal detail screen state: the list of detail entries, a single current entry, the
 * allowed-user list and seal identifiers, all public.
 */
package com.sellevo.signedblock.view_data.seal;

import com.sellevo.signedblock.bean.seal.ChoosePeople;
import com.sellevo.signedblock.bean.seal.SealDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class SealDetailsViewData {
    public List<SealDetailsBean> mDatas = new ArrayList<>();
    public int sealType;
    public int all;
    public String companyId;
    public int mSealStatus;
    public String mMgrUserId;
    public String sealId;
    public List<ChoosePeople> usesList = new ArrayList<>();
    public int sealAdmin;
    /**
     * Built up front, so bean is never null at start; mDatas and usesList also start empty.
     */
    public SealDetailsBean bean = new SealDetailsBean();
    public String inKindLisense;
    public String inKindMac;
    public int inKindType;
    public int jumpPage;
    public String useSealCode;
    public int myApplySealType;
}
