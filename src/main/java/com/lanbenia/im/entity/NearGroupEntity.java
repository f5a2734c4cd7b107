package com.lanbenia.im.entity;

public class NearGroupEntity extends BaseArrayResult<NearGroupEntity.Entity> {
    /**
     * id : 1
     * province : 0
     * city : 0
     * area : null
     * yunxin_id : 52609901006849
     * group_name : 皮肤护理顾问
     * information :
     * owner : 0
     * addtime : 1447812150
     * announcement : null
     * people_num : 32
     * cateid : 0
     * paytime : null
     * is_pay : 0
     * is_join : 0
     * distance : 8.86 公里
     */

    public static class Entity {
        public int id;
        public int province;
        /**
         * The sample shows city 0 and area null. These fields are Object, so their parsed type
         * varies; check it before casting. announcement and paytime work the same way.
         */
        public Object city;
        public Object area;
        public String yunxin_id;
        public String group_name;
        public String group_image;
        public String information;
        public String owner;
        public String addtime;
        public Object announcement;
        public int people_num;
        public String latlng;
        public int cateid;
        public Object paytime;
        public int is_pay;// 是否支付
        public int is_join;// 是否加入
        /**
         * distance is display text with a unit, for example "8.86 公里", not a number.
         */
        public String distance; // 距离
    }
}
