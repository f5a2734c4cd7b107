/*
 * Goods item whose prices and credit_reduce arrive as decimal strings such as 2000.00, so they
 * must be parsed before any arithmetic.
 */
package com.lanbenia.im.entity;

import java.io.Serializable;

public class SpreadCreditGoodBean implements Serializable {

    /**
     * shop_id : 317
     * goods_name : 金缘泽粉剂2（10）排毒 净化
     * id : 674
     * zs_price : 2000.0
     * credit_reduce : 10.0
     * market_price : 2000.00
     */

    public int shop_id;
    public String goods_name;
    public int id;
    public String thumb_url;
    public String zs_price;
    public String credit_reduce;
    public String market_price;
}
