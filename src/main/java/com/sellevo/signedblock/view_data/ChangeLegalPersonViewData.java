package com.sellevo.signedblock.view_data;

/**
 * Every field is null until assigned. Per the notes, the file fields are optional.
 */
public class ChangeLegalPersonViewData {

    public String fileUrl;//	文件oss地址	非必传	非必传
    public String fileId;//	文件ID	非必传	非必传
    public String userName;
    public String userId;
}
