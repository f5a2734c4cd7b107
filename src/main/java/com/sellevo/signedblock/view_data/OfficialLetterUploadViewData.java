/*
 * Holds an uploaded file's address and ID plus two lists, of image URLs and letter objects, both
 * created empty.
 */
package com.sellevo.signedblock.view_data;

import com.sellevo.signedblock.bean.OfficialLetterObject;

import java.util.ArrayList;
import java.util.List;

public class OfficialLetterUploadViewData {
    public String fileUrl;//	文件oss地址	非必传
    public String fileId;//	文件ID	非必传

    public List<String> netImageUrlList = new ArrayList<>();
    public ArrayList<OfficialLetterObject> officialLetterList = new ArrayList<>();
}
