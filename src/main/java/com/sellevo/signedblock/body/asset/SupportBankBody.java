package com.sellevo.signedblock.body.asset;

import com.sellevo.signedblock.body.BaseBody;

/**
 * 银行卡-支持的银行列表查询
 */

public class SupportBankBody extends BaseBody {
}
