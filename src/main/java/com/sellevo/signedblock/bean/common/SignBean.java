package com.sellevo.signedblock.bean.common;

/**
 * Plain field holder, not Parcelable. floatingX and floatingY start at -1 and dateSize at 16;
 * every other number starts at 0.
 */
public class SignBean {

    //获取签章的印章图片
    public String url;
    public String remark;
    public String esealId;
    public String eSealFileId;
    //签章的基准页
    public int pagePosition;
    //页面的宽
    public int parentWidth;
    //页面的高
    public int parentHeight;
    //签章的图片宽度
    public int localWidth;
    //签章的图片高度
    public int localHeight;
    //定位盖章的X轴
    public float locationX;
    //定位盖章Y轴
    public float localtionY;
    // 悬浮高度的Y轴
    public float floatingY=-1;
    // 悬浮高度距离顶部的高度
    public float floatingPaddingTop;
    // 悬浮高度的X轴
    public float floatingX=-1;
    // 悬浮高度Y轴图片占顶部高度的比列
    public float floatingRatioY;
    // 1 骑缝章 0 签字盖章
    public int type;
    // 页码只有骑缝章有效
    public int margin;
    // 签章的类型 0 签章印章 1 日期章 2 手迹签名
    public int imgType;
    // 签章的人员身份 0 企业 1 政府部门 2 公安 3 个人
    public int identityType;
    // 日期章属性 文字是否是文字
    public boolean dateIsText;
    // 日期章属性文字大小
    public int dateSize=16;
    // 日期章属性文字
    public String dateStr;
    // 是否是单页签章 1 是单页 2 是全文
    public int localFlagType;


}
