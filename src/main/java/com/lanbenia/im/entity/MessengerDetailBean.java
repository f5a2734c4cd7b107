package com.lanbenia.im.entity;

import java.io.Serializable;
import java.util.List;

public class MessengerDetailBean implements Serializable {

    /**
     * Prices and worth values here are strings, while counts and flags are ints. Parse the strings
     * before comparing or adding them.
     */
    public int mark;
    public int total_num;
    public int status;
    public String total_worth;
    public String maker_number;
    public int plan_id;
    public String plan_img;
    public String plan_name;
    public String price;
    public String market_price;
    public int sale_num;
    public String maker_package_goods_id;// 战马礼包 商品 id
    public String donate_intro;// 约定业绩利润内优质代理
    public String intro_link;// 项目介绍
    public String income_intro;// 捐赠介绍
    public int can_owner;//是否展示股权 0无股权 1展示股权图案
    public int has_owner;// 可以查看股权 需要购买了股权
    public int has_buy;// 商品是否购买
    public int is_buy_plan;// 礼包是否购买
    public List<ItemsBean> items;
    public List<MarkPackageBean> maker_package; // 特定商品


    /**
     * In the sample, end_time, add_time and item_intro are empty strings. Readers must handle ""
     * as well as null.
     */
    public static class ItemsBean implements Serializable {
        /**
         * mark : 1
         * item_intro :
         * add_time :
         * item_id : 3
         * status_text : 待转让
         * item_name : 周边
         * status : 5
         * using_num : 0
         * price : 800
         * end_time :
         * number : 8
         */

        public int mark; // mark = 1 不在购买，> 1 可以捐赠
        /**
         * item_img is not in the sample, so it may be missing from some responses.
         */
        public String item_intro;
        public String add_time;
        public int item_id;
        public String status_text;
        public String item_name;
        public int status; // 5可转让 ,3可以购买 4 可以赎回
        public int using_num;
        public String item_img;
        public String price;
        public String end_time;
        public int number; // 赎回时代表 库存，否则 代表 上限
        public int maker_package_shop_id; // 战马计划礼包分配商品id
    }

    public static class MarkPackageBean implements Serializable {
        /**
         * shop_id : 0
         * goods_name : 福满多方便面
         * id : 513
         * tag : 0
         * shop_price : 300
         */

        public int shop_id; // 战马计划礼包分配商品id
        public String goods_name;
        public int id;
        public String thumb_url;
        public String shop_price;
        /**
         * tag is a string, so compare it with "0", "1" or "2", not with ints.
         */
        public String tag; // 0未领取 显示领取，1 已领取 2 不可领取或领取无货
    }
}
