/*
 * Mutable row model: each of the five fields has a getter and a setter, so callers can change the
 * status, title or either URL after construction.
 */
package com.sellevo.signedblock.bean.result;

public class PersonnelManageList {
    private int status;
    private String entryFormUrl;
    private String contractUrl;
    private String title;
    /**
     * This plain boolean flag uses the is-prefixed getter isViewIsVisible and defaults to false
     * until set; this class does not tie it to status.
     */
    private boolean viewIsVisible;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getEntryFormUrl() {
        return entryFormUrl;
    }

    public void setEntryFormUrl(String entryFormUrl) {
        this.entryFormUrl = entryFormUrl;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isViewIsVisible() {
        return viewIsVisible;
    }

    public void setViewIsVisible(boolean viewIsVisible) {
        this.viewIsVisible = viewIsVisible;
    }
}
