/*
 * Request body carrying only a search keyword, set once in the constructor.
 */
package com.sellevo.signedblock.body;

public class AddPersonSignBody {
    private String keyword;

    public AddPersonSignBody(String keyword) {
        this.keyword = keyword;
    }
}
