/*
 * Balances are held in mixed types: availableBalance is a double, while totalBalance and
 * rechargeBalance are strings, so comparing them needs parsing first.
 */
package com.sellevo.signedblock.bean.result.asset;

public class UserAssetResult {
    private double availableBalance;
    private String totalBalance;
    private String rechargeBalance;

    public double getAvailableBalance() {
        return availableBalance;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public String getRechargeBalance() {
        return rechargeBalance;
    }
}
