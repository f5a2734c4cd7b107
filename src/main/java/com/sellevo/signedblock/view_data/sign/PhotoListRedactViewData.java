/*
 * Holds the signing order, the folder id and the selected SignMainBean for the photo list page.
 */
package com.sellevo.signedblock.view_data.sign;

import com.sellevo.signedblock.bean.common.SignMainBean;

public class PhotoListRedactViewData {
    public int signingOrder;
    public String folderId;
    public SignMainBean mSignMainBean;
}
