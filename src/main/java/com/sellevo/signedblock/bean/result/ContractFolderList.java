/*
 * A contract folder with a name, creation time, int id and a public selection flag.
 */
package com.sellevo.signedblock.bean.result;

public class ContractFolderList {
    private String folderName;
    private String createTime;
    private int id;
    /**
     * Public flag accessed directly, with no accessor; it defaults to false.
     */
    public boolean isSelected;

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }
}
