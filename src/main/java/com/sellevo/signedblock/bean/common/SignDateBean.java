package com.sellevo.signedblock.bean.common;

/**
 * Not Parcelable. locationX and localtionY start at -1; the other numbers start at 0.
 */
public class SignDateBean {

    //获取签章的印章图片
    public String url;
    public String esealId;
    //签章的基准页
    public int pagePosition;
    //定位盖章的X轴
    public float locationX=-1;
    //定位盖章Y轴
    public float localtionY=-1;
    // 1 骑缝章 0 签字盖章
    public int type;
    // 签章的人员身份 0 企业 1 政府部门 2 公安 3 个人
    public int identityType;

}
