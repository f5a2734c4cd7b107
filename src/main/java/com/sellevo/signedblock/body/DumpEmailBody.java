/*
 * Request body that sends two file lists to an email address; both lists use FilePathBean
 * elements.
 */
package com.sellevo.signedblock.body;

import com.sellevo.signedblock.bean.common.FilePathBean;

import java.util.List;

public class DumpEmailBody {
    private List<FilePathBean> filePathBeanList;
    private List<FilePathBean> fileNameList;
    private String email;

    /**
     * email comes first, then the path list, then the name list, which differs from the field
     * order; the lists are stored by reference.
     */
    public DumpEmailBody(String email, List<FilePathBean> filePathBeanList, List<FilePathBean> fileNameList) {
        this.email = email;
        this.filePathBeanList = filePathBeanList;
        this.fileNameList = fileNameList;
    }
}
