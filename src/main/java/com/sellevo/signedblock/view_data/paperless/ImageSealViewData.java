/*
 * Plain holder with no methods; isSealEnable starts true while mCommitEnalbe starts false.
 */
package com.sellevo.signedblock.view_data.paperless;

public class ImageSealViewData {

    public String mFilePath;
    public String mFileId;

    public String mPhotoName;
    public boolean mCommitEnalbe;
    public boolean isSealEnable=true;
    public int mType;
    public String mCompleteUrl;
    public int mCommitStyleType;
}
