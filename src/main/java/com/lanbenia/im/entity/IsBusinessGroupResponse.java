/*
 * Holds the business-group check result, with data package-private behind a getter and setter;
 * IsBusinessGroupBean is a non-static inner class carrying the flag.
 */
package com.lanbenia.im.entity;

import java.io.Serializable;

public class IsBusinessGroupResponse implements Serializable {


    /**
     * data : {"flag":false}
     */

    IsBusinessGroupBean data;

    public IsBusinessGroupBean getData() {
        return data;
    }

    public void setData(IsBusinessGroupBean data) {
        this.data = data;
    }

    public class IsBusinessGroupBean implements Serializable {
        /**
         * flag : false
         */

        public boolean flag;
    }
}
