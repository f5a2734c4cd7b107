/*
 * Plain holder of a file's name, extension, id, type, URL, company and sort type. All fields start
 * at their defaults.
 */
package com.sellevo.signedblock.view_data.document_center;

public class PreviewAndDownloadListViewData {

    public String fileName;
    public String fileNameExtension;
    public String fileId;
    public String companyId;
    public int fileType;
    public String url;
    public int sortType;
}
