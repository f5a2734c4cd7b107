/*
 * Single-object response carrying a media id and its type, both stored as text.
 */
package com.lanbenia.im.entity;

public class ComplaintResultEntity extends BaseResult<ComplaintResultEntity.Entity> {
    /**
     * media_id : 3070
     * type : image
     */

    public class Entity {
        public String media_id;
        public String type;
    }
}
