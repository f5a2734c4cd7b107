/*
 * Describes a withdrawal: amount, withdrawal type, transaction password and SMS code, optionally
 * tied to a bank card. The two constructors differ only in whether a card id is given.
 */
package com.sellevo.signedblock.body.asset;

import com.sellevo.signedblock.body.BaseBody;

/**
 * 提现
 */

public class WithdrawalBody extends BaseBody {
    private double withdrawalPrice;
    private int withdrawType;
    private String transactionPwd;
    private String smsCode;
    private String bankCardId;

    /**
     * Leaves bankCardId null, for withdrawals that name no bank card.
     */
    public WithdrawalBody(double withdrawalPrice,  int withdrawType, String transactionPwd, String smsCode) {
        this.withdrawalPrice = withdrawalPrice;
        this.withdrawType = withdrawType;
        this.transactionPwd = transactionPwd;
        this.smsCode = smsCode;
    }

    /**
     * The card id comes second, between the amount and the type, so argument order differs from
     * the other constructor.
     */
    public WithdrawalBody(double withdrawalPrice, String bankCardId, int withdrawType, String transactionPwd, String smsCode) {
        this.withdrawalPrice = withdrawalPrice;
        this.bankCardId = bankCardId;
        this.withdrawType = withdrawType;
        this.transactionPwd = transactionPwd;
        this.smsCode = smsCode;
    }
}
