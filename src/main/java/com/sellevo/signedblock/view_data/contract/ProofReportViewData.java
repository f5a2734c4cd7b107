/*
 * String-only holder for a proof report's contract and file ids, names, local path and file URLs;
 * no defaults are set.
 */
package com.sellevo.signedblock.view_data.contract;

public class ProofReportViewData {
    public String mServerPdfFileId;
    public String mFilePath;
    public String mContractId;
    public String mPdfFileName;
    public String mContractName;
    public String mContractFileUrl;
    public String mCntractReportFileUrl;
}
