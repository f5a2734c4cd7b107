/*
 * Paging request tied to one user id, taking page size, page number and user id in that
 * constructor order. It also inherits BaseBody's members.
 */
package com.sellevo.signedblock.body.agency;

import com.sellevo.signedblock.body.BaseBody;

public class SubAgencyDetailBody extends BaseBody{

    public int pageSize;
    public int pageNo;
    public String userId;

    public SubAgencyDetailBody(int pageSize, int pageNo, String userId) {
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.userId = userId;
    }
}
