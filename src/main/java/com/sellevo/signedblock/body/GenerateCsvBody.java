/*
 * Request body with a visit id, start and end times and searchtext; the times are plain strings,
 * so the caller sets their format.
 */
package com.sellevo.signedblock.body;

public class GenerateCsvBody {
    private String visitId;
    private String startTime;
    private String endTime;
    private String searchtext;

    public GenerateCsvBody(String visitId, String startTime, String endTime, String searchtext) {
        this.visitId = visitId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.searchtext = searchtext;
    }
}
