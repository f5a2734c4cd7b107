/*
 * Holds an entry status, a real name and a nested position record. The outer object keeps a
 * reference to a PostionBean, a separate static nested class that holds job details as plain
 * fields. The outer getter hands back that same object, so changes made through it show up in the
 * outer object. Nothing here creates a PostionBean, so getPostion returns null until its setter is
 * called.
 */
package com.sellevo.signedblock.bean.result;

public class CheckEntryStatusResult {

    /**
     * Reads as 0 when never set.
     */
    private int status;
    private String realName;
    private PostionBean postion;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public PostionBean getPostion() {
        return postion;
    }

    public void setPostion(PostionBean postion) {
        this.postion = postion;
    }

    /**
     * Static, so it can be created with new CheckEntryStatusResult.PostionBean() without an outer
     * instance.
     */
    public static class PostionBean {

        private String departureDesc;
        private String departureRemarks;
        private String entryFormUrl;
        private String jobNumber;
        private String directSuperiorName;
        private String reportToMeName;
        private String responsibility;
        /**
         * This String has the same name, postion, as the outer class's PostionBean field: the
         * outer getPostion returns the bean, and the bean's getPostion returns this String.
         */
        private String postion;
        private String contractUrl;
        /**
         * A double that defaults to 0.0 when unset; as a binary floating-point value it cannot
         * hold every decimal amount exactly, so 0.1, for example, is stored as an approximation.
         */
        private double salary;
        private String welfare;

        public String getPostion() {
            return postion;
        }

        public void setPostion(String postion) {
            this.postion = postion;
        }

        public String getResponsibility() {
            return responsibility;
        }

        public void setResponsibility(String responsibility) {
            this.responsibility = responsibility;
        }

        public String getJobNumber() {
            return jobNumber;
        }

        public void setJobNumber(String jobNumber) {
            this.jobNumber = jobNumber;
        }

        public String getDirectSuperiorName() {
            return directSuperiorName;
        }

        public void setDirectSuperiorName(String directSuperiorName) {
            this.directSuperiorName = directSuperiorName;
        }

        public String getReportToMeName() {
            return reportToMeName;
        }

        public void setReportToMeName(String reportToMeName) {
            this.reportToMeName = reportToMeName;
        }

        public String getDepartureDesc() {
            return departureDesc;
        }

        public void setDepartureDesc(String departureDesc) {
            this.departureDesc = departureDesc;
        }

        public double getSalary() {
            return salary;
        }

        public void setSalary(double salary) {
            this.salary = salary;
        }

        public String getWelfare() {
            return welfare;
        }

        public void setWelfare(String welfare) {
            this.welfare = welfare;
        }

        public String getDepartureRemarks() {
            return departureRemarks;
        }

        public void setDepartureRemarks(String departureRemarks) {
            this.departureRemarks = departureRemarks;
        }

        public String getContractUrl() {
            return contractUrl;
        }

        public void setContractUrl(String contractUrl) {
            this.contractUrl = contractUrl;
        }

        public String getEntryFormUrl() {
            return entryFormUrl;
        }

        public void setEntryFormUrl(String entryFormUrl) {
            this.entryFormUrl = entryFormUrl;
        }
    }
}
