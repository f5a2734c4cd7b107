/*
 * List response of complaint reasons, each an id and a name in the non-static inner Entity class.
 */
package com.lanbenia.im.entity;

public class ComplaintEntity extends BaseArrayResult<ComplaintEntity.Entity> {
    /**
     * id : 1
     * name : 淫秽色情
     */

    public class Entity {
        public int id;
        public String name;
    }
}
