/*
 * Contract counts per state (total, awaiting signature, signed, awaiting execution, completed,
 * scrapped, rejected, terminated, rejecting and cancelled), all held as strings, so numeric use
 * needs parsing and a null check.
 */
package com.sellevo.signedblock.bean.result;

public class ContractCountResult {
    /**
     * totalSign is its own field; this class does not compute it from the other counts.
     */
    private String totalSign;
    private String awaitSign;
    private String signed;
    private String awaitExecute;
    private String completed;
    private String scrap;
    private String rejected;
    private String terminated;
    private String rejecting;
    private String cancelled;

    public String getTotalSign() {
        return totalSign;
    }

    public String getAwaitSign() {
        return awaitSign;
    }

    public String getSigned() {
        return signed;
    }

    public String getAwaitExecute() {
        return awaitExecute;
    }

    public String getCompleted() {
        return completed;
    }

    public String getScrap() {
        return scrap;
    }

    public String getRejected() {
        return rejected;
    }

    public String getTerminated() {
        return terminated;
    }

    public String getRejecting() {
        return rejecting;
    }

    public String getCancelled() {
        return cancelled;
    }
}
