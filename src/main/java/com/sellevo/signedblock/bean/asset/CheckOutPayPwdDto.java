package com.sellevo.signedblock.bean.asset;

/**
 * Holds one read-only checked flag.
 */
public class CheckOutPayPwdDto {
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }
}
