/*
 * Holds a level, a page size and a page number. The constructor takes level first, then pageSize,
 * then pageNo.
 */
package com.sellevo.signedblock.body.agency;

import com.sellevo.signedblock.body.BaseBody;

public class CommissionListBody extends BaseBody{
    public int pageSize;
    public int pageNo;
    public int level;

    public CommissionListBody(int level, int pageSize, int pageNo) {
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.level = level;
    }
}
