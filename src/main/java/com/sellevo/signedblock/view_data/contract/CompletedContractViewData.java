/*
 * Plain holder of public mutable fields with no logic or initializers, so booleans start false,
 * ints at 0, and object fields, including the boxed useSealCount, start at null.
 */
package com.sellevo.signedblock.view_data.contract;

import com.sellevo.signedblock.bean.common.CheckSignBean;
import com.sellevo.signedblock.bean.common.ContractListBean;

public class CompletedContractViewData {

    public ContractListBean mContractListBean;
    public CheckSignBean mCheckSignBean;
    public String mFilePath;
    public boolean isOfflineSign;
    public boolean isShowConnectDevice;
    public int inKindType;
    public String inKindLisense;
    public int selSealType;
    public String mac;
    public Integer useSealCount;
    public String esealId;

}
