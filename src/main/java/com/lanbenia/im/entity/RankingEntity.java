/*
 * Ranked group list that uses BaseArrayResult's empty-list check.
 */
package com.lanbenia.im.entity;

public class RankingEntity extends BaseArrayResult<RankingEntity.Entity> {
    /**
     * Non-static inner class, so each Entity belongs to an enclosing RankingEntity; people_num is
     * text here, unlike the int in GourpDataBean.
     */
    public class Entity {

        /**
         * id : 1
         * information :
         * yunxin_id : 54022065180673
         * people_num : 199
         * in_group : 0
         */

        public int id;
        public String group_name;
        public String group_image;
        public String information;
        public String owner;
        public String yunxin_id;
        public String people_num;
        public int in_group;// 0未加入，1已加入
    }
}
