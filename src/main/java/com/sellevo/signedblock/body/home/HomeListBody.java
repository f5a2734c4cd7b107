/*
 * Holds one company id in a private field set by the constructor.
 */
package com.sellevo.signedblock.body.home;

/**
 * @desc 主界面列表
 */
public class HomeListBody {
    private String companyId;

    public HomeListBody(String companyId){
        this.companyId = companyId;
    }
}
