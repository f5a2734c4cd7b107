/*
 * Paged search request in which mainId and keyword filter the results and pageSize and page choose
 * the slice.
 */
package com.sellevo.signedblock.body;

public class AddCertificateBody {
    private String mainId;
    private String keyword;
    private int pageSize;
    private int page;

    /**
     * pageSize comes before page; both are ints, so a swapped call still compiles.
     */
    public AddCertificateBody(String mainId, String keyword, int pageSize, int page) {
        this.mainId = mainId;
        this.keyword = keyword;
        this.pageSize = pageSize;
        this.page = page;
    }
}
