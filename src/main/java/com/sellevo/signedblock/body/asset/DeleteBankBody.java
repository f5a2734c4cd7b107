/*
 * Holds the id of the one bank card to delete; no other field is set.
 */
package com.sellevo.signedblock.body.asset;

import com.sellevo.signedblock.body.BaseBody;

/**
 * 删除银行卡
 */

public class DeleteBankBody extends BaseBody {
  private String cardId;

  public DeleteBankBody(String cardId) {
    this.cardId = cardId;
  }
}
