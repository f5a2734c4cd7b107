/*
 * Read-only visit sign-in info: name and id strings plus targetPerson, goal and cardNo as ints.
 * Because cardNo is an int, it cannot keep leading zeros or exceed the int range.
 */
package com.sellevo.signedblock.bean.common;

public class SearchAgenciesVisitSignInInfoBean {
    private String name;
    private int targetPerson;
    private int goal;
    private int cardNo;
    private String id;

    public String getName() {
        return name;
    }

    public int getTargetPerson() {
        return targetPerson;
    }

    public int getGoal() {
        return goal;
    }

    public int getCardNo() {
        return cardNo;
    }

    public String getId() {
        return id;
    }
}
