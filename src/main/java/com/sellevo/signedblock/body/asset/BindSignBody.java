package com.sellevo.signedblock.body.asset;

import com.sellevo.signedblock.body.BaseBody;

/**
 * 银行卡-绑定
 */

public class BindSignBody extends BaseBody {
}
