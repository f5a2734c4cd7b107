/*
 * Serializable, mostly mutable record of a tracking job: date, description, title and job id
 * strings, plus integer cycleType and defaultJob values.
 */
package com.sellevo.signedblock.bean.result;

import java.io.Serializable;

public class SetContractTrackingBean implements Serializable {
    /**
     * An explicit stream version keeps serialized instances readable for as long as it stays 1L.
     */
    private static final long serialVersionUID = 1L;

    private String date;
    private String desc;
    private int cycleType;
    private int defaultJob;
    private String title;
    /**
     * weekDay has a getter but no setter, unlike the other fields, so it can be assigned only by
     * deserialization or reflection.
     */
    private String weekDay;
    private String jobId;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getCycleType() {
        return cycleType;
    }

    public void setCycleType(int cycleType) {
        this.cycleType = cycleType;
    }

    public int getDefaultJob() {
        return defaultJob;
    }

    public void setDefaultJob(int defaultJob) {
        this.defaultJob = defaultJob;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }
}
