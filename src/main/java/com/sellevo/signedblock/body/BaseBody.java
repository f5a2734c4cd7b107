package com.sellevo.signedblock.body;

/**
 * 请求体基类：具体字段由子类声明，提交前经 CustomEncryptUtil 加密成 GlobalBody
 */
public class BaseBody {

    /**
     * 接口版本号，由需要的子类设置；为空时不序列化
     */
    protected String subVersion;
}
