/*
 * Mutable holder for the values a seal-use step carries; every field is public and nothing here
 * validates them.
 */
package com.sellevo.signedblock.view_data.seal;

public class ClickUseSealViewData {

    public String contractId;

    public String esealId;
    public String mac;
    public String companyId;
    public boolean isCanUseSeal;
    public String intoPage;
    public int jumpPage;
    public boolean showTipsDialog;
    public boolean isFirstJump;//再次用印
    public String takePicturePath;
    /**
     * Boxed, so it stays null until set, and unboxing it while null throws NullPointerException.
     */
    public Integer useSealCount;

    public int inKindType;
    public String macAddress;
    public String address;

}
