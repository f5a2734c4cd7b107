/*
 * Holds a taken contract's PDF name, local path and server file id, its check and list beans, and
 * the contract's id, name, file URL and report URL.
 */
package com.sellevo.signedblock.view_data.paperless;

import com.sellevo.signedblock.bean.common.CheckSignBean;
import com.sellevo.signedblock.bean.common.ContractListBean;

public class TakeContractSuccessViewData {
    public String mPdfFileName;
    public String mServerPdfFileId;
    public String mFilePath;

    public CheckSignBean mCheckSignBean;
    public ContractListBean mContractListBean;

    public String mContractId;
    public String mContractName;
    public String mContractFileUrl;
    public String mContractReportFileUrl;
}
