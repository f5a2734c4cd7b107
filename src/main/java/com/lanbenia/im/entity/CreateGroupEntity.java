package com.lanbenia.im.entity;

public class CreateGroupEntity extends BaseResult<CreateGroupEntity.Entity> {

  /**
   * Sample time is in seconds: 1504608921 has ten digits, so multiply by 1000 for Java
   * milliseconds.
   */
  public static    class Entity {
        /**
         * id : 108
         * yunxin_id : 60741156338176
         * name : else
         * time : 1504608921
         * money : 500
         * need_pay : true
         * credit_reduce : 5000
         * order_num : YY201709051855214879
         */

        public String id;
        public String yunxin_id;
        public String headimgurl;
        public String name;
        public String time;
        public String money;
        public boolean need_pay;// 是否需要支付,业务群需要支付
        public String credit_reduce;// 名片减少
        public String order_num; // 订单号
        public String advertisement_id;// 广告id
        /**
         * redpage_money is a double while money is a string, so each is read differently.
         */
        public double redpage_money;// 费用 价格
    }
}
