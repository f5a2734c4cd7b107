package com.sellevo.signedblock.activity.widget;

/**
 * 密码输入完毕的接口
 */

public interface OnPasswordInputFinish {
    /**
     * 输入完毕后调用
     *
     */
    void inputFinish();
}
