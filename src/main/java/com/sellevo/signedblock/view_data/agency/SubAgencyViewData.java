/*
 * Holds only a page size field, which defaults to 10.
 */
package com.sellevo.signedblock.view_data.agency;

public class SubAgencyViewData {
    public int mPageSize = 10;
}
