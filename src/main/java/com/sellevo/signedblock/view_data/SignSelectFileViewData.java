/*
 * Plain field holder for file selection: scan and filter flags, upload type, target folder,
 * selected SignMainBean, signing order and entrance code.
 */
package com.sellevo.signedblock.view_data;

import com.sellevo.signedblock.bean.common.SignMainBean;

public class SignSelectFileViewData {
    public int scanAllFiles;
    public int jumpPage;
    public String upload_type;
    public String folderId;
    public boolean isOnlyScanWxFile;
    public SignMainBean mSignMainBean;
    public int signingOrder;
    public int entrance;
}
