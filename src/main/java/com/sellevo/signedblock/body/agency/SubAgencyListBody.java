/*
 * Has the same shape as CommissionListBody: a level, a page size and a page number. Level is
 * passed first to the constructor even though it is declared last.
 */
package com.sellevo.signedblock.body.agency;

import com.sellevo.signedblock.body.BaseBody;

public class SubAgencyListBody extends BaseBody{

    public int pageSize;
    public int pageNo;
    public int level;

    public SubAgencyListBody(int level, int pageSize, int pageNo) {
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.level = level;
    }
}
