/*
 * Pairs an amount to convert with the payment password that authorizes it; both are fixed at
 * construction.
 */
package com.sellevo.signedblock.body.asset;

import com.sellevo.signedblock.body.BaseBody;

/**
 * 产品-非链交易币转成链交易币
 */

public class MoneyConvertBody extends BaseBody {
    private double convertMoney;
    private String payPwd;

    public MoneyConvertBody(double convertMoney, String payPwd) {
        this.convertMoney = convertMoney;
        this.payPwd = payPwd;
    }
}
