package com.sellevo.signedblock.body.asset;

import com.sellevo.signedblock.body.BaseBody;

/**
 * 资产-获取银行卡列表
 */

public class BankCardListBody extends BaseBody {
}
