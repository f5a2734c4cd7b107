/*
 * Request body carrying the id of one entry to delete, set only by the constructor.
 */
package com.sellevo.signedblock.body;

public class DeleteUsualSignatoryBody {
    /**
     * "{
     * "id": "删除常用签约人的id值"
     * }"
     */

    private String id;

    public DeleteUsualSignatoryBody(String id) {
        this.id = id;
    }
}
