package com.sellevo.signedblock.dialog;

/**
 * 弹窗基类：子类实现显示和关闭
 */
public abstract class BaseDialog {

    /**
     * 显示弹窗
     */
    public abstract void showDialog();

    /**
     * 关闭弹窗
     */
    public abstract void dismiss();

    /**
     * 设置提示文字，需要显示文字的弹窗重写
     */
    public void setInfo(String info) {
    }
}
