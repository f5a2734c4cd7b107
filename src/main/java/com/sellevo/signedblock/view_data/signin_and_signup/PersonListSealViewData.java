/*
 * Holds the settings of a file-sealing step: company, business type, file id, URL and path, and a
 * commit style and flag.
 */
package com.sellevo.signedblock.view_data.signin_and_signup;

public class PersonListSealViewData {
    /**
     * Sealing starts enabled, while mCommitEnalbe starts false by default.
     */
    public boolean isSealEnable = true;
    public String mCompanyId;
    public int mType;// 业务类型,1文件
    public String mFileId;
    public String mFileUrl;
    public String mFilePath;
    public int mCommitStyleType;
    public boolean mCommitEnalbe;
}
