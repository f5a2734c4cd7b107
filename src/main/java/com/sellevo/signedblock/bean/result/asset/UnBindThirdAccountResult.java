/*
 * Declares no members of its own, so its content is exactly what the imported BaseResult provides.
 */
package com.sellevo.signedblock.bean.result.asset;

import com.alipay.tscenter.biz.rpc.vkeydfp.result.BaseResult;

public class UnBindThirdAccountResult extends BaseResult {
}
