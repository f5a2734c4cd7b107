/*
 * Request body holding one company id, assigned only in the constructor.
 */
package com.sellevo.signedblock.body;

public class HomeDesktopBody {
    private String companyId;

    public HomeDesktopBody(String companyId) {
        this.companyId = companyId;
    }
}
