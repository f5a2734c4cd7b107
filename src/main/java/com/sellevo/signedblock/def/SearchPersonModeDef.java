/*
 * Integer mode constants for a person-search screen, plus an @IntDef annotation that limits
 * annotated ints to these six values. The values are not contiguous: 0, 1, 5, 6, 7 and 8.
 */
package com.sellevo.signedblock.def;

import androidx.annotation.IntDef;

public class SearchPersonModeDef {

    public static final int MODE_SIGN_PERSON = 0;// 选择签约人
    public static final int MODE_GIVE_ACCOUNT = 1;// 转交账号
    public static final int MODE_ACTIVITY_INVITE = 6;//邀请赠送个人
    public static final int MODE_INVITE_AGENCY = 5;// 邀请加入单位
    public static final int MODE_ADD_FAMILY = 7;// 添加家人

    public static final int MODE_ADD_BUSINESS_TALK_PEOPLE = 8;// 新建单位气泡-选择参与人

    @IntDef({MODE_SIGN_PERSON, MODE_GIVE_ACCOUNT, MODE_ACTIVITY_INVITE,MODE_INVITE_AGENCY,MODE_ADD_FAMILY,MODE_ADD_BUSINESS_TALK_PEOPLE})
    public @interface ISearchPersonModeDef {
    }
}
