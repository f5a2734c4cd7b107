package com.sellevo.signedblock.body.asset;

import com.sellevo.signedblock.body.BaseBody;

/**
 * 提现页面详情获取
 */

public class DrawConfigBody extends BaseBody {
}
