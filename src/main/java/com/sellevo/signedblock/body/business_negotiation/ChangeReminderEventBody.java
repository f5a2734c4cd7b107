/*
 * Holds text, timing and state values tied to a jobId, all private and all required by the single
 * constructor. The date and weekDay values are kept as strings.
 */
package com.sellevo.signedblock.body.business_negotiation;

public class ChangeReminderEventBody {

    private String title;
    private String desc;
    private String date;
    /**
     * cycleType, defaultJob and status are plain ints with no range check in this class, so any
     * value is stored.
     */
    private int cycleType;
    private String weekDay;
    private String jobId;
    private int defaultJob;
    private int status;

    public ChangeReminderEventBody(String title, String desc, String date, int cycleType, String weekDay, String jobId, int defaultJob, int status) {
        this.title = title;
        this.desc = desc;
        this.date = date;
        this.cycleType = cycleType;
        this.weekDay = weekDay;
        this.jobId = jobId;
        this.defaultJob = defaultJob;
        this.status = status;
    }
}
