/*
 * Mutable state for a taken-file detail screen. It holds the source and selected PDF paths, the
 * server file and contract ids, contract and report URLs from the upload, and the image ids, photo
 * URL, thumbnail URL and photo path used when comparing a head photo.
 */
package com.sellevo.signedblock.view_data.paperless;

public class TakeFileListDetailViewData {
    public String mTag;
    public String mFileName;
    public String mPdfFileName;
    // 源文件（pdf、jpeg）的路径
    public String mFilePath;
    public String mPdfSelFilePath;
    public int takeFileType;

    // pdf文件服务器返回的fileId
    public String mServerPdfFileId;
    public String mContractId;
    public String mContractName;
    // 文档上传完成后服务器合同的路径
    public String mContractFileUrl;
    public String mContractReportUrl;

    //当前要比对头像的路径
    public String mNeedComparePhotoPath;

    //通过图片选择界面得到的图片id
    public String mImageId;

    //取证的头像文件
    public String mNewImageId;
    //图片的服务器地址
    public String mPhotoUrl;
    //图片的缩略图地址
    public String mThumbUrl;
}
