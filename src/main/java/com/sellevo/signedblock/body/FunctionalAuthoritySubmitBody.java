/*
 * Request body pairing an id with a list of strings; the list is kept by reference, as passed.
 */
package com.sellevo.signedblock.body;

import java.util.List;

public class FunctionalAuthoritySubmitBody {
    private String id;
    private List<String> listString;

    public FunctionalAuthoritySubmitBody(String id, List<String> listString) {
        this.id = id;
        this.listString = listString;
    }
}
