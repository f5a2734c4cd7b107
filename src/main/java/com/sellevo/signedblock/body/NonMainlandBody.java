/*
 * Request body with identity image URLs and details, built by one of two constructors that fill
 * different fields.
 */
package com.sellevo.signedblock.body;

public class NonMainlandBody {
    private String userId;
    private String frontUrl;
    private String backUrl;
    private String holdUrl;
    private String idNumber;
    private String name;
    private String type;
    private String key;
    private String cardType;

    /**
     * Sets idNumber, cardType and type; key stays null.
     */
    public NonMainlandBody(String userId, String frontUrl, String backUrl, String holdUrl, String idNumber, String name, String cardType, String type) {
        this.userId = userId;
        this.frontUrl = frontUrl;
        this.backUrl = backUrl;
        this.holdUrl = holdUrl;
        this.idNumber = idNumber;
        this.name = name;
        this.cardType = cardType;
        this.type = type;
    }

    /**
     * Sets key instead, leaving idNumber, cardType and type null; the six-string and eight-string
     * overloads are told apart by parameter count alone.
     */
    public NonMainlandBody(String userId, String frontUrl, String backUrl, String holdUrl, String name, String key) {
        this.userId = userId;
        this.frontUrl = frontUrl;
        this.backUrl = backUrl;
        this.holdUrl = holdUrl;
        this.name = name;
        this.key = key;
    }
}
