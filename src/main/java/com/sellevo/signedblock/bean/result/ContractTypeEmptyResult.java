/*
 * Three integer counters read through getters; with no setters, each stays 0 unless assigned by
 * reflection.
 */
package com.sellevo.signedblock.bean.result;

public class ContractTypeEmptyResult {
    private int personal;
    private int company;
    private int thirdAuth;

    public int getPersonal() {
        return personal;
    }

    public int getCompany() {
        return company;
    }

    public int getThirdAuth() {
        return thirdAuth;
    }
}
