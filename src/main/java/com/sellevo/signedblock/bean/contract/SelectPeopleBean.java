/*
 * Serializable record of a chosen person: user id, name, picture and an int type. type has only a
 * setter, while the other fields have getter and setter pairs.
 */
package com.sellevo.signedblock.bean.contract;

import java.io.Serializable;

public class SelectPeopleBean implements Serializable {
    /**
     * An explicit serialVersionUID keeps the serialized form stable across recompiles.
     */
    private static final long serialVersionUID = 1L;

    private String userId;
    private String name;
    private String userPic;
    private int type;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public void setType(int type) {
        this.type = type;
    }
}
