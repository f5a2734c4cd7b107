/*
 * Holds a function permission entry: public funcSign and isSelected fields beside a private id and
 * funcName read through getters.
 */
package com.sellevo.signedblock.bean.setting;

public class FuncPermissByUserIdBean {
    public String funcSign;
    public boolean isSelected;
    private String id;
    private String funcName;

    public String getFuncSign() {
        return funcSign;
    }

    public String getId() {
        return id;
    }

    public String getFuncName() {
        return funcName;
    }
}
