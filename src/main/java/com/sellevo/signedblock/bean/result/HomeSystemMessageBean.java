/*
 * Bundles three integer counts with one nested item holding a title and a creation time as
 * strings.
 */
package com.sellevo.signedblock.bean.result;

public class HomeSystemMessageBean {
    private int systemCount;
    private int contractCount;
    private int workReportCount;
    private HomeSystemMessageChildBean newSystem;

    public int getSystemCount() {
        return systemCount;
    }

    public int getContractCount() {
        return contractCount;
    }

    public int getWorkReportCount() {
        return workReportCount;
    }

    public HomeSystemMessageChildBean getNewSystem() {
        return newSystem;
    }

    /**
     * Static nested class, so it can be created without an enclosing HomeSystemMessageBean
     * instance; newSystem is null until assigned.
     */
    public static class HomeSystemMessageChildBean {
        private String title;
        private String createTime;

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
