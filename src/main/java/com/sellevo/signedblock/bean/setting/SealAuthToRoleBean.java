/*
 * Holds an eseal id, an int type and a user name with setters only. Nothing in the class reads
 * them back.
 */
package com.sellevo.signedblock.bean.setting;

public class SealAuthToRoleBean {
    private String esealId;
    private int type;
    private String userName;

    public void setEsealId(String esealId) {
        this.esealId = esealId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
