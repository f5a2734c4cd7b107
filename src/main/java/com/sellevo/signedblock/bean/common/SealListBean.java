/*
 * Groups one company's electronic seals for a list: company name and id, a seal admin code, the
 * nested ESealListBean items, and an expand flag. expand is the only field with a setter;
 * everything else is read-only.
 */
package com.sellevo.signedblock.bean.common;

import java.util.List;

public class SealListBean {
    private boolean expand;
    private String companyName;
    /**
     * The field is named eSealList and is read through getESealList. It is null when no list was
     * assigned, so check before iterating.
     */
    private List<ESealListBean> eSealList;
    private String companyId;
    private int sealAdmin;

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public String getCompanyName() {
        return companyName;
    }

    public List<ESealListBean> getESealList() {
        return eSealList;
    }

    public String getCompanyId() {
        return companyId;
    }

    public int getSealAdmin() {
        return sealAdmin;
    }

    /**
     * One seal row with type and status codes, manager name, seal name, seal type text and seal
     * id; all read-only.
     */
    public static class ESealListBean {
        private int type;
        private String mgrRealName;
        private String sealName;
        private String sealTypeText;
        private int status;
        private String esealId;

        public int getType() {
            return type;
        }

        public String getMgrRealName() {
            return mgrRealName;
        }

        public String getSealName() {
            return sealName;
        }

        public String getSealTypeText() {
            return sealTypeText;
        }

        public int getStatus() {
            return status;
        }

        public String getEsealId() {
            return esealId;
        }
    }
}
