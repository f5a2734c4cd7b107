/*
 * List response of group categories, each with member capacity, an is_super marker and cost
 * amounts kept as text.
 */
package com.lanbenia.im.entity;

public class GroupCategoryEntity extends BaseArrayResult<GroupCategoryEntity.Entity> {

   public static class Entity {
        /**
         * id : 3
         * name : 行业
         * send_currency : 20
         * people_num : 50
         * is_super :  超级群
         */

        public int id;
        public String name;
        public String send_currency;
        public int people_num;
        public int is_super;
        /**
         * Not in the sample response; as a primitive it stays false unless something sets it.
         */
        public boolean isSelector;
        public String need_money;
    }
}
