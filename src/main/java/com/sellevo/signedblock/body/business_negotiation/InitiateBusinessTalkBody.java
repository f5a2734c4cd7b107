/*
 * Carries a title, content, two token strings, addData and a groupImage, all public and set by one
 * constructor.
 */
package com.sellevo.signedblock.body.business_negotiation;

public class InitiateBusinessTalkBody {

    public String title;
    public String content;
    public String token;
    public String apiToken;
    /**
     * addData and groupImage are plain strings, and this class neither parses nor checks them.
     */
    public String addData;
    public String groupImage;

    public InitiateBusinessTalkBody(String title, String content, String token, String apiToken, String addData, String groupImage) {
        this.title = title;
        this.content = content;
        this.token = token;
        this.apiToken = apiToken;
        this.addData = addData;
        this.groupImage = groupImage;
    }
}
