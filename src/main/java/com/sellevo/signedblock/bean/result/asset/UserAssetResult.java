package com.sellevo.signedblock.bean.result.asset;

public class UserAssetResult {
    private String availableBalance;
    private String totalBalance;
    private String rechargeBalance;

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public String getRechargeBalance() {
        return rechargeBalance;
    }
}
