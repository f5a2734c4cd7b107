/*
 * Camera capture context: target folder id, selected SignMainBean and signing order.
 */
package com.sellevo.signedblock.view_data.sign;

import com.sellevo.signedblock.bean.common.SignMainBean;

public class CameraViewData {
    public String folderId;
    public SignMainBean mSignMainBean;
    public int signingOrder;
}
