// Stand-in for the Alipay security SDK's BaseResult (com.alipay.sdk:alipaysdk-android): an empty base class, as the app uses nothing from it.
package com.alipay.tscenter.biz.rpc.vkeydfp.result;

/**
 * Empty base class of a result bean.
 */
public class BaseResult {
}
